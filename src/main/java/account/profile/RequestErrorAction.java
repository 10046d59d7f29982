/*
 * Replays an int-code error call on a view cast to ProfileListener: showMessageIndex for kind 0,
 * showGenericError for any other kind.
 */
package account.profile;

/**
 * Kind 1 calls showGenericError with SkipStrategy; any other kind calls showMessageIndex with AddToEndSingleTagStrategy.
 */
public final class RequestErrorAction extends viewstate.ViewCommand {

    public final int kind;
    public final int code;

    public RequestErrorAction(int code, int kind) {
        // ProfileBroadcaster builds kind 0 from showMessageIndex, giving showRequestError, and
        // kind 1 from showGenericError, giving showRequestUnknownError with SkipStrategy.
        super(kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // apply() only casts; invoke chooses the method.
        switch (kind) {
            case 0: invoke(((ProfileListener) view)); break;
            default: invoke(((ProfileListener) view)); break;
        }
    }

    public final void invoke(ProfileListener listener) {
        switch (kind) {
            case 0: listener.showMessageIndex(code); break;
            default: listener.showGenericError(code); break;
        }
    }
}
