// Stand-in for the .NET-to-Java converter's runtime: System.Net.WebRequest over java.net.
package system.Net;

import java.net.HttpURLConnection;
import java.net.URL;

import system.IO.Stream;

public class WebRequest
    {
    private final HttpURLConnection connection;

    private WebRequest(HttpURLConnection c) { connection = c; }

    public static WebRequest Create(String sUrl) { return new WebRequest(Stream.Run(() -> (HttpURLConnection)new URL(sUrl).openConnection())); }

    public void set_Timeout(int nMilliseconds)
        {
        connection.setConnectTimeout(nMilliseconds);
        connection.setReadTimeout(nMilliseconds);
        }

    /** Sends the request; an HTTP error status is thrown. */
    public WebResponse GetResponse()
        {
        int nStatus = Stream.Run(connection::getResponseCode);
        // An error status throws IllegalStateException here, where .NET throws a WebException.
        if (nStatus >= 400)
            throw new IllegalStateException("The remote server returned an error: (" + nStatus + ") " + connection.getURL());
        return new WebResponse(connection, nStatus);
        }
    }
