/*
 * Wraps a string and an int for either showErrorDialog (kind 0) or showPasswordError (any other
 * kind).
 */
package app.view.commands3;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class StringIntCommand extends ViewCommand {

    public final int kind;
    public final String text;
    public final int number;

    public StringIntCommand(String text, int number, int kind) {
        // Kind 1 is "showResetPassword" with ActivityScreen, and other kinds are
        // "showRequestUnknownError" with ErrorDialog. So a kind such as 2 gets the kind 0 name yet
        // still calls showPasswordError.
        super(kind == 1 ? "showResetPassword" : "showRequestUnknownError",
                kind == 1 ? ActivityScreen.class : ErrorDialog.class);

        this.kind = kind;
        this.text = text;
        this.number = number;
    }

    @Override
    public void dispatch(BaseView view) {
        switch (kind) {
            case 0: ;
            default: invoke((ViewActions) view); break;
        }
    }

    public void invoke(ViewActions view) {
        switch (kind) {
            case 0: view.showErrorDialog(text, number); break;
            default: view.showPasswordError(text, number); break;
        }
    }
}
