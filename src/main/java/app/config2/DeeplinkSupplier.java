/*
 * Shares one LimitFlags source. The constructor wraps an UpdateFlagsHolder in a LazySupplier and
 * passes it through ResourceUtils.memoize, and get casts the result.
 */
package app.config2;

import styling.ResourceUtils;

public final class DeeplinkSupplier implements Supplier {
    public static final DeeplinkSupplier INSTANCE;
    public final Supplier supplier;

    static {
        DeeplinkSupplier deeplinkSupplier = new DeeplinkSupplier();
        INSTANCE = deeplinkSupplier;
    }

    public DeeplinkSupplier() {
        LazySupplier lazySupplier = new LazySupplier(new UpdateFlagsHolder());
        this.supplier = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapped supplier yields anything that is not a
        // LimitFlags.
        return (LimitFlags) this.supplier.get();
    }
}
