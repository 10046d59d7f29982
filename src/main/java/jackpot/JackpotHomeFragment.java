/*
 * Serves as the super jackpot's home page, a nested pager holding a games page and an archive page
 * under its own tab strip. M7 reads the flag that JackpotFragment packs into its bundle, O7 binds
 * the pager and tabs, and a8 builds the two pages, gives each tab a custom view and selects the
 * first. PageChangeListener in mode 1 records the selected position in the static selectedTab.
 */
package jackpot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.t_2;
import androidx.viewpager.widget.ViewPager;

import app.ui.dialog.BaseDialogFragment;

import jalvedor.JalveDorErrorBinding;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.tz.R;

import app.velderio.fragments.HelpPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jackpot2.JackpotArchiveFragment;


import app.funds2.TabSelectedListener;

import app.ui.ThemeUtils;

import views.ViewFinder;

public class JackpotHomeFragment extends BaseDialogFragment {

    public JalveDorErrorBinding binding;
    public boolean newFlag = false;
    public HelpPagerAdapter pagerAdapter;
    public int unselectedTextColor;
    public int selectedTextColor;
    /**
     * Static and shared by all instances. PageChangeListener writes it on each page change and
     * replays it once when the pager first comes to rest.
     */
    public static int selectedTab = -1;

    @Override public final int getLayoutId() {
        return R.layout.fragment_jackpot_home;
    }

    @Override public final boolean[] getTabFlags() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        Bundle args = this.m;
        // The flag is taken from "any_new_bool", but only when "any_bool" and "object" are also
        // present, matching the bundle JackpotFragment builds for this page. Otherwise newFlag
        // stays false.
        if (args != null && args.containsKey("any_bool") && args.containsKey("object")) {
            newFlag = args.getBoolean("any_new_bool");
        }
    }

    @Nullable @Override
    public final View O7(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = r7().inflate(R.layout.fragment_jackpot_home, null, false);
        FrameLayout root = (FrameLayout) view;
        // missingId tracks the view being looked up, so the exception names the first absent one,
        // checking the pager before the tabs.
        int missingId = R.id.jp_view_pager;
        ViewPager pager = (ViewPager) ViewFinder.findChildViewById(view, R.id.jp_view_pager);
        if (pager != null) {
            missingId = R.id.tl_top;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(view, R.id.tl_top);
            if (tabLayout != null) {
                binding = new JalveDorErrorBinding(root, root, pager, tabLayout);
                return (FrameLayout) binding.root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void a8(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.a8(view, savedInstanceState);
        unselectedTextColor = ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_text);
        selectedTextColor = ThemeUtils.resolveAttrData(o7(), R.attr.top_tab_selected_text);

        List<Integer> titles = new ArrayList<>();
        // A new adapter is made on each a8, so both pages are built fresh whenever the view is
        // created.
        pagerAdapter = new HelpPagerAdapter(m7());

        t_2 fragment = new app.jackpot2.JackpotFragment();
        Bundle b = new Bundle();
        // Passes newFlag under "any_bool", the same key JackpotFragment uses when it builds the
        // games page itself.
        b.putBoolean("any_bool", newFlag);
        fragment.t8(b);
        pagerAdapter.addFragment(fragment);
        titles.add(R.string.label_games);

        JackpotArchiveFragment fragment2 = new JackpotArchiveFragment();
        pagerAdapter.addFragment(fragment2);
        titles.add(R.string.jp_archive);

        ((ViewPager) binding.pager).setAdapter(pagerAdapter);
        ((ViewPager) binding.pager).addOnPageChangeListener(new PageChangeListener(this, 1));
        ((TabLayout) binding.tabs).setupWithViewPager((ViewPager) binding.pager);

        // titles is indexed by tab position and the tabs come from the adapter's pages, so titles
        // must list the pages in the order they were added.
        for (int i = 0; i < ((TabLayout) binding.tabs).getTabCount(); i++) {
            com.google.android.material.tabs.TabLayout.Tab tab = ((TabLayout) binding.tabs).getTabAt(i);
            ViewGroup slidingTabStrip = (ViewGroup) ((TabLayout) binding.tabs).getChildAt(0);
            View tabView = slidingTabStrip.getChildAt(i);
            tabView.requestLayout();

            tabView = LayoutInflater.from(o7()).inflate(R.layout.jp_custom_tab, null);
            TextView tabText = tabView.findViewById(android.R.id.text1);
            tabText.setTextColor(unselectedTextColor);
            tab.setCustomView(tabView);
            tab.setText(titles.get(i));
        }

        ((TabLayout) binding.tabs).addOnTabSelectedListener(new TabSelectedListener(this, 3));
        ((TabLayout) binding.tabs).selectTab(((TabLayout) binding.tabs).getTabAt(0), true);
    }

}
