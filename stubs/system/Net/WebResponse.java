// Stand-in for the .NET-to-Java converter's runtime: System.Net.WebResponse over java.net.
package system.Net;

import java.net.HttpURLConnection;

import system.IO.Stream;

public class WebResponse
    {
    private final HttpURLConnection connection;
    private final int status;

    WebResponse(HttpURLConnection c, int nStatus)
        {
        connection = c;
        status = nStatus;
        }

    /** The HTTP status code, as an HttpWebResponse gives it. */
    public int get_StatusCode() { return status; }

    public Stream GetResponseStream() { return new Stream(Stream.Run(connection::getInputStream)); }

    public void Close() { connection.disconnect(); }
    }
