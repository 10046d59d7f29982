/*
 * Wraps one boolean view call as a replayable command. The int kind picks the tag and replay
 * strategy handed to the parent constructor, and later picks which of three listener methods apply
 * calls with the stored flag.
 */
package app.login;

import app.errors.CommandReplaceStrategy;

public final class BooleanStateCommand extends viewstate.ViewCommand {
    // Selects which view call the command replays.
    public final int kind;
    public final boolean flag;

    public BooleanStateCommand(boolean state, int kind) {
        // ViewBroadcaster passes kind 0 for loading, 1 for the skeleton and 2 for the dormant
        // dialog. Kind 2 runs once under the one-execution strategy.
        super(kind == 1 ? "showSkeletonView" : (kind == 2 ? "showUserDormantDialog" : "loadingCommand"),
                kind == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : (kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class));
        this.kind = kind;
        this.flag = state;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        dispatchTo((ViewListener) baseView);
    }

    public final void dispatchTo(ViewListener listener) {
        switch (this.kind) {
            case 0:
                listener.showLoading(this.flag);
                return;
            case 1:
                listener.showSkeleton(this.flag);
                return;
            default:
                listener.showDormant(this.flag);
                return;
        }
    }

}
