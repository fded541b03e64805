/*
 * Runs rdURLMetadataManager against a local HTTP server and checks its caching: one fetch per id,
 * cache files in rdDataCache under the temp folder, remembered empty results, bypass documents,
 * rejected XML, Free and serialization. The server counts requests and answers with the current
 * body. It can be held at the release latch after counting down entered, which lets a test catch a
 * fetch midway. get reads each result through a StreamReader, which also closes the stream, and
 * stop frees the manager after each test.
 */
package jalriTia;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import system.IO.Stream;
import system.IO.StreamReader;
import system.ObjectRefWrapper;

public class rdURLMetadataManagerTest
    {
    static final File CACHE = new File(System.getProperty("java.io.tmpdir"), "rdDataCache");
    HttpServer server;
    AtomicInteger requests = new AtomicInteger();
    String body = "<meta><field name=\"a\"/></meta>";
    rdURLMetadataManager manager = new rdURLMetadataManager();
    rdDebug debug = new rdDebug();
    CountDownLatch entered = new CountDownLatch(1);
    /**
     * Volatile because a test replaces it while the server thread reads it; a count of 0 lets
     * await return at once.
     */
    volatile CountDownLatch release = new CountDownLatch(0);

    @Before
    public void start() throws Exception
        {
        CACHE.mkdirs();
        // Port 0 lets the system pick a free port, which url reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x ->
            {
            requests.incrementAndGet();
            entered.countDown();
            try { release.await(); } catch (InterruptedException e) { }
            byte[] b = body.getBytes("UTF-8");
            // A length of -1 tells HttpServer there is no body, which a 204 needs; "/empty" gets
            // 204, any other path 200.
            x.sendResponseHeaders(x.getRequestURI().getPath().equals("/empty") ? 204 : 200, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
            x.close();
            });
        server.start();
        }

    @After
    public void stop()
        {
        manager.Free();
        server.stop(0);
        }

    String url(String path) { return "http://127.0.0.1:" + server.getAddress().getPort() + path; }

    String get(String id, String sUrl, boolean bFireAndForget)
        {
        // Five-second timeout; debug is passed wrapped, so the manager's messages land in it.
        Stream s = manager.GetWebResponseResult(id, sUrl, 5, null, null, new ObjectRefWrapper(debug), bFireAndForget);
        if (s == null)
            return null;
        StreamReader r = new StreamReader(s);
        String sXml = r.ReadToEnd();
        r.Dispose();
        return sXml;
        }

    /**
     * listFiles gives null for a missing folder, so this relies on start having made it.
     */
    Set<File> cacheFiles() { return new HashSet<>(java.util.Arrays.asList(CACHE.listFiles())); }

    @Test
    public void fetchesOnceThenServesTheCacheFile()
        {
        String first = get("m", url("/meta"), false);
        assertTrue(first.contains("<field name=\"a\"/>"));
        // The second get must come from the cache: it still equals first, and the request count
        // stays 1.
        body = "<changed/>";
        assertEquals(first, get("m", url("/meta"), false));
        assertEquals(1, requests.get());
        assertTrue(String.join("\n", debug.GetDebugMessages()).matches("(?s).*id: m - time spend: \\d+ ms.*"));
        }

    @Test
    public void noResultIsRememberedAsNone()
        {
        body = "";
        // Each id reaches the server once: the second call under "e" and under "f" is answered
        // with the remembered null, for a 204 and for fire-and-forget alike, so 2 requests in all.
        assertNull(get("e", url("/empty"), false));
        assertNull(get("e", url("/empty"), false));
        assertNull(get("f", url("/meta"), true));
        assertNull(get("f", url("/meta"), true));
        assertEquals(2, requests.get());
        }

    @Test
    public void missingCacheFileIsFetchedAgain() throws Exception
        {
        // The folder is shared with other runs, so only the difference from this snapshot is this
        // fetch's file.
        Set<File> before = cacheFiles();
        get("m", url("/meta"), false);
        Set<File> added = cacheFiles();
        added.removeAll(before);
        assertEquals(1, added.size());
        // With the cache file gone, the next get under "m" must fetch again and see the new body.
        Files.delete(added.iterator().next().toPath());
        body = "<again/>";
        assertTrue(get("m", url("/meta"), false).contains("<again/>"));
        assertEquals(2, requests.get());
        }

    @Test
    public void bypassServesTheParsedDocumentAndCachesIt() throws Exception
        {
        File source = File.createTempFile("meta", ".xml");
        Files.writeString(source.toPath(), "<local/>");
        // A plain file path is loaded as XML and handed back as a bypass; the second get still
        // gives <local/> after the file changed, so the parsed document was cached.
        assertTrue(get("b", source.getPath(), false).contains("<local/>"));
        Files.writeString(source.toPath(), "<changed/>");
        assertTrue(get("b", source.getPath(), false).contains("<local/>"));
        source.delete();
        }

    @Test
    public void unparsedXmlIsNotCachedAndEntitiesAreNotExpanded() throws Exception
        {
        body = "<meta>";
        // The unclosed element fails to parse and throws; the next fetch under "x" reaching the
        // server, 2 requests in all, shows the failure was not cached.
        assertThrows(Exception.class, () -> get("x", url("/meta"), false));
        File secret = File.createTempFile("secret", ".txt");
        Files.writeString(secret.toPath(), "SECRET");
        // The document declares an external entity that points at a local file; its text must not
        // appear in the result.
        body = "<!DOCTYPE m [<!ENTITY e SYSTEM \"" + secret.toURI() + "\">]><m>&e;</m>";
        assertFalse(get("x", url("/meta"), false).contains("SECRET"));
        assertEquals(2, requests.get());
        secret.delete();
        }

    @Test
    public void freeDeletesTheCacheFiles()
        {
        Set<File> before = cacheFiles();
        get("m", url("/meta"), false);
        // Free must bring the folder back to its earlier contents and forget "m", so the next get
        // fetches again.
        manager.Free();
        assertEquals(before, cacheFiles());
        get("m", url("/meta"), false);
        assertEquals(2, requests.get());
        }
    
    @Test
    public void freeWaitsForAFetchInProgress() throws Exception
        {
        release = new CountDownLatch(1);
        Thread fetch = new Thread(() -> get("m", url("/meta"), false));
        fetch.start();
        // Waits until the server thread is inside the handler, so the fetch is midway when Free
        // starts.
        entered.await();
        Thread free = new Thread(manager::Free);
        free.start();
        // Polls until Free is blocked on a lock or has already ended.
        while (free.getState() != Thread.State.BLOCKED && free.isAlive())
            Thread.sleep(5);
        release.countDown();
        fetch.join();
        free.join();
        get("m", url("/meta"), false);
        // If Free had ended before the fetch stored its result, "m" would stay cached, the last
        // get would not reach the server and the count would be 1.
        assertEquals(2, requests.get());
        }

    @Test
    public void serializedManagerServesItsCache() throws Exception
        {
        String first = get("m", url("/meta"), false);
        // The copy read back from Java serialization must still serve "m" from its cache, with no
        // second request.
        manager = (rdURLMetadataManager)rdXmlSortTest.roundTrip(manager);
        assertEquals(first, get("m", url("/meta"), false));
        assertEquals(1, requests.get());
        }
    }
