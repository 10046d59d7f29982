package com.evtario.sportpesa.ui.base.fragment_nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's fragment stacks: each bottom tab keeps its own stack in the one container;
 * the current tab's top fragment is shown, the others are detached.
 */
public final class FragmentNavigator {
    public interface Listener {
        /** The shown fragment changed: its tab and the depth of its stack. */
        void onFragmentChanged(t_2 fragment, int tab, int depth);
    }

    final FragmentManager manager;
    final int containerId;
    final Listener listener;
    final List<List<Fragment>> stacks = new ArrayList<>();
    int currentTab = -1;

    public FragmentNavigator(FragmentManager manager, int containerId, Listener listener) {
        this.manager = manager;
        this.containerId = containerId;
        this.listener = listener;
    }

    /** The shown fragment, or null. */
    public t_2 e() {
        Fragment top = top();
        return top instanceof t_2 ? (t_2) top : null;
    }

    /** Pushes a fragment on the current tab's stack and shows it. */
    public void i(Fragment fragment) {
        stack(currentTab).add(fragment);
        show(fragment);
    }

    /** Pops the current tab's top fragment; false when only its root is left. */
    public boolean pop() {
        return pop(1);
    }

    /**
     * Pops that many fragments of the current tab's stack (never its root) and shows the one left
     * on top; the ones between are removed without being shown again.
     */
    public boolean pop(int count) {
        List<Fragment> stack = stack(currentTab);
        if (stack.size() < 2) {
            return false;
        }
        for (int i = 0; i < count && stack.size() > 1; i++) {
            manager.beginTransaction().remove(stack.remove(stack.size() - 1)).commitNowAllowingStateLoss();
        }
        show(top());
        return true;
    }

    /** Shows a tab, starting its stack with the root when it has none yet. */
    public void switchTab(int tab, Fragment root) {
        List<Fragment> stack = stack(tab);
        if (stack.isEmpty()) {
            stack.add(root);
        }
        currentTab = tab;
        show(top());
    }

    /** Starts a tab over from a new root. */
    public void resetTab(int tab, Fragment root) {
        for (Fragment fragment : stack(tab)) {
            manager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        }
        stack(tab).clear();
        switchTab(tab, root);
    }

    public Fragment getRoot(int tab) {
        List<Fragment> stack = stack(tab);
        return stack.isEmpty() ? null : stack.get(0);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    Fragment top() {
        List<Fragment> stack = stack(currentTab);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    List<Fragment> stack(int tab) {
        while (stacks.size() <= Math.max(tab, 0)) {
            stacks.add(new ArrayList<>());
        }
        return stacks.get(Math.max(tab, 0));
    }

    void show(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment shown : manager.getFragments()) {
            if (shown != fragment && shown.getId() == containerId && !shown.isDetached()) {
                transaction.detach(shown);
            }
        }
        if (fragment.isDetached()) {
            transaction.attach(fragment);
        } else if (!fragment.isAdded()) {
            transaction.add(containerId, fragment);
        }
        transaction.commitNowAllowingStateLoss();
        if (listener != null) {
            listener.onFragmentChanged(e(), currentTab, stack(currentTab).size());
        }
    }
}
