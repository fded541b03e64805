package jalriTia;

import Microsoft.VisualBasic.Information;

import java.net.HttpURLConnection;

import system.Net.WebRequest;
import system.Net.WebResponse;
import system.ObjectRefWrapper;
import system.Xml.XmlDocument;
import system.Xml.XmlElement;

public class rdUtility
    {
    /**
     * Fetches sUrl. Returns [0] the web response, [1] whether to bypass it, [2] a parsed document,
     * or null for no result. An http or https URL is fetched with a GET and gives its response,
     * or null when it answers with no content (204); an HTTP error status is thrown. Any other
     * URL or a file path is loaded as XML, without external entities, and given as a bypass. With
     * bFireAndForget the request is sent, its response closed unread, and null given. state,
     * eleConnection and eleDatalayer are not read.
     */
    public static Object[] GetWebResponseResultFromURL(String sUrl, int nTimeoutSeconds, rdState state, XmlElement eleConnection, XmlElement eleDatalayer, ObjectRefWrapper debug, boolean bFireAndForget)
        {
        if (!Information.IsNothing(debug.getValue()))
            {
            ((rdDebug)(debug.getValue())).AddDebugMessage("Get web response", sUrl, "fetch", null, null, false);
            }
        if (!sUrl.matches("(?i)https?:.*"))
            {
            XmlDocument xmlDoc = new XmlDocument();
            xmlDoc.set_XmlResolver(null);
            xmlDoc.Load(sUrl);
            return new Object[] { null, true, xmlDoc };
            }
        WebRequest request = WebRequest.Create(sUrl);
        request.set_Timeout(nTimeoutSeconds * 1000);
        WebResponse response = request.GetResponse();
        if (bFireAndForget || response.get_StatusCode() == HttpURLConnection.HTTP_NO_CONTENT)
            {
            response.Close();
            return null;
            }
        return new Object[] { response, false, null };
        }
    }
