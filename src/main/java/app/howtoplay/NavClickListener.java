/*
 * Handles taps on the three controls of HowToPlayFragment, choosing the behavior by the action
 * code given at construction. Close and done both pop the fragment through the nav host. Next
 * turns the pager one page and switches between the arrow and the done button by page position.
 */
package app.howtoplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

public final class NavClickListener implements View.OnClickListener {
    // 0 = close, 1 = done, any other value = next page
    public final int action;
    public final HowToPlayFragment fragment;

    public NavClickListener(HowToPlayFragment howToPlayFragment, int i) {
        this.action = i;
        this.fragment = howToPlayFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HowToPlayFragment howToPlayFragment = this.fragment;
                int n = HowToPlayFragment.ZERO_INDEX;
                ((BaseNavActivity)howToPlayFragment.navHost).popFragment();
                return;
            }
            case 1: {
                HowToPlayFragment howToPlayFragment = this.fragment;
                int n = HowToPlayFragment.ZERO_INDEX;
                ((BaseNavActivity)howToPlayFragment.navHost).popFragment();
                return;
            }
            default: {
                HowToPlayFragment howToPlayFragment = this.fragment;
                // Returns with no change when no adapter is installed yet, which also keeps
                // getCount from being called on null.
                if (((ViewPager)howToPlayFragment.binding.i).getAdapter() == null)  {
                    return;
                }
                // Moving onto the last page swaps the next arrow for the done button
                if (((ViewPager)howToPlayFragment.binding.i).getCurrentItem() >= ((ViewPager)howToPlayFragment.binding.i).getAdapter().getCount() - 2) {
                    ((ImageView)howToPlayFragment.binding.d).setVisibility(View.GONE);
                    ((TextView)howToPlayFragment.binding.g).setVisibility(View.VISIBLE);
                } else {
                    ((ImageView)howToPlayFragment.binding.d).setVisibility(View.VISIBLE);
                    ((TextView)howToPlayFragment.binding.g).setVisibility(View.GONE);
                }
                // The visibility check above uses the page before the move: with 4 pages, a tap on
                // item 2 hides the arrow and shows done, then moves to item 3.
                ViewPager viewPager = (ViewPager)howToPlayFragment.binding.i;
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            }
        }
    }
}
