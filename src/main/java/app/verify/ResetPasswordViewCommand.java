/*
 * View command that carries a message and an error code to a ResetPasswordView.
 * ResetPasswordViewBroadcaster builds it with variant 0 for showErrorDialog and 1 for
 * showPasswordError; apply casts the view and dispatchTo calls the chosen method.
 */
package app.verify;

public final class ResetPasswordViewCommand extends viewstate.ViewCommand {
    public final int errorCode;
    public final String message;

    public final int variant;


    /**
     * Variant 1 is keyed "showResetPassword" with OneExecutionStateStrategy; any other value becomes
     * "showRequestUnknownError" with SkipStrategy.
     */
    public ResetPasswordViewCommand(String message, int errorCode, int variant) {
        super(variant != 1 ? "showRequestUnknownError" : "showResetPassword",
                variant != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.message = message;
        this.errorCode = errorCode;
    }

    /**
     * Any variant other than 0 calls showPasswordError, so a variant 2 command is keyed like 0 but
     * dispatches like 1.
     */
    public final void dispatchTo(ResetPasswordView view) {
        switch (variant) {
            case 0:
                view.showErrorDialog(this.message, this.errorCode);
                return;
            default:
                view.showPasswordError(this.message, this.errorCode);
                return;
        }
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                dispatchTo((ResetPasswordView)view);
                return;
            default:
                dispatchTo((ResetPasswordView)view);
                return;
        }
    }
}
