package app.config2;

import styling.ResourceUtils;

public final class LazyAppInstanceSupplier implements ValueSupplier {
    public static final LazyAppInstanceSupplier INSTANCE = new LazyAppInstanceSupplier();
    public final ValueSupplier delegate;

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
