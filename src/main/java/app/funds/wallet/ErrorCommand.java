/*
 * Defers an error message to a DialogListener, with kind choosing the tag, the strategy and the
 * view call. Kind 0 is tagged "handleErrForLiveChatButton" with OneExecutionStateStrategy and
 * calls logError. Kind 1 is tagged "showError" with AddToEndSingleTagStrategy and calls
 * displayError. Any other kind keeps kind 0's tag and strategy but calls displayError.
 */
package app.funds.wallet;

public final class ErrorCommand extends viewstate.ViewCommand {

    public final int kind;
    public final String message;

    public ErrorCommand(String message, int kind) {
        super(kind !=1 ? "handleErrForLiveChatButton" : "showError", kind!=1? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // Both branches make the same cast and call; the actual choice is made in notifyView.
        switch (kind) {
            case 0:
                notifyView((DialogListener) baseView);
                break;
            default:
                notifyView((DialogListener) baseView);
        }
    }

    public void notifyView(DialogListener dialogListener) {
        switch (kind) {
            case 0:
                dialogListener.logError(message);
                break;
            default:
                dialogListener.displayError(message);
        }
    }
}
