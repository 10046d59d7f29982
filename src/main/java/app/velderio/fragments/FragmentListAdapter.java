/*
 * ViewPager2 adapter over fragment instances added up front; createFragment returns the stored
 * instance at position p, and getItemCount returns the list size.
 */
package app.velderio.fragments;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.t_2;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * Adapter over a list of fragments with optional titles.
 */
public final class FragmentListAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final ArrayList<t_2> fragments;
    /**
     * addFragment adds no title, so titles can be shorter than fragments, and its indexes need not
     * match page positions.
     */
    public final ArrayList<String> titles;

    public FragmentListAdapter(final FragmentManager fragmentManager, final Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public void addFragmentWithTitle(final t_2 fragment, final String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public void addFragment(final t_2 fragment) {
        fragments.add(fragment);
    }

    @Override public t_2 createFragment(int p) {
        return fragments.get(p);
    }

    @Override public int getItemCount() {
        return fragments.size();
    }
}
