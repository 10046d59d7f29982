package rx.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A subscriber that emits in a drain loop as its downstream asks for items: requested holds the
 * outstanding request count, and drain() emits what may be emitted now.
 */
public abstract class Subscription<T> extends rx.Subscriber<T> {
    public final AtomicLong requested = new AtomicLong();

    public abstract void drain();
}
