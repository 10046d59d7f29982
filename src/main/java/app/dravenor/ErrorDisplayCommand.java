/*
 * A message index and an int kind are stored; on apply, the view is cast to DraveNorListener and
 * the index goes to showMessageIndex for kind 0 or to showGenericError otherwise.
 */
package app.dravenor;

/**
 * The tags and classes match RequestErrorCommand, but the view is cast to DraveNorListener.
 */
public final class ErrorDisplayCommand extends viewstate.ViewCommand {

    public final int index;
    public final int kind;

    public ErrorDisplayCommand(int index, int kind) {
        // Kind 2 gets "showRequestError" with AddToEndSingleTagStrategy, like kind 0, yet applies
        // as showGenericError.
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
            case 0: applyErrorDisplay((DraveNorListener) viewInstance); break;
            default: applyErrorDisplay((DraveNorListener) viewInstance);
        }
    }

    public final void applyErrorDisplay(DraveNorListener view) {
        switch (kind) {
            case 0: view.showMessageIndex(index); break;
            default: view.showGenericError(index);
        }
    }

}
