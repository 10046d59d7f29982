/*
 * Shows the markets of one match, taken from a FentalorResponse wrapped in the arguments, with a
 * header of team names and date. onCreate reads the match id, date and the first two competitor
 * names, hands the teams to the bet-builder presenter and requests the first page of items. Later
 * pages and refreshes go through onLoadMore and onPullToRefresh. A tapped odd goes from the
 * adapter to pellaDexPresenter.saveBet; the PellaDexView callback setSelectedOdds passes it to
 * marketOddsPresenter. MarketOddsView callbacks then update the adapter's selections. onCreate
 * uses presenters, so they must be bound by the time super.onCreate returns.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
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

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Detail screen for one Fentalor match; it combines a list of markets with bet-builder and
 * odds-selection presenters, all keyed by the match id taken from the fragment arguments.
 */
public class FentalorDetailFragment extends BaseRViewFragment implements
        PellaDexView, MarketOddsView, FentalorDetailView, RequestListener {

    /**
     * These are package-private because the presenter binder assigns them directly, so making them
     * private would break binding.
     */
    FentalorDetailPresenter presenter;
    PellaDexPresenter pellaDexPresenter;
    MarketOddsPresenter marketOddsPresenter;

    @BindView(R.id.tv_jb_detail_teams)
    TextView tvTeams;
    @BindView(R.id.tv_jb_detail_date)
    TextView tvEventDate;

    /**
     * The adapter is created lazily in getAdapter. onLoadMore and setAlreadySelectedOdds use it
     * without a null check, so they rely on getAdapter having run first.
     */
    private FentalorDetailAdapter adapter;
    /**
     * This stays 0 when the arguments or the wrapped object are missing.
     */
    private long matchId;
    /**
     * Both default to "" so the header and the bet builder get empty text, not null, when there
     * are fewer than two competitors.
     */
    private String team1 = "", team2 = "";
    private String date;

    public FentalorDetailFragment() {
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, true, true, true, true};
    }

    public static FentalorDetailFragment newInstance(FentalorResponse fentalor) {
        FentalorDetailFragment fragment = new FentalorDetailFragment();
        Bundle args = new Bundle();
        // The key "object" must match the one that onCreate unwraps.
        args.putParcelable("object", Parcels.wrap(fentalor));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_fentalor_detail;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.fentalorDetailNoMarket;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.fentalorDetailNoMarketT1;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public void onLoadMore() {
        // This skips a second page request while one is already loading. The two flags are (true,
        // false) for load-more, (false, true) for refresh and (false, false) for the first load.
        if (!adapter.isLoading()) {
            presenter.getFentalorDetailItems(matchId, true, false);
        }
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
            adapter.setCallback(this::createFentalorBtnClicked);
            // The adapter keeps the matchId it has at creation, so a later change to the field
            // does not reach it.
            adapter.setMatchId(matchId);
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public void openMoreMarkets(long matchId, long marketId) {
                    // not used
                }

                @Override
                public boolean onOddsSelected(Map<Long, Object> selectedOdds, boolean showPellaDex, long matchId) {
                    // Selections go to the bet-builder presenter first; they come back to this
                    // fragment through setSelectedOdds.
                    pellaDexPresenter.saveBet(selectedOdds, showPellaDex, matchId);
                    return false;
                }
            });
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity) getActivity()).setRequestListener(this);

        Bundle args = getArguments();
        if (args != null) {
            FentalorResponse jb = Parcels.unwrap(args
                    .getParcelable("object"));

            if (jb != null) {
                matchId = jb.getId();
                date = jb.getDateStr();

                List<FentalorCompetitor> competitors = jb.getCompetitors();
                // Team names are set only when there are at least two competitors; otherwise team1
                // and team2 stay empty.
                if (PrimitiveTypeUtils.isListOk(competitors) && competitors.size() > 1) {
                    team1 = getTeamName(competitors.get(0));
                    team2 = getTeamName(competitors.get(1));
                }

                // This is called even when the names are empty, so the bet builder always gets the
                // match id.
                pellaDexPresenter.setTeams(matchId, team1, team2);

                presenter.getFentalorDetailItems(matchId, false, false);
            }
        }
    }

    private String getTeamName(FentalorCompetitor competitor) {
        // A null competitor gives an empty name rather than a NullPointerException.
        return competitor != null ? competitor.getName() : "";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is filled here because onCreate runs before the views exist, while the data
        // it shows comes from onCreate.
        setHeaderDetail();
    }

    @Override
    public void configureView(String title, String desc) {

    }

    @Override
    public void makeRequest(long sportId) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The constant 5 here must match the one passed in setSelectedOdds.
        marketOddsPresenter.setAlreadySelectedOdds(5);
    }

    @Override
    public void makeRequest(List<Market> preMarkets, List<Market> jackpotMarkets, long sportId) {

    }

    @Override
    public void refreshFavorites(List<Integer> favIds) {

    }

    @Override
    public void notifyPreMatchAdapter() {

    }

    @Override
    public void notifyJackpotAdapter(int sportId, int marketId) {

    }

    private void setHeaderDetail() {
        // With fewer than two competitors, team1 and team2 are empty, so the header lines are
        // blank.
        tvTeams.setText(String.valueOf(team1 + "\n" + team2));
        // For example, team1 "Arsenal" and team2 "Chelsea" give two header lines. date is null if
        // the arguments had no object.
        tvEventDate.setText(date);
    }

    @Optional
    @OnClick({R.id.img_jb_btn_create, R.id.rl_btn_create_jb_no_market})
    public void createFentalorBtnClicked() {
        // The bet-builder widget opens with the same match id and team names as this screen.
        fragmentPushListener.pushFragment(
                PellaDexWidgetFragment.newInstance(matchId, team1, team2));
    }

    @Override
    public void setSelectedOdds(Map<Long, Object> odds, boolean showPellaDex, long matchId) {
        // Odds saved by pellaDexPresenter end up here and are forwarded with the same constant 5
        // used in onResume.
        marketOddsPresenter.onOddsSelected(odds, showPellaDex, matchId, 5);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        adapter.setAlreadySelectedOdds(selectedOdds);
    }

    @Override
    public void clearAllSelectedOdds() {
        // This is null-guarded because the presenter may clear odds before getAdapter has created
        // the adapter.
        if (adapter != null) adapter.clearAllOdds();
    }

    @Override
    public void removeSpecificOdds(long outcomeId) {
        if (adapter != null) adapter.removeSpecificOdds(outcomeId);
    }

    @Override
    public void setMultipleLayoutSelected(boolean isSelected) {
        // not used
    }
}
