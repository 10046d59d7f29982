package app.config3;

import app.errors.CommandReplaceStrategy;

/**
 * One command for three view states, told apart by kind. The enabled flag is passed to whichever
 * one kind selects.
 */
public final class UiLoadingStateCommand extends viewstate.ViewCommand {    public final int kind;

    public final boolean enabled;
    // kind 0: loading, 1: skeleton, any other kind: dormant dialog
    public UiLoadingStateCommand(boolean _enabled, int kind) {
        // Kind 1 is "showSkeletonView" with AddToEndSingleTagStrategy, and kind 2 is "showUserDormantDialog" with
        // OneExecutionStateStrategy. Every other kind is "loadingCommand" with CommandReplaceStrategy, yet any kind
        // from 3 up is delivered as showDormant.
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
            kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ?
                moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);

        this.kind = kind;
        this.enabled = _enabled;
    }

    @Override
    public final void apply(mvp.BaseView view_) {
        switch (this.kind) {
            case 0:
                deliver((AppConfigListener) view_);
                return;
            case 1:
                deliver((AppConfigListener) view_);
                return;
            default:
                deliver((AppConfigListener) view_);
                return;
        }
    }

    /**
     * Only kinds 0 and 1 are exact matches. Every other value, negative ones included, goes to
     * showDormant.
     */
    public final void deliver(AppConfigListener delegate_) {
        switch (this.kind) {
            case 0:
                delegate_.showLoading(this.enabled);
                return;
            case 1:
                delegate_.showSkeleton(this.enabled);
                return;
            default:
                delegate_.showDormant(this.enabled);
                return;
        }
    }
}
