/*
 * Holds a request-error call for the view to run later. The constructor picks a command tag and
 * replay strategy from kind, and apply passes the stored code to the matching view method.
 */
package app.belvevel;

public final class ErrorViewCommand extends viewstate.ViewCommand
{
    public final int kind;
    public final int code;
    
    public ErrorViewCommand(final int code, final int kind) {
        // Kind 1 gets the unknown-error tag with SkipStrategy. Every other kind gets the
        // request-error tag with AddToEndStrategy.
        super((kind != 1) ? "showRequestError" : "showRequestUnknownError", (kind != 1) ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.SkipStrategy.class);
        this.kind = kind;
        this.code = code;
    }
    
    public void dispatch(final ExclusionViewListener exclusionViewListener) {
        switch (this.kind) {
            case 0: {
                exclusionViewListener.showMessageIndex(this.code);
                break;
            }
            default: {
                exclusionViewListener.showGenericError(this.code);
            }
        }
    }
    
    @Override
    public void apply(final mvp.BaseView baseView) {
        // Both branches cast and dispatch the same way, so the view must implement
        // ExclusionViewListener whatever the kind.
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
