/*
 * A deferred view call carrying a message and an int: kind 0 replays refreshGameCount, kind 1
 * showErrorDialog and any other kind showPasswordError, each with the stored message and code.
 */
package app.jackpot;

public final class ShowMessageCommand extends viewstate.ViewCommand {
    public final int kind;
    public final String message;
    public final int errorCode;

    public ShowMessageCommand(String message, int errorCode, int kind) {
        // Kind 0 and kinds above 2 are tagged "refreshGameCount" with AddToEndStrategy. Kind 1 is
        // tagged "showRequestUnknownError" with SkipStrategy, and kind 2 "showResetPassword" with
        // OneExecutionStateStrategy.
        super(kind != 1 ? kind != 2 ? "refreshGameCount" : "showResetPassword" : "showRequestUnknownError", kind != 1 ? kind != 2 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // All three branches make the same applyTo call.
        int i = this.kind;
        if (i == 1) {
            applyTo((JackpotView2) view);
        } else if (i != 2) {
            applyTo((JackpotView2) view);
        } else {
            applyTo((JackpotView2) view);
        }
    }

    public final void applyTo(JackpotView2 jackpotView2) {
        int i = this.kind;
        if (i == 0) {
            jackpotView2.refreshGameCount(this.message, this.errorCode);
        } else if (i == 1) {
            jackpotView2.showErrorDialog(this.message, this.errorCode);
        } else {
            jackpotView2.showPasswordError(this.message, this.errorCode);
        }
    }
}
