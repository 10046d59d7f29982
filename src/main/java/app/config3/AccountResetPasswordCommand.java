/*
 * Holds a message string and an error code for replay onto an AccountUiListener; kind picks the
 * recorded tag and strategy and, through deliver, the listener method that receives both values.
 */
package app.config3;

public final class AccountResetPasswordCommand extends viewstate.ViewCommand {
    public final String errorMessage;

    public final int errorCode;

    /**
     * Worked cases: kind 0 records showRequestUnknownError and later calls showErrorDialog, while
     * kind 1 records showResetPassword and later calls showPasswordError.
     */
    public final int kind;

    // kind 0 delivers showErrorDialog, any other kind delivers showPasswordError
    public AccountResetPasswordCommand(String _errorMessage, int _errorCode, int kind) {
        // Kind 1 gets "showResetPassword" with OneExecutionStateStrategy. Every other kind, including 0, gets
        // "showRequestUnknownError" with SkipStrategy.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);

        this.kind = kind;
        this.errorMessage = _errorMessage;
        this.errorCode = _errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        // Both branches cast to AccountUiListener and hand off to deliver, which passes
        // errorMessage and errorCode on unchanged.
        switch (this.kind) {
            case 0:
                deliver((AccountUiListener) view_);
                return;
            default:
                deliver((AccountUiListener) view_);
                return;
        }
    }

    public final void deliver(AccountUiListener delegate_) {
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
