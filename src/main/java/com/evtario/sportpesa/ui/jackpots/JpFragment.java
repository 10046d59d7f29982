/*
 * Shows one jackpot, either regular or mega, as a list of matches with its prize and game count.
 * It routes odds picks between the row adapter and three presenters. newInstance packs the mega
 * flag, jackpot summary and currency into arguments; onCreate unpacks them and asks JpPresenter
 * for matches, and getAdapter lazily builds JpAdapter from the same state. Row picks flow through
 * the adapter's listener to MarketOddsPresenter. Presenter callbacks such as
 * setAlreadySelectedOdds, clearAllSelectedOdds and onLuckyPickGenerated push selections back into
 * the adapter. Each odds call passes 2 for mega and 3 otherwise.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BaseRViewAdapter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.data.models.Market;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsView;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsView;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.RequestListener;
import com.evtario.sportpesa.ui.base.BaseRViewFragment;
import com.evtario.sportpesa.ui.home.OddsSelectedListener;

import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

public class JpFragment extends BaseRViewFragment implements
        MarketOddsView, JackpotsView, JpView, RequestListener {

    /**
     * These three are assigned through JpFragment$$PresentersBinder rather than in this class.
     */
    JpPresenter presenter;
    MarketOddsPresenter marketOddsPresenter;
    JackpotsPresenter jackpotsPresenter;
    @BindView(R.id.v_skeleton) ViewGroup vSkeleton;
    @BindView(R.id.tv_prize) TextView tvPrize;
    @BindView(R.id.tv_num_games) TextView tvNumGames;
    @BindView(R.id.ll_prize) LinearLayout llPrize;
    @BindString(R.string.sp_football) String sFootball;
    @BindString(R.string.three_way) String strMarketTitle;
    /**
     * Created lazily in getAdapter. Several view callbacks below null-check it before use.
     */
    private JpAdapter adapter;
    private JackpotSummary jpSummary;
    private String currency;
    private boolean isMegaJp;

    // factory method
    public static JpFragment newInstance(boolean isMegaJp,
                                         JackpotSummary jSummary, String currency) {
        Bundle args = new Bundle();
        JpFragment frag = new JpFragment();
        // The keys must match those read in onCreate. Without both "any_bool" and "object",
        // onCreate loads nothing.
        args.putBoolean("any_bool", isMegaJp);
        args.putParcelable("object", Parcels.wrap(jSummary));
        args.putString("currency", currency);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public boolean[] viewsVisibilities() {
        return new boolean[]{false, false, true, true, true};
    }

    @Override
    public void onPullToRefresh() {
        // Reloads the summary. A fresh one arrives in setJackpotSummary, which then requests the
        // matches again.
        jackpotsPresenter.getJackpotSummary();
    }

    @Override
    public BaseRViewAdapter getAdapter() {
        if (adapter == null) {
            // Captures isMegaJp, jpSummary and currency as they are on the first call, so this
            // must run after onCreate has read the arguments.
            adapter = new JpAdapter(isMegaJp);
            adapter.setCtx(getContext());
            adapter.setCurrency(currency);
            adapter.setJackpotSummary(jpSummary);
            adapter.setOddsSelectedListener(new OddsSelectedListener() {

                @Override
                public boolean onOddsSelected(Map<Long, Object> odds,
                                              boolean isCheckRemoved, long matchId) {
                    // A manual pick ends quick-pick mode before the selection is forwarded. The
                    // presenter's boolean result is returned to the adapter.
                    presenter.setIsQuickPick(false);
                    return marketOddsPresenter.onOddsSelected(odds, isCheckRemoved, matchId,
                            isMegaJp ? 2 : 3);
                }

                @Override
                public void openMoreMarkets(long matchId, long marketId) {

                }
            });
            // The count supplied by the adapter is passed straight to generateLuckyPick along with
            // the three-way market title.
            adapter.setCallback(count -> {
                presenter.generateLuckyPick(strMarketTitle, count, isMegaJp);
            });
        }
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup request listener for refreshing jackpots odds
        ((MainActivity) getActivity()).setRequestListener(this);
        // Try to grab the bundle first
        if (getArguments() != null) {
            // If either key is missing, the fields keep their defaults (not mega, no summary, no
            // currency) and no jackpot request is made.
            if (getArguments().containsKey("any_bool") && getArguments().containsKey("object")) {
                jpSummary = Parcels.unwrap(getArguments().getParcelable("object"));
                isMegaJp = getArguments().getBoolean("any_bool");
                currency = getArguments().getString("currency");
                // Request to get new jackpot odds
                presenter.getJackpots(false, false, isMegaJp);
            }
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_jp;
    }

    @Override
    public int getNotAvailableDesc() {
        return R.string.select_another_sport_try_again;
    }

    @Override
    public int getNotAvailableImgResource() {
        return R.drawable.ic_sport_soccer;
    }

    @Override
    public int getNotAvailableTitle() {
        return R.string.no_games_available;
    }

    @Override
    public void onResume() {
        // On every resume the presenter re-applies the selections it holds, so the rows match them
        // again.
        super.onResume();

        // Set already selected odds
        marketOddsPresenter.setAlreadySelectedOdds(isMegaJp ? 2 : 3);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The free-jackpot check is skipped while the presenter is not yet assigned.
        if (presenter != null) {
            presenter.checkFreeJp();
        }
    }

    @Override
    public void checkFreeJp() {
    }

    public void refreshJackpotsOdds() {
        // The null check lets this public method be called before the presenter is assigned.
        if (marketOddsPresenter != null) {
            marketOddsPresenter.setAlreadySelectedOdds(isMegaJp ? 2 : 3);
        }
    }

    @Override
    public void showLoadingIndicator(boolean isLoading) {
        super.showLoadingIndicator(isLoading);
        // The skeleton and the prize panel swap: loading shows the skeleton and hides llPrize, and
        // finishing does the reverse.
        vSkeleton.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        llPrize.setVisibility(!isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshFavorites(List<Integer> favTypeIds) {
    }

    @Override
    public void refreshGameCount(String currency, int numGames) {
        this.currency = currency;
        tvNumGames.setText(sFootball + " " + getString(R.string.megajackpot_title, numGames));
        // Uses the summary's mega amount when isMegaJp is set, otherwise the regular amount, so
        // jpSummary must be set by this point.
        tvPrize.setText(this.currency + " " +
                MoneyUtils.getMoneyFormat(isMegaJp ? jpSummary.getMegaAmount() : jpSummary.getAmount())
        );
    }

    @Override
    public void setIsMegaJackpotActive(boolean isMegaJp, boolean isMegaJackpotActive) {
    }

    @Override
    public void setMultipleLayoutSelected(boolean isMultipleLayout) {
    }

    @Override
    public void onLuckyPickGenerated(Map<Long, Object> selectedOdds) {
        // Passes -1 as the match id because the picks span many matches. Quick-pick mode is
        // switched on after forwarding, the reverse of the manual-pick path, which switches it off
        // first.
        marketOddsPresenter.onOddsSelected(selectedOdds, false, -1, isMegaJp ? 2 : 3);
        presenter.setIsQuickPick(true);
    }

    @Override
    public void refreshGeneratedQuickPicks() {
        marketOddsPresenter.setAlreadySelectedOdds(isMegaJp ? 2 : 3);
        // adapter is used without a null check, so getAdapter must have run before this callback.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFreeJpAvailable(boolean isFreeJpAvailable) {
        adapter.setFreeJPAvailable(isFreeJpAvailable);
    }

    @Override
    public void setJackpotSummary(JackpotSummary jSummary, String currency) {
        this.jpSummary = jSummary;
        this.currency = currency;
        // The new summary and currency reach the adapter before the matches are requested again.
        this.adapter.setJackpotSummary(jpSummary);
        this.adapter.setCurrency(currency);

        presenter.getJackpots(false, true, isMegaJp);
    }

    @Override
    public void showProgressBarIndicator(boolean show) {
        pbIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAlreadySelectedOdds(Map<Long, Object> selectedOdds) {
        adapter.setAlreadySelectedOdds(selectedOdds);
    }

    @Override
    public void clearAllSelectedOdds() {
        // We only clear if we have an adapter created
        if (adapter != null) {
            adapter.clearAllOdds();
        }
    }

    @Override
    public void removeSpecificOdds(long id) {
        // Remove the odds of a single match
        if (adapter != null) {
            adapter.removeSpecificOdds(id);
        }
    }

    @Override
    public void notifyJackpotAdapter(int megaGames, int jackpotGames) {
        // && binds tighter than ||, so this clears only when the jackpot this fragment shows has
        // no games. Example: with isMegaJp false and jackpotGames 0, it clears even if megaGames
        // is 5.
        if (adapter != null && (megaGames == 0 && isMegaJp || jackpotGames == 0 && !isMegaJp)) {
            adapter.clearAllOdds();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void makeRequest(long marketId) {
    }

    @Override
    public void makeRequest(List<Market> odds, List<Market> defaultOdds, long matchId) {
    }

    @Override
    public void notifyPreMatchAdapter() {
    }
}
