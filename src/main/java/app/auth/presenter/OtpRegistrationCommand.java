/*
 * Command that passes a boolean flag to one of four AuthListener methods, chosen by mode, with the
 * tag and strategy also picked by mode. Mode 1 is loadingCommand with CommandReplaceStrategy, 2 is
 * showSkeletonView with ErrorScreen, 3 is showUserDormantDialog with ActivityScreen, and any other
 * value is otpRegistration with ErrorScreen.
 */
package app.auth.presenter;

import mvp.BaseView;
import app.errors.CommandReplaceStrategy;
import strategy.ActivityScreen;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class OtpRegistrationCommand extends ViewCommand {
    public final int mode;
    public final boolean flag;

    public OtpRegistrationCommand(boolean flag, int mode) {
        super( mode == 1 ? "loadingCommand" : (mode == 2 ? "showSkeletonView" :
                (mode == 3 ? "showUserDormantDialog" : "otpRegistration")), mode == 1 ? CommandReplaceStrategy.class : (mode == 3 ? ActivityScreen.class : ErrorScreen.class));
        this.mode = mode;
        this.flag = flag;
    }

    /**
     * Every branch casts the view to AuthListener, so the view passed in must implement it or a
     * ClassCastException follows.
     */
    @Override
    public final void dispatch( BaseView view) {
        int mode = this.mode;
        switch(mode) {
            case 0:
                this.dispatchTo((AuthListener)view);
                break;
            case 1:
                this.dispatchTo((AuthListener)view);
                break;
            case 2:
                this.dispatchTo((AuthListener)view);
                break;
            default:
                this.dispatchTo((AuthListener)view);
        }
    }

    /**
     * Mode 0 calls setLoading, 1 calls showLoading, 2 calls showSkeleton, and every other value
     * calls showDormant, each with the stored flag.
     */
    public final void dispatchTo( AuthListener view) {
        switch(this.mode) {
            case 0:
                view.setLoading(this.flag);
                break;
            case 1:
                view.showLoading(this.flag);
                break;
            case 2:
                view.showSkeleton(this.flag);
                break;
            default:
                view.showDormant(this.flag);
        }
    }
}
