/*
 * Builds no-argument commands for a `BalanceView`. One integer `kind` fixes the tag in the
 * constructor and, on apply, which parameterless view method is called. Kinds 0–6 each map to
 * their own method, and every other value calls `showUserBlocked`.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * `kind` selects the tag and the `BalanceView` call. Only kind 6 uses `OneExecutionStateStrategy`, and every other kind,
 * unknown ones included, uses `AddToEndStrategy`.
 */
public final class SimpleErrorCommand extends ViewCommand {
    public final int kind;

    public SimpleErrorCommand(int kind) {
        super(tagFor(kind), kind == 6 ? OneExecutionStateStrategy.class : AddToEndStrategy.class);
        this.kind = kind;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        // Kind 0 and any value outside 1–7 share `openWithdrawErr`. For example, kind 8 is tagged
        // `openWithdrawErr` but `applyTo` sends it to `showUserBlocked`.
        switch (kind) {
            case 1:
                return "showAccountErr";
            case 2:
                return "showAmountErr";
            case 3:
                return "showNoPendingWithdraw";
            case 4:
                return "showSelectBankErr";
            case 5:
                return "showSelfExcludedErr";
            case 6:
                return "showTemporalyShutdownActivity";
            case 7:
                return "showUserBlockedErr";
            default:
                return "openWithdrawErr";
        }
    }

    @Override
    public final void apply(BaseView view) {
        // Every case is the same cast and delegation, so `kind` matters only inside `applyTo`. A
        // view that is not a `BalanceView` throws `ClassCastException`.
        switch (this.kind) {
            case 0:
                applyTo((BalanceView) view);
                return;
            case 1:
                applyTo((BalanceView) view);
                return;
            case 2:
                applyTo((BalanceView) view);
                return;
            case 3:
                applyTo((BalanceView) view);
                return;
            case 4:
                applyTo((BalanceView) view);
                return;
            case 5:
                applyTo((BalanceView) view);
                return;
            case 6:
                applyTo((BalanceView) view);
                return;
            default:
                applyTo((BalanceView) view);
                return;
        }
    }

    public final void applyTo(BalanceView balanceView) {
        // Each kind's view call is chosen here, apart from its tag. For example, kind 1, tagged
        // `showAccountErr`, calls `showBalanceEmpty`, and kind 3, tagged `showNoPendingWithdraw`,
        // calls `showLoading`.
        switch (this.kind) {
            case 0:
                balanceView.hideError();
                return;
            case 1:
                balanceView.showBalanceEmpty();
                return;
            case 2:
                balanceView.showEmptyMessage();
                return;
            case 3:
                balanceView.showLoading();
                return;
            case 4:
                balanceView.showRetry();
                return;
            case 5:
                balanceView.showSelfExcluded();
                return;
            case 6:
                balanceView.showShutdown();
                return;
            // Kind 7 and every value above 7 or below 0 reach `showUserBlocked`.
            default:
                balanceView.showUserBlocked();
                return;
        }
    }
}
