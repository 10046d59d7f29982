/*
 * DraveNorDetailBroadcaster builds this command with kind 1 for showGenericError and kind 0 for
 * showMessageIndex. apply casts the base view and forwards it to dispatch, which makes the
 * listener call.
 */
package app.dravenor;

/**
 * A replayable command that carries one int to a DraveNorDetailListener. Kind 0 calls
 * showMessageIndex and any other kind calls showGenericError.
 */
public final class RequestErrorCommand2 extends viewstate.ViewCommand {
    public final int value;
    public final int kind;

    @Override
    public final void apply(mvp.BaseView view) {
        // Both branches cast to DraveNorDetailListener, so a view that does not implement it
        // throws ClassCastException.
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
                view.showMessageIndex(value);
                break;
            default:
                view.showGenericError(value);
                break;
        }
    }

    public RequestErrorCommand2(int value, int kind) {
        // Kind 1 gets the showRequestUnknownError tag and the ErrorDialog strategy. Any other
        // kind, including 0, gets showRequestError and ErrorScreen.
        super(
                kind != 1 ? "showRequestError" : "showRequestUnknownError",
                kind != 1 ? strategy.ErrorScreen.class : strategy.ErrorDialog.class);
        this.kind = kind;
        this.value = value;
    }
}
