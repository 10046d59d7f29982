/*
 * View command that carries a message and an error code to a RegistrationView. Variant 0 calls
 * showErrorDialog and any other variant calls showPasswordError; apply casts the view and
 * delegates to dispatchTo.
 */
package app.verify;

public final class ResetPasswordCommand extends viewstate.ViewCommand {
    public final int errorCode;
    /**
     * Both message and errorCode are stored as given and passed unchanged to the view, with no
     * null check on message.
     */
    public final String message;

    public final int variant;


    public ResetPasswordCommand(
            String message, int errorCode, int variant
    ) {
        // Variant 1 is keyed "showResetPassword" with OneExecutionStateStrategy; any other value is keyed
        // "showRequestUnknownError" with SkipStrategy.
        super(variant != 1 ? "showRequestUnknownError" : "showResetPassword", variant != 1 ? moxy.viewstate.strategy.SkipStrategy.class
                : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        switch (variant) {
            case 0:
                dispatchTo((RegistrationView)baseView);
                return;
            default:
                dispatchTo((RegistrationView)baseView);
                return;
        }
    }
    /**
     * Only variant 1 is stored under "showResetPassword", so a variant such as 2 dispatches like 1
     * but is keyed like 0.
     */
    public final void dispatchTo(RegistrationView view) {
        switch (variant) {
            case 0:
                view.showErrorDialog(this.message, this.errorCode);
                return;
            default:
                view.showPasswordError(this.message, this.errorCode);
                return;
        }
    }
}
