/*
 * Shows a message and code on the view. Kind 1 routes them to the password error, run once with
 * OneExecutionStateStrategy. Any other kind routes them to the error dialog under the
 * unknown-error tag with SkipStrategy, so it is not kept for views that attach later.
 */
package app.belvevel;

public final class MessageViewCommand extends viewstate.ViewCommand
{
    public final int kind;
    public final String message;
    public final int code;
    
    public MessageViewCommand(final String message, final int code, final int kind) {
        super((kind != 1) ? "showRequestUnknownError" : "showResetPassword", (kind != 1) ? moxy.viewstate.strategy.SkipStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = kind;
        this.message = message;
        this.code = code;
    }
    
    public void dispatch(final ExclusionViewListener exclusionViewListener) {
        switch (this.kind) {
            case 0: {
                exclusionViewListener.showErrorDialog(this.message, this.code);
                break;
            }
            default: {
                exclusionViewListener.showPasswordError(this.message, this.code);
            }
        }
    }
    
    @Override
    public void apply(final mvp.BaseView baseView) {
        // Both branches do the same cast and dispatch, so the view must implement
        // ExclusionViewListener.
        switch (this.kind) {
            default: {
                this.dispatch((ExclusionViewListener)baseView);
                break;
            }
            case 1: {
                this.dispatch((ExclusionViewListener)baseView);
                break;
            }
        }
    }
}
