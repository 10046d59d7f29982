/*
 * Scroll-change listener shared by three screens and picked by type. Type 0 dismisses the change
 * password tooltip on any scroll, type 1 dismisses both registration fragments' tooltips when the
 * activity's scroll view moves vertically, and any other value toggles pull-to-refresh on the
 * jackpot archive screen. target must have the type that its case casts to, or a
 * ClassCastException is thrown.
 */
package listeners;

import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SharedSixValueHolder;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

import jackpot2.JackpotArchiveFragment;

public final class ScrollListener implements
  ViewTreeObserver.OnScrollChangedListener {
    // Selects which screen this listener serves
    public final int type;
    public final Object target;

@Override public final void onScrollChanged() {
    switch (type) {
        case 0: {
            Tooltip tooltip = ((ChangePasswordFragment) target).tooltip;
            if (tooltip != null) {
                tooltip.dismiss();
            }
            return;
        }
        case 1: {
            RegistrationIoMActivity activity = (RegistrationIoMActivity) target;
            int scrollY = activity.views.scrollView.getScrollY();
            // Tooltips are dismissed only when scrollY really changed; e.g. lastScrollY 120 with
            // scrollY 120 does nothing, while 120 to 150 dismisses both. The new value is recorded
            // either way.
            if (activity.lastScrollY != scrollY) {
                activity.firstFragment.dismissTooltip(null);
                activity.secondFragment.dismissTooltip(null);
            }
            activity.lastScrollY = scrollY;
            return;
        }
        default: {
            // Pull-to-refresh only while the page is scrolled to the top
            SharedSixValueHolder binding = ((JackpotArchiveFragment) target).binding;
            ((SwipeRefreshLayout) binding.k).setEnabled(((WebView) binding.m).getScrollY() == 0);
            break;
        }
    }
}

    public ScrollListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
