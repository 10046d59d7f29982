/*
 * Replays a message string with an int code on an EventObserver view: kind 0 calls showErrorDialog
 * under the tag showRequestUnknownError with SkipStrategy, and any other kind calls
 * showPasswordError.
 */
package app.events;

public final class StringIntScreenCommand extends viewstate.ViewCommand {
    public final String text;
    public final int code;
    public final int kind;

    public StringIntScreenCommand(final String text, final int code, final int kind) {
        // Kind 1 is the only one tagged showResetPassword with OneExecutionStateStrategy; kinds
        // above 1 still call showPasswordError but keep the SkipStrategy tag.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError", kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.text = text;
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
            case 0: observer.showErrorDialog(text, code); break;
            default: observer.showPasswordError(text, code); break;
        }
    }

}
