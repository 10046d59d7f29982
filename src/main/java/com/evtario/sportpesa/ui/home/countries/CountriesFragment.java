/*
 * Shows the match list for a sport's countries and leagues, driven by three presenters that
 * PresenterFactory binds into the presenter, marketOddsPresenter and userBalancePresenter fields.
 * ensureAdapter builds the list adapter once. It picks MatchListAdapter when marketOddsPresenter
 * reports its feature enabled and SingleMarketListAdapter otherwise, and wires FilterCallback and
 * OddFilterListener back to this fragment. onCreate registers CountriesDataReceiver for
 * marketsOrSportChanged broadcasts, and onDestroy unregisters it. oddFilter, where 0 means no
 * filter, shapes both the match reloads and the empty-state content, and pull-to-refresh stays off
 * while the list holds Country or League rows.
 */
package com.evtario.sportpesa.ui.home.countries;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.SkeletonViewHelper;
import androidx.appcompat.widget.ScrollableHostBinding;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.League;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.dialog.ActivityAwareFragment;

import app.velderio.fragments.EmptyStateView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.presenter.BalanceView;
import app.presenter.BalancePresenter;

import app.ui.ThemeUtils;

import app.main.HomeView;

import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;

import app.matches.MatchListPresenter;
import app.matches.ViewEventListener;

import app.matches.ui.BaseMatchesFragment;
import app.matches.ui.DispatchClickListener;
import app.matches.ui.HomeFragment;

import app.home.matchlist.MatchListAdapter;
import app.home.matchlist.SingleMarketListAdapter;

import app.binding2.AvatarBinding;

import app.help.UiUpdateTask;

import app.messages.TaskDispatcher;

import adapters.BaseListAdapter;

import sports.SportType;

@SuppressLint("NonConstantResourceId")
public class CountriesFragment extends ActivityAwareFragment
    implements ViewEventListener, EventListener, HomeView, CountriesMarker, BalanceView {

  public static final int DEFAULT_FLAGS = 0;

  /**
   * Market list decoded by CountriesDataReceiver and also handed to the presenter as its markets.
   */
  public List countries;
  public MatchListPresenter presenter;
  public SelectedOddsPresenter marketOddsPresenter;
  public BalancePresenter userBalancePresenter;
  public BaseMatchesFragment adapter;
  /**
   * selectedId starts at -1 until a broadcast sets it; it picks the competition to load and the
   * empty-state icon.
   */
  public long selectedId = -1, sportId;
  /**
   * 0 means no odd filter; any other value switches the empty-state texts to their filtered
   * variants while the feature is off.
   */
  public Double oddFilter = 0d;
  /**
   * Written by setSelectable and setTabSelected, and copied to adapter.hasOdds when a broadcast
   * arrives.
   */
  public boolean maxReached;
  /**
   * Created with the fragment, so each fragment owns one receiver that writes straight into its
   * fields.
   */
  public final CountriesDataReceiver receiver = new CountriesDataReceiver(this);
  public SkeletonViewHelper skeletonLoader;
  public ScrollableHostBinding binding;

  /**
   * Needs onViewCreated to have run, since that is where skeletonLoader is created.
   */
  @Override public void showSkeleton(boolean visible) {
    skeletonLoader.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override public void showMarkets(List markets) {}

  @Override public void showSports(List sports) {
    if (adapter != null) adapter.updateFavorites(sports);
  }

  @Override public void showOutcomes(List outcomes) {
    // Posted to the list's view, so the update runs on the UI thread after pending view work
    // instead of inside the presenter callback.
    recyclerView.post(new UiUpdateTask(this, outcomes, 17));
  }

  @Override public void showTitle(String s) {}

  @Override public void updateScore(int homeScore, int awayScore) { }

  /**
   * Needs ensureAdapter to have run first, since adapter is used here without a null check.
   */
  @Override public void onParameters(Map selectedOdds) { adapter.restoreSelections(selectedOdds); }

  @Override public void showEmpty() { }

  @Override public void showError() { }

  @Override public void showBalance(String balance, String currency) { }

  @Override public void hideLoading() { }

  @Override public int getLayoutId() {
    return com.evtario.sportpesa.tz.R.layout.fragment_recycler_view_scrollable_host;
  }

  /**
   * Builds the adapter only on the first call; later calls return the same instance.
   * marketOddsPresenter must already be bound, because its feature flag picks the adapter class.
   */
  @Override public BaseListAdapter ensureAdapter() {
    if (adapter == null) {
      if (marketOddsPresenter.isFeatureEnabled()) {
        adapter = new MatchListAdapter();
      } else adapter = new SingleMarketListAdapter();

      adapter.onAttach(getHostContext());
      // isLoading starts true, so onLoadMore does no paging until something clears it.
      adapter.isLoading = true;
      adapter.isSelectable = false;
      adapter.oddsListener = new OddFilterListener(this);
      adapter.countryFilter = this;
      adapter.oddsHeader = new TaskDispatcher(this, 10);
      adapter.favoritesStore = new OddFilterListener(this);
      // Mode 1 also passes scroll positions to warnIfMatchStarted; mode 2 only updates the odd
      // label.
      if (adapter instanceof MatchListAdapter) {
        scrollCallback = new FilterCallback(this, 1);
      } else {
        scrollCallback = new FilterCallback(this, 2);
      }
    }

    return adapter;
  }

  /** The next page of a league's matches, when the list is scrolled to its end. */
  @Override public void onLoadMore() {
    // Paging is skipped while the adapter is busy or the refresh layout is off, as
    // hideCommands turns it off when countries are shown.
    if (!adapter.isLoading && refreshLayout.isEnabled()) {
      // Passes true, false, where onRefresh and the odd-filter reloads pass false, true.
      presenter.loadMatchesForCompetition(selectedId, true, false,
          sportId, oddFilter);
    }
  }

  @Override public void showItems(List list) {
    adapter.defaultMarkets = list;
  }

  /** Pull-to-refresh: reloads the league from its first page. */
  @Override public void onRefresh() {
    if (adapter != null) {
      boolean hasCountries = false;
      // Any Country or League row means the country list is showing, so the spinner is stopped and
      // nothing is loaded; hideCommands disables refresh for the same rows.
      for (Object object: adapter.items) {
        if (object instanceof Country || object instanceof League) {
          hasCountries = true;
          break;
        }
      }

      if (hasCountries) {
        refreshLayout.setRefreshing(false);
        return;
      }
    }

    // Also reached while adapter is still null, so presenter and userBalancePresenter must already
    // be bound.
    presenter.loadMatchesForCompetition(selectedId, false, true,
        sportId, oddFilter);
    userBalancePresenter.refreshBalance();
    presenter.trackEvent("Countries");
  }

  @Override public void reset() {
    // The background is applied only for a non-zero sportId, and only when marketOddsPresenter's
    // feature is off.
    if (!marketOddsPresenter.isFeatureEnabled() && sportId != 0) {
      contentView.setBackgroundColor(ThemeUtils.resolveAttrData(getHostContext(),
          com.evtario.sportpesa.tz.R.attr.background));
    }
  }

  /**
   * Besides returning the title, this adjusts emptyStateView. With the feature on or no filter it
   * sets a 60sdp top margin; with a filter and the feature off it sets the theme background and an
   * 80sdp margin. For example, oddFilter 1.5 with the feature off gives 80sdp, a visible action
   * and label_no_games_odd_filtered, while 0 with the feature off gives 60sdp, a hidden action and
   * no_games_available.
   */
  @Override public int getEmptyText() {
    if (emptyStateView != null) {
      if (marketOddsPresenter.isFeatureEnabled() || oddFilter.equals(0d)) {
        emptyStateView.setTopMargin(getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._60sdp));
      } else {
        emptyStateView.setBackgroundColor(ThemeUtils.resolveAttrData(getHostContext(),
            com.evtario.sportpesa.tz.R.attr.background));
        emptyStateView.setTopMargin(getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._80sdp));
      }
      
      // The action shows when a filter is set or the feature is on; FilterCallback mode 0 handles
      // its click by clearing the filter.
      emptyStateView.setActionVisible(!oddFilter.equals(0.0) || marketOddsPresenter.isFeatureEnabled());
    }

    return !oddFilter.equals(0.0) && !marketOddsPresenter.isFeatureEnabled()
        ? com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered
        : com.evtario.sportpesa.tz.R.string.no_games_available;
  }

  @Override public void setVisible(boolean visible) { }

  @Override public int getEmptyDescription() {
    // Uses the same condition as getEmptyText, so the title and description stay paired.
    return !oddFilter.equals(0d) && !marketOddsPresenter.isFeatureEnabled()
        ? com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered_desc
        : com.evtario.sportpesa.tz.R.string.select_another_sport_try_again;
  }

  @Override public void setSelectable(boolean selectable) { this.maxReached = selectable; }

  /**
   * The icon is looked up by selectedId, so it changes when a broadcast sets a new id.
   */
  @Override public int getEmptyStateImage() { return SportType.getIcon(selectedId, false); }

  @Override public void hideProgress() {}

  @Override public void clearSelection() {
    if (adapter != null && marketOddsPresenter != null) {
      // Reloads selections with argument 1, as onAttach and onResume do, but only once the adapter
      // exists.
      marketOddsPresenter.loadSelections(1);
    }
  }

  @Override public void refresh() {}

  @Override public void setTabSelected(int selections, boolean reached) {
    adapter.label = getString(com.evtario.sportpesa.tz.R.string.max_has_reached, selections);
    maxReached = reached;
  }

  @Override public void selectSport(long sportId) {
    if (adapter != null) adapter.clearMatchSelection(sportId);
  }

  @Override public boolean[] getVisibleSections() {
    return new boolean[] { true, false, true, true, true };
  }

  /**
   * CountriesDataReceiver calls this with false and FilterCallback with true; either way the
   * empty-state content is rebuilt after super, and getEmptyText reapplies the margins.
   */
  @Override public void setEnabled2(boolean enabled) {
    super.setEnabled2(enabled);

    if (emptyStateView != null) {
      emptyStateView.setContent(getEmptyText(), getEmptyDescription(), getEmptyStateImage());
    }
  }

  /**
   * Pull-to-refresh is turned off when the list has any Country or League row and on otherwise, so
   * a list of only matches enables it; onLoadMore and onRefresh both rely on this state.
   */
  @Override public void hideCommands(List list) {
    super.hideCommands(list);

    boolean hasCountries = false;
    for(Object object: list) {
      if (object instanceof Country || object instanceof League) {
        hasCountries = true;
        break;
      }
    }

    refreshLayout.setEnabled(!hasCountries);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Skipped while marketOddsPresenter is still unbound at attach time.
    if (marketOddsPresenter != null) {
      marketOddsPresenter.loadSelections(1);
    }
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflates from getInflaterContext rather than the inflater that was passed in.
    binding = ScrollableHostBinding.inflate(getInflaterContext());
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Starts disabled; hideCommands enables it once a list without Country or League rows is
    // shown.
    refreshLayout.setEnabled(false);
    // The skeleton style follows the same feature flag that picks the adapter class.
    skeletonLoader = new SkeletonViewHelper((ViewGroup) view.findViewById(com.evtario.sportpesa.tz.R.id.v_skeleton),
        marketOddsPresenter.isFeatureEnabled());
    // Mode 0 serves the empty state's action button, which clears the odd filter.
    emptyStateView.retryListener = new FilterCallback(this, 0);
    binding.header.avatar.setOnClickListener(new DispatchClickListener(this, 2));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered before the sport selection below, whose broadcast it must receive.
    getHostActivity().registerReceiver(receiver,
        new IntentFilter("marketsOrSportChanged"), android.content.Context.RECEIVER_NOT_EXPORTED);
    ((MainActivity) getHostActivity()).addListener(this);
    // Seeds the presenter with the current countries and id, the same pair of steps the receiver
    // repeats on each broadcast.
    presenter.markets = countries;
    presenter.loadSportCountries(selectedId);
    Fragment parent = getParentFragment();
    if (parent != null) {
      // A parent that is not a HomeFragment throws ClassCastException here. With a tab selection,
      // a selectedSportId of -1 falls back to sportId, so -1 with sportId 5 saves 5. Without one,
      // only an id other than -1 is saved.
      HomeFragment homeFragment = (HomeFragment) parent;
      if (homeFragment.hasTabSelection) {
        long id = homeFragment.selectedSportId;
        homeFragment.saveSportSelection(id == -1L ? homeFragment.sportId : id);
      } else if (homeFragment.selectedSportId != -1L) {
        long currentSportId = homeFragment.selectedSportId;
        homeFragment.saveSportSelection(currentSportId);
      }

      // reset the selected sport id
      homeFragment.selectedSportId = -1L;
    }
  }

  @Override public void onResume() {
    super.onResume();
    marketOddsPresenter.loadSelections(1);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // With no host activity, unregistering and listener removal are skipped.
    if (getHostActivity() != null) {
      getHostActivity().unregisterReceiver(receiver);
      ((MainActivity) getHostActivity()).removeListener(this);
    }
  }

  @Override public void onPause() {
    super.onPause();
    presenter.dispose();
  }

  public void refreshPresenterView() {
    // Reapplies hideCommands to the presenter's countries through its view, which re-evaluates
    // whether pull-to-refresh is allowed.
    presenter.view.hideCommands(presenter.countries);
  }

  public void updateOddLabel(boolean show) {
    // Locale.ENGLISH keeps a dot as the decimal separator, so oddFilter 1.5 shows as 1.50.
    binding.header.title.setText(String.format(Locale.ENGLISH,
        "%.2f",
        oddFilter));
    // INVISIBLE rather than GONE keeps the header's space. The label shows only when requested and
    // only while the list uses one of the two match adapters.
    binding.header.container.setVisibility(show && (recyclerView.getAdapter()
        instanceof MatchListAdapter || recyclerView.getAdapter() instanceof SingleMarketListAdapter)
        ? View.VISIBLE
        : View.INVISIBLE);
  }
}
