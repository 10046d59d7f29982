package app.auth;

import d2.b_2;
import d2.d_2;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * Mode 1 is onRegisteredSuccess with strategy b_2. Any other mode uses the
 * handleErrForLiveChatButton tag with d_2.
 */
public final class RegisteredSuccessCommand extends ViewCommand {
    public final int mode;
    public final String msg;

    public RegisteredSuccessCommand( String msg, int mode)
    {
        super(mode != 1 ? "handleErrForLiveChatButton" : "onRegisteredSuccess",
                mode != 1 ? d_2.class : b_2.class);
        this.mode = mode;
        this.msg = msg;
    }

    @Override
    public final void apply( MvpView view)
    {
        switch(this.mode) {
            case 0: {
                this.applyToView( (AuthView) view);
                return;
            }
        }

        this.applyToView( (AuthView) view);
    }

    /**
     * Mode 0 sends msg to logError. Every other mode calls showMessage, even though the tag says
     * onRegisteredSuccess.
     */
    public final void applyToView( AuthView view)
    {
        if(this.mode == 0) {
            view.logError(this.msg);
            return;
        }

        view.showMessage(this.msg);
    }

}
