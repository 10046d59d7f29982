/*
 * Creates threads through the default factory, wrapping each task in a RunnableWrapper and naming
 * the thread with a prefix and a running counter.
 */
package threading;

import tasks.RunnableWrapper;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String namePrefix;

    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory() {
        namePrefix = "GAC_Executor";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Thread thread = this.defaultFactory.newThread(new RunnableWrapper(r, 0));
        StringBuilder sb = new StringBuilder();
        sb.append(this.namePrefix);
        sb.append("[");
        // getAndIncrement starts at 0 and is atomic, so names run GAC_Executor[0], GAC_Executor[1]
        // and onward, unique per factory even when threads are created concurrently.
        int i = this.threadCount.getAndIncrement();
        StringBuilder append = sb.append(i);
        append.append("]");
        thread.setName(sb.toString());
        return thread;
    }
}
