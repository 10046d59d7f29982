/*
 * Singleton supplier that wraps a new AndroidIdFlags in a LazySupplier passed through
 * ResourceUtils.memoize. Each result is cast to AndroidIdFlagsHolder, which AndroidIdFlags
 * implements.
 */
package app.config2;

import styling.ResourceUtils;

public final class LazyMetadataSupplier implements Supplier {
    public static final LazyMetadataSupplier INSTANCE = new LazyMetadataSupplier();
    public final Supplier delegate;

    public LazyMetadataSupplier() {
        AndroidIdFlags androidIdFlags = new AndroidIdFlags();
        LazySupplier lazySupplier = new LazySupplier(androidIdFlags);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final Object get() {
        return (AndroidIdFlagsHolder) this.delegate.get();
    }
}
