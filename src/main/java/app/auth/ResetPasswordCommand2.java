/*
 * Moxy command that delivers a username-and-code pair to an AuthListener, as an error dialog for
 * mode 0 or as a password error otherwise.
 */
package app.auth;

import moxy.viewstate.strategy.SkipStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.MvpView;
import moxy.viewstate.ViewCommand;

/**
 * Mode 1 is showResetPassword with strategy OneExecutionStateStrategy. Any other mode is the unknown-error tag with SkipStrategy.
 */
public final class ResetPasswordCommand2 extends ViewCommand {
    public final int mode;
    public final String username;
    public final int code;

    public ResetPasswordCommand2( String username, int code, int mode)
    {
        super(mode != 1 ? "showRequestUnknownError" : "showResetPassword",
                mode != 1 ? SkipStrategy.class : OneExecutionStateStrategy.class);
        this.mode = mode;
        this.username = username;
        this.code = code;
    }

    @Override
    public final void apply( MvpView view)
    {
        // Same cast and call on every path; the mode is only inspected in applyToView.
        switch(this.mode) {
            case 0: {
                this.applyToView( (AuthListener) view);
                return;
            }
        }

        this.applyToView( (AuthListener) view);
    }

    public final void applyToView( AuthListener view)
    {
        // Mode 0 shows the dialog; mode 1 and any other value fall through to showPasswordError
        // with the same two fields.
        if(this.mode == 0) {
            view.showErrorDialog(this.username, this.code);
            return;
        }

        view.showPasswordError(this.username, this.code);
    }

}
