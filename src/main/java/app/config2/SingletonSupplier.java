/*
 * Provides one shared supplier whose delegate is an InitialSupplier, wrapped in a LazySupplier and
 * passed through ResourceUtils.memoize once at construction; get returns the delegate's value cast
 * to ResultValue.
 */
package app.config2;

import styling.ResourceUtils;

public final class SingletonSupplier implements Supplier {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();
    public final Supplier delegate;
    public SingletonSupplier() {
        InitialSupplier supplierDelegate = new InitialSupplier();

        LazySupplier lazySupplier = new LazySupplier(supplierDelegate);
        this.delegate = ResourceUtils.memoize(lazySupplier);
    }
    @Override
    public final Object get() {
        return (ResultValue) this.delegate.get();
    }
}
