/*
 * Replays an argument-free JackpotView call chosen by variant: 0 hides the sticking prize view, 1
 * shows self-exclusion, 2 shows shutdown and 3 shows the blocked user state, matching
 * JackpotViewDispatcher.
 */
package jackpot.widget;

public final class ViewStateCommand extends viewstate.ViewCommand {
    public final int variant;

    public ViewStateCommand(int variant) {
        // Only variant 2, the shutdown command, uses OneExecutionStateStrategy; the others use
        // AddToEndStrategy, with the tag picked by the nested checks.
        super(variant != 1 ? (variant != 2 ?
                (variant != 3 ? "hideStickingPrizeView" : "showUserBlockedErr")
                : "showTemporalyShutdownActivity")
                : "showSelfExcludedErr",
                variant != 2 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((JackpotView) view).hideStickingPrizeView();
                return;
            case 1:
                ((JackpotView) view).showSelfExcluded();
                return;
            case 2:
                ((JackpotView) view).showShutdown();
                return;
            default:
                ((JackpotView) view).showUserBlocked();
        }
    }
}
