/*
 * Builds no-argument commands for a `PesalinkCashOutView` from one integer `kind`. That kind fixes
 * the tag and strategy in the constructor and, when the command is applied, picks one of sixteen
 * parameterless view methods. The tag, the strategy and the view method come from three separate
 * switches that all key on `kind`, so a new kind has to be added to all three in step. Values
 * outside 0–15 take the default of each switch.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class SimpleViewCommand extends ViewCommand {
    public final int kind;

    public SimpleViewCommand(int kind) {
        // Both helpers read only their argument, because they run before the fields are assigned.
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        // Kind 0, kinds 16 and up, and negative kinds all get `mobileMoneyWebViewSuccess`. So kind
        // 0 carries this tag while `applyTo` calls `showCardsEmpty` for it.
        switch (kind) {
            case 1:
                return "onAdyenWebViewSuccess";
            case 2:
                return "onZenlevioWebViewSuccess";
            case 3:
                return "onIoMWithdrawSuccess";
            case 4:
                return "onSkrillWebViewSuccess";
            case 5:
                return "onTrustlyWebViewSuccess";
            case 6:
                return "onUssdSentSuccess";
            case 7:
                return "onVoucherSentSuccess";
            case 8:
                return "openWithdrawErr";
            case 9:
                return "showErrorMsg";
            case 10:
                return "showMobileMoneyInstructions";
            case 11:
                return "showNoPendingWithdraw";
            case 12:
                return "showSelfExcludedErr";
            case 13:
                return "showTemporalyShutdownActivity";
            case 14:
                return "showUserBlockedErr";
            case 15:
                return "showVirtualPaySuccess";
            default:
                return "mobileMoneyWebViewSuccess";
        }
    }

    // State strategy for each kind
    private static Class strategyFor(int kind) {
        // Kinds 8–12, 14 and 15 get `AddToEndStrategy`. Kind 13 and every other value get `OneExecutionStateStrategy`.
        switch (kind) {
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
                return AddToEndStrategy.class;
            default:
                return OneExecutionStateStrategy.class;
        }
    }

    @Override
    public final void apply(BaseView view) {
        // All sixteen branches do the same cast and call. A view of another type throws
        // `ClassCastException` whatever the kind.
        switch (this.kind) {
            case 0:
                applyTo((PesalinkCashOutView) view);
                return;
            case 1:
                applyTo((PesalinkCashOutView) view);
                return;
            case 2:
                applyTo((PesalinkCashOutView) view);
                return;
            case 3:
                applyTo((PesalinkCashOutView) view);
                return;
            case 4:
                applyTo((PesalinkCashOutView) view);
                return;
            case 5:
                applyTo((PesalinkCashOutView) view);
                return;
            case 6:
                applyTo((PesalinkCashOutView) view);
                return;
            case 7:
                applyTo((PesalinkCashOutView) view);
                return;
            case 8:
                applyTo((PesalinkCashOutView) view);
                return;
            case 9:
                applyTo((PesalinkCashOutView) view);
                return;
            case 10:
                applyTo((PesalinkCashOutView) view);
                return;
            case 11:
                applyTo((PesalinkCashOutView) view);
                return;
            case 12:
                applyTo((PesalinkCashOutView) view);
                return;
            case 13:
                applyTo((PesalinkCashOutView) view);
                return;
            case 14:
                applyTo((PesalinkCashOutView) view);
                return;
            default:
                applyTo((PesalinkCashOutView) view);
                return;
        }
    }

    public final void applyTo(PesalinkCashOutView pesalinkCashOutView) {
        // Each kind calls the view method its tag names (as FundsListenerBroadcaster sends it); kind 15
        // and any unknown kind reach the default and call `showPesalinkEmpty`.
        switch (this.kind) {
            case 0:
                pesalinkCashOutView.showCardsEmpty();
                return;
            // Kind 1 is tagged `onAdyenWebViewSuccess`, yet the call made is `dismissDialog`. The
            // view method is chosen here, not from the tag.
            case 1:
                pesalinkCashOutView.dismissDialog();
                return;
            case 2:
                pesalinkCashOutView.showRetry();
                return;
            case 3:
                pesalinkCashOutView.showCancelled();
                return;
            case 4:
                pesalinkCashOutView.showPesalinkSuccess();
                return;
            case 5:
                pesalinkCashOutView.showSessionExpired();
                return;
            case 6:
                pesalinkCashOutView.showTimeout();
                return;
            case 7:
                pesalinkCashOutView.hideKeyboard();
                return;
            // Kind 8, tagged `openWithdrawErr`, calls `showEmptyState`. Kinds 12–14 call the
            // self-excluded, shutdown and user-blocked methods that match their tags.
            case 8:
                pesalinkCashOutView.showEmptyState();
                return;
            case 9:
                pesalinkCashOutView.hideCardForm();
                return;
            case 10:
                pesalinkCashOutView.showFormReset();
                return;
            case 11:
                pesalinkCashOutView.showLoading();
                return;
            case 12:
                pesalinkCashOutView.showSelfExcluded();
                return;
            // Kind 13 is the only kind from 8 upward that `strategyFor` maps to
            // `OneExecutionStateStrategy`.
            case 13:
                pesalinkCashOutView.showShutdown();
                return;
            case 14:
                pesalinkCashOutView.showUserBlocked();
                return;
            default:
                // For example, kind 16 is tagged `mobileMoneyWebViewSuccess`, uses
                // `OneExecutionStateStrategy` and calls `showPesalinkEmpty` here.
                pesalinkCashOutView.showPesalinkEmpty();
                return;
        }
    }
}
