/*
 * Stores a message and an int code so that either the generic error dialog (kind 0) or the
 * password-reset error (kind 1) can be replayed on the view.
 */
package app.login;

public final class DialogCommand extends viewstate.ViewCommand {
    // Selects which view call the command replays.
    public final int kind;
    public final int code;
    public final String text;

    public DialogCommand(String message, int code, int kind) {
        // Any kind except 1 gets the unknown-error tag with SkipStrategy. ViewBroadcaster only
        // passes 0 and 1.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.text = message;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        dispatchTo((ViewListener) baseView);
    }

    public final void dispatchTo(ViewListener listener) {
        switch (this.kind) {
            case 0:
                listener.showErrorDialog(this.text, this.code);
                return;
            default:
                listener.showPasswordError(this.text, this.code);
                return;
        }
    }

}
