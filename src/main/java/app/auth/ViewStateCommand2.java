/*
 * Replays a no-argument AuthView call chosen by type: 0 onRegisteredFailed, 1 showSelfExcluded, 2
 * showShutdown and any other value showUserBlocked; AuthBroadcaster passes 0 to 3.
 */
package app.auth;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ViewStateCommand2 extends ViewCommand<AuthView> {
    // Selects which AuthView call this command replays.
    public final int type;

    public ViewStateCommand2(int type) {
        // The superclass gets a name per type, with ActivityScreen only for type 2 and ErrorScreen
        // for the rest.
        super(type == 1 ? "showSelfExcludedErr" : type == 2 ? "showTemporalyShutdownActivity" : type == 3 ? "showUserBlockedErr" : "onRegisteredFailed", type == 2 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void apply(AuthView view) {
        switch (type) {
            case 0:
                view.onRegisteredFailed();
                return;
            case 1:
                view.showSelfExcluded();
                return;
            case 2:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
        }
    }
}
