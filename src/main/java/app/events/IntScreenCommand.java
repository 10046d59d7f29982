/*
 * Replays a call taking one int code on an EventObserver view; the kind chooses both the replay
 * tag and whether showMessageIndex or showGenericError receives the code.
 */
package app.events;

/**
 * Kind 1 replays showGenericError with strategy SkipStrategy; any other kind replays showMessageIndex.
 */
public final class IntScreenCommand extends viewstate.ViewCommand {
    public final int code;
    public final int kind;

    public IntScreenCommand(final int code, final int kind) {
        // Only kind 0 reaches showMessageIndex; kind 2 or higher keeps the showRequestError tag
        // and AddToEndSingleTagStrategy, yet still calls showGenericError.
        super(kind == 1 ? "showRequestUnknownError" : "showRequestError", kind == 1 ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: dispatchToScreen((EventObserver) view); break;
            default: dispatchToScreen((EventObserver) view); break;
        }
    }

    public final void dispatchToScreen(EventObserver observer) {
        switch (kind) {
            case 0: observer.showMessageIndex(code); break;
            default: observer.showGenericError(code); break;
        }
    }

}
