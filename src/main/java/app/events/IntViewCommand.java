/*
 * Replays an int code on an AuthView: kind 0 calls showMessageIndex under the tag
 * showRequestError, and any other kind calls showGenericError.
 */
package app.events;

public final class IntViewCommand extends viewstate.ViewCommand {
    public final int code;
    public final int kind;

    public IntViewCommand(final int code, final int kind) {
        // Kind 1, built by ViewBroadcaster.showGenericError, uses SkipStrategy, so under Moxy the
        // error reaches the attached views but is not kept for later replay.
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError", kind == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: dispatchToView((AuthView) view); break;
            default: dispatchToView((AuthView) view); break;
        }
    }

    public final void dispatchToView(AuthView view) {
        switch (kind) {
            case 0: view.showMessageIndex(code); break;
            default: view.showGenericError(code); break;
        }
    }

}
