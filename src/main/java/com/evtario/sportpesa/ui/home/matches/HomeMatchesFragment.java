/*
 * Shows a home-screen list of matches for one page type held in type: 1 is tracked as Highlights,
 * 2 as Popular, and any other value as Today. newInstance stores the type in the arguments, and
 * onCreate reads it, sets the presenter's section titles and, for the TZ region on type 1, starts
 * loading the jackpot summary. onCreateView binds every required child view, and onViewCreated
 * wires the scrolling header, click listeners, skeleton and retry. The presenter drives the screen
 * through view callbacks such as hideCommands, showOutcomes, setLoadingVisible, showEmptyState and
 * setVisible, and the adapter is built lazily on the first getAdapter call. minOdds is the odds
 * filter shared by loading, empty-state wording and the odds label, and a receiver and
 * MainActivity listener added in onCreate are removed in onDestroy.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.SkeletonViewHelper;
import androidx.appcompat.widget.RecyclerHostBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerHeaderScrollListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ViewFinder;

import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;
import com.evtario.sportpesa.ui.MainActivity;

import app.binding.SkeletonBinding;
import app.binding2.AvatarBinding;
import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;
import app.help.UiUpdateTask;
import app.main.HomeView;
import app.matches.MatchListPresenter;
import app.matches.ResponseSubscriber;
import app.matches.ViewEventListener;
import app.matches.ui.MatchesAdapter;
import app.matches.ui.MatchesAdapter2;
import app.matches.ui.BaseMatchesFragment;
import app.messages.TaskDispatcher;
import app.presenter.BalancePresenter;
import app.presenter.BalanceView;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;
import app.ui.dialog.ActivityAwareFragment;
import app.features.RegionFlags;

import sports.SportType;

import bindings.DepositLimitBinding;

import jalvedor.JalveDorErrorBinding;

import app.velderio.fragments.EmptyStateView;

import unavailable.NotAvailableBinding;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.recycler.header.RecyclerHeaderListener;
import app.recycler.header.HeaderItemDecoration;
import app.recycler.header.LayoutManagerHolder;

/**
 * Home tab that lists today's, highlighted or popular matches.
 */

@SuppressLint("NonConstantResourceId")
public class HomeMatchesFragment
        extends ActivityAwareFragment
        implements ViewEventListener, EventListener, HomeView, BalanceView {

    /**
     * Type value for the Today page; reloadGames and the empty-state methods send every type other
     * than 1 and 2 down this path.
     */
    public static final int TYPE_TODAY = 0;

    /**
     * Builds the fragment with its page type stored under the "type" argument key, which onCreate
     * reads back; without this the type stays at its default 0.
     */
    public static HomeMatchesFragment newInstance(int type) {
        HomeMatchesFragment fragment = new HomeMatchesFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Set by setVisible; updateEmptyState reads it to give the empty state extra height while the
     * TZ highlights header is shown.
     */
    public boolean headerVisible;

    public MatchListPresenter presenter;

    public SelectedOddsPresenter marketsManager;

    public BalancePresenter sortHelper;

    public BaseMatchesFragment adapter;

    public SkeletonViewHelper skeletonView;

    public int type;
    /**
     * Sport passed to every presenter load and to getOddsCount; -1 is the starting value until
     * something else assigns it.
     */
    public long sportId = -1;
    /**
     * Minimum-odds filter; 0.0 selects the unfiltered empty-state texts and hides the empty-state
     * action, while any other value switches to the odds-filtered texts.
     */
    public Double minOdds = 0.d;

    /**
     * Written both by setTabSelected and by setSelectable, so the later of the two calls decides
     * its value.
     */
    public boolean maxReached;

    /**
     * When non-empty at onCreate time it replaces the presenter's markets list.
     */
    public List preselectedGames;

    /**
     * Bound in onCreateView from the free-jackpot layout; its root is the returned view only in
     * the TZ region.
     */
    public DepositLimitBinding binding;
    /**
     * Inflated on every onCreateView call and returned as the root outside the TZ region; its
     * avatar gets a click listener in onViewCreated in all regions.
     */
    public RecyclerHostBinding fallbackBinding;

    /**
     * Registered in onCreate for the "marketsOrSportChanged" action and unregistered in onDestroy
     * when the activity is still present.
     */
    public final MatchesDataReceiver marketsReceiver =
            new MatchesDataReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration uses the activity, so it lives beyond this fragment's view and has to be
        // matched by the unregister in onDestroy.
        getActivity().registerReceiver(
                marketsReceiver,
                new IntentFilter("marketsOrSportChanged"));

        // Get match type from arguments
        Bundle args = getArguments();
        // The type must be read before the title and jackpot branches below, since both depend on
        // it.
        if (args != null) {
            if (args.containsKey("type")) {
                type = args.getInt("type");
            }
        }
        ((MainActivity) getActivity()).addListener(this);

        // Section titles used by the presenter.
        if (type == 2) {
            // The popular page uses a single section title, so the second title is set to an empty
            // string.
            presenter.savedFilterKey = getString(com.evtario.sportpesa.tz.R.string.popular_games);
            presenter.lastFilterValue = "";
        } else {
            // Other pages get two titles, one for the primary section and one for the secondary
            // section, which the presenter keeps as savedFilterKey and lastFilterValue.
            String primaryTitle = getString(com.evtario.sportpesa.tz.R.string.today_highlights);
            String secondaryTitle = getString(com.evtario.sportpesa.tz.R.string.upcoming_highlights);
            presenter.savedFilterKey = primaryTitle;
            presenter.lastFilterValue = secondaryTitle;
        }

        // Only the TZ highlights page loads the free jackpot header.
        if (RegionFlags.isTz() && type == 1) {
            // The result is delivered to the presenter through a ResponseSubscriber tagged 1; the
            // version string is "v4" when isZa() also reports true and "v2" otherwise.
            presenter.offerRepository.loadJackpotSummary(RegionFlags.isZa() ? "v4" : "v2")
                    .subscribe(new ResponseSubscriber(presenter, 1));
        } else {
            // Every other page hides the header through the presenter's view at creation.
            presenter.view.setVisible(false);
        }

        // Preset games, when present, take over as the presenter's markets before anything loads.
        if (ValueUtils.isNotEmpty(preselectedGames)) {
            presenter.markets = preselectedGames;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header wiring below exists only in the TZ region; other regions skip straight to the
        // shared click listeners.
        if (RegionFlags.isTz()) {
            RecyclerViewHeader rvHeader = (RecyclerViewHeader) binding.header;
            if (rvHeader != null) {
                RecyclerView recycler = recyclerView;
                // The header reads the layout manager to find the orientation, so the recycler
                // must already have one, otherwise this throws IllegalStateException.
                if (recycler.getLayoutManager() == null) {
                    throw new IllegalStateException("Be sure to attach RecyclerViewHeader after setting your RecyclerView's LayoutManager.");
                }
                rvHeader.recyclerDelegate = new JalveDorErrorBinding(recycler);
                RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
                LayoutManagerHolder layoutHelper = new LayoutManagerHolder(layoutManager);
                rvHeader.layoutHelper = layoutHelper;

                // Orientation 1 is vertical.
                LinearLayoutManager linearManager = layoutHelper.linearManager;
                // The header is marked vertical only when a linear or grid manager reports
                // orientation 1; any other manager leaves it false.
                boolean vertical;
                if (linearManager != null) {
                    vertical = linearManager.getOrientation() == 1;
                } else {
                    LinearLayoutManager fallbackManager = layoutHelper.gridManager;
                    vertical = fallbackManager != null && fallbackManager.getOrientation() == 1;
                }
                rvHeader.isVertical = vertical;
                rvHeader.isAttachedToRecycler = true;

                JalveDorErrorBinding recyclerDelegate = rvHeader.recyclerDelegate;
                HeaderItemDecoration decoration = new HeaderItemDecoration(rvHeader);
                // An earlier decoration is removed before the new one is added, so attaching twice
                // never leaves two header decorations on the recycler; index 0 puts it first among
                // decorations.
                HeaderItemDecoration oldDecoration = (HeaderItemDecoration) recyclerDelegate.itemDecoration;
                if (oldDecoration != null) {
                    ((RecyclerView) recyclerDelegate.recyclerView).removeItemDecoration(oldDecoration);
                    recyclerDelegate.itemDecoration = null;
                }
                recyclerDelegate.itemDecoration = decoration;
                ((RecyclerView) recyclerDelegate.recyclerView).addItemDecoration(decoration, 0);

                recyclerDelegate = rvHeader.recyclerDelegate;
                // Same replace-then-add step for the scroll listener, so one header scroll
                // listener stays registered at a time.
                RecyclerHeaderScrollListener scrollListener = new RecyclerHeaderScrollListener(rvHeader, 5);
                RecyclerView.OnScrollListener oldScrollListener =
                        (RecyclerView.OnScrollListener) recyclerDelegate.scrollListener;
                if (oldScrollListener != null) {
                    ((RecyclerView) recyclerDelegate.recyclerView).removeOnScrollListener(oldScrollListener);
                    recyclerDelegate.scrollListener = null;
                }
                recyclerDelegate.scrollListener = scrollListener;
                ((RecyclerView) recyclerDelegate.recyclerView).addOnScrollListener(scrollListener);

                recyclerDelegate = rvHeader.recyclerDelegate;
                // The child attach listener is cleared through the delegate before the new one is
                // set, keeping at most one registered.
                RecyclerHeaderListener childListener = new RecyclerHeaderListener(rvHeader, recycler);
                recyclerDelegate.clearChildAttachListener();
                recyclerDelegate.childAttachListener = childListener;
                ((RecyclerView) recyclerDelegate.recyclerView).addOnChildAttachStateChangeListener(childListener);

                ((RecyclerViewHeader) binding.header).setVisibility(View.GONE);

                // TZ regional share buttons.
                ((LinearLayout) binding.fbButton).setOnClickListener(new MatchesClickListener(this, 0));
                ((LinearLayout) binding.twitterButton).setOnClickListener(new MatchesClickListener(this, 1));
            }
        }

        // Both avatar views get listeners whichever root is shown, one from the fallback binding
        // and one from the TZ binding, told apart by codes 2 and 3.
        fallbackBinding.avatarBinding.avatar.setOnClickListener(
                new MatchesClickListener(this, 2));
        ((AvatarBinding) binding.avatarBinding).avatar.setOnClickListener(
                new MatchesClickListener(this, 3));

        // Wraps the v_skeleton container; showSkeleton toggles it, and the adapter-feature flag is
        // passed in at construction.
        skeletonView = new SkeletonViewHelper(
                (ViewGroup) view.findViewById(com.evtario.sportpesa.tz.R.id.v_skeleton),
                marketsManager.isFeatureEnabled()
        );

        // Retry on the empty state goes through MatchesStateListener with code 0.
        emptyState.retryListener = new MatchesStateListener(this, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fallback layout is inflated every time, even though only one of the two roots is
        // returned below.
        fallbackBinding = RecyclerHostBinding.inflate(getLayoutInflater());

        View view = getLayoutInflater().inflate(com.evtario.sportpesa.tz.R.layout.fragment_free_jp, null, false);
        FrameLayout root = (FrameLayout) view;
        // missingId follows each lookup, so if a child is absent the exception names it; for
        // example a layout without ll_fb leaves missingId at ll_fb and throws "Missing required
        // view with ID: " plus that resource name.
        int missingId = com.evtario.sportpesa.tz.R.id.inc_reset_odds_filter;
        View resetOddsView = ViewFinder.findChildViewById(view, com.evtario.sportpesa.tz.R.id.inc_reset_odds_filter);
        if (resetOddsView != null) {
            AvatarBinding avatarBinding = AvatarBinding.bind(resetOddsView);
            missingId = com.evtario.sportpesa.tz.R.id.ll_fb;
            LinearLayout fbButton = (LinearLayout) ViewFinder.findChildViewById(view, com.evtario.sportpesa.tz.R.id.ll_fb);
            if (fbButton != null) {
                missingId = com.evtario.sportpesa.tz.R.id.ll_share_btns;
                LinearLayout shareButtons = (LinearLayout) ViewFinder.findChildViewById(view,
                        com.evtario.sportpesa.tz.R.id.ll_share_btns);
                if (shareButtons != null) {
                    missingId = com.evtario.sportpesa.tz.R.id.ll_twitter;
                    LinearLayout twitterButton = (LinearLayout) ViewFinder.findChildViewById(view,
                            com.evtario.sportpesa.tz.R.id.ll_twitter);
                    if (twitterButton != null) {
                        missingId = com.evtario.sportpesa.tz.R.id.recycler_view;
                        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view,
                                com.evtario.sportpesa.tz.R.id.recycler_view);
                        if (recycler != null) {
                            missingId = com.evtario.sportpesa.tz.R.id.rv_header;
                            RecyclerViewHeader header = (RecyclerViewHeader) ViewFinder.findChildViewById(view,
                                    com.evtario.sportpesa.tz.R.id.rv_header);
                            if (header != null) {
                                missingId = com.evtario.sportpesa.tz.R.id.swipe_refresh_layout;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                        com.evtario.sportpesa.tz.R.id.swipe_refresh_layout);
                                if (swipeRefresh != null) {
                                    missingId = com.evtario.sportpesa.tz.R.id.tv_share_and_win;
                                    TextView shareAndWin = (TextView) ViewFinder.findChildViewById(view,
                                            com.evtario.sportpesa.tz.R.id.tv_share_and_win);
                                    if (shareAndWin != null) {
                                        missingId = com.evtario.sportpesa.tz.R.id.v_not_available;
                                        View notAvailableView = ViewFinder.findChildViewById(view,
                                                com.evtario.sportpesa.tz.R.id.v_not_available);
                                        if (notAvailableView != null) {
                                            NotAvailableBinding notAvailableBinding =
                                                    NotAvailableBinding.bind(notAvailableView);
                                            missingId = com.evtario.sportpesa.tz.R.id.v_skeleton;
                                            View skeletonRoot = ViewFinder.findChildViewById(view,
                                                    com.evtario.sportpesa.tz.R.id.v_skeleton);
                                            if (skeletonRoot != null) {
                                                SkeletonBinding skeletonBinding = SkeletonBinding.bind(skeletonRoot);
                                                binding = new DepositLimitBinding(root, root, avatarBinding,
                                                        fbButton, shareButtons, twitterButton, recycler, header,
                                                        swipeRefresh, shareAndWin, notAvailableBinding,
                                                        skeletonBinding, 7);
                                                // The TZ region shows the free-jackpot root and all
                                                // other regions show the fallback host, while both
                                                // bindings stay reachable through fields.
                                                return RegionFlags.isTz() ? binding.getRoot() : fallbackBinding.getRoot();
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getLayoutRes() {
        // Only TZ highlights (type 1) use the free-jackpot layout; every other region and type
        // uses the scrollable host layout.
        return RegionFlags.isTz() && type == 1 ? com.evtario.sportpesa.tz.R.layout.fragment_free_jp :
                com.evtario.sportpesa.tz.R.layout.fragment_recycler_view_scrollable_host;
    }

    @Override
    public BaseMatchesFragment getAdapter() {
        // Built once and cached; later calls return the same instance, so the feature flag is read
        // only on the first call.
        if (adapter == null) {
            if (marketsManager.isFeatureEnabled()) {
                adapter = new MatchesAdapter();
            } else {
                adapter = new MatchesAdapter2();
            }

            // Initialize adapter
            adapter.onAttach(requireContext());
            adapter.loading = false;
            adapter.isSelectable = true;
            adapter.oddsListener = new MatchesOddsListener(this);
            adapter.oddsHeader = new TaskDispatcher(this, 12);
            adapter.favoritesStore = new MatchesOddsListener(this);
            // The scroll callback is picked to match the adapter class built above, code 1 for
            // MatchesAdapter and code 2 for MatchesAdapter2.
            if (adapter instanceof MatchesAdapter) {
                scrollCallback = new MatchesStateListener(this, 1);
            } else {
                scrollCallback = new MatchesStateListener(this, 2);
            }
        }
        return adapter;
    }

    @Override
    public int updateEmptyState() {
        // Boxed zero so Double.equals can compare against minOdds.
        Double zero = 0.d;
        if (emptyState != null) {
            // Let's adjust the height of the empty-state depending on
            // how the header is displayed.
            if (marketsManager.isFeatureEnabled() || zero.equals(minOdds)) {
                // For example, with the feature enabled and TZ type 1 showing its header, the
                // height is _120sdp; hiding the header drops it to _60sdp.
                if (RegionFlags.isTz() && type == 1 && headerVisible) {
                    emptyState.setHeight(
                            getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._120sdp));
                } else {
                    emptyState.setHeight(
                            getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._60sdp));
                }
            } else {
                // With a non-zero filter and the feature disabled, the empty state also gets the
                // theme background and a taller height: _150sdp under a visible TZ highlights
                // header, otherwise _80sdp.
                emptyState.setBackgroundColor(ThemeUtils.resolveAttrData(requireContext(),
                        com.evtario.sportpesa.tz.R.attr.background));

                // If the current page is the highlights screen and the
                // header is visible, adjust the height to account for it.
                if (RegionFlags.isTz() && type == 1 && headerVisible) {
                    emptyState.setHeight(
                            getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._150sdp));
                } else {
                    emptyState.setHeight(
                            getResources().getDimensionPixelSize(com.evtario.sportpesa.tz.R.dimen._80sdp));
                }
            }
            // The action is shown only when a filter is set; for minOdds 1.5 it is visible, and
            // for 0.0 it is hidden.
            emptyState.setActionVisible(!zero.equals(minOdds));
        }

        // The returned title resource follows the page type; any non-zero filter with the feature
        // disabled gives the shared odds-filtered title instead, e.g. type 2 with minOdds 2.0
        // returns label_no_games_odd_filtered.
        if (type == 1) {
            return (zero.equals(minOdds) || marketsManager.isFeatureEnabled())
                    ? com.evtario.sportpesa.tz.R.string.no_games_available_highlights
                    : com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered;
        }
        if (type == 2) {
            return (zero.equals(minOdds) || marketsManager.isFeatureEnabled())
                    ? com.evtario.sportpesa.tz.R.string.no_games_available_popular_games
                    : com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered;
        }
        return (zero.equals(minOdds) || marketsManager.isFeatureEnabled())
                ? com.evtario.sportpesa.tz.R.string.no_games_available
                : com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered;
    }

    @Override
    public void refreshGames() {
        // A refresh is skipped while the adapter reports loading, and getAdapter builds the
        // adapter if it does not exist yet.
        if (!getAdapter().isLoading)
            if (type == 2) {
                presenter.loadPopularGames(sportId, true, false, minOdds);
            } else {
                presenter.loadMatchesByType(type, sportId, true, true, false, minOdds);
            }
    }

    @Override
    public void reloadGames() {
        // Popular uses a one-shot load, while highlights and today differ only in the first flag
        // passed to loadMatchesByType.
        if (type == 2) {
            presenter.loadMatchesOnce(sportId, minOdds);
        } else if (type == 1) {
            presenter.loadMatchesByType(type, sportId, false, false, true, minOdds);
        } else {
            presenter.loadMatchesByType(type, sportId, true, false, true, minOdds);
        }

        // The balance is refreshed on every reload, whatever the type.
        sortHelper.refreshBalance();

        // Track this event.
        String trackName;
        // The tracked name follows the same type mapping as the rest of the class: 1 is
        // Highlights, 2 is Popular, and anything else is Today.
        if (type == 1) trackName = "Highlights";
        else if (type == 2) trackName = "Popular";
        else trackName = "Today";
        presenter.trackEvent(trackName);
    }

    @Override
    public void showItems(List list) {
        // Writes straight to the adapter field, so it expects getAdapter to have built the adapter
        // already.
        adapter.defaultMarkets = list;
    }

    @Override
    public void hideLoading() {
        ((MainActivity) listener).resetJalvedor();
    }

    @Override
    public void reset() {
        // Only the disabled-feature path repaints the root with the theme background.
        if (!marketsManager.isFeatureEnabled()) {
            rootView.setBackgroundColor(ThemeUtils.resolveAttrData(requireContext(),
                    com.evtario.sportpesa.tz.R.attr.background));
        }
    }

    @Override
    public void selectSport(long sportId) {
        // Clears the adapter's selected matches for the given sport.
        if (getAdapter() != null) {
            getAdapter().clearMatchSelection(sportId);
        }
    }

    @Override
    public void onParameters(Map params) {
        // Hands the saved selection map to the adapter to restore it.
        getAdapter().restoreSelections(params);
    }

    @Override
    public void setTabSelected(int count, boolean showMax) {
        // The label is the max_has_reached string formatted with count.
        getAdapter().label = getString(com.evtario.sportpesa.tz.R.string.max_has_reached, count);
        maxReached = showMax;
    }

    @Override
    public boolean[] getVisibleSections() {
        // Five section flags with only the second one off.
        return new boolean[]{true, false, true, true, true};
    }

    public void onShareClick(View v) {
        // Only the two share buttons are handled, and clicks from any other view id do nothing;
        // Twitter gets a prefilled message while the Facebook share gets an empty one.
        switch (v.getId()) {
            case com.evtario.sportpesa.tz.R.id.ll_fb:
                presenter.shareJackpot(1, "");
                break;
            case com.evtario.sportpesa.tz.R.id.ll_twitter:
                presenter.shareJackpot(2, getString(com.evtario.sportpesa.tz.R.string.message_twitter_jp));
                break;
        }
    }

    @Override
    public int getOddsCount() {
        // The odds count comes from the current sportId, including the -1 starting value.
        return SportType.oddsCountFor(sportId, false);
    }

    /**
     * The balance callback leaves this screen unchanged.
     */
    @Override
    public void showBalance(String balance, String account) {}

    @Override
    public void showSkeleton(boolean visible) {
        // GONE removes the skeleton from layout instead of only hiding it.
        skeletonView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The presenter's loading calls (setLoading) come here; the page shows its skeleton while it loads. */
    @Override
    public void setLoadingVisible(boolean visible) {
        setRefreshing(visible);
        showSkeleton(visible);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is disposed together with the view; onCreate is what sets it up again.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The selections reload on every resume with the same argument 1 used in onAttach and
        // clearSelection.
        marketsManager.loadSelections(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // At attach time the manager may not be set yet, so it is checked for null first.
        if (marketsManager != null) {
            marketsManager.loadSelections(1);
        }
    }

    @Override
    public void clearSelection() {
        // Reloads selections only once the adapter has been built and the manager is present.
        if (adapter != null && marketsManager != null)
            marketsManager.loadSelections(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (getActivity() != null) {
            // The activity can be gone by this point, in which case the receiver is not
            // unregistered here, nor is this screen removed from its listeners.
            getActivity().unregisterReceiver(marketsReceiver);
            ((MainActivity) getActivity()).removeListener(this);
        }
    }

    @Override
    public void showEmptyState(boolean visible) {
        // The base class toggles visibility first, then the title (which also resizes the empty
        // state), the description and the odds count are filled in.
        super.showEmptyState(visible);
        if (emptyState != null) {
            emptyState.setContent(updateEmptyState(), getEmptyStateTextRes(), getOddsCount());
        }
    }

    /**
     * Score updates leave this screen unchanged, as do the other empty callbacks below.
     */
    @Override
    public void updateScore(int position, int match) {

    }

    @Override
    public void refresh() {}

    @Override
    public void hideProgress() {}

    @Override
    public void showError() {}

    @Override
    public void showEmpty() {}

    @Override
    public void showMarkets(List games) {}

    @Override
    public int getEmptyStateTextRes() {
        // Highlights and popular share one description, while any other type gets the prompt to
        // select another sport; a non-zero filter with the feature disabled gives the filtered
        // description in both cases.
        Double zero = 0.d;
        if (type != 1 && type != 2) {
            return (minOdds.equals(zero) || marketsManager.isFeatureEnabled())
                    ? com.evtario.sportpesa.tz.R.string.select_another_sport_try_again
                    : com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered_desc;
        }
        return (minOdds.equals(zero) || marketsManager.isFeatureEnabled())
                ? com.evtario.sportpesa.tz.R.string.no_games_available_highlights_descr
                : com.evtario.sportpesa.tz.R.string.label_no_games_odd_filtered_desc;
    }

    /**
     * Formats the filter with two decimals under Locale.ENGLISH so the separator is always a dot,
     * e.g. 1.5 becomes "1.50"; INVISIBLE keeps the label's space in the layout.
     */
    public void updateOddsLabel(boolean visible) {
        // Picks the same binding that onCreateView returned as the root for this region.
        if (RegionFlags.isTz()) {
            ((AvatarBinding) binding.avatarBinding).title.setText(
                    String.format(Locale.ENGLISH, "%.2f", minOdds));
            ((AvatarBinding) binding.avatarBinding).container.setVisibility(visible
                    ? View.VISIBLE : View.INVISIBLE);
        } else {
            fallbackBinding.avatarBinding.title.setText(
                    String.format(Locale.ENGLISH, "%.2f", minOdds));
            fallbackBinding.avatarBinding.container.setVisibility(visible
                    ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void resetOdds() {
        // Clears the filter and pushes the cleared value into the adapter before any reload.
        minOdds = 0.d;
        adapter.setCurrentOdds(minOdds, marketsManager.isFeatureEnabled());

        // A new load is requested only when the feature is disabled, using the same calls as
        // reloadGames for popular and today.
        if (!marketsManager.isFeatureEnabled()) {
            if (type == 2) {
                presenter.loadMatchesOnce(sportId, minOdds);
            } else {
                presenter.loadMatchesByType(type, sportId, true, false, true, minOdds);
            }
        }
        // Hides the odds label and shows its text as "0.00".
        updateOddsLabel(false);
    }

    @Override
    public void showSports(List sports) {
        if (getAdapter() != null){
            // Passes the sports list to the adapter's favorites.
            getAdapter().updateFavorites(sports);
        }
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Shares the maxReached field with setTabSelected.
        maxReached = selectable;
    }

    @Override
    public void showTitle(String url) {
        // Opens the URL with ACTION_VIEW, so another app that handles the link shows it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Replaces the rows; showOutcomes appends after them (a section's title row, then its matches). */
    @Override
    public void hideCommands(List games) {
        // Posted to the recycler so the replacement runs on the UI thread after pending work; the
        // task is tagged 19.
        recyclerView.post(new UiUpdateTask(this, games, 19));
    }

    @Override
    public void showOutcomes(List games) {
        // Appends after the existing rows without clearing them.
        addItems(games);
    }

    @Override
    public void setVisible(boolean visible) {
        // The flag is stored before the null check, so updateEmptyState sees the new state even
        // when there is no header view.
        headerVisible = visible;
        RecyclerViewHeader rvHeader = (RecyclerViewHeader) binding.header;
        if (rvHeader == null) return;
        if (!visible) {
            // Teardown runs only while attached, and it clears the flag first, so a second hide
            // skips detaching and only sets GONE.
            if (rvHeader.isAttachedToRecycler) {
                rvHeader.isAttachedToRecycler = false;
                rvHeader.interceptingTouch = false;
                JalveDorErrorBinding recyclerDelegate = rvHeader.recyclerDelegate;
                HeaderItemDecoration decoration = (HeaderItemDecoration) recyclerDelegate.itemDecoration;
                if (decoration != null) {
                    ((RecyclerView) recyclerDelegate.recyclerView).removeItemDecoration(decoration);
                    recyclerDelegate.itemDecoration = null;
                }
                RecyclerView.OnScrollListener scrollListener =
                        (RecyclerView.OnScrollListener) recyclerDelegate.scrollListener;
                if (scrollListener != null) {
                    ((RecyclerView) recyclerDelegate.recyclerView).removeOnScrollListener(scrollListener);
                    recyclerDelegate.scrollListener = null;
                }
                // The decoration, scroll listener and child listener are all removed, then the
                // delegate and layout helper are dropped.
                recyclerDelegate.clearChildAttachListener();
                rvHeader.recyclerDelegate = null;
                rvHeader.layoutHelper = null;
            }
            ((RecyclerViewHeader) binding.header).setVisibility(View.GONE);
        } else {
            // The empty state is resized first, so its height already accounts for the header that
            // is about to appear.
            updateEmptyState();
            ((RecyclerViewHeader) binding.header).setVisibility(View.VISIBLE);
        }
    }
}
