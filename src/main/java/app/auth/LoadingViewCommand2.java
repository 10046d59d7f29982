/*
 * Moxy command that carries a boolean for one of three AuthListener calls. The mode picks the tag,
 * the strategy and the call that applyToView makes, and the flag passes straight through.
 */
package app.auth;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

public final class LoadingViewCommand2 extends ViewCommand {
    public final int mode;
    public final boolean isLoading;

    public LoadingViewCommand2( boolean isLoading, int mode)
    {
        // Mode 1 is the skeleton and any mode other than 2 the loading command, both with strategy
        // AddToEndSingleTagStrategy; mode 2 is the dormant dialog with strategy OneExecutionStateStrategy.
        super(mode != 1 ? (mode != 2 ? "loadingCommand" : "showUserDormantDialog") : "showSkeletonView",
                mode == 2 ? OneExecutionStateStrategy.class : AddToEndSingleTagStrategy.class);
        this.mode = mode;
        this.isLoading = isLoading;
    }

    @Override
    public final void apply( MvpView view)
    {
        // No mode check here: the cast to AuthListener applies to every mode, and applyToView does
        // the dispatch.
        this.applyToView( (AuthListener) view);
    }

    public final void applyToView( AuthListener view)
    {
        // Example: new LoadingViewCommand2(true, 1) calls showSkeleton(true), while mode 2 reaches
        // the default branch and calls showDormant.
        switch(this.mode) {
            case 0: {
                view.showLoading( this.isLoading);
                return;
            }
            case 1: {
                view.showSkeleton( this.isLoading);
                return;
            }
            default: {
                view.showDormant( this.isLoading);
            }
        }
    }

}
