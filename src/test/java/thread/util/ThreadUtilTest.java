/*
 * Tests the background helpers. TaskLauncher must report success before its HTTP GET is served,
 * and the two shared pools must run tasks on named worker threads. The first test runs a local JDK
 * HttpServer and uses a latch to tell whether launch() had already returned while the request was
 * still being handled.
 */
package thread.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThreadUtilTest {

    @Test
    public void taskLauncherReturnsAtOnceAndSendsInTheBackground() throws Exception {
        // Port 0 lets the system choose a free port, which is read back from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        CountDownLatch returned = new CountDownLatch(1);
        BlockingQueue<String> hits = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            try {
                // true only if launch() returned while this request was still open
                hits.add(returned.await(5, TimeUnit.SECONDS) + " " + exchange.getRequestMethod()
                        + " " + exchange.getRequestURI());
            } catch (InterruptedException e) {
                hits.add("interrupted");
            }
            // Status 204 with length -1 sends no body, which completes the exchange for the
            // client.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping?id=7";
            assertEquals(LaunchResult.SUCCESS, new TaskLauncher(new ClientContext()).launch(url));
            returned.countDown();
            // The handler runs on a server thread, so the queue carries its result back; the
            // record must show the returned flag, the method and the full path with its query.
            assertEquals("true GET /ping?id=7", hits.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void poolsRunTasksOnNamedWorkers() throws Exception {
        String d = ThreadPools.defaultExecutor.submit(() -> Thread.currentThread().getName()).get();
        String s = ThreadPools.singleExecutor.submit(() -> Thread.currentThread().getName()).get();
        // The names must look like "AdWorker(ClientDefault) #3", a fixed pool tag followed by a
        // number.
        assertTrue(d, d.matches("AdWorker\\(ClientDefault\\) #\\d+"));
        assertTrue(s, s.matches("AdWorker\\(ClientSingle\\) #\\d+"));
    }
}
