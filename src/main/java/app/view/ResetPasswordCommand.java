/*
 * A ViewContract command that holds an email and a code. Type 0 calls showErrorDialog with the
 * showRequestUnknownError tag and ErrorDialog, and any other type calls showPasswordError with the
 * showResetPassword tag and ActivityScreen. ViewDispatcher creates it with types 0 and 1.
 */
package app.view;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ResetPasswordCommand extends ViewCommand {

    public final int code;
    public final String email;

    public final int type;

    public ResetPasswordCommand(String email, int code, int type) {
        super(type == 1 ? "showResetPassword" :
                 "showRequestUnknownError", type == 1 ? ActivityScreen.class
        : ErrorDialog.class);
        this.type = type;
        this.email = email;
        this.code = code;
    }

    @Override
    public final void execute(BaseView baseView) {
        // The view must implement ViewContract for the casts in both branches.
        switch (type) {
            case 0:
                this.applyTo((ViewContract) baseView);
                break;
            default:
                this.applyTo((ViewContract) baseView);
        }
    }


    public final void applyTo(ViewContract view) {
        switch (type) {
            case 0:
                view.showErrorDialog(email, code);
                break;
            default:
                view.showPasswordError(email, code);
        }

    }

}
