/*
 * An email, a remaining-retries count and an int kind are stored. BroadcastDispatcher builds kind
 * 0 for showErrorDialog and kind 1 for showPasswordError, and apply replays the chosen call on a
 * DraveNorView with both stored values.
 */
package app.dravenor;

/**
 * Kind 1 uses "showResetPassword" with OneExecutionStateStrategy. Any other kind uses "showRequestUnknownError" with
 * SkipStrategy.
 */
public final class ResetPasswordCommand extends viewstate.ViewCommand {

    public final String email;
    public final int retriesLeft;

    public final int kind;

    public ResetPasswordCommand(String email, int retriesLeft, int kind) {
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
            case 0: applyResetPassword((DraveNorView) viewInstance); break;
            default: applyResetPassword((DraveNorView) viewInstance);
        }
    }

    public final void applyResetPassword(DraveNorView view) {
        // Kind 0 is the only route to showErrorDialog. Kind 2, for example, is tagged like kind 0
        // with SkipStrategy but calls showPasswordError.
        switch (kind) {
            case 0: view.showErrorDialog(email, retriesLeft); break;
            default: view.showPasswordError(email, retriesLeft);
        }
    }

}
