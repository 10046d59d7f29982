package app.config2;

import styling.ResourceUtils;

public final class LazyIdentitySupplier implements ValueSupplier {
    public static final LazyIdentitySupplier INSTANCE = new LazyIdentitySupplier();
    public final ValueSupplier delegate;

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
