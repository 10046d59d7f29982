/*
 * Replays a visibility flag to one of three view indicators. Kind picks the command tag and the
 * replay strategy, and dispatch uses it again to choose which view method receives the flag.
 */
package app.belvevel;

import app.errors.CommandReplaceStrategy;

public final class LoadingViewCommand extends viewstate.ViewCommand
{
    public final int kind;
    public final boolean visible;
    
    public LoadingViewCommand(final boolean visible, final int kind) {
        // Kind 1 is the skeleton, queued with AddToEndStrategy. Kind 2 is the dormant dialog, run
        // once with OneExecutionStateStrategy. Any other kind is the loading indicator under
        // CommandReplaceStrategy.
        super((kind == 1) ? "showSkeletonView" : ((kind == 2) ? "showUserDormantDialog" : "loadingCommand"), (kind == 1) ? moxy.viewstate.strategy.AddToEndStrategy.class : ((kind == 2) ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class));
        this.kind = kind;
        this.visible = visible;
    }
    
    public void dispatch(final ExclusionViewListener exclusionViewListener) {
        switch (this.kind) {
            case 0: {
                exclusionViewListener.showLoading(this.visible);
                break;
            }
            case 1: {
                exclusionViewListener.showSkeleton(this.visible);
                break;
            }
            default: {
                exclusionViewListener.showDormant(this.visible);
            }
        }
    }
    
    @Override
    public void apply(final mvp.BaseView baseView) {
        // All three branches do the same cast and dispatch, so the view must implement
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
