package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

/**
 * {@link FragmentStateAdapter} under its shrunk name: the subclass gives its page count as a()
 * and each page as getFragment(position).
 */
public abstract class f_2 extends FragmentStateAdapter {

    public f_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /** The number of pages. */
    public abstract int a();

    /** The page at the position. */
    public abstract Fragment getFragment(int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public Fragment createFragment(int position) {
        return getFragment(position);
    }
}
