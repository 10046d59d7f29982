/*
 * A replayable command that delivers one int code to one of five error methods on a
 * RegistrationEventListener2, chosen by kind.
 */
package app.auth;

import viewstate.ViewCommand;
import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class CodeErrorCommand extends ViewCommand {

    public final int kind;
    public final int code;

    /**
     * Names by kind: 1 is showPassportZaIdErr, 2 is showPhoneErr, 3 is showRequestError, 4 is
     * showRequestUnknownError, and any other value is showCodeConfirmErr. Only kind 4 uses
     * ErrorDialog; every other kind uses ErrorScreen.
     */
    public CodeErrorCommand(int code, int kind) {
        super(
                kind == 1 ? "showPassportZaIdErr" : kind == 2 ? "showPhoneErr" : kind == 3 ? "showRequestError" : kind == 4 ? "showRequestUnknownError" : "showCodeConfirmErr",
                kind == 4 ? ErrorDialog.class : ErrorScreen.class
        );
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void execute(BaseView view) {
        // Every branch makes the identical cast, so the view must be a RegistrationEventListener2
        // whatever the kind.
        if (this.kind == 0) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 1) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 2) {
            applyTo((RegistrationEventListener2) view);
        } else if (this.kind == 3) {
            applyTo((RegistrationEventListener2) view);
        } else {
            applyTo((RegistrationEventListener2) view);
        }

    }

    /**
     * Example: kind 1 with code 7 calls showIdNumberError(7), kind 2 calls showErrorDialog(7), and
     * any value outside 0 to 3 reaches showRequestUnknownError.
     */
    public final void applyTo(RegistrationEventListener2 ck) {
        if (this.kind == 0) {
            ck.showCodeError(this.code);
        } else if (this.kind == 1) {
            ck.showIdNumberError(this.code);
        } else if (this.kind == 2) {
            ck.showErrorDialog(this.code);
        } else if (this.kind == 3) {
            ck.showRequestError(this.code);
        } else {
            ck.showRequestUnknownError(this.code);
        }
    }
}
