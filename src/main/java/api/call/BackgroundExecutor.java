/*
 * Provides one shared, process-wide executor for background work, built once in a static
 * initializer from a two-thread pool with named threads.
 */
package api.call;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threading.NamedThreadFactory;

public abstract class BackgroundExecutor {
    public static final ExecutorService threadPool;

    static {
        NamedThreadFactory threadFactory = new NamedThreadFactory();
        // Core and maximum sizes are both 2 and the queue is unbounded, so extra tasks wait in the
        // queue rather than being rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        // Lets even the two core threads end after 60 idle seconds, so an idle pool can shrink to
        // zero threads.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPool = Executors.unconfigurableExecutorService(threadPoolExecutor);
    }
}
