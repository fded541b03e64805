// Stand-in for the .NET-to-Java converter's runtime: System.IO.FileStream, for reading.
package system.IO;

import java.io.FileInputStream;

public class FileStream extends Stream
    {
    /** Only mode 3, access 1, share 1 is called: open an existing file, read, others may read. */
    public FileStream(String sPath, int nMode, int nAccess, int nShare)
        {
        super(Run(() -> new FileInputStream(sPath)));
        }
    }
