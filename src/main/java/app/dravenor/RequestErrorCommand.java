/*
 * A message index and an int kind are stored. BroadcastDispatcher uses kind 0 for showMessageIndex
 * and kind 1 for showGenericError, and apply makes the matching call on a DraveNorView.
 */
package app.dravenor;

/**
 * Kind 1 carries the unknown-error tag and SkipStrategy. Every other kind carries "showRequestError" and
 * AddToEndSingleTagStrategy.
 */
public final class RequestErrorCommand extends viewstate.ViewCommand {

    public final int index;
    public final int kind;

    public RequestErrorCommand(int index, int kind) {
        super(
            kind != 1 ? "showRequestError" : "showRequestUnknownError",
            kind != 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.SkipStrategy.class
        );
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        switch (kind) {
            case 0: applyRequestError((DraveNorView) viewInstance); break;
            default: applyRequestError((DraveNorView) viewInstance);
        }
    }

    public final void applyRequestError(DraveNorView view) {
        // Every kind except 0 reaches showGenericError, so kind 2, tagged "showRequestError",
        // still shows the generic error.
        switch (kind) {
            case 0: view.showMessageIndex(index); break;
            default: view.showGenericError(index);
        }
    }

}
