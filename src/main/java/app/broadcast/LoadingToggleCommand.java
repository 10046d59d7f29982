/*
 * Records one boolean toggle for a BroadcastListener: kind 0 drives showLoading, 1 drives
 * showSkeleton and any other kind drives showDormant.
 */
package app.broadcast;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class LoadingToggleCommand extends ViewCommand {
    public final int kind;
    public final boolean flag;

    public LoadingToggleCommand(boolean flag, int commandType) {
        // Kind 1 gets ErrorScreen, kind 2 ActivityScreen, and any other kind
        // CommandReplaceStrategy under "loadingCommand"; so kind 4 is stored as "loadingCommand"
        // but calls showDormant when applied.
        super(commandType == 1 ? "showSkeletonView" : commandType == 2 ? "showUserDormantDialog" : "loadingCommand", commandType == 1 ? ErrorScreen.class : commandType == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.kind = commandType;
        this.flag = flag;
    }

    @Override
    public final void apply(BaseView baseView) {
        // All branches cast to BroadcastListener alike; the flag is routed only in
        // applyToLoginView.
        switch(this.kind) {
            default:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 1:
                this.applyToLoginView((BroadcastListener)baseView);
                break;
            case 2:
                this.applyToLoginView((BroadcastListener)baseView);
        }

    }

    public final void applyToLoginView(BroadcastListener loginview) {
        switch(this.kind) {
            case 0:
                loginview.showLoading(this.flag);
                break;
            case 1:
                loginview.showSkeleton(this.flag);
                break;
            default:
                loginview.showDormant(this.flag);
        }

    }
}
