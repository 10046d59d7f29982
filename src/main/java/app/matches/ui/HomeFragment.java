/*
 * Home screen fragment that pairs a horizontal sports list with a tabbed pager of match pages.
 * Setup reads two argument flags, inflates and binds the three required views, and builds the
 * tabs, adding the popular and goal-rush pages only for sport ids up to 1. It then attaches the
 * pager, tab layout and sports adapter and widens the pager's swipe threshold. showSports picks
 * the selected sport, fills and scrolls the list, and saves the choice; sport taps go to
 * HomeTabCallback, which rebuilds the tabs. setDefaultMarkets broadcasts markets as JSON to the
 * pages and retitles the last tab.
 */
package app.matches.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import bindings.AboutBetSpinnerBinding;
import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.SmoothLinearLayoutManager;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import app.features.RegionFlags;
import app.ui.dialog.BaseDialogFragment;
import app.telvaro.GarroBexFragment;
import com.google.gson.Gson;
import app.markets.MarketsPresenter;
import app.markets.MarketsView;
import pager.PagerFragmentAdapter;
import sports.SportType;
import app.main.SportsAdapter;
import sports.SportsView;
import com.google.android.material.tabs.TabLayoutMediator;
import tasks.SportsTask;
import app.ui.ValueUtils;
import views.ViewFinder;
import main.HomeSection;
import app.di.ComponentHolder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class HomeFragment
		extends BaseDialogFragment
		implements SportsView, MarketsView, HomeSection {

	public com.evtario.sportpesa.ui.home.upcoming.GarroBexFragment upcomingFragment;
	public com.evtario.sportpesa.ui.home.countries.CountriesFragment countriesFragment;

	/**
	 * Index of the highlights page; a selectedTab equal to it means no other tab was chosen.
	 */
	public final static int DEFAULT_TAB;
	public SportsAdapter sportsAdapter;
	public PagerFragmentAdapter tabAdapter;

	public com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment highlightsFragment;
	public com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment todayFragment;


	public MarketsPresenter analytics;

	public long sportId;
	public boolean scrolledOnce;

	public AboutBetSpinnerBinding binding;

	/**
	 * Stays -1 until a sport is tapped in the list; HomeTabCallback.onSportSelected sets it.
	 */
	public long selectedSportId = -1L;

	public com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment popularFragment;
	public GarroBexFragment garroBexFragment;

	/**
	 * Boxed flags read from the arguments; they stay null when either argument key is missing.
	 */
	public Boolean hasPopular;
	public Boolean hasGarroBex;

	public int selectedTab;
	/**
	 * When true, setDefaultMarkets broadcasts again even for an unchanged sport.
	 */
	public boolean hasTabSelection;

	static {
		DEFAULT_TAB = 0;
	}

	@Override
	public final void setDefaultMarkets(Markets markets, Markets content,
			List defMarkets, long sportId) {
		// Compared before sportId is overwritten, so it shows whether this call changes the sport.
		boolean isSameSport = this.sportId == sportId;
		this.sportId = sportId;

		if (binding.viewPager != null) {
			// Broadcast the new markets to the pages when the sport changed
			if (tabAdapter != null && ValueUtils.isNotEmpty(tabAdapter.fragments)
					&& u6() != null && (!isSameSport || hasTabSelection)) {

				int offLimit = tabAdapter.fragments.size() - 1;

				// Records whether the last page has no view yet; when it does not, the next call
				// broadcasts again even for the same sport.
				hasTabSelection = tabAdapter.getFragment(offLimit).getView() == null;

				Intent changeObj = new Intent();
				Bundle bundle = new Bundle();

				List contentMarkets = null;
				// Content markets are sent only for soccer. For other sports, or when content is
				// null, the extra holds Gson's JSON for null, the text null.
				if (content != null && sportId == SportType.SOCCER.id) {
					contentMarkets = content.getMarkets();
				}
				Gson parser = new Gson();
				// markets must be non-null here, because getMarkets is called on it without a
				// check.
				bundle.putString("object", parser.toJson(markets.getMarkets()));
				bundle.putString("content", parser.toJson(contentMarkets));
				bundle.putString("default_markets", parser.toJson(defMarkets));
				bundle.putLong("id", sportId);
				changeObj.putExtras(bundle);

				changeObj.setAction("marketsOrSportChanged");

				// Receivers of the marketsOrSportChanged action get all three lists as JSON, plus
				// the sport id under the id key.
				u6().sendBroadcast(changeObj);
			}

			// Both branches end up selecting selectedTab, which equals the first page when no
			// other tab was chosen.
			if (selectedTab != DEFAULT_TAB) {
				((ViewPager2) binding.viewPager).setCurrentItem(selectedTab);
			}
			else {
				((ViewPager2) binding.viewPager).setCurrentItem(DEFAULT_TAB);
			}
		}

		final TabLayout tabLayout = (TabLayout) binding.tabLayout;
		if (tabLayout != null) {
			if (tabAdapter != null) {
				// The tab at index a() - 1 holds the countries page; tournament sports retitle it
				// to tournaments.
				com.google.android.material.tabs.TabLayout.Tab vTab = tabLayout.getTabAt(tabAdapter.a() - 1);
				if (Arrays.asList(SportType.tournamentSportIds())
						.contains(sportId)) {

					tabAdapter.titles.set(tabAdapter.a() - 1,
							B7(R.string.tab_tournaments));
					vTab.setText(B7(R.string.tab_tournaments));
				}
				else {
					// The stored title is always tab_countries here, while the visible text shows
					// leagues when RegionFlags.useLeagues() is true.
					tabAdapter.titles.set(tabAdapter.a() - 1,
							B7(R.string.tab_countries));

					vTab.setText(B7(RegionFlags.useLeagues()
							? R.string.tab_leagues
							: R.string.tab_countries));
				}
			}
		}
	}

	@Override
	public final boolean[] getTabFlags() {
		return new boolean[]{false, false, true, true, true};
	}

	@Override
	public final int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	public final void showSports(List sports) {
		// An empty list is ignored, leaving the adapter and the saved selection unchanged.
		if (!sports.isEmpty()) {
			// Fall back to the first sport when none is selected yet
			long selectedId = sportId;
			// A sportId of 0 means none has been chosen yet; for example, with sports of ids 1 and
			// 2 the selection becomes 1.
			if (selectedId == 0L) {
				selectedId = ((Sport) sports.get(0)).getId();
			}
			sportsAdapter.setSelectedSportId(selectedId);
			sportsAdapter.iconStyle = 1;

			((RecyclerView) binding.recyclerView).post(new HomeListRunnable(this, sports, 0));
			((RecyclerView) binding.recyclerView).postDelayed(new SportsTask(this, sports, selectedId, 1), 0L);
			// Only on the first call, or after setSportsScrolled clears the flag, does the list
			// scroll to its end after 1.5 s and then back, with s_scrolled written to preferences.
			if (!scrolledOnce) {
				((RecyclerView) binding.recyclerView)
						.postDelayed(new HomeListRunnable(this, sports, 1), 1500L);
				AppPreferences preferences = (AppPreferences) analytics.preferences;
				synchronized (preferences.sharedPreferences) {
					preferences.sharedPreferences.edit().putBoolean("s_scrolled", true).apply();
				}
				scrolledOnce = true;
			}
			saveSportSelection(selectedId);
		}
	}

	@Override
	public final void setSportsScrolled(boolean bool) {
		scrolledOnce = bool;
	}

	/**
	 * Replaces the presenter's preferences with the instance from ComponentHolder before calling
	 * selectSport.
	 */
	public final void saveSportSelection(long id) {
		analytics.preferences = (com.evtario.sportpesa.data.preferences.AppPreferences) ComponentHolder.component.taskRouterProvider.get();
		analytics.selectSport(id);
	}


	@Override
	public final void a8(View v, Bundle info) {
		super.a8(v, info);
		((MainActivity) u6()).footballFragment = this;

		int offLimit = 4;
		highlightsFragment = com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment.newInstance(1);
		// hasPopular and hasGarroBex are Boxed Booleans; if the arguments lacked either key they
		// stay null and unboxing here throws.
		if (hasPopular && sportId <= 1L) {
			popularFragment = com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment.newInstance(2);
		}
		if (hasGarroBex && sportId <= 1L) {
			garroBexFragment = new GarroBexFragment();
		}
		todayFragment = com.evtario.sportpesa.ui.home.matches.HomeMatchesFragment.newInstance(4);
		upcomingFragment = new com.evtario.sportpesa.ui.home.upcoming.GarroBexFragment();
		countriesFragment = new  com.evtario.sportpesa.ui.home.countries.CountriesFragment();

		// Tabs are added in a fixed order: highlights, popular, goal rush, today, upcoming, then
		// countries or leagues. Popular and goal rush appear only when their flag is true and
		// sportId is at most 1.
		tabAdapter = new PagerFragmentAdapter(m7(), U);
		tabAdapter.addFragment(highlightsFragment,
				B7(R.string.tab_highlights));

		// Popular games
		if (hasPopular && sportId <= 1L) {
			tabAdapter.addFragment(popularFragment,
					B7(R.string.tab_popular_games));
		}
		// Goal rush
		if (hasGarroBex && sportId <= 1L) {
			tabAdapter.addFragment(garroBexFragment,
					B7(R.string.tab_goal_rush));
		}
		tabAdapter.addFragment(todayFragment, B7(R.string.tab_today));
		tabAdapter.addFragment(upcomingFragment,
				B7(R.string.tab_upcoming));

		tabAdapter.addFragment(countriesFragment,
				B7(RegionFlags.useLeagues()
						? R.string.tab_leagues
						: R.string.tab_countries));


		// The limit follows the two flags only: both true gives 5, both false gives 3, and one of
		// them gives 4. The sportId check used when adding pages is not repeated here.
		if (hasGarroBex && hasPopular) {
			offLimit = 5;
		}
		if (!hasGarroBex && !hasPopular) {
			offLimit = 3;
		}
		((ViewPager2) binding.viewPager).setOffscreenPageLimit(offLimit);

		((ViewPager2) binding.viewPager).registerOnPageChangeCallback(new androidx.viewpager2.adapter.SharedPageChangeCallback(this, 3));
		((ViewPager2) binding.viewPager).setAdapter(tabAdapter);

		// attach() labels the tabs from tabAdapter.titles through HomeTabCallback mode 0, so the
		// titles must be filled before this call.
		new TabLayoutMediator((TabLayout) binding.tabLayout, (ViewPager2) binding.viewPager,
				new HomeTabCallback(this, 0)).attach();
		if (selectedTab != DEFAULT_TAB) {
			((ViewPager2) binding.viewPager).setCurrentItem(selectedTab);
		}

		sportsAdapter = new SportsAdapter();
		sportsAdapter.onAttach(o7());
		SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(o7());
		// Sport taps reach HomeTabCallback.onSportSelected, which rebuilds the pager for the
		// chosen sport.
		sportsAdapter.listener = new HomeTabCallback(this, 1);
		((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
		((RecyclerView) binding.recyclerView).setAdapter(sportsAdapter);

		// Make the pager less sensitive to horizontal swipes
		try {
			// Reads the pager's inner RecyclerView and its touch-slop field by reflection. The
			// names p and e0 must match the library's fields, or the exception is printed and the
			// default slop stays. A slop of 10 becomes 40.
			Field recyclerField = ViewPager2.class
					.getDeclaredField("p");
			recyclerField.setAccessible(true);
			RecyclerView recyclerView = (RecyclerView) recyclerField
					.get(this.binding.viewPager);

			Field touchSlopField = RecyclerView.class
					.getDeclaredField("e0");
			touchSlopField.setAccessible(true);
			int touchSlop = (int) touchSlopField.get(recyclerView);
			touchSlopField.set(recyclerView, touchSlop * 4);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	@Override
	public final void M7(Bundle savedInstanceState) {
		super.M7(savedInstanceState);
		Bundle args = getArguments();
		// Both keys must be present; if either is missing, neither flag is set and both stay null.
		if (args != null && args.containsKey("any_bool")
				&& args.containsKey("any_bool2")) {
			hasGarroBex = args.getBoolean("any_bool");
			hasPopular = args.getBoolean("any_bool2");
		}
	}

	@Override
	public final View O7(LayoutInflater inflater, ViewGroup c, Bundle b) {
		// i holds the id of the view being looked up, so when a lookup fails the exception names
		// that view's resource. The root must be a FrameLayout, or the cast throws.
		View v = r7().inflate(R.layout.fragment_home, null, false);
		FrameLayout frame = (FrameLayout) v;
		int i = R.id.rv_prematch_sports;
		RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(v, R.id.rv_prematch_sports);
		if (rv != null) {
			i = R.id.tl_top;
			TabLayout tl = (TabLayout) ViewFinder.findChildViewById(v, R.id.tl_top);
			if (tl != null) {
				i = R.id.viewPager;
				ViewPager2 vp = (ViewPager2) ViewFinder.findChildViewById(v, R.id.viewPager);
				if (vp != null) {
					binding = new AboutBetSpinnerBinding(frame, frame, rv, tl, vp, 18);
					return binding.getRoot();
				}
			}
		}

		throw new NullPointerException(
				"Missing required view with ID: ".concat(v.getResources()
						.getResourceName(i)));
	}

	@Override
	public final void P7() {
		// Empties the adapter's page and title lists before the superclass teardown; a null
		// adapter is skipped.
		if (tabAdapter != null) {
			tabAdapter.fragments.clear();
			tabAdapter.titles.clear();
		}
		super.P7();
	}

}
