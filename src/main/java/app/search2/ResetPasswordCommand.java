/*
 * Queues one of two password-related Listener calls, carrying the given email and error code.
 */
package app.search2;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
    public final int commandType;
    public final String email;
    public final int errorCode;

    public ResetPasswordCommand(String email, int errorCode, int commandType) {
        // Type 1 is tagged "showResetPassword" and runs once. Any other value is tagged
        // "showRequestUnknownError" and uses SkipStrategy, so it is not kept for a view attached
        // later.
        super(commandType == 1 ? "showResetPassword" : "showRequestUnknownError",
                commandType == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.commandType = commandType;
        this.email = email;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (commandType) {
            case 0:
                dispatchToView((Listener) view);
                return;
            default:
                dispatchToView((Listener) view);
        }
    }

    public final void dispatchToView(Listener listener) {
        // Type 0 reaches showErrorDialog, and any other value, type 1 included, reaches
        // showPasswordError.
        switch (commandType) {
            case 0:
                listener.showErrorDialog(email, errorCode);
                return;
            default:
                listener.showPasswordError(email, errorCode);
        }
    }
}
