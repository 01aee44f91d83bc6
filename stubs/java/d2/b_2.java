// Stand-in for the Mobile Ads SDK's internal background executors (d2.b_2, no public name).
package d2;

import java.util.concurrent.ExecutorService;

import thread.util.ThreadPools;

public final class b_2 {

    /**
     * The shared background pool: the app's copy of it.
     */
    public static final ExecutorService b = ThreadPools.defaultExecutor;
}
