/*
 * View command with no arguments. Kind 0 replays showSelfExcludedErr and kind 2 replays
 * showUserBlockedErr, both tagged with ErrorScreen, while kind 1 replays
 * showTemporalyShutdownActivity under ActivityScreen.
 */
package app.view.commands2;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class SimpleCommand extends ViewCommand {
    public final int kind;

    public SimpleCommand(int kind) {
        super(kind == 1 ? "showTemporalyShutdownActivity" : (kind == 2 ? "showUserBlockedErr" : "showSelfExcludedErr"), kind == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = kind;
    }

    @Override
    public final void execute(BaseView object) {
        switch (this.kind) {
            case 0: {
                this.dispatch((LiveView) object);
                break;
            }
            case 1: {
                this.dispatch((LiveView) object);
                break;
            }
            default: {
                this.dispatch((LiveView) object);
            }
        }
    }

    /**
     * Kinds other than 0 and 1 all reach showUserBlockedErr.
     */
    public final void dispatch(LiveView liveView) {
        switch (this.kind) {
            case 0: {
                liveView.showSelfExcludedErr();
                break;
            }
            case 1: {
                liveView.showTemporalyShutdownActivity();
                break;
            }
            default: {
                liveView.showUserBlockedErr();
            }
        }
    }
}
