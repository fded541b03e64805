package jalriTia;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import system.IO.Stream;
import system.ObjectRefWrapper;

/**
 * State of one request. Names the files of the data cache, which lives in the folder rdDataCache
 * under the system temp folder.
 */
public class rdState
    {
    /**
     * Creates a new, unique, empty file with the extension sExtension in the data cache folder,
     * making the folder when it is missing. The bare file name goes into sFileName; the full path
     * is returned.
     */
    public static String GetNewDataCacheFilename(String sExtension, ObjectRefWrapper sFileName)
        {
        Path cacheFolder = Paths.get(System.getProperty("java.io.tmpdir"), "rdDataCache");
        Path dataFile = Stream.Run(() -> Files.createTempFile(Files.createDirectories(cacheFolder), "rd", "." + sExtension));
        sFileName.setValue(dataFile.getFileName().toString());
        return dataFile.toString();
        }
    }
