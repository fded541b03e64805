import jalriTia.rdDebug;
import jalriTia.rdURLMetadataManager;

import system.IO.Stream;
import system.IO.StreamReader;
import system.ObjectRefWrapper;

/** Fetches the metadata at the URL or file path args[0] twice under one id, then frees the cache. */
public class MetadataExample
    {
    public static void main(String[] args)
        {
        rdURLMetadataManager manager = new rdURLMetadataManager();
        rdDebug debug = new rdDebug();
        for (int i = 0; i < 2; i++)
            {
            Stream stream = manager.GetWebResponseResult("example", args[0], 30, null, null, new ObjectRefWrapper(debug), false);
            System.out.println(stream == null ? "(no metadata)" : new StreamReader(stream).ReadToEnd());
            if (stream != null)
                stream.Dispose();
            }
        for (String sMessage : debug.GetDebugMessages())
            System.out.println(sMessage);
        manager.Free();
        }
    }
