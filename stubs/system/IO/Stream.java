// Stand-in for the .NET-to-Java converter's runtime: System.IO.Stream over a JDK stream to read
// or to write.
package system.IO;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class Stream
    {
    protected InputStream input;
    protected OutputStream output;

    public Stream(InputStream in) { input = in; }

    protected Stream() { }

    public OutputStream getOutputStream() { return output; }

    public void Dispose()
        {
        for (Closeable c : new Closeable[] { input, output })
            if (c != null)
                Run(() -> { c.close(); return null; });
        }

    /** Runs a JDK call, letting its checked exceptions out undeclared, as .NET's are. */
    public static <T> T Run(Callable<T> call)
        {
        try
            {
            return call.call();
            }
        catch (Exception e)
            {
            throw Stream.<RuntimeException>rethrow(e);
            }
        }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
        {
        throw (T)t;
        }
    }
