/*
 * Shares one ItemFlagsMarker source. The constructor wraps a ScreenFlags in a LazySupplier and
 * passes it through ResourceUtils.memoize, and get casts the result.
 */
package app.config2;

import styling.ResourceUtils;

public final class ScreenFlagsSupplier implements Supplier {
    public static final ScreenFlagsSupplier INSTANCE;
    public final Supplier supplier;

    static {
        ScreenFlagsSupplier screenFlagsSupplier = new ScreenFlagsSupplier();
        INSTANCE = screenFlagsSupplier;
    }

    public ScreenFlagsSupplier() {
        LazySupplier lazySupplier = new LazySupplier(new ScreenFlags());
        this.supplier = ResourceUtils.memoize(lazySupplier);
    }

    @Override
    public final ItemFlagsMarker get() {
        // The return type is narrowed to ItemFlagsMarker; the cast throws ClassCastException for
        // any other result.
        return (ItemFlagsMarker) this.supplier.get();
    }
}
