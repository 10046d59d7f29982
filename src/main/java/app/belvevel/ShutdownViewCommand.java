/*
 * Shows one of three account-block states on the view, chosen by kind: 0 is self-excluded, 1 is
 * temporary shutdown, and any other kind is the blocked user.
 */
package app.belvevel;

public final class ShutdownViewCommand extends viewstate.ViewCommand
{
    public final int kind;
    
    public ShutdownViewCommand(final int kind) {
        // Only the shutdown screen runs once, through OneExecutionStateStrategy. The self-excluded
        // and blocked commands stay queued with AddToEndStrategy and are replayed to views that
        // attach later.
        super((kind == 1) ? "showTemporalyShutdownActivity" : ((kind == 2) ? "showUserBlockedErr" : "showSelfExcludedErr"), (kind == 1) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = kind;
    }
    
    public void dispatch(final ExclusionViewListener exclusionViewListener) {
        switch (this.kind) {
            case 0: {
                exclusionViewListener.showSelfExcluded();
                break;
            }
            case 1: {
                exclusionViewListener.showShutdown();
                break;
            }
            default: {
                exclusionViewListener.showUserBlocked();
            }
        }
    }
    
    @Override
    public void apply(final mvp.BaseView baseView) {
        // Every branch does the same cast and dispatch, so the view must implement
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
            case 2: {
                this.dispatch((ExclusionViewListener)baseView);
                break;
            }
        }
    }
}
