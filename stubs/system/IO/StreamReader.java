// Stand-in for the .NET-to-Java converter's runtime: System.IO.StreamReader, as UTF-8.
package system.IO;

import java.nio.charset.StandardCharsets;

public class StreamReader
    {
    private final Stream stream;

    public StreamReader(Stream s) { stream = s; }

    public String ReadToEnd() { return new String(Stream.Run(stream.input::readAllBytes), StandardCharsets.UTF_8); }

    /** Closes the stream under it. */
    public void Dispose() { stream.Dispose(); }
    }
