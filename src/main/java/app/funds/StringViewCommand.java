/*
 * Hands one string to a `BalanceView`. `kind` selects the tag and strategy at construction, and on
 * apply it decides whether the string goes to `logError`, `showInfo` or `showError`.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class StringViewCommand extends ViewCommand {
    public final int kind;
    public final String value;

    public StringViewCommand(String value, int kind) {
        super(tagFor(kind), strategyFor(kind));
        this.kind = kind;
        this.value = value;
    }

    // Command tag for each kind
    private static String tagFor(int kind) {
        if (kind == 1) {
            return "setFAQUrl";
        } else if (kind != 2) {
            return "handleErrForLiveChatButton";
        } else {
            return "showErrorMsg";
        }
    }

    // State strategy for each kind
    private static Class strategyFor(int kind) {
        // Kinds 1 and 2 map to `AddToEndStrategy`. Every other kind maps to `OneExecutionStateStrategy`.
        if (kind == 1) {
            return AddToEndStrategy.class;
        } else if (kind != 2) {
            return OneExecutionStateStrategy.class;
        } else {
            return AddToEndStrategy.class;
        }
    }

    @Override
    public final void apply(BaseView view) {
        // Each branch casts to `BalanceView` the same way, so a different view type throws
        // `ClassCastException` for any kind.
        int i = this.kind;
        if (i == 0) {
            applyTo((BalanceView) view);
        } else if (i != 1) {
            applyTo((BalanceView) view);
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        int i = this.kind;
        if (i == 0) {
            balanceView.logError(this.value);
        } else if (i != 1) {
            balanceView.showError(this.value);
        } else {
            balanceView.showInfo(this.value);
        }
    }
}
