/*
 * Replay command carrying a message and an int code for a Listener view. Mode 0 replays
 * showErrorDialog under "showRequestUnknownError" with ErrorDialog, and mode 1 replays
 * showPasswordError under "showResetPassword" with ActivityScreen.
 */
package app.casino2;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class StringIntSecondaryCommand extends ViewCommand {
    /**
     * Both values go to the replayed call unchanged, text first and then code.
     */
    public final String text;
    public final int code;

    public final int mode;

    public StringIntSecondaryCommand(String text, int code, int mode) {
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
        // The cast and the call are the same in both branches.
        switch (this.mode) {
            case 0:
                execute((Listener) view);
                return;
            default:
                execute((Listener) view);
                return;
        }
    }

    public final void execute(Listener view) {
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
