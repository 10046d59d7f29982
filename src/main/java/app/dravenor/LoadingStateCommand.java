/*
 * A visibility flag and an int kind are stored. BroadcastDispatcher builds kind 0 for showLoading,
 * 1 for showSkeleton and 2 for showDormant, and apply replays that call on a DraveNorView with the
 * stored flag.
 */
package app.dravenor;

import app.errors.CommandReplaceStrategy;

public final class LoadingStateCommand extends viewstate.ViewCommand {

    public final boolean isShown;

    public final int kind;

    public LoadingStateCommand(boolean isShown, int kind) {
        // Values outside 0 to 2 fall to the defaults of both switches. Kind 3 gets
        // "loadingCommand" with CommandReplaceStrategy, as kind 0 does, but applies as
        // showDormant.
        super(
            kind == 1 ? "showSkeletonView" :
            kind == 2 ? "showUserDormantDialog" :
            "loadingCommand",
            kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class :
            kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class :
            CommandReplaceStrategy.class
        );
        this.kind = kind;
        this.isShown = isShown;
    }

    @Override
    public final void apply(mvp.BaseView viewInstance) {
        switch (kind) {
            case 0: applyLoadingState((DraveNorView) viewInstance); break;
            case 1: applyLoadingState((DraveNorView) viewInstance); break;
            default: applyLoadingState((DraveNorView) viewInstance);
        }
    }

    public final void applyLoadingState(DraveNorView view) {
        switch (kind) {
            case 0: view.showLoading(isShown); break;
            case 1: view.showSkeleton(isShown); break;
            default: view.showDormant(isShown);
        }
    }

}
