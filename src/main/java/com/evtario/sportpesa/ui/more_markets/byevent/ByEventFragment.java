/*
 * Shows the markets of one match in a recycler list and keeps that list in step with two view
 * models: ByEventViewModel, which pages the event's markets, and MarketOddsViewModel, which
 * reloads odds. A0 reads the event id, the match (unwrapped with Parceler) and the title from a
 * bundle, creates the odds view model and issues the first market load. getAdapter lazily builds
 * the adapter around that same match. onViewCreated observes selections from the first view model
 * and odds from the second. As a listener registered on MainActivity, the fragment refreshes odds
 * and clears removed selections from the adapter.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SharedSixValueHolder;

import adapters.BaseRecyclerAdapter;

import clickactions.ClickAction;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;
import com.evtario.sportpesa.ui.home.market_odds.MarketOddsViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import eventmarkets.SelectionObserver;

import factory.FragmentViewModelFactory;

import itemactions.ItemAction;

import java.util.List;

import listeners.JalveDorListener;

import marketlist.EventMarketsAdapter;

import org.parceler.Parcels;

public class ByEventFragment extends BaseRViewFragmentMVVM<ByEventViewModel>
        implements JalveDorListener {

    /**
     * Created by the first getAdapter call. removeEvent and onViewCreated check it for null, while
     * loadInitialData expects it to exist already.
     */
    public EventMarketsAdapter mAdapter;
    public static final int DEFAULT_VALUE = 0;

    public long eventId;
    public Match match;
    public String title;

    public MarketOddsViewModel marketOddsViewModel;

    @Override public final int getNotAvailableTitleRes() {
        return DEFAULT_VALUE;
    }

    @Override public final int getNotAvailableMessageRes() {
        return R.drawable.ic_sport_soccer;
    }

    @Override public final int getNotAvailableIconRes() {
        return R.string.no_markets_available;
    }

    @Override public final boolean[] getChatButtonStates() {
        boolean[] chatButtonStates = {false, true, true, true, true};
        return chatButtonStates;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public final BaseRecyclerAdapter getAdapter() {
        // Built once and then reused. It captures match as it is at that moment, so A0 must
        // already have unwrapped the match. Its listeners receive this fragment with indexes 11
        // and 3.
        if (mAdapter == null) {
            mAdapter = new EventMarketsAdapter();
            mAdapter.match = match;
            mAdapter.setContext(b0());
            mAdapter.clickListener = new ClickAction(this, 11);
            mAdapter.itemListener = new ItemAction(this, 3);
        }
        return mAdapter;
    }

    @Override
    public final void loadInitialData() {
        // Skips the call while the adapter reports a load in progress. The two flags map to
        // loadMarkets' reLoad=false and background=true.
        if (!mAdapter.loading) {
            viewModel2.loadMarkets(false, true, match.getId(), title, eventId);
        }
    }

    @Override public final void onRetryRequested() {
        // Same request as the initial load, but with reLoad=true and background=false, followed by
        // a refresh event logged under More_markets.
        viewModel2.loadMarkets(true,
                false,
                match.getId(),
                title,
                eventId
        );
        viewModel2.analytics.logRefresh("More_markets");
    }

    @Override
    public final void L0() {
        super.L0();
        // Reloads odds after the base handling. This needs marketOddsViewModel, which A0 creates.
        marketOddsViewModel.loadMarkets(1);
    }

    @Override
    public final void refreshOdds() {
        // getAdapter creates the adapter when it is missing, so only a missing marketOddsViewModel
        // actually skips the reload.
        if (getAdapter() != null
                && marketOddsViewModel != null) {
            marketOddsViewModel.loadMarkets(1);
        }
    }

    @Override
    public final void removeEvent(long id) {
        // Removes the id from the adapter's selected ids and clears the chosen odds on the match
        // object that the adapter shares with this fragment and the view model. It then calls e()
        // on the adapter.
        if (mAdapter != null) {
            mAdapter.selectedIds.remove(id);
            mAdapter.match.clearChosenOddsSelections();
            mAdapter.e();
        }

    }

    /**
     * This and the following listener callbacks have no body, so these events change nothing on
     * this screen.
     */
    @Override public final void onJalveDorShown() {

    }

    @Override
    public final void onBetsLoaded(List markets) {
    }

    @Override
    public final void onJalveDorHidden() {
    }

    @Override
    public final void onSelectionChanged(int position, int columns) {

    }

    @Override public final void onJalveDorCleared() {
    }

    @Override
    public final void onBetPlaced() {
    }

    @Override public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // Without X() the method stops before reading the bundle. In that case eventId, match and
        // title stay unset and marketOddsViewModel stays null.
        if (X() == null)
            return;

        ((MainActivity) X()).addListener(this);

        // The bundle's id becomes eventId, while match.getId() is passed separately as
        // loadMarkets' first id, and both reach the repository request.
        Bundle bundle = m;
        if (bundle != null) {
            eventId = bundle.getLong("id");
            // If the bundle is null, match stays null and the match.getId() call below throws a
            // NullPointerException.
            match = Parcels.unwrap(bundle.getParcelable("object"));
            title = bundle.getString("title");
        }

        marketOddsViewModel = (MarketOddsViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(MarketOddsViewModel.class);
        // Set before the load because buildMarketList reads the team names from this match.
        viewModel2.match = match;
        viewModel2.loadMarkets(false, false, match.getId(), title,
                eventId);
    }

    @Override
    public final void onViewCreated(View contentView, Bundle savedInstanceState) {
        super.onViewCreated(contentView, savedInstanceState);
        emptyStateHelper.setVisible(false);

        // The cast requires AppPreferencesImpl, and the message is set only if the adapter already
        // exists. For a limit of 10, the message is max_has_reached formatted with 10.
        JalveDorRestrictions jalveDorRestrictions = ((AppPreferencesImpl) viewModel2.preferences).getJalveDorRestrictions();
        if (jalveDorRestrictions != null) {
            int maxBets;
            maxBets = jalveDorRestrictions.getMaxBetNum();
            if (mAdapter != null) {
                mAdapter.maxBetsMessage = getString(R.string.max_has_reached,
                        maxBets);
            }
        }

        // Both observers are SelectionObserver instances told apart by index: 0 for the view
        // model's selected odds and 1 for the odds view model's updates.
        viewModel2.selectedOdds.observe(r0(), new SelectionObserver(this, 0));
        marketOddsViewModel.oddsLiveData.observe(r0(), new SelectionObserver(this, 1));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup viewContainer,
            Bundle savedInstanceState
    ) {
        return SharedSixValueHolder.i(e0()).f();
    }

    @Override
    public final BaseRecyclerViewModel createViewModel2() {
        // Both factory methods request ByEventViewModel with the same owner and
        // FragmentViewModelFactory.
        return (ByEventViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(ByEventViewModel.class);
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (ByEventViewModel) new j_2(this, new FragmentViewModelFactory(this)).v(ByEventViewModel.class);
    }
}
