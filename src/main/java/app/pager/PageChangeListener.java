/*
 * Calls the listener's onClear on every scroll callback, and the pager delivers these repeatedly
 * during a swipe. A null listener turns the callback into a no-op.
 */
package app.pager;

import app.views.ButtonCallbacks;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

public final class PageChangeListener  extends SimpleOnPageChangeListener {

    public final ButtonCallbacks listener;

    public PageChangeListener(ButtonCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onPageScrolled(int pos, float offset, int offsetPixels) {
        if (listener != null) {
            listener.onClear();
        }
    }
}
