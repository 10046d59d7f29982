/*
 * Forwards its lifecycle overrides (M7, P7, Q7, W7, X7, Z7) to one LifecycleHelper, which is
 * created lazily on first use. X7 sets skipResume, so the next P7 returns early once; W7 clears
 * the flag again. Otherwise P7 calls onDestroy when u6() is finishing, or when this fragment or
 * any ancestor fragment is being removed.
 */
package app.velderio.fragments;

import android.os.Bundle;

import androidx.fragment.app.t_2;

import app.core.LifecycleHelper;
import r4.f_2;

/**
 * Extend from this to have the lifecycle helper called on the lifecycle events.
 */
public class BaseDialogFragment2 extends f_2 {

    public LifecycleHelper lifecycleHelper;
    public boolean skipResume;

    /**
     * Creates the helper with this on the first call and returns the same instance afterwards, so
     * each fragment has exactly one helper.
     */
    public final LifecycleHelper getLifecycleHelper() {
        if (lifecycleHelper == null) {
            lifecycleHelper = new LifecycleHelper(this);
        }
        return lifecycleHelper;
    }

    @Override public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        getLifecycleHelper().onCreate(savedInstanceState);
    }

    @Override public final void P7() {
        super.P7();

        // When u6() reports finishing, onDestroy runs and the remaining checks are skipped.
        if (u6().isFinishing()) {
            getLifecycleHelper().onDestroy();
            return;
        }

        // Consumes the flag set in X7: the first P7 after a save returns without any destroy
        // check.
        if (skipResume) {
            skipResume = false;
            return;
        }

        //check the parent fragments as well for nested fragments
        boolean hasDirectVisibleParent = false;
        androidx.fragment.app.Fragment parent = getParentFragment();
        // Walks up the parent chain and stops at the first ancestor whose isRemoving() is true;
        // hasDirectVisibleParent ends true exactly when some ancestor is being removed.
        while (!hasDirectVisibleParent && parent != null) {
            hasDirectVisibleParent = parent.isRemoving();
            parent = parent.getParentFragment();
        }

        if (isRemoving() || hasDirectVisibleParent) {
            getLifecycleHelper().onDestroy();
        }
    }

    @Override public void Q7() {
        super.Q7();
        getLifecycleHelper().onDetach();
        getLifecycleHelper().onDestroyView();
    }

    @Override public final void W7() {
        super.W7();
        skipResume = false;
        getLifecycleHelper().onAttach();
    }

    @Override public final void X7(Bundle outState) {
        super.X7(outState);
        skipResume = true;
        // Saves into outState first, then detaches the helper.
        getLifecycleHelper().onSaveInstanceState(outState);
        getLifecycleHelper().onDetach();
    }

    @Override public final void Z7() {
        super.Z7();
        getLifecycleHelper().onDetach();
    }
}
