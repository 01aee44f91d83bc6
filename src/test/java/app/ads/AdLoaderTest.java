/*
 * Loads a banner ad through AdLoader and checks that the success callback runs on a worker thread
 * from the loader's pool and receives the expected query id.
 */
package app.ads;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @Test
    public void loadDeliversTheQueryFromTheBackgroundPool() throws Exception {
        // The callback runs on another thread, so a blocking queue hands its single report back to
        // the test thread.
        BlockingQueue<String> got = new LinkedBlockingQueue<>();
        AdLoader.load(RuntimeEnvironment.getApplication(), R1.c_2.BANNER, new R1.g_2.a_2().g(),
                new AdLoadCallback() {
                    @Override
                    public void onSuccess(AdLoader loader) {
                        got.add(Thread.currentThread().getName() + " " + loader.getQueryId());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        got.add("failure " + errorMessage);
                    }
                });
        String r = got.poll(10, TimeUnit.SECONDS);
        // The whole string must match: the thread name, a space, then a query id of exactly
        // format=BANNER; a failure report carries its message into the assertion text.
        assertTrue(r, r.matches("AdWorker\\(ClientDefault\\) #\\d+ format=BANNER"));
    }
}
