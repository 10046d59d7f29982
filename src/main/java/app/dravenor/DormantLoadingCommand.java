/*
 * A visibility flag and an int kind are stored; the kind selects the tag, the strategy class, and
 * which of showLoading, showSkeleton or showDormant receives the flag when the command is applied
 * to a DraveNorDetailListener.
 */
package app.dravenor;

import app.errors.CommandReplaceStrategy;

/**
 * The tags and classes match LoadingStateCommand, but the view is cast to
 * DraveNorDetailListener.
 */
public final class DormantLoadingCommand extends viewstate.ViewCommand {

    public final boolean isShown;

    public final int kind;

    /**
     * Kind 0 and any value other than 1 or 2 get "loadingCommand" with CommandReplaceStrategy, but
     * only kind 0 applies as showLoading. Kind 3, for example, carries the loading tag and calls
     * showDormant.
     */
    public DormantLoadingCommand(boolean isShown, int kind) {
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
            case 0: applyDormantLoading((DraveNorDetailListener) viewInstance); break;
            case 1: applyDormantLoading((DraveNorDetailListener) viewInstance); break;
            default: applyDormantLoading((DraveNorDetailListener) viewInstance);
        }
    }

    public final void applyDormantLoading(DraveNorDetailListener view) {
        switch (kind) {
            case 0: view.showLoading(isShown); break;
            case 1: view.showSkeleton(isShown); break;
            default: view.showDormant(isShown);
        }
    }

}
