/*
 * Wraps a string message as a view-state command for a ResetPasswordView, which either logs the
 * message or shows it, depending on kind.
 */
package app.verify;

public final class ErrorDisplayCommand extends viewstate.ViewCommand {

    public final int kind;
    public final String message;

    public ErrorDisplayCommand(String message, int kind) {
        // Kind 1 registers as showError; every other kind, 0 included, registers as
        // handleErrForLiveChatButton with OneExecutionStateStrategy.
        super(kind == 1 ? "showError" : "handleErrForLiveChatButton", kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: applyToView((ResetPasswordView) view); break;
            default: applyToView((ResetPasswordView) view); break;
        }
    }

    public final void applyToView(ResetPasswordView view) {
        switch (kind) {
            // Only kind 0 logs; kind 1 and any other value show the message.
            case 0: view.logError(message); break;
            default: view.showMessage(message); break;
        }
    }

}
