/*
 * Keeps a ViewPager2's pages in two parallel lists, fragments and titles, which always have equal
 * length because each add appends to both. A position therefore indexes both lists.
 * FragmentStateAdapter calls getItemCount and createFragment, and createFragment hands back the
 * stored instance instead of building a new one.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** The pages of a ViewPager2: fragments added in order, each with an optional tab title. */
public class PagerFragmentAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public PagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * A page with no title still stores null in titles, which keeps the two lists aligned.
     */
    public void addFragment(Fragment fragment) {
        addFragment(fragment, null);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * The caller chooses T, so asking for the wrong fragment type fails with ClassCastException
     * where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <T extends Fragment> T getFragment(int position) {
        return (T) fragments.get(position);
    }

    /**
     * Returns null for pages added without a title. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public String getTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** The page count (getItemCount). */
    public final int a() {
        return getItemCount();
    }
}
