/*
 * Replayable command carrying one boolean for the loading, skeleton or dormant view calls,
 * selected by kind.
 */
package app.account2;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ActivityScreen;
import strategy.ErrorScreen;

import app.errors.CommandReplaceStrategy;

public final class ShowFlagCommand extends ViewCommand {
    public final int kind;
    public final boolean flag;

    public ShowFlagCommand(boolean z, int i) {
        // Kind 1 is tagged showSkeletonView with ErrorScreen, 2 showUserDormantDialog with
        // ActivityScreen, and any other kind loadingCommand with CommandReplaceStrategy.
        super(i == 1 ? "showSkeletonView" : i == 2 ? "showUserDormantDialog" : "loadingCommand", i == 1 ? ErrorScreen.class : i == 2 ? ActivityScreen.class : CommandReplaceStrategy.class);
        this.kind = i;
        this.flag = z;
    }

    @Override
    public final void dispatch(BaseView baseView) {
        switch (this.kind) {
            case 0:
                notifyView((AccountView) baseView);
                return;
            case 1:
                notifyView((AccountView) baseView);
                return;
            default:
                notifyView((AccountView) baseView);
                return;
        }
    }

    public final void notifyView(AccountView accountView) {
        // Kind 0 passes the flag to showLoading, 1 to showSkeleton, and any other kind to
        // showDormant; each command records one value, so showing and hiding are two separate
        // commands.
        switch (this.kind) {
            case 0:
                accountView.showLoading(this.flag);
                return;
            case 1:
                accountView.showSkeleton(this.flag);
                return;
            default:
                accountView.showDormant(this.flag);
                return;
        }
    }
}
