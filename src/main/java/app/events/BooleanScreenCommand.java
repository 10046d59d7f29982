/*
 * Replays a boolean toggle on an EventObserver view: kind 0 for loading, 1 for skeleton, and any
 * other kind for the dormant dialog. The constructor picks tag and strategy from the same kind, so
 * kind 2 runs with OneExecutionStateStrategy, while kind 0 and kinds above 2 use
 * CommandReplaceStrategy.
 */
package app.events;

import app.errors.CommandReplaceStrategy;

public final class BooleanScreenCommand extends viewstate.ViewCommand {
    public final boolean flag;
    public final int kind;

    public BooleanScreenCommand(final boolean flag, final int kind) {
        super(kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
                kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // All branches are identical; the kind is read again in dispatchToScreen to choose the
        // call.
        switch (kind) {
            case 0: dispatchToScreen((EventObserver) view); break;
            case 1: dispatchToScreen((EventObserver) view); break;
            default: dispatchToScreen((EventObserver) view); break;
        }
    }

    public final void dispatchToScreen(EventObserver observer) {
        switch (kind) {
            case 0: observer.showLoading(flag); break;
            case 1: observer.showSkeleton(flag); break;
            default: observer.showDormant(flag); break;
        }
    }

}
