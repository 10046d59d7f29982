/*
 * Forwards each lifecycle callback of n_2 to one LifecycleHelper, built on first use and reused
 * afterwards. X7 sets savedStatePending and W7 clears it. P7 calls onDestroy when u6() is
 * finishing, or when no save is pending and this fragment or any ancestor is being removed.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.n_2;
import androidx.fragment.app.Fragment;

public class DelegatingActivity extends n_2 {
    public LifecycleHelper helper;
    public boolean savedStatePending;

    /**
     * Every override goes through this getter, so the helper exists whichever callback arrives
     * first.
     */
    public final LifecycleHelper getHelper() {
        if (this.helper == null) {
            this.helper = new LifecycleHelper(this);
        }
        return this.helper;
    }

    @Override
    public void M7(Bundle bundle) {
        super.M7(bundle);
        getHelper().onCreate(bundle);
    }

    @Override
    public void Q7() {
        super.Q7();
        getHelper().onDetach();
        getHelper().onDestroyView();
    }

    @Override
    public final void Z7() {
        super.Z7();
        getHelper().onDetach();
    }

    @Override
    public void W7() {
        J = true;
        this.savedStatePending = false;
        getHelper().onAttach();
    }

    @Override
    public final void X7(Bundle bundle) {
        super.X7(bundle);
        // Marks a save so that the next P7 which is not finishing returns early; W7 or that P7
        // clears the flag again.
        this.savedStatePending = true;
        getHelper().onSaveInstanceState(bundle);
        getHelper().onDetach();
    }

    @Override
    public void P7() {
        J = true;
        if (u6().isFinishing()) {
            getHelper().onDestroy();
            return;
        }
        // Example: X7 then P7 while not finishing finds the flag true, clears it and returns, so
        // onDestroy is skipped even if isRemoving() is true.
        boolean stateSaved = this.savedStatePending;
        if (stateSaved) {
            this.savedStatePending = false;
            return;
        }
        // a parent that is being removed takes this fragment with it
        Fragment parent = getParentFragment();
        boolean parentRemoving = false;
        // Stops at the first removing parent. When there is no parent the loop never runs and
        // parentRemoving stays false.
        while (!parentRemoving && parent != null) {
            parentRemoving = parent.isRemoving();
            parent = parent.getParentFragment();
        }
        if (isRemoving() || parentRemoving) {
            getHelper().onDestroy();
        }
    }
}
