/*
 * Creates plain threads named from a fixed pattern, a prefix and a running number.
 */
package thread.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {

    final String threadNamePrefix;
    private final AtomicInteger threadCount;

    NamedThreadFactory(String prefix) {
        this.threadNamePrefix = prefix;
        this.threadCount = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement starts at 1 and gives distinct numbers under concurrent calls, so the
        // prefix "ClientDefault" yields "AdWorker(ClientDefault) #1", then #2.
        int count = this.threadCount.getAndIncrement();
        String threadName = "AdWorker(" + this.threadNamePrefix + ") #" + count;

        return new Thread(r, threadName);
    }
}
