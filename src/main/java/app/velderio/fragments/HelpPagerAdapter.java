/*
 * Pager adapter over a fixed list of titled fragments that drives its FragmentManager directly.
 * instantiateItem and destroyItem add, attach or detach fragments on one shared pending
 * transaction, which finishUpdate commits at once and then clears. Fragments are tagged by
 * container id and position, so one already in the manager is reattached instead of added again.
 * setPrimaryItem passes true to v8 and x8 on the current page and false on the page it replaces.
 */
package app.velderio.fragments;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t_2;

import app.pager.BasePagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter that attaches and detaches a fixed list of fragments.
 */
public final class HelpPagerAdapter extends BasePagerAdapter {
    public final FragmentManager fragmentManager;
    public final ArrayList<String> fragmentTitles;
    public final ArrayList<t_2> fragments;

    public boolean committing;
    
    /**
     * Opened lazily by the first instantiateItem or destroyItem of an update and shared by all of
     * them until finishUpdate commits it.
     */
    public androidx.fragment.app.FragmentTransaction currentTransaction = null;
    /**
     * The page last passed to setPrimaryItem; cleared when that fragment is detached.
     */
    public t_2 currentPrimary = null;


    public HelpPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
        fragments = new ArrayList<>();
        fragmentTitles = new ArrayList<>();
    }

    public void clearFragments() {
        fragments.clear();
        fragmentTitles.clear();
    }

    public void addFragmentWithTitle(final t_2 fragment, final String title) {
        fragments.add(fragment);
        fragmentTitles.add(title);
    }

    public void addFragment(final t_2 fragment) {
        fragments.add(fragment);
        // A null title keeps fragmentTitles the same length as fragments, so getPageTitle(p)
        // returns null instead of throwing.
        fragmentTitles.add(null);
    }

    public void addFragment(final androidx.fragment.app.Fragment fragment, final String title) {
        // The cast throws ClassCastException unless the fragment is a t_2.
        addFragmentWithTitle((t_2) fragment, title);
    }

    public t_2 getFragment(int p) {
        return fragments.get(p);
    }

    @Override public int getCount() {
        return fragments.size();
    }

    /** getCount() and getFragment(p) under the names the jackpot screens call them by. */
    public final int c() {
        return getCount();
    }

    public final t_2 q(int p) {
        return getFragment(p);
    }

    @Override public void destroyItem(@NonNull ViewGroup container, @NonNull Object object) {
        t_2 fragment = (t_2) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Detached, not removed: the fragment stays in the manager under its tag, so
        // instantiateItem can find it and reattach it.
        currentTransaction.detach(fragment);

        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override public void finishUpdate() {
        if (currentTransaction != null) {
            // The flag stops a re-entrant call made while commitNowAllowingStateLoss() runs from running it again; the
            // transaction is cleared either way.
            if (!committing) {
                try {
                    committing = true;
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    committing = false;
                }
            }
            currentTransaction = null;
        }
    }

    @Override public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = position;
        // Example: container id 42 and position 3 give the tag android:switcher:42:3.
        final String tag = makeSwitcherTag(container.getId(), itemId);

        //Get fragment from manager and if not there then by the list
        t_2 fragment = (t_2) fragmentManager.findFragmentByTag(tag);
        // A fragment already in the manager under that tag is reattached; otherwise the list's
        // instance at this position is added under the tag.
        if (fragment != null) {
            currentTransaction.attach(fragment);
        } else {
            fragment = getFragment(position);
            currentTransaction.add(container.getId(), fragment,
                makeSwitcherTag(container.getId(), itemId));
        }

        // Every page except the current primary starts with v8(false) and x8(false);
        // setPrimaryItem later switches the chosen page to true.
        if (fragment != currentPrimary) {
            fragment.v8(false);
            fragment.x8(false);
        }

        return fragment;
    }

    @Override public void restoreState() {
    }

    @Override public android.os.Parcelable saveState() {
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches by identity: the page's view must be the fragment's own getView().
        return ((t_2) object).getView() == view;
    }

    @Override public void setPrimaryItem(@NonNull Object object) {
        t_2 fragment = (t_2) object;
        // The same page again does nothing; otherwise the old primary gets false for both calls
        // first, then the new page gets true.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.v8(false);
                currentPrimary.x8(false);
            }

            fragment.v8(true);
            fragment.x8(true);
            currentPrimary = fragment;
        }
    }

    @Override public void startUpdate(@NonNull final ViewGroup container) {
        // -1 is View.NO_ID; the tags are built from the container id, so a container without an id
        // is rejected.
        if (container.getId() == -1) {
            throw new IllegalStateException(
                "ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override public CharSequence getPageTitle(int index) {
        // Throws IndexOutOfBoundsException for an index beyond fragmentTitles.
        return fragmentTitles.get(index);
    }

    // position is never kept, so pages are always recreated
    @Override public int getItemPosition(@NonNull Object o) {
        return -2;
    }

    public static String makeSwitcherTag(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
