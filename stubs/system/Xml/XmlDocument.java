// Stand-in for the .NET-to-Java converter's runtime: System.Xml.XmlDocument over the JDK's DOM.
package system.Xml;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

import system.IO.Stream;

public class XmlDocument
    {
    private Document document;
    private boolean resolveExternal = true;

    /** With null, no external entity or DTD is fetched, and each reads as empty. */
    public void set_XmlResolver(Object resolver) { resolveExternal = resolver != null; }

    public void LoadXml(String sXml) { Load(new InputSource(new StringReader(sXml))); }

    /** A file path, or a URL with its scheme. */
    public void Load(String sPathOrUrl)
        {
        Load(new InputSource(sPathOrUrl.matches("(?i)[a-z][a-z0-9+.-]+:.*") ? sPathOrUrl : new java.io.File(sPathOrUrl).toURI().toString()));
        }

    private void Load(InputSource source)
        {
        document = Stream.Run(() ->
            {
            // The factory stays namespace-unaware, its JDK default, while .NET's XmlDocument
            // always resolves namespace prefixes.
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setErrorHandler(new DefaultHandler());
            if (!resolveExternal)
                builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            return builder.parse(source);
            });
        }

    public void Save(Stream s) { Save(s.getOutputStream()); }

    public void Save(String sPath)
        {
        Stream.Run(() ->
            {
            try (OutputStream out = new FileOutputStream(sPath))
                {
                Save(out);
                }
            return null;
            });
        }

    private void Save(OutputStream out)
        {
        Stream.Run(() ->
            {
            // The default transformer writes unindented output, while .NET's Save indents unless
            // PreserveWhitespace is set.
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
            return null;
            });
        }
    }
