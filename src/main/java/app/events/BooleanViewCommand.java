/*
 * Same tag and strategy choice as BooleanScreenCommand, but replays on an AuthView: kind 0 calls
 * showLoading, 1 showSkeleton, and any other kind showDormant, each with the stored flag.
 */
package app.events;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {
    public final boolean flag;
    public final int kind;

    /**
     * ViewBroadcaster builds kind 0 for showLoading, 1 for showSkeleton and 2 for showDormant, so
     * the tag names line up with those three calls.
     */
    public BooleanViewCommand(final boolean flag, final int kind) {
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
                kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (kind) {
            case 0: dispatchToView((AuthView) view); break;
            case 1: dispatchToView((AuthView) view); break;
            default: dispatchToView((AuthView) view); break;
        }
    }

    public final void dispatchToView(AuthView view) {
        switch (kind) {
            case 0: view.showLoading(flag); break;
            case 1: view.showSkeleton(flag); break;
            default: view.showDormant(flag); break;
        }
    }

}
