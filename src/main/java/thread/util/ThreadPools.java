/*
 * Two shared executors whose threads are named by NamedThreadFactory.
 */
package thread.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {

    /**
     * SynchronousQueue holds no tasks, so each submit goes to an idle thread or starts a new one;
     * threads beyond the two core threads end after 10 idle seconds.
     */
    public static final ThreadPoolExecutor defaultExecutor =
            new ThreadPoolExecutor(
                    2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new NamedThreadFactory("ClientDefault")
            );

    public static final ExecutorService singleExecutor =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle"));
}
