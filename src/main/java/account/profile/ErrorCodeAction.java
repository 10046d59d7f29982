/*
 * Replays one of three int-code calls on a DialogListener, chosen by kind: 0 showEmailError, 1
 * showMessageIndex, any other value showGenericError, each under a command name chosen in the
 * constructor.
 */
package account.profile;

public final class ErrorCodeAction extends viewstate.ViewCommand {

    public final int kind;
    public final int code;

    public ErrorCodeAction(int code, int kind) {
        // Only kind 2 uses SkipStrategy; kinds 0 and 1 use AddToEndSingleTagStrategy.
        super(kind == 1 ? "showRequestError" : kind == 2 ? "showRequestUnknownError" :
                "showEmailErr", kind == 2 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch casts to DialogListener and defers to invoke, which switches on kind again;
        // a view of another type throws ClassCastException.
        switch (kind) {
            case 0: invoke(((DialogListener) view)); break;
            case 1: invoke(((DialogListener) view)); break;
            default: invoke(((DialogListener) view)); break;
        }
    }

    public final void invoke(DialogListener listener) {
        switch (kind) {
            case 0: listener.showEmailError(code); break;
            case 1: listener.showMessageIndex(code); break;
            default: listener.showGenericError(code); break;
        }
    }
}
