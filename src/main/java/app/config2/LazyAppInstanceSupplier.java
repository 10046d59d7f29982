/*
 * Singleton supplier that wraps a new AppInstanceFlags in a LazySupplier and passes it through
 * ResourceUtils.memoize. Each get returns the delegate's result cast to AppInstanceFlagsHolder.
 */
package app.config2;

import styling.ResourceUtils;

public final class LazyAppInstanceSupplier implements Supplier {
    public static final LazyAppInstanceSupplier INSTANCE = new LazyAppInstanceSupplier();
    public final Supplier delegate;

    public LazyAppInstanceSupplier() {
        AppInstanceFlags appInstance = new AppInstanceFlags();
        LazySupplier lazySupplier = new LazySupplier(appInstance);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final AppInstanceFlagsHolder get() {
        return (AppInstanceFlagsHolder) this.delegate.get();
    }
}
