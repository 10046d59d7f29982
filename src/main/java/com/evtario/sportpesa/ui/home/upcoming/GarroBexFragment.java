/*
 * Shows a paged list of upcoming matches for one sport that can be filtered and searched, loading
 * each page through MatchListPresenter.loadMatchesBySport. Each load passes the current sport id,
 * date range, tournament id, search text and odds filter, which are kept in public fields. Those
 * fields are shared state: UpcomingListener (adapter and filter-dialog callbacks) and
 * UpcomingUpdateReceiver (the "marketsOrSportChanged" broadcast) write them and start reloads,
 * while the click handlers here reset or copy them. Opening search parks the current rows in
 * savedMatches, and the back button puts them back. The adapter class, the scroll callback mode,
 * the empty-state texts and whether an odds change reloads all depend on
 * broadcastPresenter.isFeatureEnabled().
 */
package com.evtario.sportpesa.ui.home.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.SkeletonViewHelper;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import bindings.DepositLimitBinding;

import app.matches.ui.BaseMatchesFragment;
import app.matches.ui.MatchesAdapter;
import app.matches.ui.MatchesAdapter2;
import app.matches.MatchListPresenter;
import app.matches.ViewEventListener;
import app.binding2.AvatarBinding;
import app.binding.SkeletonBinding;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.help.UiUpdateTask;
import app.main.HomeView;
import app.push2.PushManager;
import app.ui.dialog.ActivityAwareFragment;
import app.features.RegionFlags;
import sports.SportType;
import compat.ColorResolver;
import adapters.BaseListAdapter;
import app.velderio.fragments.EmptyStateView;
import views.ViewUtils;
import com.evtario.sportpesa.commonmodule.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class GarroBexFragment extends ActivityAwareFragment implements ViewEventListener, EventListener, HomeView, BalanceView {
    public static final int NONE;
    public Long tournamentId;
    public Long fromDate;
    public Long toDate;
    /**
     * Holds the rows parked while search mode is open: the search button fills it from the
     * adapter, and the back button hands it back to the adapter and then empties it.
     */
    public ArrayList savedMatches;
    public boolean selectable;
    public List markets;
    /**
     * Replaced with a fresh instance by showFilterDialog each time filters are reset.
     */
    public UpcomingFilterDialog filterDialog;
    public SkeletonViewHelper skeleton;
    /**
     * Filled from the broadcast's "object" extra. Before the first load it is copied into
     * presenter.markets only when it is non-empty.
     */
    public List selectedMarkets;
    public MatchListPresenter presenter;
    public SelectedOddsPresenter broadcastPresenter;
    public BalancePresenter balancePresenter;
    public DepositLimitBinding binding;
    public BaseMatchesFragment matchesAdapter;
    public String emptyInputError;
    /**
     * Stays -1 until a broadcast supplies an id. It is passed unchanged to every load, to the
     * filter dialog and to the loading icon lookup.
     */
    public long sportId = -1L;
    public String searchText = null;
    /**
     * 0.0 means no odds filter. hasActiveFilter and UpcomingListener.setOdds compare it with
     * equals, so it must stay a non-null Double.
     */
    public Double oddsFilter = 0.0;
    public final UpcomingUpdateReceiver marketsReceiver = new UpcomingUpdateReceiver(this);

    static {
        NONE = 0;
    }

    @Override
    public final void showItems(List list) {
        // Not null-checked, so createAdapter must have run before the presenter calls this.
        this.matchesAdapter.defaultMarkets = list;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // The adapter is built once and the same instance is returned on later calls. The feature
        // flag picks the adapter class, and the scroll callback mode (1 or 2) follows the class
        // that was actually created.
        if (this.matchesAdapter == null) {
            if (this.broadcastPresenter.isFeatureEnabled()) {
                this.matchesAdapter = new MatchesAdapter();
            } else {
                this.matchesAdapter = new MatchesAdapter2();
            }
            this.matchesAdapter.onAttach(o7());
            // Each role gets its own UpcomingListener, but all of them point back to this fragment
            // and so act on the same fields.
            this.matchesAdapter.oddsListener = new UpcomingListener(this);
            this.matchesAdapter.oddsHeader = new UpcomingListener(this);
            this.matchesAdapter.favoritesStore = new UpcomingListener(this);
            if (this.matchesAdapter instanceof MatchesAdapter) {
                scrollCallback = new PresenterCallback(this, 1);
            } else {
                scrollCallback = new PresenterCallback(this, 2);
            }
        }
        return this.matchesAdapter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_upcoming;
    }

    @Override
    public final void onLoadMore() {
        // Skips the request while a page is already loading, so repeated scroll callbacks don't
        // ask for the same page twice. The true second argument is what sets this call apart from
        // a fresh load.
        if (!this.matchesAdapter.isLoading) {
            this.presenter.loadMatchesBySport(this.sportId, true, false, this.fromDate, this.toDate, this.tournamentId, this.searchText, this.oddsFilter);
        }
    }

    @Override
    public final void reloadGames() {
        // Copies the search box text into searchText before loading, so a reload keeps any search
        // in effect. It then also refreshes the balance and logs the screen.
        String text = this.searchText = ((SettingsEditText) this.binding.searchInput).getTxt();
        this.presenter.loadMatchesBySport(this.sportId, false, true, this.fromDate, this.toDate, this.tournamentId, text, this.oddsFilter);
        this.balancePresenter.refreshBalance();
        this.presenter.trackEvent("Upcoming");
    }

    @Override
    public final void reset() {
        // Sets the themed background only when the feature is off.
        if (!this.broadcastPresenter.isFeatureEnabled()) {
            this.rootView.setBackgroundColor(ThemeUtils.resolveAttrData(o7(), R.attr.background));
        }
    }

    // Listens for market or sport changes and loads the first page of matches.
    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        // Registered as not exported, so only this app's own broadcasts reach the receiver. P7
        // unregisters it.
        u6().registerReceiver(this.marketsReceiver, new IntentFilter("marketsOrSportChanged"), android.content.Context.RECEIVER_NOT_EXPORTED);
        // onViewClick uses savedMatches, so it must be created here before any search or back
        // click.
        this.savedMatches = new ArrayList<>();
        ((MainActivity) u6()).addListener(this);
        if (ValueUtils.isNotEmpty(this.selectedMarkets)) {
            this.presenter.markets = this.selectedMarkets;
        }
        this.presenter.loadMatchesBySport(this.sportId, false, false, this.fromDate, this.toDate, this.tournamentId, this.searchText, this.oddsFilter);
        // Resolved once here and reused by the empty-search toast.
        this.emptyInputError = getString(R.string.err_input_empty);
    }

    public final void onViewClick(View view) {
        int id = view.getId();
        // Leaves search mode: clears the text and every filter including odds, then gives the
        // parked pre-search rows back to the adapter. setUserVisibleHint(false) re-enables refresh
        // and rebuilds the empty-state texts.
        if (id == R.id.img_back) {
            clearSearch();
            resetFilters(false);
            this.matchesAdapter.clear();
            this.matchesAdapter.setItems(this.savedMatches);
            this.savedMatches.clear();
            setUserVisibleHint(false);
        } else if (id == R.id.img_close_filter) {
            this.oddsFilter = Double.valueOf(0.0d);
            this.matchesAdapter.setCurrentOdds(this.oddsFilter, this.broadcastPresenter.isFeatureEnabled());
            if (!this.broadcastPresenter.isFeatureEnabled()) {
                this.presenter.loadMatchesBySport(this.sportId, false, true, this.fromDate, this.toDate, this.tournamentId, this.searchText, this.oddsFilter);
            }
            updateOddsLabel(false);
        } else if (id == R.id.ll_filter_games) {
            // The dialog receives the current markets and sport id before it opens. It is not
            // shown when F7() returns true.
            UpcomingFilterDialog upcomingFilterDialog = this.filterDialog;
            upcomingFilterDialog.countries = this.markets;
            upcomingFilterDialog.countryId = this.sportId;
            if (upcomingFilterDialog.F7()) {
                return;
            }
            this.filterDialog.F8(u6().getSupportFragmentManager(), "");
        } else if (id == R.id.ll_search) {
            // Enters search mode: copies the visible rows into savedMatches, empties the list,
            // shows the search bar and disables swipe refresh until clearSearch turns it back on.
            this.savedMatches.clear();
            this.savedMatches.addAll(this.matchesAdapter.items);
            this.matchesAdapter.clear();
            ((LinearLayout) this.binding.searchContainer).setVisibility(View.VISIBLE);
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
        } else if (id == R.id.tv_search_action) {
            // Blank input only shows the empty-input toast and loads nothing. Otherwise the date,
            // tournament and odds filters are reset first, so the search runs over all of the
            // sport's matches.
            ViewUtils.hideKeyboard(this.rootView);
            ViewUtils.clearFocus(this.rootView);
            this.searchText = ((SettingsEditText) this.binding.searchInput).getTxt();
            if (ValueUtils.isNotBlank(this.searchText)) {
                resetFilters(false);
                this.presenter.analytics.logEvent("Upcoming_search");
                this.presenter.loadMatchesBySport(this.sportId, false, false, this.fromDate, this.toDate, this.tournamentId, this.searchText, this.oddsFilter);
                return;
            }
            ToastUtils.showToast(o7(), this.emptyInputError);
        }
    }

    /**
     * Each reset gets a new dialog whose callback target is an UpcomingListener bound to this
     * fragment.
     */
    public final void showFilterDialog() {
        this.filterDialog = new UpcomingFilterDialog();
        this.filterDialog.D8(true);
        this.filterDialog.presenter = new UpcomingListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Looks up each required child in turn, keeping the id being checked in i. If any lookup
        // returns null, the exception names that exact view's resource. On success every view is
        // wrapped in binding, which the rest of the fragment reads through casts.
        View inflate = r7().inflate(R.layout.fragment_upcoming, (ViewGroup) null, false);
        int i = R.id.et_search;
        SettingsEditText settingsEditText = (SettingsEditText) ViewFinder.findChildViewById(inflate, i);
        if (settingsEditText != null) {
            FrameLayout frameLayout = (FrameLayout) inflate;
            i = R.id.img_back;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.inc_reset_odds_filter;
                View resetOddsView = ViewFinder.findChildViewById(inflate, i);
                if (resetOddsView != null) {
                    AvatarBinding bindFilter = AvatarBinding.bindFilter(resetOddsView);
                    i = R.id.ll_filter_games;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.ll_search;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                        if (linearLayout2 != null) {
                            i = R.id.ll_search_container;
                            LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(inflate, i);
                            if (linearLayout3 != null) {
                                i = R.id.tv_search_action;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.v_not_available;
                                    View notAvailableView = ViewFinder.findChildViewById(inflate, i);
                                    if (notAvailableView != null) {
                                        PushManager bindViews = PushManager.bindViews(notAvailableView);
                                        i = R.id.v_shadow;
                                        View shadowView = ViewFinder.findChildViewById(inflate, i);
                                        if (shadowView != null) {
                                            i = R.id.v_skeleton;
                                            View skeletonView = ViewFinder.findChildViewById(inflate, i);
                                            if (skeletonView != null) {
                                                return (this.binding = new DepositLimitBinding(frameLayout, settingsEditText, frameLayout, imageView, bindFilter, linearLayout, linearLayout2, linearLayout3, textView, bindViews, shadowView, SkeletonBinding.bind(skeletonView), 10)).getRoot();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Setup runs only while a host is attached; otherwise the skeleton, the filter dialog and
        // all click listeners stay unset.
        if (u6() != null) {
            this.skeleton = new SkeletonViewHelper((ViewGroup) view.findViewById(R.id.v_skeleton), this.broadcastPresenter.isFeatureEnabled());
            if (RegionFlags.isIom()) {
                ((SettingsEditText) this.binding.searchInput).setHint(R.string.search_et_hint_without_game_id);
            }
            showFilterDialog();
            // Mode 0 of PresenterCallback serves as the retry action; createAdapter uses modes 1
            // and 2.
            this.emptyState.retryListener = new PresenterCallback(this, 0);
            ((ImageView) this.binding.backButton).setColorFilter(ColorResolver.resolveColor(o7(), R.color.search_back), PorterDuff.Mode.SRC_IN);
            ((LinearLayout) this.binding.filterButton).setOnClickListener(new DialogClickListener(this, 0));
            ((LinearLayout) this.binding.searchButton).setOnClickListener(new DialogClickListener(this, 1));
            ((TextView) this.binding.searchAction).setOnClickListener(new DialogClickListener(this, 2));
            ((ImageView) this.binding.backButton).setOnClickListener(new DialogClickListener(this, 3));
            ((AvatarBinding) this.binding.oddsFilterBinding).avatar.setOnClickListener(new DialogClickListener(this, 4));
        }
    }

    /**
     * Always clears the date range and tournament. When z is false the odds filter is also set to
     * 0.0 and its label hidden; the broadcast receiver passes true to keep it. A new dialog then
     * replaces the old one, and the adapter, if it exists, gets the resulting odds value.
     */
    public final void resetFilters(boolean z) {
        this.tournamentId = null;
        this.fromDate = null;
        this.toDate = null;
        if (!z) {
            this.oddsFilter = Double.valueOf(0.0d);
            updateOddsLabel(false);
        }
        showFilterDialog();
        BaseMatchesFragment baseMatchesFragment = this.matchesAdapter;
        if (baseMatchesFragment != null) {
            baseMatchesFragment.setCurrentOdds(this.oddsFilter, this.broadcastPresenter.isFeatureEnabled());
        }
    }

    @Override
    public final void showSports(List list) {
        // Ignored until the adapter exists.
        BaseMatchesFragment baseMatchesFragment = this.matchesAdapter;
        if (baseMatchesFragment != null) {
            baseMatchesFragment.updateFavorites(list);
        }
    }

    @Override
    public final void hideProgress() {
    }

    @Override
    public final void showError() {
    }

    @Override
    public final void showEmpty() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Requests selections only if the presenter has already been set.
        SelectedOddsPresenter oddsPresenter = this.broadcastPresenter;
        if (oddsPresenter != null) {
            oddsPresenter.loadSelections(1);
        }
    }

    // Stops listening for market or sport changes and leaves the main activity's listeners.
    @Override
    public final void P7() {
        super.P7();
        // Skipped when no host is attached, so neither the unregister nor removeListener runs.
        if (u6() != null) {
            u6().unregisterReceiver(this.marketsReceiver);
            ((MainActivity) u6()).removeListener(this);
        }
    }

    public final void clearSearch() {
        // Without a binding, only the keyboard and focus are cleared. With one, the text,
        // searchText, swipe refresh and the search bar are reset as well.
        DepositLimitBinding binding = this.binding;
        if (binding != null) {
            ((SettingsEditText) binding.searchInput).setText("");
            this.searchText = null;
            SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
            ((LinearLayout) this.binding.searchContainer).setVisibility(View.GONE);
        }
        ViewUtils.hideKeyboard(this.rootView);
        ViewUtils.clearFocus(this.rootView);
    }

    // Releases the presenter.
    @Override
    public final void Q7() {
        super.Q7();
        this.presenter.dispose();
    }

    @Override
    public final void onParameters(Map map) {
        this.matchesAdapter.restoreSelections(map);
    }

    @Override
    public final void clearSelection() {
        // Reloads selections only once the adapter exists and the presenter is set.
        if (this.matchesAdapter != null) {
            SelectedOddsPresenter oddsPresenter = this.broadcastPresenter;
            if (oddsPresenter != null) {
                oddsPresenter.loadSelections(1);
            }
        }
    }

    @Override
    public final void setVisible(boolean z) {
    }

    @Override
    public final void setSkeletonVisible(boolean z) {
        // Relies on onViewCreated having created the skeleton helper.
        this.skeleton.a(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void showOutcomes(List list) {
        // Posted to the recycler view, so the update runs on the main thread after work already
        // queued for that view.
        this.recyclerView.post(new UiUpdateTask(this, list, 20));
    }

    @Override
    public final void selectSport(long j) {
        BaseMatchesFragment baseMatchesFragment = this.matchesAdapter;
        if (baseMatchesFragment != null) {
            baseMatchesFragment.clearMatchSelection(j);
        }
    }

    @Override
    public final void setTabSelected(int i, boolean z) {
        // Formats the limit into the adapter's label; for example, i = 30 fills max_has_reached
        // with 30.
        this.matchesAdapter.label = getString(R.string.max_has_reached, Integer.valueOf(i));
        this.selectable = z;
    }

    public final void updateOddsLabel(boolean z) {
        ((AvatarBinding) this.binding.oddsFilterBinding).title.setText(String.format(Locale.ENGLISH, "%.2f", this.oddsFilter));
        ((AvatarBinding) this.binding.oddsFilterBinding).container.setVisibility(z ? View.VISIBLE : View.INVISIBLE);
    }

    // Closes the filter dialog if it is showing.
    @Override
    public final void U7() {
        super.U7();
        androidx.fragment.app.n_2 upcomingFilterDialog = this.filterDialog;
        if (upcomingFilterDialog != null && upcomingFilterDialog.I7()) {
            this.filterDialog.A8(false, false);
        }
    }

    @Override
    public final int getEmptyMessageId() {
        EmptyStateView emptyStateView = this.emptyState;
        if (emptyStateView != null) {
            emptyStateView.setFiltered(hasActiveFilter());
            if (this.broadcastPresenter.isFeatureEnabled() || !hasActiveFilter()) {
                this.emptyState.setTopOffset(y7().getDimensionPixelSize(R.dimen._80sdp));
            } else {
                this.emptyState.setBackground(ThemeUtils.resolveAttrData(o7(), R.attr.background));
                this.emptyState.setTopOffset(y7().getDimensionPixelSize(R.dimen._100sdp));
            }
        }
        if (hasActiveFilter() || this.broadcastPresenter.isFeatureEnabled()) {
            return R.string.label_no_games_filtered;
        }
        return R.string.label_no_games;
    }

    @Override
    public final int getEmptySecondaryMessageId() {
        // Uses the filtered secondary text only when a filter is active and the feature is off,
        // whereas the primary text is the filtered one whenever the feature is on.
        if (!hasActiveFilter() || this.broadcastPresenter.isFeatureEnabled()) {
            return R.string.label_no_games_second;
        }
        return R.string.label_no_games_filtered_second;
    }

    @Override
    public final int getLoadingMessageId() {
        // Returns the sport's icon from SportType.getIcon for the current sportId, with false as
        // the second argument.
        return SportType.getIcon(this.sportId, false);
    }

    public final boolean hasActiveFilter() {
        // Any date bound, a tournament id that passes ValueUtils.isPositive, or a nonzero odds
        // value counts as a filter. For example, oddsFilter 1.5 alone gives true, while null dates
        // and tournament with 0.0 give false.
        return this.fromDate != null || this.toDate != null || ValueUtils.isPositive(this.tournamentId) || !this.oddsFilter.equals(Double.valueOf(0.0d));
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        // Whatever z is, this re-enables swipe refresh and recomputes the empty state's texts and
        // query. The receiver and the back button call it with false for exactly this effect.
        super.setUserVisibleHint(z);
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
        }
        if (this.emptyState != null) {
            this.emptyState.update(getEmptyMessageId(), getEmptySecondaryMessageId(), getLoadingMessageId());
            // Reads binding without a null check, so it expects the view to have been created.
            this.emptyState.setQuery(((SettingsEditText) this.binding.searchInput).getText().toString());
        }
    }

    // Reloads the selected odds.
    @Override
    public final void W7() {
        super.W7();
        this.broadcastPresenter.loadSelections(1);
    }

    @Override
    public final void showTitle(String str) {
    }

    @Override
    public final void updateScore(int i, int i2) {
    }

    @Override
    public final void showMarkets(List list) {
        // Kept here so the filter button can hand the list to the dialog.
        this.markets = list;
    }

    @Override
    public final void showBalance(String str, String str2) {
    }

    @Override
    public final boolean[] getFeatureFlags() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public final void hideLoading() {
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final void setSelectable(boolean z) {
        // The broadcast receiver copies this into the adapter's isSelectable on the next sport
        // change.
        this.selectable = z;
    }
}
