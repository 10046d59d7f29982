/*
 * Wraps an int and a kind code, takes its name from the kind, and on dispatch passes the int to
 * the ViewActions method that the kind selects.
 */
package app.view.commands3;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class IntCommand extends ViewCommand {

    public final int kind;
    public final int value;

    public IntCommand(int value, int kind) {
        // Kind 1 gets "showRequestUnknownError" with ErrorDialog. Kind 2 gets "updatePosition",
        // and 0 or any other kind gets "showRequestError", both with ErrorScreen.
        super(kind == 1 ? "showRequestUnknownError" : kind == 2 ? "updatePosition" : "showRequestError",
                kind == 1 ? ErrorDialog.class : ErrorScreen.class);

        this.kind = kind;
        this.value = value;
    }

    @Override
    public void dispatch(BaseView view) {
        switch (kind) {
            case 0: ;
            case 1: ;
            default: invoke((ViewActions) view); break;
        }
    }

    public void invoke(ViewActions view) {
        // Any kind other than 0 or 1, such as 7, calls updatePosition.
        switch (kind) {
            case 0: view.showMessageIndex(value); break;
            case 1: view.showGenericError(value); break;
            default: view.updatePosition(value); break;
        }
    }
}
