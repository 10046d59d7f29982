/*
 * Shows the extra markets of one match in a list and keeps the odds selections in that list in
 * step with a shared selections presenter. In M7 it registers with MainActivity and asks
 * marketOddsPresenter to load selections with the value 5, the same value showCustomDialog passes.
 * It then reads the match id and both team names from its arguments, hands them to
 * pellaDexPresenter and loads the first page of markets. Selection results arrive through
 * onParameters and selectSport, which rewrite the adapter's selectedMarkets map and then call d().
 */
package app.markets2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SharedSevenValueHolder;

import app.ui.dialog.ActivityAwareFragment;

import app.pelladex.PellaDexMarketsPresenter;
import app.pelladex.PellaDexView;

import app.belvevel.PellaDexPresenter;
import app.belvevel.ExclusionViewListener;

import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import java.util.List;
import java.util.Map;

import app.zalbetec.FentaLorDetailAdapter;

import app.main.HomeView;

import adapters.BaseListAdapter;

import app.broadcast2.EventListener;
import app.broadcast2.SelectedOddsPresenter;

import views.ViewFinder;

public class FentalorFragment extends ActivityAwareFragment implements PellaDexView, ExclusionViewListener, EventListener, HomeView {
    public FentaLorDetailAdapter adapter;
    public String awayTeam;
    public PellaDexPresenter pellaDexPresenter;
    public String homeTeam;
    public long matchId;
    public SelectedOddsPresenter marketOddsPresenter;
    public PellaDexMarketsPresenter presenter;

    @Override
    public final void M7(Bundle bundle) {
        super.M7(bundle);
        // Without a hosting activity nothing is registered, no selections are loaded and no
        // markets are requested.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).addListener(this);
            this.marketOddsPresenter.loadSelections(5);
            BaseBundle bundle2 = this.m;
            if (bundle2 != null) {
                this.matchId = bundle2.getLong("id");
                this.homeTeam = bundle2.getString("team1");
                this.awayTeam = bundle2.getString("team2");
                this.pellaDexPresenter.setEvent(this.matchId, this.homeTeam, this.awayTeam);
                // The two flags false, false request the first page; loadMoreMarkets passes true,
                // false and refreshMarkets passes false, true.
                this.presenter.loadMarkets(this.matchId, false, false);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_more_market_fentalor, null, false);
        FrameLayout layout = (FrameLayout) inflate;
        View notAvailable = ViewFinder.findChildViewById(inflate, R.id.v_not_available);
        // The layout must contain v_not_available, otherwise view creation fails with the resource
        // name appended to the message.
        if (notAvailable == null) {
            String resourceName = inflate.getResources().getResourceName(R.id.v_not_available);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        SharedSevenValueHolder.c(notAvailable);
        return layout;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_more_market_fentalor;
    }

    @Override
    public final boolean[] getFeatureFlags() {
        // These are the same five flags that MoreMarketsFragment returns.
        return new boolean[]{false, true, true, true, true};
    }

    @Override
    public final int getTitleRes() {
        return R.string.fentalorDetailNoMarket;
    }

    @Override
    public final int getIconRes() {
        return R.drawable.ic_tab_jengabets;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.fentalorDetailNoMarketT1;
    }

    @Override
    public final BaseListAdapter createAdapter() {
        // The adapter is built only once, so matchId is copied into selectedId at first creation
        // only; if the arguments have not been read yet, selectedId keeps the long default 0.
        if (this.adapter == null) {
            this.adapter = new FentaLorDetailAdapter();
            this.adapter.onAttach(o7());
            this.adapter.selectedId = this.matchId;
            // These are two separate FentalorCallback objects, but both hold this fragment, so
            // either route reaches the same presenters and fields.
            this.adapter.presenterCallback = new FentalorCallback(this);
            this.adapter.listener = new FentalorCallback(this);
        }
        return this.adapter;
    }

    @Override
    public final void loadMoreMarkets() {
        // No request is made while adapter.loading is true, which avoids a second page load
        // overlapping a running one. The adapter is read without a null check, so createAdapter
        // must already have run.
        if (!this.adapter.loading) {
            this.presenter.loadMarkets(this.matchId, true, false);
        }
    }

    @Override
    public final void refreshMarkets() {
        this.presenter.loadMarkets(this.matchId, false, true);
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
    public final void refresh() {
    }

    @Override
    public final void updateScore(int homeScore, int awayScore) {
    }

    @Override
    public final void clearSelection() {
    }

    @Override
    public final void showCustomDialog(Map map, boolean isLive, long time) {
        // The odds change is passed on with the same value 5 used in loadSelections, plus a fixed
        // source string.
        this.marketOddsPresenter.updateSelections(map, isLive, time, 5, "from_jengabets");
    }

    @Override
    public final void onParameters(Map selections) {
        FentaLorDetailAdapter fentaLorDetailAdapter = this.adapter;
        // The map is replaced, not merged, and a null selections map leaves it empty. Unlike
        // selectSport, there is no null check on adapter here.
        fentaLorDetailAdapter.selectedMarkets.clear();
        if (selections != null) {
            fentaLorDetailAdapter.selectedMarkets.putAll(selections);
        }
        fentaLorDetailAdapter.d();
    }

    @Override
    public final void showSports(List list) {
    }

    @Override
    public final void displayError(String error, String market) {
    }

    @Override
    public final void selectSport(long sportId) {
        FentaLorDetailAdapter fentaLorDetailAdapter = this.adapter;
        if (fentaLorDetailAdapter != null) {
            // Keys are Long, so the id is boxed to match. An id that is absent leaves the map
            // unchanged, but d() is still called.
            fentaLorDetailAdapter.selectedMarkets.remove(Long.valueOf(sportId));
            fentaLorDetailAdapter.d();
        }
    }
}
