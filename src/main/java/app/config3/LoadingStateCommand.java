/*
 * Records a loading, skeleton or dormant call with its boolean for replay onto an ExtendedView;
 * MulticastPresenterView builds it with modes 0, 1 and 2, and the same mode later picks the method
 * that dispatch calls.
 */
package app.config3;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Dispatches loading-state changes
 * (loadingCommand / showSkeletonView / showUserDormantDialog). */
public final class LoadingStateCommand extends ViewCommand {
    public final boolean visible;

    public LoadingStateCommand(boolean visible, int mode) {
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand",
                mode == 1 ? ErrorScreen.class : mode == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        mode1 = mode;
        this.visible = visible;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 1 -> dispatch((ExtendedView) target);
            case 0 -> dispatch((ExtendedView) target);
            default -> dispatch((ExtendedView) target);
        }
    }

    public void dispatch(ExtendedView t) {
        // Example: mode 2 with false is tagged showUserDormantDialog with ActivityScreen and
        // replays as showDormant(false).
        switch (mode1) {
            case 0 -> t.showLoading(visible);
            case 1 -> t.showSkeleton(visible);
            default -> t.showDormant(visible);
        }
    }
}
