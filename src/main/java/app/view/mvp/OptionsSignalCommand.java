/*
 * Stores only a kind for the parameterless OptionsView calls: 0 replays showSelfExcludedErr, 1
 * replays showTemporalyShutdownActivity, and any other value replays showUserBlockedErr.
 */
package app.view.mvp;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

// Replays one of the parameterless view calls; kind selects which one.
public final class OptionsSignalCommand extends ViewCommand<OptionsView> {

    public final int kind;

    public OptionsSignalCommand(int k) {
        // Only kind 1 gets ActivityScreen; kinds 0 and 2 register with ErrorScreen under their own
        // method names.
        super(k == 1 ? "showTemporalyShutdownActivity" : k == 2? "showUserBlockedErr":
                "showSelfExcludedErr",
                k == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = k;
    }

    @Override
    public final void apply(OptionsView view) {
        // Every branch ends in dispatchOptionsSignal, which does the selection.
        switch (kind){
            case 0: dispatchOptionsSignal(view); break;
            case 1: dispatchOptionsSignal(view); break;
            default: dispatchOptionsSignal(view); break;
        }
    }

    public final void dispatchOptionsSignal(OptionsView view) {
        switch (kind) {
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
