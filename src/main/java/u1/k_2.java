package u1;

import androidx.viewpager.widget.ViewPager;

/**
 * {@link ViewPager.SimpleOnPageChangeListener} under its shrunk name: c is onPageSelected.
 */
public class k_2 extends ViewPager.SimpleOnPageChangeListener {

    @Override
    public void onPageSelected(int position) {
        c(position);
    }

    public void c(int position) {
    }
}
