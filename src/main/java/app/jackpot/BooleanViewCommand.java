/*
 * A deferred view call carrying one boolean. The constructor picks a tag and a Moxy strategy from
 * kind, and applyTo later replays the matching JackpotView2 setter with the stored flag. Each
 * single-boolean ViewBroadcaster method builds one of these with its own kind number from 0 to 7,
 * so ViewBroadcaster, the constructor's tag chain and applyTo must all agree on what each kind
 * means.
 */
package app.jackpot;

import app.errors.CommandReplaceStrategy;

public final class BooleanViewCommand extends viewstate.ViewCommand {
    /**
     * Selects both the tag and strategy passed to the superclass and the setter that applyTo
     * calls.
     */
    public final int kind;
    public final boolean enabled;

    /**
     * The value comes first and the kind second; ViewBroadcaster passes them in that order.
     */
    public BooleanViewCommand(boolean enabled2, int kind2) {
        // Only kind 2 uses CommandReplaceStrategy and only kind 7 uses OneExecutionStateStrategy; every other kind
        // shares AddToEndStrategy. The tag chain follows the same order as applyTo.
        super(kind2 != 1 ? kind2 != 2 ? kind2 != 3 ? kind2 != 4 ? kind2 != 5 ? kind2 != 6 ? kind2 != 7 ? "setAuthenticated" : "showUserDormantDialog" : "showSkeletonView" : "showRefreshingIndicator" : "showNotFoundView" : "showLoadingItemIndicator" : "loadingCommand" : "setFreeJpAvailable", kind2 != 2 ? kind2 != 7 ? moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.kind = kind2;
        this.enabled = enabled2;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch, default included, casts to JackpotView2 and calls applyTo, so the switch
        // does not change the result; a view of another type throws ClassCastException at the
        // cast.
        switch (this.kind) {
            default:
                applyTo((JackpotView2) view);
                return;
            case 1:
                applyTo((JackpotView2) view);
                return;
            case 2:
                applyTo((JackpotView2) view);
                return;
            case 3:
                applyTo((JackpotView2) view);
                return;
            case 4:
                applyTo((JackpotView2) view);
                return;
            case 5:
                applyTo((JackpotView2) view);
                return;
            case 6:
                applyTo((JackpotView2) view);
                return;
        }
    }

    /**
     * Kind 7, and any kind outside 0 to 6, falls to default and calls showDormant; for example
     * kind 7 with enabled true calls showDormant(true).
     */
    public final void applyTo(JackpotView2 jackpotView2) {
        switch (this.kind) {
            default:
                jackpotView2.showDormant(this.enabled);
                return;
            case 0:
                jackpotView2.setAuthenticated(this.enabled);
                return;
            case 1:
                jackpotView2.setFreeJpAvailable(this.enabled);
                return;
            case 2:
                jackpotView2.showLoading(this.enabled);
                return;
            case 3:
                jackpotView2.setSkeletonVisible(this.enabled);
                return;
            case 4:
                jackpotView2.setEnabled2(this.enabled);
                return;
            case 5:
                jackpotView2.setLoadingVisible(this.enabled);
                return;
            case 6:
                jackpotView2.showSkeleton(this.enabled);
                return;
        }
    }
}
