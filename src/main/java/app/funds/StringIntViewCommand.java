/*
 * Passes a message and a code to a `BalanceView` as either an error dialog or a password error.
 * `kind` chooses the tag, the strategy and the view call.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

/**
 * Only kind 1 is tagged `showResetPassword` with `OneExecutionStateStrategy`. Every other kind uses the unknown-error
 * tag with `SkipStrategy`.
 */
public final class StringIntViewCommand extends ViewCommand {
    public final int code;
    public final int kind;
    public final String message;

    public StringIntViewCommand(String message, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? SkipStrategy.class : OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        if (this.kind != 0) {
            applyTo((BalanceView) view);
        } else {
            applyTo((BalanceView) view);
        }
    }

    public final void applyTo(BalanceView balanceView) {
        // Only kind 0 shows the error dialog, and every nonzero kind shows the password error.
        // Only kind 1 carries the `showResetPassword` tag, so kind 2, for example, calls
        // `showPasswordError` under the `showRequestUnknownError` tag with `SkipStrategy`.
        if (this.kind != 0) {
            balanceView.showPasswordError(this.message, this.code);
        } else {
            balanceView.showErrorDialog(this.message, this.code);
        }
    }
}
