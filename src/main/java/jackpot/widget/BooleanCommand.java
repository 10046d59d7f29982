/*
 * Carries one boolean to a JackpotView under one of four variants, and each variant also fixes the
 * command tag and strategy class handed to ViewCommand. JackpotViewDispatcher builds it with
 * variant 0 for the help dialog, 1 for loading, 2 for the skeleton and 3 for the dormant state.
 * apply then replays the matching view call.
 */
package jackpot.widget;

import app.errors.CommandReplaceStrategy;

public final class BooleanCommand extends viewstate.ViewCommand {
    public final int variant;
    public final boolean enabled;

    public BooleanCommand(boolean enabled, int variant) {
        // Variant 0 gets "showHelpDialog" with OneExecutionStateStrategy, 1 gets "loadingCommand"
        // with CommandReplaceStrategy, 2 gets "showSkeletonView" with AddToEndStrategy and 3 gets
        // "showUserDormantDialog" with OneExecutionStateStrategy.
        super(variant != 1 ? (variant != 2 ?
                (variant != 3 ? "showHelpDialog" : "showUserDormantDialog")
                : "showSkeletonView")
                : "loadingCommand",
                variant != 1 ? (variant != 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class)
                : CommandReplaceStrategy.class);
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((JackpotView) view).showHelpDialog(enabled);
                return;
            case 1:
                ((JackpotView) view).showLoading(enabled);
                return;
            case 2:
                ((JackpotView) view).showSkeleton(enabled);
                return;
            // JackpotViewDispatcher passes only 0 to 3, so this branch is the dormant call for
            // variant 3.
            default:
                ((JackpotView) view).showDormant(enabled);
        }
    }
}
