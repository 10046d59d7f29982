/*
 * Shows the bet-builder market items for one match and lets the user create a new bet builder from
 * them. onCreate reads the match id and team names from the arguments, hands them to
 * PellaDexPresenter and starts the first load through FentalorDetailPresenter. Load-more and
 * pull-to-refresh repeat that load with different flags. The lazily created adapter reports picks
 * to PellaDexPresenter.saveBet, setSelectedOdds forwards picks to MarketOddsPresenter, and
 * MarketOddsView callbacks clear, remove or restore picks in the adapter. Both create buttons and
 * the adapter's callback open PellaDexWidgetFragment for the same match.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;

import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexView;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;
import com.evtario.sportpesa.ui.jengabets.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.jengabets.fentalor_details.FentalorDetailAdapter;

import java.util.List;
import java.util.Map;

/**
 * Lists the bet-builder markets for one match. Picks are saved through pellaDexPresenter, and
 * selection state goes through marketOddsPresenter with the value 5.
 */
public class ByFentaLorEventFragment extends BaseRViewFragment
        implements PellaDexView, MarketOddsView, FentalorDetailView, RequestListener {

    /**
     * Filled only from the arguments in onCreate and passed on to PellaDexWidgetFragment when a
     * bet builder is created.
     */
    private long matchId;
    private String team1;
    private String team2;

    private FentalorDetailAdapter adapter;

    PellaDexPresenter pellaDexPresenter;
    MarketOddsPresenter marketOddsPresenter;
    FentalorDetailPresenter presenter;

    /**
     * The keys "id", "team1" and "team2" must match the ones read in onCreate.
     */
    public static ByFentaLorEventFragment newInstance(long matchId, String team1, String team2) {
        ByFentaLorEventFragment fragment = new ByFentaLorEventFragment();
        Bundle b = new Bundle();
        b.putLong("id", matchId);
        b.putString("team1", team1);
        b.putString("team2", team2);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {false, true, true, true, true};
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.fentalorDetailNoMarketT1;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.fentalorDetailNoMarket;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_more_market_fentalor;
    }

    @Override
    public void onLoadMore() {
        // Skips the request while the adapter is already loading, so repeated load-more triggers
        // do not stack requests.
        if (adapter.isLoading()) return;
        // The flags are (true, false) for load-more, (false, true) for refresh and (false, false)
        // for the first load.
        presenter.getFentalorDetailItems(matchId, true, false);
    }

    @Override
    public void onPullToRefresh() {
        presenter.getFentalorDetailItems(matchId, false, true);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new FentalorDetailAdapter();
            adapter.setCtx(getContext());
            adapter.setMatchId(matchId);
            // The adapter's button goes through the same method as the layout's create buttons.
            adapter.setCallback(() -> createFentalorBtnClicked());
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public void openMoreMarkets(long sectionId, long matchId) {

                }

                @Override
                public boolean onOddsSelected(Map<Long, Object> alreadySelectedOdds
                        , boolean isOddSelected, long selectedMarketId) {
                    // The return value here is always false, unlike ByEventFragment, which returns
                    // MarketOddsPresenter's answer.
                    pellaDexPresenter.saveBet(alreadySelectedOdds, isOddSelected, selectedMarketId);
                    return false;
                }
            });
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).setRequestListener(this);
        // Picks are restored once per creation with the value 5, before the arguments are read.
        marketOddsPresenter.setAlreadySelectedOdds(5);
        Bundle data = getArguments();
        // Without arguments the ids and team names stay at their defaults and no load starts.
        if (data != null) {
            matchId = data.getLong("id");
            team1 = data.getString("team1");
            team2 = data.getString("team2");
            pellaDexPresenter.setTeams(matchId, team1, team2);
            presenter.getFentalorDetailItems(matchId, false, false);
        }
    }

    @Override
    public void configureView(String countryUrl, String leagueName) {

    }

    @Override
    public void makeRequest(long sportId) {

    }

    @Override
    public void makeRequest(List<Market> markets1,
                            List<Market> markets2, long resultId) {

    }

    @Override
    public void notifyJackpotAdapter(int oddsCount, int total) {

    }

    @Override
    public void refreshFavorites(List<Integer> favouriteIds) {

    }

    @Override
    public void notifyPreMatchAdapter() {

    }

    @OnClick({R.id.img_jb_btn_create, R.id.rl_btn_create_jb_no_market})
    @Optional
    public void createFentalorBtnClicked() {
        // fragmentPushListener is inherited from the base fragment, and the new screen gets the
        // same match id and team names.
        fragmentPushListener.pushFragment(
                PellaDexWidgetFragment.newInstance(matchId, team1, team2));
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> alreadySelectedOdds
            , boolean isOddSelected, long marketId) {
        // Passes 5, the same value used when restoring picks in onCreate.
        marketOddsPresenter.onOddsSelected(alreadySelectedOdds, isOddSelected
                , marketId, 5);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        // Expects the adapter to exist already, since it is used here without a null check.
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

    @Override
    public void clearAllSelectedOdds() {
        // There is nothing to clear before getAdapter has built the adapter.
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void removeSpecificOdds(long marketId) {
        if (adapter != null) {
            adapter.removeSpecificOdds(marketId);
        }
    }

    @Override
    public void setMultipleLayoutSelected(boolean isMultipleLayoutSelected) {

    }
}
