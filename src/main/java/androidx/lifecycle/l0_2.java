package androidx.lifecycle;

/** {@link ViewModelStoreOwner} under its shrunk name: L5 is getViewModelStore. */
public interface l0_2 extends ViewModelStoreOwner {

    ViewModelStore L5();
}
