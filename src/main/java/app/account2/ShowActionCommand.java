/*
 * Replayable command for the four account view calls that take no arguments, selected by kind.
 */
package app.account2;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class ShowActionCommand extends ViewCommand {
    public final int kind;

    public ShowActionCommand(int i) {
        // The kind picks the tag and strategy: 0 gives onSuccess, 1 showSelfExcludedErr, 2
        // showTemporalyShutdownActivity with ActivityScreen, and 3 showUserBlockedErr; every kind
        // but 2 uses ErrorScreen.
        super(i != 1 ? (i == 2 || i == 3) ? (i == 2 ? "showTemporalyShutdownActivity" : "showUserBlockedErr") : "onSuccess" : "showSelfExcludedErr", i == 2 ? ActivityScreen.class : ErrorScreen.class);
        this.kind = i;
    }

    @Override
    public final void dispatch(BaseView baseView) {
        // Every case casts to AccountView and defers to notifyView, so a view of another type
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                notifyView((AccountView) baseView);
                return;
            case 1:
                notifyView((AccountView) baseView);
                return;
            case 2:
                notifyView((AccountView) baseView);
                return;
            default:
                notifyView((AccountView) baseView);
                return;
        }
    }

    public final void notifyView(AccountView accountView) {
        // Kind 0 calls onSuccess, 1 showSelfExcluded, 2 showShutdown, and any other value
        // showUserBlocked.
        switch (this.kind) {
            case 0:
                accountView.onSuccess();
                return;
            case 1:
                accountView.showSelfExcluded();
                return;
            case 2:
                accountView.showShutdown();
                return;
            default:
                accountView.showUserBlocked();
                return;
        }
    }
}
