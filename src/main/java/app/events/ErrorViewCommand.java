/*
 * Replays one of three no-argument error screens on an AuthView, selected by kind; the same kind
 * picks the replay tag in the constructor and the call in dispatchToView.
 */
package app.events;

/**
 * Kind 0 is self-excluded, 1 shutdown, 2 blocked; only kind 1 uses strategy OneExecutionStateStrategy.
 */
public final class ErrorViewCommand extends viewstate.ViewCommand {
    public final int kind;

    public ErrorViewCommand(final int kind) {
        // ViewBroadcaster creates kind 0 from showSelfExcluded, 1 from showShutdown and 2 from
        // showUserBlocked, matching the tags chosen here.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                kind == 1 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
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
            case 0: view.showSelfExcluded(); break;
            case 1: view.showShutdown(); break;
            default: view.showUserBlocked(); break;
        }
    }

}
