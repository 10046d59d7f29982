/*
 * Shows a list of pre-match events for one tab, using two presenters: MatchesPresenter loads pages
 * of matches and the jackpot promo, and MarketOddsPresenter tracks the odds the user selects. The
 * adapter, built lazily in getAdapter, sends odds taps to MarketOddsPresenter and navigation to
 * the host callbacks. The presenters push their results back through the MatchesView and
 * MarketOddsView methods. As the activity's RequestListener, the fragment receives the chosen
 * sport and markets in makeRequest, stores sportId and reloads.
 */
package com.evtario.sportpesa.ui.home.matches;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.recycler_view.RecyclerViewHeader;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.live.LiveAdapter;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import java.util.List;
import java.util.Map;

@SuppressWarnings("ConstantConditions") public class MatchesFragment
    extends BaseRViewFragment
    implements MarketOddsView,
               MatchesView,
               RequestListener {

    @BindView(R.id.v_skeleton) ViewGroup vSkeleton;
    /**
     * May be null, because it is bound as optional and not every layout contains it.
     */
    @BindView(R.id.rv_header) RecyclerViewHeader rvHeader;

    private MatchesAdapter adapter;

    /**
     * Filled by the presenter binder and never assigned here, which is why makeRequest and
     * onAttach check for null.
     */
    MatchesPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;

    private int tabType;
    /**
     * Stays -1 until makeRequest delivers a sport, so the first load in onCreate requests sport
     * -1.
     */
    private long sportId = -1;
    /**
     * Set through setIsUserAuthenticated and handed to the adapter only when makeRequest runs.
     */
    private boolean authenticated;

    /**
     * onCreate reads "type" back, so a fragment built without this factory keeps tabType 0.
     */
    public static MatchesFragment newInstance(int type) {
        MatchesFragment f = new MatchesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        f.setArguments(bundle);
        return f;
    }

    @Override public int getLayoutResourceId() {
        // The jackpot layout is used only for tab 1 in the Tanzania config; tab 1 in any other
        // config gets the plain recycler layout.
        if (SportPesaConfig.isTanzania() && tabType == 1)
            return R.layout.fragment_free_jp;
        else
            return R.layout.fragment_recycler_view;
    }

    @Override public boolean[] viewsVisibilities() {
        return new boolean[] {
            true, false, true, true, true
        };
    }

    @Override public void onLoadMore() {
        // Skips the call while the adapter reports a load in progress, so repeated scroll events
        // don't ask for the same page twice. Load-more passes true in the fourth position, while
        // refresh passes true in the fifth.
        if (!adapter.isLoading()) {
            presenter.getMatches(tabType, sportId,
                false, true, false);
        }
    }

    @Override public void onPullToRefresh() {
        presenter.getMatches(tabType, sportId, false, false, true);
    }

    @Override public BaseRViewAdapter getAdapter() {
        // The adapter is built and wired only once. The lambdas read the presenter fields when
        // they fire, not when they are created.
        if (adapter == null) {
            adapter = new MatchesAdapter();
            adapter.setCtx(getContext());
            adapter.setTabs(false,true);
            adapter.setCallback(markets -> {
                marketOddsPresenter.setCustomMarkets(markets);
            });
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public boolean onOddsSelected(Map<Long, Object> selectedOdds,
                                              boolean isLive, long sportId) {
                    // The trailing 1 is the same slot that onResume and onAttach pass to
                    // setAlreadySelectedOdds.
                    return marketOddsPresenter.onOddsSelected(selectedOdds,
                        isLive, sportId, 1);
                }

                @Override
                public void openMoreMarkets(long eventId, long sportId) {
                    // Passes the fragment's stored sportId first and the row's sportId second;
                    // eventId is not passed on.
                    fragmentPushListener.pushFragment(
                        MoreMarketsFragment.newInstance(MatchesFragment.this.sportId, sportId));
                }
            });

            adapter.setLiveCallback(new LiveAdapter.Callback() {
                @Override
                public void openLiveEventsList() {
                    // Switches to bottom-navigation tab index 1 instead of opening a screen from
                    // here.
                    mainPageCallback.switchBottomNavTab(1);
                }

                @Override public void openLiveMarkets(long id) {

                }
            });

            // Gives the base fragment a way to refresh a range of adapter items by start position
            // and count.
            setNotMandatoryCallback((pos, count) ->
                adapter.updateSpecificItems(pos, count));
        }

        return adapter;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        // Missing arguments leave tabType at 0.
        if (arg != null && arg.containsKey("type"))
            tabType = arg.getInt("type");

        ((MainActivity) getActivity()).setRequestListener(this);
        presenter.setTitleSeparators(getString(R.string.tab_today));
        presenter.isJpPromoEnabled(tabType);
        presenter.getMatches(tabType, sportId, false, false, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is attached only in the Tanzania config, and only if the layout contains it.
        if (SportPesaConfig.isTanzania()) {
            if (rvHeader != null) {
                rvHeader.attachTo(recyclerView);
                rvHeader.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Reapplies the odds already picked for slot 1 each time the fragment returns, so the rows
        // match the jalvedor.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach can run before the presenter is bound, hence the null check; onResume repeats
        // the call without one.
        if (marketOddsPresenter != null) {
            marketOddsPresenter.setAlreadySelectedOdds(1);
        }
    }

    @Optional @OnClick({R.id.ll_twitter, R.id.ll_fb}) void onShareFreeJpClick(View v) {
        // Facebook gets code 1 with an empty message, and Twitter gets code 2 with a prepared
        // string.
        switch (v.getId()) {
            case R.id.ll_fb:
                presenter.shareJp(1, "");
                break;
            case R.id.ll_twitter:
                presenter.shareJp(2,
                    getString(R.string.message_twitter_jp));
                break;
        }
    }

    @Override public void makeRequest(List<Market> tabMarkets,
                                      List<Market> availableMarkets,
                                      long sportId) {
        // Stored first, so later load-more and refresh calls use the new sport.
        this.sportId = sportId;
        // If getAdapter has not run yet, the markets and auth flag reach only the presenter.
        if (adapter != null) {
            adapter.setIsUserAuthenticated(authenticated);
            adapter.setMarkets(tabMarkets, availableMarkets, sportId);
        }
        if (presenter != null) {
            presenter.setMarketsList(tabMarkets);

            // Reloads with the same flags as the first load in onCreate.
            presenter.getMatches(tabType, sportId, false, false, false);
        }
    }

    @Override public void clearAllSelectedOdds() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override public void removeSpecificOdds(long id) {
        if (adapter != null) {
            adapter.removeSpecificOdds(id);
        }
    }

    /**
     * Has the same effect as clearAllSelectedOdds.
     */
    @Override public void notifyPreMatchAdapter() {
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void refreshFavorites(List<Integer> favorites) {
        if (adapter != null) {
            adapter.updateFavorites(favorites);
        }
    }

    @Override
    public void showLoadingIndicator(boolean show) {
        super.showLoadingIndicator(show);
        // vSkeleton is a required binding, so it is present whenever the views are bound.
        vSkeleton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override public void setIsUserAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    @Override public void setMultiPreMatchMaxGames(int max) {
        // Assumes getAdapter has already created the adapter.
        adapter.setMultiPreMatchMaxGames(getString(R.string.max_has_reached, max));
    }

    @Override public void openWebView(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override public void goToLogin() {
        mainPageCallback.showLoginDialog();
    }

    @Override public void configureJpPromo(boolean enabled) {
        if (rvHeader == null) return;
        // This only hides the header; passing true leaves it as onViewCreated set it.
        if (!enabled) {
            rvHeader.detach();
            rvHeader.setVisibility(View.GONE);
        }
    }


    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        // Assumes getAdapter has already created the adapter.
        adapter.setAlreadySelectedOdds(selectedOdds);
    }

    /**
     * These interface callbacks have no work to do on this screen.
     */
    @Override public void makeRequest(long sportId) {}

    @Override public void setCountriesList(List<Country> countries) {}

    @Override public void notifyJackpotAdapter(int pos, int count) {}

    @Override public int getNotAvailableTitle() {
        return R.string.no_games_available;
    }

    @Override public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override public void setMultipleLayoutSelected(boolean checked) {
        // Assumes getAdapter has already created the adapter.
        adapter.setShowMultipleLayout(checked);
    }
}
