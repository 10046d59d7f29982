/*
 * Records one of three no-argument screen calls so it can be applied to a ScreenView later. The
 * type code picks the tag and strategy class passed to ViewCommand, and also the method that
 * applyTo calls.
 */
package app.chat;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class ActionCommand extends ViewCommand {
    // 0 replays showSelfExcluded, 1 showShutdown, any other value showUserBlocked
    public final int type;

    public ActionCommand(int type) {
        // Type 1 gets tag showTemporalyShutdownActivity with ActivityScreen; type 2 gets
        // showUserBlockedErr; any other code gets showSelfExcludedErr. Both of those use
        // ErrorScreen.
        super(type == 1 ? "showTemporalyShutdownActivity" : type == 2 ? "showUserBlockedErr" : "showSelfExcludedErr",
                type == 1 ? ActivityScreen.class : ErrorScreen.class);
        this.type = type;
    }

    @Override
    public final void apply(BaseView view) {
        // Every branch does the same cast, so a view that does not implement ScreenView throws
        // ClassCastException here.
        switch (type) {
            case 0:
                applyTo((ScreenView) view);
                return;
            case 1:
                applyTo((ScreenView) view);
                return;
            default:
                applyTo((ScreenView) view);
                return;
        }
    }

    public final void applyTo(ScreenView view) {
        switch (type) {
            case 0:
                view.showSelfExcluded();
                return;
            case 1:
                view.showShutdown();
                return;
            default:
                view.showUserBlocked();
                return;
        }
    }
}
