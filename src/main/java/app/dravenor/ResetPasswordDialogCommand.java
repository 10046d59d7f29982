/*
 * An email, a remaining-retries count and an int kind are stored; on apply, the view is cast to
 * DraveNorListener to call showErrorDialog for kind 0 or showPasswordError otherwise.
 */
package app.dravenor;

/**
 * This follows ResetPasswordCommand, but the view is cast to DraveNorListener.
 */
public final class ResetPasswordDialogCommand extends viewstate.ViewCommand {

    public final String email;
    public final int retriesLeft;

    public final int kind;

    public ResetPasswordDialogCommand(String email, int retriesLeft, int kind) {
        // Only kind 1 gets "showResetPassword" with OneExecutionStateStrategy. Kind 0 and any
        // other value are tagged "showRequestUnknownError" with SkipStrategy, so kind 2 carries
        // the kind 0 tag while applying as showPasswordError.
        super(
            kind != 1 ? "showRequestUnknownError" : "showResetPassword",
            kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class
        );
        this.kind = kind;
        this.email = email;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        switch (kind) {
            case 0: applyResetPasswordDialog((DraveNorListener) viewInstance); break;
            default: applyResetPasswordDialog((DraveNorListener) viewInstance);
        }
    }

    public final void applyResetPasswordDialog(DraveNorListener view) {
        switch (kind) {
            case 0: view.showErrorDialog(email, retriesLeft); break;
            default: view.showPasswordError(email, retriesLeft);
        }
    }

}
