/*
 * The DialogListener counterpart of the profile reset-error command: kind 0 replays
 * showErrorDialog(text, code), any other kind showPasswordError(text, code), on a view cast to
 * DialogListener.
 */
package account.profile;

public final class ResetErrorAction extends viewstate.ViewCommand {

    public final int kind;
    public final String text;
    public final int code;

    public ResetErrorAction(String text, int code, int kind) {
        // Kind 1 alone uses "showResetPassword" with OneExecutionStateStrategy; all other kinds use SkipStrategy.
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        // text may be any String, null included; it is stored and passed on unchanged.
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Both branches cast to DialogListener; a view without that interface throws
        // ClassCastException before invoke runs.
        switch (kind) {
            case 0: invoke(((DialogListener) view)); break;
            default: invoke(((DialogListener) view)); break;
        }
    }

    public final void invoke(DialogListener listener) {
        switch (kind) {
            case 0: listener.showErrorDialog(text, code); break;
            default: listener.showPasswordError(text, code); break;
        }
    }
}
