/*
 * Replays showErrorDialog(text, code) for kind 0, or showPasswordError(text, code) for any other
 * kind, on a view cast to ProfileListener.
 */
package account.profile;

public final class ProfileResetErrorAction extends viewstate.ViewCommand {

    public final int kind;
    public final String text;
    public final int code;

    public ProfileResetErrorAction(String text, int code, int kind) {
        // Kind 1 gets showResetPassword with OneExecutionStateStrategy; every other kind gets
        // showRequestUnknownError with SkipStrategy.
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        // text and code are stored as given, so a null text reaches the listener as null.
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: invoke(((ProfileListener) view)); break;
            default: invoke(((ProfileListener) view)); break;
        }
    }

    public final void invoke(ProfileListener listener) {
        switch (kind) {
            case 0: listener.showErrorDialog(text, code); break;
            default: listener.showPasswordError(text, code); break;
        }
    }
}
