/*
 * Lazily puts the shared Sentinel into an atomic reference on the first get; compareAndSet sets it
 * only while it is null, so later calls keep the first value.
 */
package util.holder;

import java.util.concurrent.atomic.AtomicReference;

public final class LazyInstance {

    public static final LazyInstance INSTANCE = new LazyInstance();
    public final AtomicReference<Sentinel> ref;

    public LazyInstance() {
        this.ref = new AtomicReference<>();
    }

    public final Sentinel get() {
        ref.compareAndSet(null, Sentinel.INSTANCE);
        return ref.get();
    }
}
