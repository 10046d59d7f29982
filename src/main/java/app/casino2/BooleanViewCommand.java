/*
 * Boolean-carrying command that the casino view proxy records and later replays on a CasinoView.
 * Mode selects one of four calls: 0 setVirtualsVisible, 1 showLoading, 2 showSkeleton, and
 * anything else showDormant; the proxy uses modes 0 through 3.
 */
package app.casino2;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

public final class BooleanViewCommand extends ViewCommand {
    public final boolean value;
    public final int mode;

    // mode picks the command tag, its strategy and the view method it replays
    public BooleanViewCommand(boolean value, int mode) {
        // Example: mode 2 gets tag "showSkeletonView" with ErrorScreen, while mode 0 falls through
        // every test to tag "getChips" with ActivityScreen, the same strategy as mode 3.
        super(
                (mode == 1) ? "loadingCommand" : (mode == 2) ? "showSkeletonView" : (mode == 3) ? "showUserDormantDialog" : "getChips",
                (mode == 1) ? CommandReplaceStrategy.class : (mode == 2) ? ErrorScreen.class : ActivityScreen.class
        );
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void apply(BaseView view) {
        // All four branches do the same cast, so a view that is not a CasinoView throws
        // ClassCastException here.
        switch (this.mode) {
            case 0:
                execute((CasinoView) view);
                return;
            case 1:
                execute((CasinoView) view);
                return;
            case 2:
                execute((CasinoView) view);
                return;
            default:
                execute((CasinoView) view);
                return;
        }
    }

    public final void execute(CasinoView view) {
        switch (this.mode) {
            case 0:
                view.setVirtualsVisible(this.value);
                return;
            case 1:
                view.showLoading(this.value);
                return;
            case 2:
                view.showSkeleton(this.value);
                return;
            default:
                view.showDormant(this.value);
                return;
        }
    }
}
