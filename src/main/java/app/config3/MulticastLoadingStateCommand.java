/*
 * Records a loading, skeleton or dormant call with its boolean for replay onto an
 * ExtendedMulticastView; MulticastView builds it with modes 0, 1 and 2, and that mode later
 * selects the method that dispatch calls.
 */
package app.config3;

import viewstate.ViewCommand;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import mvp.BaseView;

/** Dispatches loading-state changes
 * (loadingCommand / showSkeletonView / showUserDormantDialog). */
public final class MulticastLoadingStateCommand extends ViewCommand {
    public final boolean visible;

    public MulticastLoadingStateCommand(boolean visible, int mode) {
        // Mode 0 falls to the last choice in each ternary, giving the loadingCommand tag with
        // CommandReplaceStrategy; it replays as showLoading with the stored flag.
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand",
                mode == 1 ? ErrorScreen.class : mode == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        mode1 = mode;
        this.visible = visible;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 1 -> dispatch((ExtendedMulticastView) target);
            case 0 -> dispatch((ExtendedMulticastView) target);
            default -> dispatch((ExtendedMulticastView) target);
        }
    }

    public void dispatch(ExtendedMulticastView t) {
        switch (mode1) {
            case 0 -> t.showLoading(visible);
            case 1 -> t.showSkeleton(visible);
            default -> t.showDormant(visible);
        }
    }
}
