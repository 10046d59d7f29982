/*
 * A replayable command that carries a message and a code to a DraveNorDetailListener. Kind 0 calls
 * showErrorDialog and any other kind calls showPasswordError, with apply casting the base view
 * before dispatch.
 */
package app.dravenor;

public final class ResetPasswordCommand2 extends viewstate.ViewCommand {
    public final String text;
    public final int code;
    public final int kind;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0:
                this.dispatch((DraveNorDetailListener) view);
                break;
            default:
                this.dispatch((DraveNorDetailListener) view);
                break;
        }
    }

    public final void dispatch(DraveNorDetailListener view) {
        switch (kind) {
            case 0:
                view.showErrorDialog(text, code);
                break;
            default:
                view.showPasswordError(text, code);
                break;
        }
    }

    public ResetPasswordCommand2(String text, int code, int kind) {
        // Kind 1 is tagged showResetPassword with the ActivityScreen strategy. Every other kind is
        // tagged showRequestUnknownError with ErrorDialog.
        super(
                kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? strategy.ErrorDialog.class : strategy.ActivityScreen.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }
}
