/*
 * Turns an int kind into a view command for one of four registration errors: the kind picks a tag,
 * a screen class and the UiListener method that shows the error. dispatch hands every kind to
 * notifyListener, so that method decides the listener call.
 */
package app.auth.presenter;

import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class ErrorEvent extends ViewCommand<UiListener> {
    public final int kind;

    public ErrorEvent(int kind) {
        // Kind 1 gets ActivityScreen and every other kind gets ErrorScreen; kind 0 and any value
        // above 3 take the self-excluded tag.
        super(kind == 1 ? "showTemporalyShutdownActivity" : kind == 2 ? "showUserAlreadyExistMessage" : kind == 3 ? "showUserBlockedErr" : "showSelfExcludedErr", kind == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = kind;
    }



    @Override
    public final void dispatch(UiListener view) {
        switch (this.kind) {
            case 0:
                notifyListener(view);
                return;
            case 1:
                notifyListener(view);
                return;
            case 2:
                notifyListener(view);
                return;
            default:
                notifyListener(view);
                return;
        }
    }
    public final void notifyListener(UiListener uiListener) {
        // 0 calls showSelfExcluded, 1 calls showShutdown, 2 calls showUserAlreadyExist, and any
        // other value calls showUserBlocked.
        switch (this.kind) {
            case 0:
                uiListener.showSelfExcluded();
                return;
            case 1:
                uiListener.showShutdown();
                return;
            case 2:
                uiListener.showUserAlreadyExist();
                return;
            default:
                uiListener.showUserBlocked();
                return;
        }
    }
}
