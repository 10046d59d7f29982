/*
 * Replays one of four argument-free notices on the login view, chosen by kind: 0 is the new label,
 * 1 self-excluded, 2 temporary shutdown and 3 user blocked.
 */
package app.login;

public final class NoticeCommand extends viewstate.ViewCommand {
    // Selects which view call the command replays.
    public final int kind;

    public NoticeCommand(int kind) {
        // Only kind 2 (shutdown) uses OneExecutionStateStrategy; kinds 0, 1, 3 and any other value use AddToEndSingleTagStrategy.
        super(kind == 1 ? "showSelfExcludedErr" : (kind == 2 ? "showTemporalyShutdownActivity" : (kind == 3 ? "showUserBlockedErr" : "showNewLabel")), kind == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView baseView) {
        dispatchTo((ViewListener) baseView);
    }

    public final void dispatchTo(ViewListener listener) {
        // Kind 3 and any other value except 0, 1 or 2 reach the default branch and show the
        // user-blocked notice. ViewBroadcaster passes only 0 to 3.
        switch (this.kind) {
            case 0:
                listener.showNewLabel();
                return;
            case 1:
                listener.showSelfExcluded();
                return;
            case 2:
                listener.showShutdown();
                return;
            default:
                listener.showUserBlocked();
                return;
        }
    }

}
