/*
 * Message-and-code command that the casino proxy records for showErrorDialog (mode 0) and
 * showPasswordError (mode 1), then replays on a CasinoView with the stored text and code.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class StringIntViewCommand extends ViewCommand {
    public final String text;
    public final int code;
    public final int mode;

    public StringIntViewCommand(String text, int code, int mode) {
        // Example: mode 1 gets tag "showResetPassword" with ActivityScreen, while mode 0, like any
        // mode besides 1, gets "showRequestUnknownError" with ErrorDialog.
        super(
                (mode == 1) ? "showResetPassword" : "showRequestUnknownError",
                (mode == 1) ? ActivityScreen.class : ErrorDialog.class
        );
        this.mode = mode;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        switch (this.mode) {
            case 0:
                execute((CasinoView) view);
                return;
            default:
                execute((CasinoView) view);
                return;
        }
    }

    public final void execute(CasinoView view) {
        // Any mode other than 0 replays showPasswordError.
        switch (this.mode) {
            case 0:
                view.showErrorDialog(this.text, this.code);
                return;
            default:
                view.showPasswordError(this.text, this.code);
                return;
        }
    }
}
