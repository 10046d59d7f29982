package androidx.fragment.app;

/**
 * A fragment transaction (BackStackRecord) under its shrunk name, begun on the manager it is
 * made with: c addToBackStack, d attach, f commit, g commitAllowingStateLoss,
 * j commitNowAllowingStateLoss, k detach, l add (op 2 replaces), p remove, q setCustomAnimations.
 */
public class a_2 {

    /** The op code of a replace, as the transaction records it. */
    private static final int OP_REPLACE = 2;

    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public final a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final a_2 d(Fragment fragment) {
        transaction.attach(fragment);
        return this;
    }

    public final void j() {
        transaction.commitNowAllowingStateLoss();
    }

    public final a_2 k(Fragment fragment) {
        transaction.detach(fragment);
        return this;
    }

    public final int f() {
        return transaction.commit();
    }

    public final int g() {
        return transaction.commitAllowingStateLoss();
    }

    public final void l(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == OP_REPLACE) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            transaction.add(containerViewId, fragment, tag);
        }
    }

    public final a_2 p(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public final a_2 q(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }
}
