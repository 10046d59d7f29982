/*
 * Shows a history list whose empty-state texts, empty-state button and loads depend on two flags
 * read from the fragment's arguments. M7 reads casinoMode and balanceFlag, getOrCreateAdapter
 * builds the adapter once, onViewCreated sets up the empty state and hands the two date filters to
 * the presenter, and each load goes through presenter.loadHistory with casinoMode. P7 drops the
 * adapter, so a later getOrCreateAdapter builds a new one. Filter-related calls reach a shared
 * static DraveNorFilterCallback.
 */
package app.gardavia;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import adapters.BaseListAdapter;
import app.dialog.DraveNorCasinoAdapter;
import app.dialog.HistoryAdapterListener;
import app.funds2.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import listeners.DatePickerListener;
import app.velderio.fragments.BaseFragment2;
import app.history.DraveNorPresenter;
import app.history.HistoryView;
import app.host.CompleteProfileFragment;
import app.messages.TaskDispatcher;
import app.transfer.CasinoWalletFragment;
import app.transfer.TransferChipsFragment;
import com.evtario.sportpesa.tz.R;

@SuppressLint("NonConstantResourceId")
public class DraveNorFragment extends BaseFragment2 implements
        HistoryView,
        HistoryAdapterListener, DatePickerListener.EmptyActionOwner {
    /**
     * Static field shared by every instance and cast to DraveNorFragment3 when used;
     * showFilterIconWithDot does not check it for null, unlike the calendar methods.
     */
    public static DraveNorFilterCallback filterFragment;
    public boolean balanceFlag;
    public DraveNorCasinoAdapter adapter;
    public DraveNorPresenter presenter;
    public org.joda.time.DateTime firstFilter;
    public org.joda.time.DateTime secondFilter;
    public boolean casinoMode;

    @Override
    public BaseListAdapter getOrCreateAdapter() {
        // Built once and then reused; onAttach and the owner link are set only when the adapter is
        // created.
        if (adapter == null) {
            adapter = new DraveNorCasinoAdapter();
            adapter.onAttach(o7());
            adapter.owner = this;
        }
        return adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bh_casino;
    }

    @Override
    public void loadInitial() {
        // No new load starts while the adapter reports one in progress; the adapter must already
        // exist here.
        if (!adapter.loading) {
            // The first two loadHistory flags are true, false here and false, true in reload and
            // onReloadRequested.
            presenter.loadHistory(true, false, casinoMode);
        }
    }

    @Override
    public int getEmptyTitle() {
        if (casinoMode) {
            return R.string.at_no_results_bet_history_casino;
        }
        return R.string.no_game_history_title;
    }

    @Override
    public void onReloadRequested() {
        resetList();
        presenter.loadHistory(false, true, casinoMode);
    }

    @Override
    public int getEmptyDescription() {
        if (casinoMode) {
            return R.string.at_try_other_parameters_casino;
        }
        return R.string.no_game_history_desc;
    }

    public void showEmptyState() {
        emptyStateView.setContent(getEmptyTitle(),
                getEmptyDescription(),
                getEmptyIcon(),
                balanceFlag ? R.string.deposit_funds :
                        casinoMode ? R.string.lm_transfer_chips : R.string.reset_filters);
        // A new DatePickerListener bound to this fragment is attached each time the empty state is
        // set up.
        emptyStateView.retryListener = new DatePickerListener(this, 20);
    }

    /**
     * The empty state's button, as labelled in showEmptyState: deposit funds when the balance flag
     * is set, transfer chips in casino mode, otherwise a reload.
     */
    @Override
    public void onEmptyAction() {
        if (balanceFlag) {
            ((BaseNavActivity) navHost).openFragment(FundsFragment.newInstance(0));
        } else if (casinoMode) {
            showTransferChipsDialog();
        } else {
            reload();
        }
    }

    @Override
    public int getEmptyIcon() {
        return R.drawable.ic_bet_history;
    }

    public void reload() {
        // Unlike onReloadRequested, this does nothing while presenter is null, and it also calls
        // hideAll before loading.
        if (presenter != null) {
            resetList();
            hideAll();
            presenter.loadHistory(false, true, casinoMode);
        }
    }

    @Override
    public void setFromDate(String date) {
    }

    @Override
    public void setToDate(String date) {
    }

    @Override
    public boolean[] getDefaultSelections() {
        // A new array is built on each call, so a caller can change it without affecting later
        // calls.
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public void showFilterIconWithDot(boolean show) {
        ((DraveNorFragment3) filterFragment).setBusy(show);
    }

    @Override
    public void P7() {
        super.P7();
        if (adapter != null) {
            // Setting adapter to null after release lets the next getOrCreateAdapter call build a
            // new adapter.
            adapter.release();
            adapter = null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showEmptyState();
        // presenter must be set before the view is created, since both filters are passed to it
        // without a null check.
        presenter.setFromDate(firstFilter);
        presenter.setToDate(secondFilter);
    }

    @Override
    public void M7(Bundle savedInstanceState) {
        super.M7(savedInstanceState);
        Bundle b = m;
        if (b != null) {
            // Bundle.getBoolean returns false for a missing key, and with no arguments bundle both
            // flags keep their default false.
            casinoMode = b.getBoolean("any_bool");
            balanceFlag = b.getBoolean("balance");
        }
    }

    @Override
    public void disableCalendarButtons() {
        if (filterFragment != null)
            ((DraveNorFragment3) filterFragment).disableFilters();
    }

    @Override
    public void enableCalendarButtons() {
        if (filterFragment != null)
            ((DraveNorFragment3) filterFragment).enableFilters();
    }

    @Override
    public void showTransferChipsDialog() {
        CasinoWalletFragment fragment = CasinoWalletFragment.newInstance(new TaskDispatcher(this, 6));
        FragmentManager fragmentManager = t7();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The CasinoWalletFragment is tagged with TransferChipsFragment's simple name, so a lookup
        // by that tag finds this fragment; commit schedules the change rather than applying it at
        // once.
        transaction.add(R.id.fl_parent, fragment, TransferChipsFragment.class.getSimpleName());
        transaction.commit();
    }

    @Override
    public void showCompleteUserProfileDialog() {
        CompleteProfileFragment f = new CompleteProfileFragment();
        // When f.F7() is true the new fragment is dropped without D8 or F8 being called.
        if (f.F7()) {
            return;
        }
        f.D8(false);
        f.F8(m7(), "");
    }
}
