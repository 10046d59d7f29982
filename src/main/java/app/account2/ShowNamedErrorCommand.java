/*
 * Replayable command carrying a name and an int code for the error-dialog or password-error view
 * calls, selected by kind.
 */
package app.account2;

import mvp.BaseView;

import viewstate.ViewCommand;

import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ShowNamedErrorCommand extends ViewCommand {
    public final int code;
    public final int kind;
    public final String name;

    public ShowNamedErrorCommand(String str, int i, int i2) {
        // Kind 1 is tagged showResetPassword with ActivityScreen; any other kind gets
        // showRequestUnknownError with ErrorDialog.
        super(i2 != 1 ? "showRequestUnknownError" : "showResetPassword", i2 != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = i2;
        this.name = str;
        this.code = i;
    }

    @Override
    public final void dispatch(BaseView baseView) {
        switch (this.kind) {
            case 0:
                notifyView((AccountView) baseView);
                return;
            default:
                notifyView((AccountView) baseView);
                return;
        }
    }

    public final void notifyView(AccountView accountView) {
        // Kind 0 replays showErrorDialog and any other kind replays showPasswordError, both with
        // the name first and then the code.
        switch (this.kind) {
            case 0:
                accountView.showErrorDialog(this.name, this.code);
                return;
            default:
                accountView.showPasswordError(this.name, this.code);
                return;
        }
    }
}
