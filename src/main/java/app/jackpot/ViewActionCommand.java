/*
 * A deferred view call with no arguments: kind 0 replays refreshGeneratedQuickPicks, kind 1
 * showSelfExcluded, kind 2 showShutdown, and any other kind showUserBlocked.
 */
package app.jackpot;

public final class ViewActionCommand extends viewstate.ViewCommand {
    public final int kind;

    public ViewActionCommand(int kind2) {
        // Kinds 0 and 2, and any kind above 3, use OneExecutionStateStrategy, while kinds 1 and 3
        // use AddToEndStrategy. For example, kind 3 gets the tag "showUserBlockedErr" with
        // AddToEndStrategy, and kind 0 gets "refreshGeneratedQuickPicks" with
        // OneExecutionStateStrategy.
        super(kind2 != 1 ? kind2 != 2 ? kind2 != 3 ? "refreshGeneratedQuickPicks" : "showUserBlockedErr" : "showTemporalyShutdownActivity" : "showSelfExcludedErr", kind2 != 1 ? kind2 != 2 ? kind2 != 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class : moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndStrategy.class);
        this.kind = kind2;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch is the same applyTo call; only applyTo's switch picks the method.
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
        }
    }

    public final void applyTo(JackpotView2 jackpotView2) {
        switch (this.kind) {
            case 0:
                jackpotView2.refreshGeneratedQuickPicks();
                return;
            case 1:
                jackpotView2.showSelfExcluded();
                return;
            case 2:
                jackpotView2.showShutdown();
                return;
            // The default branch covers kind 3, the value ViewBroadcaster.showUserBlocked passes.
            default:
                jackpotView2.showUserBlocked();
                return;
        }
    }
}
