package androidx.fragment.app;

/**
 * {@link FragmentManager} under its shrunk name, handing on to the real one:
 * E executePendingTransactions, I findFragmentByTag, Y popBackStack.
 */
public class l0_2 {

    public final FragmentManager manager;

    public l0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final boolean E() {
        return manager.executePendingTransactions();
    }

    public final Fragment I(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public final void Y() {
        manager.popBackStack();
    }
}
