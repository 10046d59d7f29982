/*
 * Queues a cash-out failure for a HistoryView under the onOptionsError tag, keeping only the
 * newest one. It replays the failure as onCashOutFailed with the stored error, action and attempt
 * count.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;

public final class CashOutErrorViewCommand extends viewstate.ViewCommand {

    public final CashOutError error;
    public final String action;
    public final int attempts;

    public CashOutErrorViewCommand(CashOutError error, String action, int attempts) {
        super("onOptionsError", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.error = error;
        this.action = action;
        this.attempts = attempts;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        ((HistoryView) view).onCashOutFailed(error, action, attempts);
    }
}
