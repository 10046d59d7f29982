/*
 * Shows casino bet history in a recycler list, backed by DraveNorCasinoViewModel. A0 reads two
 * flags from the arguments bundle and registers five observers on the view model's LiveData
 * streams. getAdapter creates the DraveNorCasinoHelper adapter lazily, and D0 releases it. P0
 * builds the empty-state view and passes the date range to the view model. loadInitialData,
 * onRetryRequested and reloadHistory each start a fetch with the current hasFilter flag.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.session.j_2;
import android.view.View;

import adapters.BetHistoryAdapter;

import casinoadapter.DraveNorCasinoHelper;

import casinohistory.DraveNorCasinoListener;

import clickactions.ClickAction;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;
import com.evtario.sportpesa.tz.R;

import factories.FragmentViewModelFactory;

import historyhost.SharedHistoryListener;

import historyobservers.CasinoObserver;

import org.joda.time.DateTime;

@SuppressLint("NonConstantResourceId")
public class BHCasinoFragment
        extends CommonBaseRViewFragmentMVVM<DraveNorCasinoViewModel>
        implements DraveNorCasinoListener {

    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    public static SharedHistoryListener sharedListener;
    /**
     * Read from the "any_bool" argument; it selects the filtered variants of the empty-state texts
     * and is passed to every fetch.
     */
    public boolean hasFilter;
    public boolean showBalance;

    public DraveNorCasinoHelper helper;
    /**
     * In P0 these become the view model's from date and to date; either may still be null at that
     * point.
     */
    public DateTime refreshListener, loadMoreListener;

    @Override
    public final void A0(Bundle savedInstanceState) {
        super.A0(savedInstanceState);

        // With no bundle present, both flags keep their default of false.
        Bundle data = m;
        if (data != null) {
            hasFilter = data.getBoolean("any_bool");
            showBalance = data.getBoolean("balance");
        }

        ((DraveNorCasinoViewModel) viewModel2).progress.observe(this, new CasinoObserver(this, 0));
        ((DraveNorCasinoViewModel) viewModel2).showError.observe(this, new CasinoObserver(this, 1));
        ((DraveNorCasinoViewModel) viewModel2).userInfo.observe(this, new CasinoObserver(this, 2));
        ((DraveNorCasinoViewModel) viewModel2).historyItems.observe(this, new CasinoObserver(this, 3));
        ((DraveNorCasinoViewModel) viewModel2).nextPageItems.observe(this, new CasinoObserver(this, 4));
    }

    /**
     * The helper is built once and reused until D0 clears it, so the listener and context are set
     * only on first creation.
     */
    @Override
    public final BetHistoryAdapter getAdapter() {
        if (helper == null) {
            helper = new DraveNorCasinoHelper();
            helper.setContext(b0());
            helper.listener = this;
        }
        return helper;
    }

    @Override
    public final void D0() {
        // Nulling the helper after release makes the next getAdapter call build a new one rather
        // than reuse a released adapter.
        super.D0();
        if (helper != null) {
            helper.release();
            helper = null;
        }
    }

    @Override
    public final DraveNorCasinoViewModel createViewModel2() {
        return new j_2(a1(),
                new FragmentViewModelFactory(this)).v(DraveNorCasinoViewModel.class);
    }

    @Override
    public final boolean[] getChatButtonStates() {
        return new boolean[5];
    }

    /**
     * Expects getAdapter to have already created helper, because helper is dereferenced without a
     * null check.
     */
    @Override
    public final void loadInitialData() {
        if (!helper.allLoaded)
            ((DraveNorCasinoViewModel) viewModel2).fetchHistory(true, false, hasFilter);
    }

    /**
     * Returns a description-style string, chosen by whether a filter is active.
     */
    @Override
    public final int getNotAvailableTitleRes() {
        if (hasFilter) return R.string.at_try_other_parameters_casino;
        else return R.string.no_game_history_desc;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bh_casino;
    }

    /**
     * Supplies the drawable for the empty state.
     */
    @Override
    public final int getNotAvailableMessageRes() {
        return R.drawable.ic_bet_history;
    }

    @Override
    public final int getNotAvailableIconRes() {
        if (hasFilter) return R.string.at_no_results_bet_history_casino;
        else return R.string.no_casino_virtual_bets_found;
    }

    @Override
    public final void onRetryRequested() {
        resetScrollState();
        ((DraveNorCasinoViewModel) viewModel2).fetchHistory(false, true, hasFilter);
    }

    /**
     * The button label gives showBalance priority over hasFilter: showBalance true gives
     * deposit_funds; otherwise hasFilter true gives lm_transfer_chips and false gives
     * reset_filters.
     */
    public final void showEmptyState() {
        emptyStateHelper.configure(
                hasFilter
                        ? R.string.at_no_results_bet_history_casino
                        : R.string.no_casino_virtual_bets_found,
                hasFilter
                        ? R.string.at_try_other_parameters_casino
                        : R.string.no_game_history_desc,
                R.drawable.ic_bet_history,
                showBalance
                        ? R.string.deposit_funds
                        : hasFilter
                        ? R.string.lm_transfer_chips
                        : R.string.reset_filters
        );
        emptyStateHelper.buttonAction = new ClickAction(this, 21);
    }

    /**
     * Skipped when the view model is not yet created; otherwise scroll state and adapter data are
     * cleared before the refresh fetch so old rows do not mix with the new result.
     */
    public final void reloadHistory() {
        if (viewModel2 != null) {
            resetScrollState();
            refreshAdapterData();
            ((DraveNorCasinoViewModel) viewModel2).fetchHistory(false, true, hasFilter);
        }
    }

    @Override
    public final void P0(View view, Bundle savedInstanceState) {
        super.P0(view, savedInstanceState);

        // The empty state is configured before the dates are pushed, so it exists before any fetch
        // result can arrive.
        showEmptyState();

        ((DraveNorCasinoViewModel) viewModel2).setFromDate(refreshListener);
        ((DraveNorCasinoViewModel) viewModel2).setToDate(loadMoreListener);

    }

    /**
     * Delegates to createViewModel2, so both factory methods build the view model the same way.
     */
    @Override
    public final BaseViewModel createViewModel() {
        return createViewModel2();
    }
}
