/*
 * Carries an int code plus a type that selects which of five VerifyAccountView int-taking methods
 * receives it. RegistrationDispatcher uses type 0 for showIndex, 1 for showCount, 2 for
 * showMessageIndex, 3 for showStringRes and 4 for showGenericError, and the tag and strategy class
 * follow the same type.
 */
package app.view;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class IntMessageCommand extends ViewCommand {

    public final int code;
    public final int type;

    public IntMessageCommand(int code, int type) {
        // Only type 4 gets ErrorDialog. For example, type 3 yields showRequestResponseMessage with
        // ErrorScreen, and type 0 falls through every test to showCodeConfirmErr.
        super(type == 4 ? "showRequestUnknownError" : type == 3 ? "showRequestResponseMessage" :
                        type == 2 ? "showRequestError" :
                                type == 1 ? "showPhoneErr" : "showCodeConfirmErr",
                type == 4 ? ErrorDialog.class :
                        ErrorScreen.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public final void execute(BaseView baseView) {
        // All cases cast to VerifyAccountView before dispatching through applyTo.
        switch (type) {

            case 0:
                this.applyTo((VerifyAccountView) baseView);
                break;
            case 1:
                this.applyTo((VerifyAccountView) baseView);
                break;
            case 2:
                this.applyTo((VerifyAccountView) baseView);
                break;
            case 3:
                this.applyTo((VerifyAccountView) baseView);
                break;
            default:
                this.applyTo((VerifyAccountView) baseView);
        }

    }

    public final void applyTo(VerifyAccountView view) {
        switch (type) {
            case 0:
                view.showIndex(code);
                break;
            case 1:
                view.showCount(code);
                break;
            case 2:
                view.showMessageIndex(code);
                break;
            case 3:
                view.showStringRes(code);
                break;
            // Type 4 and any unlisted value reach showGenericError.
            default:
                view.showGenericError(code);
        }

    }
}
