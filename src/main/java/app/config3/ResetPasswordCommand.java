package app.config3;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

/** Replays password-reset results recorded before a view is ready
 * (showResetPassword / showRequestUnknownError). */
public final class ResetPasswordCommand extends ViewCommand {
    public final String email;
    public final int code;

    public ResetPasswordCommand(String email, int code, int mode) {
        // Mode 0 records showResetPassword on ActivityScreen; any other mode records
        // showRequestUnknownError on ErrorDialog.
        super(mode == 0 ? "showResetPassword" : "showRequestUnknownError",
                mode == 0 ? ActivityScreen.class : ErrorDialog.class);
        mode1 = mode;
        this.email = email;
        this.code = code;
    }

    public final int mode1;

    @Override
    public void execute(BaseView target) {
        switch (mode1) {
            case 0 -> dispatch((ExtendedView) target);
            default -> dispatch((ExtendedView) target);
        }
    }

    /**
     * Mode 0 replays to showPasswordError and any other mode to showErrorDialog, both with email
     * and code unchanged.
     */
    public void dispatch(ExtendedView t) {
        switch (mode1) {
            case 0 -> t.showPasswordError(email, code);
            default -> t.showErrorDialog(email, code);
        }
    }
}
