/*
 * Passes a message and code to RegistrationView, either as an unknown request error for type 0 or
 * as a password-reset prompt for type 1; RegistrationViewBroadcast builds it for both calls.
 */
package app.auth.registration;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
    // Selects the tag, strategy and view method of this command.
    public final int type;
    public final String message;
    public final int code;

    public ResetPasswordCommand(String message, int code, int type) {
        // The reset prompt runs once under OneExecutionStateStrategy; the unknown error uses
        // SkipStrategy and is never stored for replay.
        super(type == 1 ? "showResetPassword" : "showRequestUnknownError", type == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.type = type;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        execute((RegistrationView) baseView);
    }

    public final void execute(RegistrationView view) {
        switch (this.type) {
            case 0:
                view.showRequestUnknownError(this.message, this.code);
                return;
            default:
                view.showResetPassword(this.message, this.code);
                return;
        }
    }
}
