/*
 * Replays an argument-free account-state call on a BroadcastListener.
 */
package jackpot.widget;

public final class PrizesViewStateCommand extends viewstate.ViewCommand {
    public final int variant;

    public PrizesViewStateCommand(int variant) {
        // Variant 0 is "showSelfExcludedErr", 1 is "showTemporalyShutdownActivity" with
        // OneExecutionStateStrategy and 2 is "showUserBlockedErr"; every variant except 1 uses
        // AddToEndStrategy. ViewStateCommand numbers the same calls differently.
        super(variant != 1 ? (variant != 2 ? "showSelfExcludedErr" : "showUserBlockedErr")
                : "showTemporalyShutdownActivity",
                variant != 1 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.variant = variant;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        switch (variant) {
            case 0:
                ((BroadcastListener) view).showSelfExcluded();
                return;
            case 1:
                ((BroadcastListener) view).showShutdown();
                return;
            default:
                ((BroadcastListener) view).showUserBlocked();
        }
    }
}
