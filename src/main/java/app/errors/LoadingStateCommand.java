/*
 * Stores a call that carries one boolean. Type 0 replays showLoading, type 1 showSkeleton and type
 * 2 showDormant, all with the stored flag.
 */
package app.errors;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class LoadingStateCommand extends ViewCommand {
    public final boolean flag;
    public final int type;

    public LoadingStateCommand(boolean flag, int type) {
        // Type 1 gets showSkeletonView with ErrorScreen and type 2 gets showUserDormantDialog with
        // ActivityScreen. Other values get loadingCommand with CommandReplaceStrategy, whose
        // replaceOrAdd swaps out a queued command with the same tag.
        super(type == 1 ? "showSkeletonView" : type == 2 ? "showUserDormantDialog" : "loadingCommand", type == 1 ? ErrorScreen.class : type == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.type = type;
        this.flag = flag;
    }

    public final void applyTo(ErrorView errorView) {
        switch (this.type) {
            case 0:
                errorView.showLoading(this.flag);
                return;
            case 1:
                errorView.showSkeleton(this.flag);
                return;
            // Any type other than 0 or 1 lands here, so an out-of-range type replays showDormant.
            default:
                errorView.showDormant(this.flag);
                return;
        }
    }

    @Override // viewstate.ViewCommand
    public final void apply(BaseView baseView) {
        switch (this.type) {
            case 0:
                applyTo((ErrorView) baseView);
                return;
            case 1:
                applyTo((ErrorView) baseView);
                return;
            default:
                applyTo((ErrorView) baseView);
                return;
        }
    }
}
