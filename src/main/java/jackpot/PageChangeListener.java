/*
 * Reacts to page changes in the two jackpot pagers. Mode 0 serves JackpotFragment and any other
 * mode serves JackpotHomeFragment; the stored fragment is cast to match, so the mode must agree
 * with the fragment's type. Each selection is saved in that fragment's static selectedTab and
 * clears the tab's blue marker. In mode 0 it also refreshes markers through
 * JackpotFragment.updateBlueIcon and may show the one-time quick-pick tooltip.
 */
package jackpot;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.registration.ActionRunnable;

import app.ui.dialog.BaseDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import app.resources3.ViewIds;
import commonres.CommonLayouts;

import jackpot2.JackpotArchiveFragment;

import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

public final class PageChangeListener implements OnPageChangeListener {

    /**
     * True until the first scroll callback at rest replays the saved tab. Nothing sets it back to
     * true, so the replay happens once per listener.
     */
    public boolean pending;
    public final int mode;
    public final BaseDialogFragment fragment;

    public PageChangeListener(BaseDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.pending = true;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 0:
                // Zero offset and zero pixels mean the pager rests exactly on a page. The first
                // such callback re-runs onPageSelected with the saved position, so markers and
                // tooltip match it.
                if (pending && positionOffset == 0 && positionOffsetPixels == 0) {
                    onPageSelected(JackpotFragment.selectedTab);
                    pending = false;
                }
                break;
            default:
                if (pending && positionOffset == 0 && positionOffsetPixels == 0) {
                    onPageSelected(JackpotHomeFragment.selectedTab);
                    pending = false;
                }
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (mode) {
            case 0: {

                // Saved before any checks, so even a negative position is stored.
                JackpotFragment.selectedTab = position;
                TabLayout tabs = (TabLayout) ((JackpotFragment) fragment).binding.tabs;
                if (tabs != null && position >= 0) {

                    if (tabs.getTabAt(position) != null && tabs.getTabAt(position).getCustomView() != null) {

                        tabs.getTabAt(position).getCustomView()
                                .findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                    }

                    // Worked case: if the home page's position equals the selected tab, pos is 1
                    // and type 3 reads getSelOddsJackpot; otherwise pos is 0 and type 6 reads
                    // getSelOddsJp2020. Markers can only appear when both super and plain jackpot
                    // exist, which is passed as enabled.
                    if (((JackpotFragment) fragment).pagerAdapter.q(position) instanceof JackpotHomeFragment) {
                        int pos = position != tabs.getSelectedTabPosition() ? 0 : 1;
                        JackpotFragment.updateBlueIcon((JackpotFragment) fragment, tabs.getTabAt(pos), position == tabs.getSelectedTabPosition() ? 3 : 6, ((JackpotFragment) fragment).hasSuperJackpot && ((JackpotFragment) fragment).hasJackpot);
                    } else if (((JackpotFragment) fragment).pagerAdapter.q(position) instanceof JackpotFragment2 && tabs.getTabCount() > 1) {
                        if (tabs.getTabCount() > 0) {
                            JackpotFragment.updateBlueIcon((JackpotFragment) fragment, tabs.getTabAt(0), 6, ((JackpotFragment) fragment).hasSuperJackpot && ((JackpotFragment) fragment).hasJackpot);
                        }
                    } else if (((JackpotFragment) fragment).pagerAdapter.q(position) instanceof JackpotArchiveFragment) {
                        // The archive page likewise refreshes the first tab's marker against the
                        // type 6 selections.
                        JackpotFragment.updateBlueIcon((JackpotFragment) fragment, tabs.getTabAt(0), 6, ((JackpotFragment) fragment).hasSuperJackpot && ((JackpotFragment) fragment).hasJackpot);
                    }

                    // Only these tab and jackpot combinations show the quick-pick tooltip
                    if (position == 0 && ((JackpotFragment) fragment).megaActive && ((JackpotFragment) fragment).showTooltip) {
                    } else if (((JackpotFragment) fragment).hasJackpot && !((JackpotFragment) fragment).hasMegaJackpot && position == (((JackpotFragment) fragment).hasJackpot ? 1 : 0) && ((JackpotFragment) fragment).superActive && ((JackpotFragment) fragment).showTooltip) {
                    } else if (((JackpotFragment) fragment).hasMegaJackpot && !((JackpotFragment) fragment).hasJackpot && position == (((JackpotFragment) fragment).hasMegaJackpot ? 1 : 0) && ((JackpotFragment) fragment).superActive && ((JackpotFragment) fragment).showTooltip) {
                    } else {
                        // Reached when none of the three tooltip cases hold. Example: with
                        // hasJackpot, no mega, superActive and showTooltip, only position 1
                        // passes, and position 0 returns here because megaActive stays false
                        // without a mega jackpot.
                        return;
                    }

                    Context context = ((JackpotFragment) fragment).o7();
                    String text = ((JackpotFragment) fragment).tooltipText;
                    // The cast requires the context o7 returns to be an Activity, since the layout
                    // is inflated against that activity's tooltip container.
                    View layout = LayoutInflater.from(context).inflate(CommonLayouts.v_tooltip_toast, ((Activity) context).findViewById(ViewIds.tooltip_toast_container));
                    TextView textView = layout.findViewById(ViewIds.tv_text);
                    textView.setText(text);
                    Toast toast = new Toast(context);
                    toast.setDuration(Toast.LENGTH_LONG);
                    // The toast is kept on the fragment, so JackpotFragment's Q7 can cancel it.
                    toast.setView(layout);
                    ((JackpotFragment) fragment).toast = toast;
                    ((View) ((JackpotFragment) fragment).binding.toastView).setVisibility(View.VISIBLE);
                    ((JackpotFragment) fragment).toast.show();
                    ((JackpotFragment) fragment).showTooltip = false;
                    AppPreferences preferences = (AppPreferencesImpl) ((JackpotFragment) fragment).presenter.preferences;
                    synchronized (preferences.sharedPreferences) {
                        preferences.sharedPreferences.edit().putBoolean("show_jp_tooltip", false).apply();
                    }
                    ((JackpotFragment) fragment).handler = new Handler(Looper.getMainLooper());
                    ((JackpotFragment) fragment).handler.postDelayed(
                            new ActionRunnable(this, 16),
                            6000L
                    );
                }
                break;
            }

            default: {

                // Mode 1 only records the position and hides that tab's blue marker.
                JackpotHomeFragment.selectedTab = position;
                TabLayout tabs = (TabLayout) ((JackpotHomeFragment) fragment).binding.tabs;
                if (tabs != null && position >= 0 && tabs.getTabAt(position) != null && tabs.getTabAt(position).getCustomView() != null) {
                    tabs.getTabAt(position).getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

}
