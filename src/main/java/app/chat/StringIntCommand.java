/*
 * Records a call carrying a message and a code, for an error dialog or a password error, so it can
 * be applied to a ScreenView later.
 */
package app.chat;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class StringIntCommand extends ViewCommand {
    // 0 replays showErrorDialog, any other value showPasswordError
    public final int type;
    /**
     * Passed together with code, in that order, to the selected view method.
     */
    public final String text;
    public final int code;

    public StringIntCommand(String text, int code, int type) {
        // Type 1 maps to showResetPassword with ActivityScreen. Any other code maps to
        // showRequestUnknownError with ErrorDialog, the same tag IntCommand gives its type 1.
        super(type != 1 ? "showRequestUnknownError" : "showResetPassword",
                type != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.type = type;
        this.text = text;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type) {
            case 0:
                applyTo((ScreenView) view);
                return;
            default:
                applyTo((ScreenView) view);
                return;
        }
    }

    public final void applyTo(ScreenView view) {
        switch (type) {
            case 0:
                view.showErrorDialog(text, code);
                return;
            default:
                view.showPasswordError(text, code);
                return;
        }
    }
}
