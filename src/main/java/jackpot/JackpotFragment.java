/*
 * Hosts the jackpot screen: a tab strip over a view pager whose pages depend on which jackpots the
 * presenter reports. M7 reads the launch bundle and asks the presenter for configuration.
 * setJackpotFlags stores which jackpots exist, and setJackpotSummary later uses those flags to
 * rebuild the pages, the custom tab views, the icons and the initial selection. PageChangeListener
 * in mode 0 and updateBlueIcon read and write this fragment's public fields (binding,
 * pagerAdapter, flags, toast, handler) and the static selectedTab, so changing those fields
 * affects tab markers and the quick-pick tooltip.
 */
package jackpot;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import bindings.AboutBetSpinnerBinding;

import androidx.annotation.Nullable;
import androidx.fragment.app.t_2;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.BaseDialogFragment;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import compat.DrawableResolver;

import app.velderio.fragments.HelpPagerAdapter;

import app.main.HomeView;

import jackpot2.JackpotArchiveFragment;


import app.jackpot.JackpotPresenter;
import app.jackpot.JackpotView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

import app.features.RegionFlags;

import app.funds2.TabSelectedListener;

import app.ui.ThemeUtils;

import uilisteners.EnterMessageTouchListener;

import views.ViewFinder;

@SuppressLint("NonConstantResourceId")
public class JackpotFragment extends BaseDialogFragment implements JackpotView, HomeView {

    public JackpotPresenter presenter;

    public AboutBetSpinnerBinding binding;

    public Handler handler;
    public Toast toast;
    public boolean showTooltip;
    public HelpPagerAdapter pagerAdapter;
    public int unselectedColor;
    public int selectedColor;
    public boolean megaActive;
    public boolean superActive;
    public boolean gamesFirst = false;
    public String tooltipText;
    public boolean hasSuperJackpot;
    public boolean hasMegaJackpot;
    public boolean hasJackpot;
    public boolean showIconTab;
    /**
     * Static, so the position is shared by every instance and outlives any single one. M7
     * overwrites it from the "show" argument, and PageChangeListener writes it on each page change
     * and replays it once when the pager first comes to rest.
     */
    public static int selectedTab = -1;

    @Override public final int getLayoutId() {
        return R.layout.fragment_jackpots;
    }

    /**
     * Only the second of the five flags varies. It follows gamesFirst, so it reflects the bundle
     * value only after M7 has read it.
     */
    @Override public final boolean[] getTabFlags() {
        return new boolean[]{false, gamesFirst, true, true, true};
    }

    /**
     * The bundle carries exactly the two keys M7 checks for. If either is dropped, M7 ignores
     * both, leaving gamesFirst false and the static selectedTab unchanged.
     */
    public static JackpotFragment newInstance(boolean gamesFirst, int show) {
        JackpotFragment jackpotFragment = new JackpotFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("any_bool", gamesFirst);
        bundle.putInt("show", show);
        jackpotFragment.t8(bundle);
        return jackpotFragment;
    }

    @Override
    public final void clearJackpot() {
        ((MainActivity)listener).presenter.updateFreeJackpot(null);
    }

    @Override
    public final void M7(Bundle bundle) {

        super.M7(bundle);

        tooltipText = B7(R.string.tooltip_quickpick_text);
        ((MainActivity)u6()).addListener(this);
        // Both keys must be present before either is read, so a partial bundle leaves the defaults
        // untouched.
        Bundle args = this.m;
        if(args!=null && args.containsKey("any_bool") && args.containsKey("show")){
            gamesFirst = args.getBoolean("any_bool");
            selectedTab = this.m.getInt("show");
        }
        // Placed after the argument reads, so gamesFirst and selectedTab hold their launch values
        // before configuration loading starts.
        presenter.loadJackpotConfig();
    }

    @Nullable @Override
    public final View O7(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_jackpots, null, false);
        FrameLayout root = (FrameLayout) view;
        // missingId always names the view currently being looked up, so the exception reports the
        // first absent one. For example, if tl_top is found but v_toast is absent, the message
        // names v_toast.
        int missingId = R.id.tl_top;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tl_top);
        if (tabLayout != null) {
            missingId = R.id.v_toast;
            View toastView = ViewFinder.findChildViewById(view, R.id.v_toast);
            if (toastView != null) {
                missingId = R.id.viewPager;
                ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.viewPager);
                if (pager != null) {
                    // The binding is created only when all three views exist. setJackpotSummary
                    // and setJackpotEnabled then read tabs, toastView and pager from it without
                    // re-checking.
                    binding = new AboutBetSpinnerBinding(root, root, tabLayout, toastView, pager, 19);
                    return binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setJackpotEnabled(boolean b) {
        ((View) binding.toastView).setVisibility(b? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setJackpotFlags(boolean hasSuperJackpot, boolean hasMegaJackpot, boolean hasJackpot) {
        // These values are only stored here. They take effect on the next setJackpotSummary, which
        // reads them to choose the pages, so they must be set before that call.
        this.hasSuperJackpot = hasSuperJackpot;
        this.hasMegaJackpot = hasMegaJackpot;
        this.hasJackpot = hasJackpot;
    }

    @Override public final void showError() {

    }

    @Override
    public final void showEmpty() {
        // Hides the blue marker on the second tab only. updateScore handles the first tab in the
        // same way.
        if (binding != null && binding.tabs != null) {
            com.google.android.material.tabs.TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(1);
            if(tab!=null){
                tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void updateScore(int home, int away) {
        // Hides the blue marker on the first tab, the counterpart of showEmpty, which handles the
        // second.
        if (binding != null && binding.tabs != null) {
            com.google.android.material.tabs.TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(0);
            if(tab!=null){
                tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void showSports(List list) {

    }

    @Override
    public final void Q7() {
        super.Q7();
        // The toast is set only when PageChangeListener shows the tooltip, so it can still be null
        // here.
        if (toast != null) {
            toast.cancel();
        }
    }

    @Override
    public final void a8(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        // The colours come from theme attributes, so they follow the active theme.
        // setJackpotSummary paints every custom tab in unselectedColor first.
        unselectedColor = ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_text_jp);
        selectedColor = ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_selected_text_jp);
        // The adapter is created once here and reused: setJackpotSummary clears and refills it
        // rather than replacing it, so it must exist before the first summary arrives.
        pagerAdapter = new HelpPagerAdapter(m7());
        // Defaults to true, so the quick-pick tooltip shows until PageChangeListener stores false
        // under this same key after showing it once.
        showTooltip = ((AppPreferencesImpl)presenter.preferences).sharedPreferences.getBoolean("show_jp_tooltip", true);
        // setJackpotSummary uses this for the red dot on the first tab when both super and plain
        // jackpots exist, and then stores false under "show_jp_red_dot".
        showIconTab = ((AppPreferencesImpl)presenter.preferences).isShowJpRedDot();

        ((View) binding.toastView).setOnTouchListener(new EnterMessageTouchListener(this, 2));
    }

    @Override
    public final void refresh() {

    }

    @Override
    public final void setJackpotSummary(JackpotSummary jackpotSummary, String currency) {
        // The pages are rebuilt from scratch on each call, so a repeated summary replaces the tabs
        // rather than appending to them.
        pagerAdapter.clearFragments();
        List<Integer> titles = new ArrayList<>();
        List<Integer> icons = new ArrayList<>();
        // The mega page adds a title but no icon, which is how titles can end up one longer than
        // icons.
        if (hasMegaJackpot) {
            // megaActive and superActive later decide whether PageChangeListener shows the tooltip
            // for the selected page.
            megaActive = jackpotSummary.isActive(true);
            pagerAdapter.addFragment(JackpotFragment2.newInstance(true, jackpotSummary, currency, gamesFirst, pagerAdapter.c()));
            titles.add(R.string.tab_megajackpot);
        }

        // Games and archive pages are added directly only when plain jackpot is the sole type.
        // When a super jackpot exists, the same two pages are built inside JackpotHomeFragment
        // instead.
        if (hasJackpot && !hasMegaJackpot && !hasSuperJackpot) {
            t_2 fragment = new app.jackpot2.JackpotFragment();
            Bundle b = new Bundle();
            b.putBoolean("any_bool", gamesFirst);
            fragment.t8(b);
            pagerAdapter.addFragment(fragment);
            titles.add(R.string.label_games);
            icons.add(R.drawable.ic_picks);

            pagerAdapter.addFragment(new JackpotArchiveFragment());
            titles.add(R.string.jp_archive);
            icons.add(R.drawable.ic_archive);
        } else if (hasSuperJackpot) {
            Bundle b = new Bundle();
            t_2 newFragment = new JackpotHomeFragment();
            b.putBoolean("any_bool", true);
            // JackpotHomeFragment reads "any_new_bool" only when "any_bool" and "object" are both
            // present, so all three keys are needed for gamesFirst to reach its games page.
            b.putParcelable("object", Parcels.wrap(jackpotSummary));
            b.putString("currency", currency);
            b.putBoolean("any_new_bool", gamesFirst);
            b.putInt("id", pagerAdapter.c());
            newFragment.t8(b);
            pagerAdapter.addFragment(newFragment);
            // The title is chosen by region, checking KE first, then TZ, and otherwise falling
            // back to the default string.
            titles.add(RegionFlags.isKe() ? R.string.tab_superjackpot_ke : RegionFlags.isTz() ? R.string.tab_superjackpot_tz : R.string.tab_superjackpot);
            icons.add(R.drawable.ic_mega_jackpot_pro);
        }

        // With a super jackpot, a regular jackpot page follows the home page, so the tabs run home
        // page, then jackpot page.
        if (hasSuperJackpot) {
            superActive = jackpotSummary.isActive(false);
            pagerAdapter.addFragment(JackpotFragment2.newInstance(false, jackpotSummary, currency, gamesFirst, pagerAdapter.c()));
            titles.add(R.string.tab_jackpot);
            icons.add(R.drawable.ic_jackpot);
        }

        // The adapter is attached only on the first call. Later calls keep the same adapter, whose
        // pages were refilled above.
        if(((ViewPager) binding.pager).getAdapter() == null)
            ((ViewPager) binding.pager).setAdapter(pagerAdapter);

        ((ViewPager) binding.pager).clearOnPageChangeListeners();
        ((TabLayout) binding.tabs).clearOnTabSelectedListeners();
        ((ViewPager) binding.pager).addOnPageChangeListener(new PageChangeListener(this, 0));
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);

        // titles is indexed by tab position. When mega is present, titles has one more entry than
        // icons, so icons are offset to line up with the trailing tabs.
        for (int i = 0; i < ((TabLayout) binding.tabs).getTabCount(); i++) {
            // The tab's existing view in the strip is asked to lay out again before the tab is
            // given its custom view.
            com.google.android.material.tabs.TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(i);
            ViewGroup slidingTabStrip = (ViewGroup) ((TabLayout) binding.tabs).getChildAt(0);
            View tabView = slidingTabStrip.getChildAt(i);
            tabView.requestLayout();

            // Each tab gets a freshly inflated jp_custom_tab view whose text starts in
            // unselectedColor.
            tabView = LayoutInflater.from(o7()).inflate(R.layout.jp_custom_tab, null);
            ImageView tabImage = tabView.findViewById(R.id.iv_icon);
            TextView tabText = tabView.findViewById(android.R.id.text1);
            TextView tabResult = tabView.findViewById(R.id.tv_result_tab);
            tabText.setTextColor(unselectedColor);
            tabResult.setTextColor(unselectedColor);

            tabText.setText(RegionFlags.isKe() || RegionFlags.isTz() ? R.string.tab_superjackpot_tz : R.string.tab_superjackpot);

            tabImage.setVisibility(View.VISIBLE);

            // Worked case: with mega and super present, titles has 3 entries and icons 2, giving
            // an offset of 1. Tab 0 gets no icon, tab 1 gets icons[0] and tab 2 gets icons[1].
            // With only plain jackpot, both lists have 2 entries, so the offset is 0. Mega alone
            // leaves icons empty, so no tab gets an icon.
            if(icons.size()>0 && i >= titles.size() - icons.size()) {
                tabImage.setImageDrawable(DrawableResolver.getDrawable(o7(), icons.get(i - (titles.size() - icons.size()))));

                // Only the tab matching the static selectedTab gets the selected tint; all others
                // get the normal tab tint.
                if (i == selectedTab)
                    tabImage.setColorFilter(ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_selected_text_jp));
                else
                    tabImage.setColorFilter(ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_text_jp));
            }

            tab.setCustomView(tabView);
            tab.setText(titles.get(i));
        }

        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabSelectedListener(this, 4));
        // This applies only when both super and plain jackpot exist. The first tab's red dot
        // follows showIconTab. The second tab always hides its icon and shows its result text only
        // when super is not active. Afterwards, false is stored under "show_jp_red_dot".
        if (hasSuperJackpot && hasJackpot) {
            if (((TabLayout) binding.tabs).getTabCount() > 0) {
                ((TabLayout) binding.tabs).getTabAt(0).getCustomView().findViewById(R.id.img_icon_tab).setVisibility(showIconTab ? View.VISIBLE : View.GONE);
            }
            if (((TabLayout) binding.tabs).getTabCount() > 1) {
                com.google.android.material.tabs.TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(1);
                if (superActive) {
                    tab.getCustomView().findViewById(R.id.img_icon_tab).setVisibility(View.GONE);
                    tab.getCustomView().findViewById(R.id.tv_result_tab).setVisibility(View.GONE);
                } else {
                    tab.getCustomView().findViewById(R.id.img_icon_tab).setVisibility(View.GONE);
                    tab.getCustomView().findViewById(R.id.tv_result_tab).setVisibility(View.VISIBLE);
                }
            }
            AppPreferences preferences = (AppPreferencesImpl) presenter.preferences;
            // The edit is made while holding the SharedPreferences object's lock, the same lock
            // PageChangeListener takes when it stores the tooltip flag.
            synchronized (preferences.sharedPreferences) {
                preferences.sharedPreferences.edit().putBoolean("show_jp_red_dot", false).apply();
            }
        }

        // Guards against an empty strip, since getTabAt returns null when the index is out of
        // range. The index comes from presenter.refreshCount.
        if(((TabLayout) binding.tabs).getTabCount()>0){
            ((TabLayout) binding.tabs).getTabAt(presenter.refreshCount).select();
        }

        ((TabLayout) binding.tabs).selectTab(((TabLayout) binding.tabs).getTabAt(selectedTab), true);

        ((TabLayout) binding.tabs).setVisibility(titles.size() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the blue marker only when the fragment has a plain jackpot, enabled is true and the
     * stored selection map for the type is non-empty. Type 6 reads getSelOddsJp2020, 2 reads
     * getSelOddsMegaJkpt and 3 reads getSelOddsJackpot; any other type leaves the map null. Every
     * other case hides the marker, and a null tab or custom view is skipped. Example: type 3 with
     * two stored selections and enabled true shows it, while the same input with enabled false
     * hides it.
     */
    public static void updateBlueIcon(JackpotFragment fragment, com.google.android.material.tabs.TabLayout.Tab tab, int type, boolean enabled) {
        if (fragment.hasJackpot) {
            JackpotPresenter presenter = fragment.presenter;
            boolean jackpotType = false;
            Map total = null;
            if (type == 6) {
                total = ((AppPreferencesImpl) presenter.preferences).getSelOddsJp2020();
            } else if (type == 2) {
                total = ((AppPreferencesImpl) presenter.preferences).getSelOddsMegaJkpt();
            } else if (type == 3) {
                total = ((AppPreferencesImpl) presenter.preferences).getSelOddsJackpot();
            }
            if (total != null && total.size() > 0) {
                jackpotType = true;
            }

            if (jackpotType && enabled) {
                if(tab != null && tab.getCustomView() != null) {
                    tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        if(tab != null && tab.getCustomView() != null) {
            tab.getCustomView().findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
        }
    }

    @Override
    public final void hideProgress() {}

    @Override
    public final void selectSport(long time) {}

    @Override
    public final void clearSelection() {}
}
