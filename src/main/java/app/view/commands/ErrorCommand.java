/*
 * Replays one of three parameterless error screens on a UiEventListener. Type 0 is tagged
 * "showSelfExcludedErr" and calls showSelfExcluded; type 1 is tagged
 * "showTemporalyShutdownActivity" and calls showShutdown; type 2, and any other value, is tagged
 * "showUserBlockedErr" and calls showUserBlocked. Type 1 alone uses ActivityScreen, all others
 * ErrorScreen.
 */
package app.view.commands;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;
import viewstate.ViewCommand;

final public class ErrorCommand extends ViewCommand {
    public final int type;

    public ErrorCommand(int type) {
        super(type == 1 ? "showTemporalyShutdownActivity" : type == 2
                ? "showUserBlockedErr" : "showSelfExcludedErr", type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                notifyListener((UiEventListener) view);
                break;
            case 1:
                notifyListener((UiEventListener) view);
                break;
            default:
                notifyListener((UiEventListener) view);
                break;
        }
    }

    public final void notifyListener(final UiEventListener listener) {
        switch (type) {
            case 0:
                listener.showSelfExcluded();
                break;
            case 1:
                listener.showShutdown();
                break;
            default:
                listener.showUserBlocked();
                break;
        }
    }
}
