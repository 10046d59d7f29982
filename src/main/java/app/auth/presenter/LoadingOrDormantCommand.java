/*
 * Command that carries a boolean flag to a RegistrationView's loading, skeleton or dormant
 * display, chosen by mode. The tag and strategy also come from mode: 1 gives showSkeletonView with
 * ErrorScreen, 2 gives showUserDormantDialog with ActivityScreen, and any other value gives
 * loadingCommand with CommandReplaceStrategy.
 */
package app.auth.presenter;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class LoadingOrDormantCommand extends ViewCommand {
    public final int mode;
    public final boolean flag;

    public LoadingOrDormantCommand(boolean flag, int mode) {
        super(mode == 1 ? "showSkeletonView" : (mode == 2 ? "showUserDormantDialog" : "loadingCommand"), mode == 1 ? ErrorScreen.class : (mode == 2 ? ActivityScreen.class : CommandReplaceStrategy.class));
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void dispatch(BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((RegistrationView)view);
                break;
            case 1:
                this.dispatchTo((RegistrationView)view);
                break;
            default:
                this.dispatchTo((RegistrationView)view);
        }
    }

    /**
     * Mode 0 forwards the flag to showLoading, mode 1 to showSkeleton, and any other value to
     * showDormant; RegistrationViewDispatcher creates this command with modes 0, 1 and 2 to match.
     */
    public final void dispatchTo(RegistrationView view) {
        switch(this.mode) {
            case 0:
                view.showLoading(this.flag);
                break;
            case 1:
                view.showSkeleton(this.flag);
                break;
            default:
                view.showDormant(this.flag);
        }
    }
}
