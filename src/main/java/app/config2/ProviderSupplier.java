/*
 * Singleton supplier that wraps a new MeasurementFlags2 in a LazySupplier passed through
 * ResourceUtils.memoize. Each result is cast to FlagProvider.
 */
package app.config2;

import styling.ResourceUtils;

public final class ProviderSupplier implements Supplier {
    public static final ProviderSupplier INSTANCE = new ProviderSupplier();
    public final Supplier delegate;

    public ProviderSupplier() {
        MeasurementFlags2 providerSupplier = new MeasurementFlags2();
        LazySupplier lazySupplier = new LazySupplier(providerSupplier);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        return (FlagProvider) this.delegate.get();
    }
}
