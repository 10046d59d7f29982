/*
 * Shares one MarkerInterface3 source. The constructor wraps a ReferrerFlags in a LazySupplier and
 * passes it through ResourceUtils.memoize, and get casts the result.
 */
package app.config2;

import styling.ResourceUtils;

public final class ItemSupplier implements Supplier {
    public static final ItemSupplier INSTANCE;
    public final Supplier supplier;

    static {
        ItemSupplier itemSupplier = new ItemSupplier();
        INSTANCE = itemSupplier;
    }

    public ItemSupplier() {
        LazySupplier lazySupplier = new LazySupplier(new ReferrerFlags());
        this.supplier = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final MarkerInterface3 get() {
        // The return type is narrowed to MarkerInterface3; the cast throws ClassCastException for
        // any other result.
        return (MarkerInterface3) this.supplier.get();
    }
}
