/*
 * Replays a show-or-hide flag on an AuthView for the loading indicator, skeleton or dormant
 * dialog; AuthViewNotifier passes modes 0, 1 and 2.
 */
package app.auth.presenter;

import app.errors.CommandReplaceStrategy;

public class ToggleLoadingViewCommand extends viewstate.ViewCommand {
    public final int mode;
    public final boolean shouldShow;
    /*
     * 0 - show loading
     * 1 - show skeleton
     * 2 - show dormant dialog
     */
    public ToggleLoadingViewCommand(boolean shouldShow, int mode) {
        // Mode 1 keeps only its latest command, mode 2 runs once, and every other mode uses
        // CommandReplaceStrategy under "loadingCommand".
        super(mode == 1 ? "showSkeletonView" : mode == 2 ? "showUserDormantDialog" : "loadingCommand", mode == 1 ? moxy.viewstate.strategy.AddToEndSingleTagStrategy.class : mode == 2 ? moxy.viewstate.strategy.OneExecutionStateStrategy.class : CommandReplaceStrategy.class);
        this.mode = mode;
        this.shouldShow = shouldShow;
    }

    @Override
    public void apply(mvp.BaseView baseView) {
        switch (mode) {
            case 0:
                call((AuthView) baseView);
                break;
            case 1:
                call((AuthView) baseView);
                break;
            default:
                call((AuthView) baseView);
                break;
        }
    }

    /**
     * A mode outside 0 to 2 lands in the default branch, so it toggles the dormant dialog while
     * tagged as loading.
     */
    public void call(AuthView view) {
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
