package app.elrevia;

import app.ui.ResultCallback;
import jalvedor.JalveDorPresenter;
import app.dialog3.YesNoCallback;

import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.math.BigDecimal;

/**
 * Callback for the jalvedor settings flow: onYes clears the slip and resets its state, onResult
 * pushes the settings outcome back into the slip.
 */
public final class JalvedorSettingsListener implements ResultCallback, YesNoCallback
{
    public final JalveDorDialog fragment;

    public JalvedorSettingsListener(JalveDorDialog fragment)
    {
        this.fragment = fragment;
    }

    @Override public final void onYes()
    {
        // Clears the adapter, turns quick pick off and zeroes the default stakes for keys 1, 4 and
        // 5 before re-enabling, so the slip reopens empty.
        JalveDorDialog f = fragment;
        f.jalveDorAdapter.clear();
        JalveDorPresenter presenter = f.jalveDorPresenter;
        presenter.preferences.clearSelOdds();

        presenter.preferences.setQuickPick(false);

        // reset the default stakes to zero
        f.jalveDorPresenter.saveDefaultStake(1, BigDecimal.ZERO);
        f.jalveDorPresenter.saveDefaultStake(4, BigDecimal.ZERO);
        f.jalveDorPresenter.saveDefaultStake(5, BigDecimal.ZERO);

        f.setEnabled2(true);

        // dismiss the dialog if not in empty state
        if (!f.isEmptyState)
            f.dismissDialog();
    }

    @Override public final void onNo() { }

    @Override public final void onResult(Object data)
    {
        JalveDorDialog f = fragment;
        // data must be a Boolean or null; any other type throws ClassCastException here.
        Boolean madeChanges = (Boolean) data;
        JalveDorAdapter adapter = f.jalveDorAdapter;
        if (adapter != null)
            adapter.hasPendingChanges = madeChanges;

        // check if the default amount has changed
        JalveDorPresenter presenter = f.jalveDorPresenter;
        BigDecimal amount = presenter.balanceSnapshot;
        // A null snapshot skips the refresh; compareTo ignores scale, so 10 and 10.00 count as
        // equal and do not trigger it.
        if (null != amount && amount.compareTo(presenter.preferences.getDefBetSum()) != 0)
            presenter.refreshJalveDor();
    }
}
