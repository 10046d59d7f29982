/*
 * Builds the home screen as a tab strip over a ViewPager with four pages: highlights and today
 * (both MatchesFragment), upcoming, and countries. onCreate registers this fragment with
 * MainActivity as its request and push-page listener and fills the pager adapter. onViewCreated
 * then attaches that adapter to the pager and tabs. The tabIndex field is shared state: openTab
 * and page selection write it, and onViewCreated and makeRequest read it to reselect a page. Both
 * makeRequest overloads retitle the fourth tab according to the sport id.
 */
package com.evtario.sportpesa.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.ViewPagerAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.home.HomePresenter;
import com.evtario.sportpesa.mvp.home.HomeView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.OnPushPageListener;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.utils.SportIcons;

import java.util.Arrays;
import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, OnPushPageListener,
        RequestListener {

    /**
     * Tab codes passed to MatchesFragment.newInstance to choose which list a page shows. They
     * start at 1, so they are not pager positions: highlights has code 1 but sits at position 0.
     */
    public static final int TAB_HIGHLIGHTS = 1;
    public static final int TAB_TODAY = 2;
    public static final int TAB_UPCOMING = 3;
    /**
     * Sports whose fourth tab is titled tournaments instead of countries. The array holds boxed
     * Long values, so a long passed to contains is autoboxed and compared by value.
     */
    Long[] sportsWithTournaments = new Long[]{
            SportIcons.TENNIS.getSportId(),
            SportIcons.RUGBY.getSportId(),
            SportIcons.BOXING.getSportId(),
            SportIcons.MMA.getSportId(),
            SportIcons.MOTORSPORT.getSportId()
    };
    @BindView(R.id.tl_top)
    TabLayout tlTop;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Assigned by the presenter binder, not by this class.
     */
    HomePresenter presenter;
    private ViewPagerAdapter adapter;
    /**
     * Pager position to restore. 0 is both the first tab and the default, so a value of 0 never
     * forces a page change.
     */
    private int tabIndex;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The casts below make this fragment usable only inside MainActivity; any other host
        // activity throws ClassCastException.
        super.onCreate(savedInstanceState);

        ((MainActivity) getActivity()).setRequestListener(this);
        ((MainActivity) getActivity()).setPushPageListener(this);

        // Prepare view-pager
        adapter = new ViewPagerAdapter(getChildFragmentManager());

        // Insertion order fixes the pager positions 0 to 3; changeTabTitleInCountries relies on
        // the countries page being at index 3.
        adapter.addFrag(MatchesFragment.newInstance(TAB_HIGHLIGHTS), getString(R.string.tab_highlights));
        adapter.addFrag(MatchesFragment.newInstance(TAB_TODAY), getString(R.string.tab_today));
        adapter.addFrag(UpcomingFragment.newInstance(), getString(R.string.tab_upcoming));
        adapter.addFrag(CountriesFragment.newInstance(), getString(R.string.tab_countries));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With four pages, a limit of 3 keeps every other page alive, so no page is destroyed when
        // the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                // Calls onAttach again on all four child pages on every selection, so whatever
                // those fragments do in onAttach reruns at each tab change.
                for (Fragment fragment : adapter.getFragments()) {
                    fragment.onAttach(getContext());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        // The adapter must be set before setupWithViewPager, so the tab layout builds its tabs
        // from the adapter's titles.
        viewPager.setAdapter(adapter);
        tlTop.setupWithViewPager(viewPager);
        // Restores a tab chosen through openTab before the view existed, or the one in use before
        // the view was recreated.
        if (tabIndex != 0)
            viewPager.setCurrentItem(tabIndex);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_home;
    }

    @Override
    public void refreshFavorites(List<Integer> favoriteIds) {

    }

    @Override
    public void makeRequest(List<Market> matches, List<Market> nextMatches, long sportId) {
        // viewPager is null until the view is bound, so a request that arrives earlier only
        // retitles the tab. In both branches the pager moves to tabIndex; for example, 0 selects
        // highlights.
        if (viewPager != null) {
            if (tabIndex != 0)
                viewPager.setCurrentItem(tabIndex);
            else
                viewPager.setCurrentItem(0);
        }

        changeTabTitleInCountries(sportId);
    }

    @Override
    public void makeRequest(long sportId) {
        changeTabTitleInCountries(sportId);
    }

    @Override
    public void removeSpecificOdds(long sportId) {

    }

    @Override
    public void clearAllSelectedOdds() {

    }

    @Override
    public void notifyPreMatchAdapter() {

    }

    @Override
    public void openTab(int tabIndex) {
        // Only records the index; the pager moves on the next onViewCreated or makeRequest, not
        // here.
        this.tabIndex = tabIndex;
    }

    @Override
    public void notifyJackpotAdapter(int status, int jackpotId) {

    }

    private void changeTabTitleInCountries(long sportId) {
        // Called from makeRequest, which can run before the view or the adapter exists.
        if (tlTop == null || adapter == null) {
            return;
        }

        // Index 3 is the countries page. For example, a tennis sport id switches both the adapter
        // title and the visible tab text to tournaments, and any other id switches them back to
        // countries.
        TabLayout.Tab countryTab = tlTop.getTabAt(3);
        if (Arrays.asList(sportsWithTournaments).contains(sportId)) {
            adapter.changeTitleFragment(3,
                    getString(R.string.tab_tournaments));
            countryTab.setText(getString(R.string.tab_tournaments));
        } else {
            adapter.changeTitleFragment(3,
                    getString(R.string.tab_countries));
            countryTab.setText(getString(R.string.tab_countries));
        }
    }
}
