/*
 * Carries one of three blocking screens to a view: type 0 ends in showSelfExcluded, 1 in
 * showShutdown, and any other value in showUserBlocked.
 */
package app.casino2;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class BlockCommand extends ViewCommand {
    public final int type;

    public BlockCommand(int type) {
        // The tag string and screen class follow the same type: 1 gets ActivityScreen, while 0 and
        // 2 get ErrorScreen. UiEventDispatcher builds this with 0, 1 and 2.
        super(type == 1 ? "showTemporalyShutdownActivity" : type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr", type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void dispatch(BaseView v) {
        switch (this.type) {
            case 0:
                invoke((UiListener) v);
                return;
            case 1:
                invoke((UiListener) v);
                return;
            default:
                invoke((UiListener) v);
                return;
        }
    }

    public final void invoke(UiListener listener) {
        switch (this.type) {
            case 0:
                listener.showSelfExcluded();
                return;
            case 1:
                listener.showShutdown();
                return;
            default:
                listener.showUserBlocked();
                return;
        }
    }
}
