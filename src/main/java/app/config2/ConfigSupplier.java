/*
 * Shares one ParamFlags source. The constructor wraps a ValidateParamFlag in a LazySupplier and
 * passes it through ResourceUtils.memoize, and get casts what that returns.
 */
package app.config2;

import styling.ResourceUtils;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE;
    public final Supplier supplier;

    static {
        ConfigSupplier configSupplier = new ConfigSupplier();
        INSTANCE = configSupplier;
    }

    public ConfigSupplier() {
        LazySupplier lazySupplier = new LazySupplier(new ValidateParamFlag());
        this.supplier = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the wrapped supplier yields anything that is not a
        // ParamFlags.
        return (ParamFlags) this.supplier.get();
    }
}
