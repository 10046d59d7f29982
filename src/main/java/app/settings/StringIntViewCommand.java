/*
 * Carries a message and an int to SettingsView. Mode 0 replays showErrorDialog under tag
 * showRequestUnknownError with ErrorDialog; mode 1 replays showPasswordError under tag
 * showResetPassword with ActivityScreen.
 */
package app.settings;

import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import mvp.BaseView;

public final class StringIntViewCommand extends ViewCommand {

    public final int mode;

    /**
     * message and errorCode reach the view unchanged and in the same order for either mode.
     */
    public final String message;

    public final int errorCode;

    public StringIntViewCommand(String message, int errorCode, int mode) {
        super(mode != 1 ? "showRequestUnknownError" : "showResetPassword", mode != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.mode = mode;
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final void apply(BaseView boxed) {
        if (this.mode != 0) {
            applyTo((SettingsView) boxed);
        } else {
            applyTo((SettingsView) boxed);
        }
    }

    public final void applyTo(SettingsView view) {
        if (this.mode != 0) {
            view.showPasswordError(this.message, this.errorCode);
        } else {
            view.showErrorDialog(this.message, this.errorCode);
        }
    }
}
