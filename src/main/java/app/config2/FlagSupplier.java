/*
 * Singleton supplier whose delegate is a LazySupplier over DefaultFlagResult, wrapped by
 * ResourceUtils.memoize.
 */
package app.config2;

public final class FlagSupplier implements Supplier {
  public static final FlagSupplier INSTANCE = new FlagSupplier();
  public final Supplier delegate;

  public FlagSupplier() {
    Supplier delegate =
        new LazySupplier(new DefaultFlagResult());
    this.delegate = styling.ResourceUtils.memoize(delegate);
  }

  @Override
  public Object get() {
    // Throws ClassCastException if the delegate returns anything other than a FlagResult.
    return (FlagResult) delegate.get();
  }
}
