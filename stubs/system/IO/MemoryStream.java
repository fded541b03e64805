// Stand-in for the .NET-to-Java converter's runtime: System.IO.MemoryStream, written, then read
// from a position.
package system.IO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

public class MemoryStream extends Stream
    {
    public MemoryStream() { output = new ByteArrayOutputStream(); }

    /** Reads go on from nPosition over what has been written so far. */
    public void set_Position(long nPosition)
        {
        byte[] data = ((ByteArrayOutputStream)output).toByteArray();
        input = new ByteArrayInputStream(data, (int)nPosition, data.length - (int)nPosition);
        }
    }
