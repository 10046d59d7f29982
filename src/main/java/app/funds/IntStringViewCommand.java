/*
 * Passes an int code and a message to a `PesalinkCashOutView`. The two-argument constructor always
 * builds kind 0, a status error tagged `showErrorMsg`. The three-argument constructor takes an
 * explicit `kind` for the dialog and password-error paths. `applyTo` then routes by `kind`, and
 * the order of the two arguments differs between branches.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class IntStringViewCommand extends ViewCommand {
    public final int code;
    public final int kind;
    public final String message;

    public IntStringViewCommand(int code, String message) {
        super("showErrorMsg", AddToEndStrategy.class);
        // Fixed at 0, so every command from this constructor calls `showStatusError`.
        this.kind = 0;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void apply(BaseView view) {
        switch (this.kind) {
            case 0:
                applyTo((PesalinkCashOutView) view);
                return;
            case 1:
                applyTo((PesalinkCashOutView) view);
                return;
            default:
                applyTo((PesalinkCashOutView) view);
                return;
        }
    }

    public final void applyTo(PesalinkCashOutView pesalinkCashOutView) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes `code` before `message`, while the other two view methods take
                // `message` first.
                pesalinkCashOutView.showStatusError(this.code, this.message);
                return;
            case 1:
                pesalinkCashOutView.showErrorDialog(this.message, this.code);
                return;
            // Kind 2 and any value other than 0 and 1 call `showPasswordError`. The three-argument
            // constructor given kind 0 also calls `showStatusError`, but with the
            // `showRequestUnknownError` tag and `SkipStrategy`.
            default:
                pesalinkCashOutView.showPasswordError(this.message, this.code);
                return;
        }
    }

    /**
     * Only kind 2 is tagged `showResetPassword` and uses `OneExecutionStateStrategy`. Every other kind uses the
     * unknown-error tag with `SkipStrategy`.
     */
    public IntStringViewCommand(String message, int code, int kind) {
        super(kind != 2 ? "showRequestUnknownError" : "showResetPassword",
                kind != 2 ? SkipStrategy.class : OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }
}
