/*
 * Delivers an error message and code to an AppConfigListener as either an error dialog or a
 * password error.
 */
package app.config3;

public final class UiResetPasswordCommand extends viewstate.ViewCommand {    public final String errorMessage;

    public final int kind;

    public final int errorCode;
    // kind 0 delivers showErrorDialog, any other kind delivers showPasswordError
    public UiResetPasswordCommand(String _errorMessage, int _errorCode, int kind) {
        // Kind 1 gets "showResetPassword" with OneExecutionStateStrategy. Any other kind gets
        // "showRequestUnknownError" with SkipStrategy, the same tag UiRequestErrorCommand gives
        // its kind 1. So kind 2 is tagged like kind 0 but delivered as showPasswordError.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError",
            kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);

        this.kind = kind;
        this.errorMessage = _errorMessage;
        this.errorCode = _errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        switch (this.kind) {
            case 0:
                deliver((AppConfigListener) view_);
                return;
            default:
                deliver((AppConfigListener) view_);
                return;
        }
    }

    public final void deliver(AppConfigListener delegate_) {
        switch (this.kind) {
            case 0:
                delegate_.showErrorDialog(this.errorMessage, this.errorCode);
                return;
            default:
                delegate_.showPasswordError(this.errorMessage, this.errorCode);
                return;
        }
    }
}
