/*
 * Replays one boolean view call on a BroadcastListener; the variant picks both the call and the
 * tag and strategy handed to ViewCommand.
 */
package jackpot.widget;

import app.errors.CommandReplaceStrategy;

public final class PrizesBooleanCommand extends viewstate.ViewCommand {
    public final int variant;
    public final boolean show;

    public PrizesBooleanCommand(boolean show, int variant) {
        // Variant 0 gets "loadingCommand" with CommandReplaceStrategy, 1 gets "showSkeletonView"
        // with AddToEndStrategy and 2 gets "showUserDormantDialog" with OneExecutionStateStrategy;
        // this numbering differs from BooleanCommand.
        super(variant != 1 ? (variant != 2 ? "loadingCommand" : "showUserDormantDialog")
                : "showSkeletonView",
                variant != 1 ? (variant != 2 ? CommandReplaceStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class)
                : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.variant = variant;
        this.show = show;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((BroadcastListener) view).showLoading(show);
                return;
            case 1:
                ((BroadcastListener) view).showSkeleton(show);
                return;
            default:
                ((BroadcastListener) view).showDormant(show);
        }
    }
}
