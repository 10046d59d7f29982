/*
 * Keeps only a kind for the parameterless MainView calls: 0 replays showSelfExcludedErr, 1 replays
 * showTemporalyShutdownActivity, and any other value replays showUserBlockedErr.
 */
package app.view.mvp;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the parameterless view calls; kind selects which one.
public final class ViewSignalCommand extends ViewCommand<MainView> {

    public final int kind;

    public ViewSignalCommand(int k) {
        // Kind 1 alone registers with ActivityScreen; 0 and 2 use ErrorScreen under their own
        // method names.
        super(k == 1 ? "showTemporalyShutdownActivity" : k == 2? "showUserBlockedErr":
                "showSelfExcludedErr",
                k == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = k;
    }

    @Override
    public final void apply(MainView view) {
        // Each branch calls dispatchSignal, which picks the method.
        switch (kind){
            case 0: dispatchSignal(view); break;
            case 1: dispatchSignal(view); break;
            default: dispatchSignal(view);
        }
    }

    public final void dispatchSignal(MainView view) {
        switch (kind){
            case 0:
                view.showSelfExcludedErr();
                return;
            case 1:
                view.showTemporalyShutdownActivity();
                return;
            default:
                view.showUserBlockedErr();
        }
    }
}
