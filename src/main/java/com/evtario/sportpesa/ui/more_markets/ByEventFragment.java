/*
 * Shows the extra markets of one match for one section in a recycler list and lets the user pick
 * odds from them. onCreate reads the arguments from newInstance and starts the first load through
 * ByEventPresenter, and load-more and pull-to-refresh repeat that call with different flags. The
 * lazily built adapter sends help requests to ByEventPresenter and odds picks to
 * MarketOddsPresenter with the value 1, which onResume also passes when restoring picks.
 * MarketOddsView callbacks then clear, remove or restore picks in the adapter.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventView;
import com.evtario.sportpesa.ui.HelpDialogFragment;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class ByEventFragment extends BaseRViewFragment
        implements MarketOddsView, ByEventView, RequestListener {

    @BindView(R.id.v_skeleton)
    ViewGroup vSkeleton;

    /**
     * Taken from the "id" argument and replaced by makeRequest(List, List, long), so later loads
     * and help requests use the newest value.
     */
    private long sportId;
    private String sectionType;
    private Match match;
    private MoreMarketsAdapter adapter;
    ByEventPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;

    /**
     * Packs the sport id, the match wrapped by Parceler, and the section type under "id", "object"
     * and "title". onCreate reads the same keys, so both places must change together.
     */
    public static ByEventFragment newInstance(long sportId
            , Match match, String type) {
        ByEventFragment fragment = new ByEventFragment();
        Bundle b = new Bundle();
        b.putLong("id", sportId);
        b.putParcelable("object", Parcels.wrap(match));
        b.putString("title", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[] {false, true, true, true, true};
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_markets_available;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public void onLoadMore() {
        // The first two flags are (false, true) here, (true, false) on refresh and (false, false)
        // for the first load in onCreate.
        presenter.getMarketsBySection(false, true,
                match.getId(), sectionType, sportId);
    }

    @Override
    public void onPullToRefresh() {
        presenter.getMarketsBySection(true, false,
                match.getId(), sectionType, sportId);
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MoreMarketsAdapter();
            adapter.setMatch(match);
            adapter.setCtx(getContext());
            // Asks the presenter for the help text of the tapped item within the current sport id.
            adapter.setCallback(id -> presenter.getHelpText(sportId, id));
            adapter.setOddsSelectedListener(new OddsSelectedListener() {
                @Override
                public void openMoreMarkets(long sectionId, long matchId) {
                }

                @Override
                public boolean onOddsSelected(Map<Long, Object> alreadySelectedOdds
                        , boolean isOddSelected, long marketId) {
                    // The adapter gets back whatever MarketOddsPresenter answers, and 1 is the
                    // same value onResume uses to restore picks.
                    return marketOddsPresenter
                            .onOddsSelected(alreadySelectedOdds, isOddSelected,
                                    marketId, 1);
                }
            });
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MainActivity)getActivity()).setRequestListener(this);

        Bundle data = getArguments();
        // Without arguments no load starts, and match, sectionType and sportId keep their
        // defaults.
        if (data != null) {
            sportId = data.getLong("id");
            match = Parcels.unwrap(
                    data.getParcelable("object"));
            sectionType = data.getString("title");
            // The presenter is used right after super.onCreate, so this relies on the presenter
            // fields being filled by then.
            presenter.setMatch(match);
            presenter.getMarketsBySection(false, false,
                    match.getId(), sectionType, sportId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the stored picks are requested again each
        // time the screen returns.
        marketOddsPresenter.setAlreadySelectedOdds(1);
    }

    @Override
    public void makeRequest(List<Market> markets1,
                            List<Market> markets2, long resultId) {
        this.sportId = resultId;
    }

    @Override
    public void makeRequest(long resultId) {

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

    @Override
    public void setMultipleLayoutSelected(boolean isMultipleLayoutSelected) {

    }

    @Override
    public void clearAllSelectedOdds() {
        // The adapter exists only after getAdapter has run, and until then there is nothing to
        // clear.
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
    public void showLoadingIndicator(boolean isVisible) {
        super.showLoadingIndicator(isVisible);

        // The skeleton placeholder follows the same flag as the base loading indicator.
        vSkeleton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openHelpDialog(String helpText) {
        HelpDialogFragment fragment = HelpDialogFragment
                .newInstance(helpText, false);
        // The dialog cannot be dismissed by back press or outside touch, and it is shown in the
        // child fragment manager with an empty tag.
        fragment.setCancelable(false);
        fragment.show(getChildFragmentManager(), "");

    }

    @Override
    public void showProgressBarIndicator(boolean isVisible) {
        pbIndicator.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> alreadySelectedOdds) {
        // Expects getAdapter to have run already, since adapter is used here without a null check.
        adapter.setAlreadySelectedOdds(alreadySelectedOdds);
    }

}
