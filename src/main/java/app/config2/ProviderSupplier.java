package app.config2;

import styling.ResourceUtils;

public final class ProviderSupplier implements ValueSupplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();
    public final ValueSupplier delegate;

    public ProviderSupplier() {
        ProviderFlags providerSupplier = new ProviderFlags();
        LazySupplier lazySupplier = new LazySupplier(providerSupplier);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        return (ProviderFlagsHolder) this.delegate.get();
    }
}
