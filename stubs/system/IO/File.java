// Stand-in for the .NET-to-Java converter's runtime: System.IO.File.
package system.IO;

import java.nio.file.Files;
import java.nio.file.Paths;

public final class File
    {
    /**
     * A malformed path throws here, where .NET's Exists returns false.
     */
    public static boolean Exists(String sPath) { return sPath != null && Files.isRegularFile(Paths.get(sPath)); }

    public static void Delete(String sPath) { Stream.Run(() -> Files.deleteIfExists(Paths.get(sPath))); }
    }
