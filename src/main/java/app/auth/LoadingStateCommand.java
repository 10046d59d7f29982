/*
 * A replayable command that carries one boolean to showLoading, showSkeletonView or
 * showUserDormantDialog on a RegistrationEventListener2, picked by kind.
 */
package app.auth;

import app.errors.CommandReplaceStrategy;
import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorScreen;

public final class LoadingStateCommand extends ViewCommand {


    public final int kind;
    public final boolean flag;

    /**
     * Uses the same name and strategy mapping as BooleanViewCommand. 1 gives the skeleton with
     * ErrorScreen, 2 gives the dormant dialog with ActivityScreen, and anything else gives
     * loadingCommand with CommandReplaceStrategy.
     */
    public LoadingStateCommand(boolean flag, int kind) {
        super(
                kind == 1 ? "showSkeletonView" : kind == 2 ? "showUserDormantDialog" : "loadingCommand",
                kind == 1 ? ErrorScreen.class : kind == 2 ? ActivityScreen.class : CommandReplaceStrategy.class
        );
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final void execute(BaseView view) {
        if (this.kind == 0) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 1) {
            applyTo((RegistrationEventListener2) view);
        } else {
            applyTo((RegistrationEventListener2) view);
        }
    }

    /**
     * kind 0 calls showLoading(flag) and 1 calls showSkeletonView(flag). Any other value, not just
     * 2, reaches showUserDormantDialog(flag).
     */
    public final void applyTo(RegistrationEventListener2 ck) {
        if (this.kind == 0) {
            ck.showLoading(this.flag);
        } else if (this.kind == 1) {
            ck.showSkeletonView(this.flag);
        } else {
            ck.showUserDormantDialog(this.flag);
        }
    }

}
