/*
 * Hosts the jackpot screen as a tab layout over a view pager with two pages: a games page
 * (JP2020WidgetFragment) and an archive page (JackpotArchiveFragment). The lifecycle sets things
 * up in order. A0 reads the start flag from the fragment arguments, onCreateView inflates and
 * binds the views, and onViewCreated builds the pages and then the tabs. The start flag is passed
 * on to both child fragments and also feeds getFeatureFlags.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import jackpot.PageChangeListener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.jackpots.archive.JackpotArchiveFragment;
import com.evtario.sportpesa.ui.jackpots.jp2020.JP2020WidgetFragment;

import viewmodel.FragmentViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import listeners.TabSelectedListener;

import n3.e_2;

import bindings.JackpotHomeBinding;

import adapters.JackpotPagerAdapter;

import utils.ColorUtils;

public class JackpotHomeFragment
        extends BaseFragmentMVVM<BaseViewModel> {
    public JackpotHomeBinding binding;
    public JackpotPagerAdapter pagerAdapter;

    /**
     * Stays false unless A0 finds both expected keys in the arguments.
     */
    public boolean startWithArchive = false;
    public int unselectedTabColor, selectedTabColor;

    public static int selectedTabPosition = -1;

    @Override
    public final BaseViewModel createViewModel() {
        return (BaseViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(BaseViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jackpot_home;
    }

    /**
     * The second entry is read from startWithArchive each time this is called, so its value
     * depends on whether A0 has already run.
     */
    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]
                        {
                             false,
                             startWithArchive, true, true, true
                        };
    }

    @Override
    public final void A0(Bundle bundle) {
        super.A0(bundle);
        Bundle argBundle = this.m;
        // Both keys must be present before the flag is read; if the arguments are missing or
        // either key is absent, startWithArchive keeps its current value.
        if (argBundle != null && argBundle.containsKey("any_bool") && argBundle.containsKey("object")) {
            this.startWithArchive = argBundle.getBoolean("any_new_bool");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parentViewGroup, Bundle savedInstanceState) {
        // The view is inflated without attaching it to a parent, and the root must be a
        // FrameLayout, because the cast below fails otherwise.
        final View inflate = this.e0().inflate(R.layout.fragment_jackpot_home, null, false);
        final FrameLayout frameLayout = (FrameLayout) inflate;
        // id of the view that is looked up last, reported when it is missing
        int missingViewId = R.id.jp_view_pager;
        final ViewPager viewPager = (ViewPager) e_2.m(inflate, R.id.jp_view_pager);
        if (viewPager != null) {
            missingViewId = R.id.tl_top;
            final TabLayout tabLayout = (TabLayout) e_2.m(inflate, R.id.tl_top);
            if (tabLayout != null) {
                this.binding = new JackpotHomeBinding(frameLayout, frameLayout, viewPager, tabLayout);
                return (FrameLayout) this.binding.root;
            }
        }

        // Reached only when one of the two lookups returns null, so the message names the view
        // that was missing.
        throw new NullPointerException("Missing required view with ID: " + inflate.getResources().getResourceName(missingViewId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both colors are resolved from theme attributes before any tab views are inflated,
        // because the loop below uses the unselected color.
        this.unselectedTabColor = ColorUtils.getColorFromAttr(this.b0(), R.attr.top_tab_text);
        this.selectedTabColor = ColorUtils.getColorFromAttr(this.b0(), R.attr.top_tab_selected_text);

        // Holds one title resource per page, in the same order as the addFragment calls, because
        // the tab loop reads it by tab position.
        List<Integer> tabTitles = new ArrayList<>();

        pagerAdapter = new JackpotPagerAdapter(this.a0());

        Bundle bundle = new Bundle();
        // Both pages get the same startWithArchive value under the same key.
        bundle.putBoolean("any_bool", startWithArchive);
        JP2020WidgetFragment fragment = new JP2020WidgetFragment();
        fragment.i1(bundle);
        pagerAdapter.addFragment(fragment);
        tabTitles.add(R.string.label_games);
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("any_bool", startWithArchive);
        JackpotArchiveFragment frag2 = new JackpotArchiveFragment();
        frag2.i1(bundle2);
        pagerAdapter.addFragment(frag2);
        tabTitles.add(R.string.jp_archive);

        ((ViewPager) binding.viewPager).setAdapter(pagerAdapter);
        ((ViewPager) binding.viewPager).b(new PageChangeListener(this, 1));

        ((TabLayout) binding.tabLayout).setupWithViewPager((ViewPager) binding.viewPager);

        // setupWithViewPager has already created one tab per adapter page, so with two pages this
        // loop runs for positions 0 and 1.
        for (int position = 0; position < ((TabLayout) binding.tabLayout).getTabCount(); ++position) {
            final b_2 tab = ((TabLayout) binding.tabLayout).j(position);
            ((ViewGroup) ((TabLayout) binding.tabLayout).getChildAt(0)).getChildAt(position).requestLayout();
            final View customView = LayoutInflater.from(this.b0()).inflate(R.layout.jp_custom_tab, null);
            ((TextView) customView.findViewById(android.R.id.text1)).setTextColor(this.unselectedTabColor);

            // The custom view is set before the title, and its text starts in the unselected
            // color.
            tab.b(customView);
            tab.e(tabTitles.get(position));
        }
        ((TabLayout) binding.tabLayout).a(new TabSelectedListener(this, 3));
        ((TabLayout) binding.tabLayout).n(((TabLayout) binding.tabLayout).j(0), true);
    }
}
