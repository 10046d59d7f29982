/*
 * Replays a boolean toggle on an AuthScreen for one of three overlays picked by mode. shouldShow
 * passes through unchanged, so one command type both shows and hides.
 */
package app.auth.presenter;

import app.errors.CommandReplaceStrategy;

public class ToggleLoadingScreenCommand extends viewstate.ViewCommand {
    public final int mode;
    public final boolean shouldShow;
    /*
     * 0 - show loading
     * 1 - show skeleton
     * 2 - show dormant dialog
     */
    public ToggleLoadingScreenCommand(boolean shouldShow, int mode) {
        // Mode 1 keeps only the latest skeleton command for its tag, and mode 2 runs once. Mode 0
        // or any other value goes under "loadingCommand" with CommandReplaceStrategy, so mode 5
        // would be tagged as loading yet call showDormant.
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand", mode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : mode == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.mode = mode;
        this.shouldShow = shouldShow;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        // The three branches are identical; a baseView that is not an AuthScreen fails the cast.
        switch (mode) {
            case 0:
                call((AuthScreen) baseView);
                break;
            case 1:
                call((AuthScreen) baseView);
                break;
            default:
                call((AuthScreen) baseView);
                break;
        }
    }

    public void call(AuthScreen view) {
        switch (mode) {
            case 0:
                view.showLoading(shouldShow);
                break;
            case 1:
                view.showSkeleton(shouldShow);
                break;
            default:
                view.showDormant(shouldShow);
                break;
        }
    }
}
