/*
 * Serves HomeFragment in two roles: as a tab configuration strategy it labels each tab from
 * tabAdapter.titles, and as the sports list listener it handles sport taps. Tapping a sport other
 * than the selected one logs an analytics event and builds a new pager adapter from the fragment's
 * existing page fragments. It then swaps in a new tab mediator, resets the tab choice and scrolls
 * the sports list. Every tap, new or repeated, then shows the first page and marks the sport
 * selected.
 */
package app.matches.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters.CountListener;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.tz.R;
import app.features.RegionFlags;
import pager.PagerFragmentAdapter;
import runnables.PositionRunnable;
import app.main.SportsAdapter;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy;
import app.ui.ValueUtils;

public final class HomeTabCallback implements TabConfigurationStrategy, CountListener {
    public final int index;
    public final HomeFragment fragment;
    /**
     * The mediator this instance attached in onSportSelected, detached before the next rebuild; it
     * is null until the first sport change.
     */
    private TabLayoutMediator mediator;

    public HomeTabCallback(HomeFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int index) {
        switch (this.index) {
            case 0:
                tab.setText(fragment.tabAdapter.titles.get(index));
                break;
            default:
                tab.setText(fragment.tabAdapter.titles.get(index));
                break;
        }
    }

    @Override
    public final void onSportSelected(long sportId, int sportPosition) {
        SportsAdapter sportsAdapter = fragment.sportsAdapter;
        if (sportsAdapter.selectedSportId != sportId) {

            // Falls back to an empty name when the items are empty or the position is past the
            // end.
            String sportName = ValueUtils.isNotEmpty(sportsAdapter.items)
                    && sportsAdapter.items.size() > sportPosition
                    ? ((Sport) sportsAdapter.items.get(sportPosition)).getName() : "";
            Bundle bundle = new Bundle();
            bundle.putString("which_sport", sportName);
            fragment.analytics.sportsRepository.logEventWithParams("User_tabs_on_a_Sport", bundle);

            fragment.selectedSportId = sportId;
            // The same page fragment instances are reused in the new adapter. Popular and goal
            // rush are added only when their flag is set and the new sport id is at most 1, so
            // switching from id 1 to id 5 drops those two tabs.
            fragment.tabAdapter = new PagerFragmentAdapter(fragment.m7(), fragment.U);
            fragment.tabAdapter.addFragment(fragment.highlightsFragment, fragment.B7(R.string.tab_highlights));

            // Popular games
            if (fragment.hasPopular && sportId <= 1L) {
                fragment.tabAdapter.addFragment(fragment.popularFragment, fragment.B7(R.string.tab_popular_games));
            }
            // Goal rush
            if (fragment.hasGarroBex && sportId <= 1L) {
                fragment.tabAdapter.addFragment(fragment.garroBexFragment, fragment.B7(R.string.tab_goal_rush));
            }

            fragment.tabAdapter.addFragment(fragment.todayFragment, fragment.B7(R.string.tab_today));
            fragment.tabAdapter.addFragment(fragment.upcomingFragment, fragment.B7(R.string.tab_upcoming));
            fragment.tabAdapter.addFragment(fragment.countriesFragment, fragment.B7(RegionFlags.useLeagues() ? R.string.tab_leagues : R.string.tab_countries));
            // The old mediator is detached before the adapter is replaced, so it stops updating
            // tabs for the previous adapter.
            if (mediator != null) {
                mediator.detach();
            }
            ((ViewPager2) fragment.binding.viewPager).setAdapter(fragment.tabAdapter);
            mediator = new TabLayoutMediator((TabLayout) fragment.binding.tabLayout, (ViewPager2) fragment.binding.viewPager, new HomeTabCallback(fragment, 2));
            mediator.attach();
            fragment.selectedTab = HomeFragment.DEFAULT_TAB;
            // For any sport but the last, a PositionRunnable is posted with that position; for the
            // last sport, the list scrolls to its final item.
            if (sportPosition + 1 < fragment.sportsAdapter.getItemCount()) {
                ((RecyclerView) fragment.binding.recyclerView).post(new PositionRunnable(fragment, sportPosition, 8));
            } else {
                ((RecyclerView) fragment.binding.recyclerView).post(new ScrollToEdgeRunnable(fragment, 0));
            }

        }
        ((ViewPager2) fragment.binding.viewPager).setCurrentItem(0);
        fragment.sportsAdapter.setSelectedSportId(sportId);
    }

}
