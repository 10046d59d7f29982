/*
 * Singleton supplier that wraps a new InternalLimitsFlags in a LazySupplier passed through
 * ResourceUtils.memoize. Each result is cast to ValidationFlagsHolder, which InternalLimitsFlags
 * implements.
 */
package app.config2;

import styling.ResourceUtils;

public final class LazyIdentitySupplier implements Supplier {
    public static final LazyIdentitySupplier INSTANCE = new LazyIdentitySupplier();
    public final Supplier delegate;

    public LazyIdentitySupplier() {
        InternalLimitsFlags internalLimitsFlags = new InternalLimitsFlags();
        LazySupplier lazySupplier = new LazySupplier(internalLimitsFlags);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        return (ValidationFlagsHolder) this.delegate.get();
    }
}
