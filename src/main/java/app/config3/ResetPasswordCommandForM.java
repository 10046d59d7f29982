package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

/** Replays password-reset results recorded before a view is ready
 * (showResetPassword / showRequestUnknownError). */
public final class ResetPasswordCommandForM extends ViewCommand {
    public final String email;
    public final int code;

    public ResetPasswordCommandForM(String email, int code, int mode) {
        // Mode 1 records showResetPassword on ActivityScreen; any other mode records
        // showRequestUnknownError on ErrorDialog.
        super(mode == 1 ? "showResetPassword" : "showRequestUnknownError",
                mode == 1 ? ActivityScreen.class : ErrorDialog.class);
        mode1 = mode;
        this.email = email;
        this.code = code;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 0 -> dispatch((AccountEventListener) target);
            default -> dispatch((AccountEventListener) target);
        }
    }

    /**
     * Mode 0 replays to showErrorDialog, any other mode to showPasswordError, on the account
     * listener.
     */
    public void dispatch(AccountEventListener t) {
        switch (mode1) {
            case 0 -> t.showErrorDialog(email, code);
            default -> t.showPasswordError(email, code);
        }
    }
}
