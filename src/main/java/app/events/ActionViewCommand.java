/*
 * Replays one of five no-argument calls on an EventObserver view, chosen by an int kind fixed at
 * construction; the constructor derives the replay tag and strategy class from the same kind, and
 * apply() forwards through dispatchToScreen.
 */
package app.events;

public final class ActionViewCommand extends viewstate.ViewCommand {
    public final int kind;

    public ActionViewCommand(final int kind) {
        // Only kind 3 uses strategy OneExecutionStateStrategy; any kind above 4 shares kind 4's tag and default
        // branch.
        super(kind == 1 ? "onCancelClick" : kind == 2 ? "showSelfExcludedErr" : kind == 3 ? "showTemporalyShutdownActivity" : kind == 4 ? "showUserBlockedErr" : "onAgreeClick",
                kind == 3 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        // Every branch makes the same call, so the kind only takes effect inside dispatchToScreen;
        // a view that is not an EventObserver throws ClassCastException here.
        switch (kind) {
            case 0: dispatchToScreen((EventObserver) view); break;
            case 1: dispatchToScreen((EventObserver) view); break;
            case 2: dispatchToScreen((EventObserver) view); break;
            case 3: dispatchToScreen((EventObserver) view); break;
            default: dispatchToScreen((EventObserver) view); break;
        }
    }

    public final void dispatchToScreen(EventObserver observer) {
        switch (kind) {
            case 0: observer.notifyCancel(); break;
            case 1: observer.notifyResume(); break;
            case 2: observer.showSelfExcluded(); break;
            case 3: observer.showShutdown(); break;
            default: observer.showUserBlocked(); break;
        }
    }

}
