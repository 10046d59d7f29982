/*
 * Carries an error text and code to a GamesView. Kind picks the command's tag, its strategy class
 * and which view method applyTo calls.
 */
package app.live;

import mvp.BaseView;
import strategy.ActivityScreen;
import strategy.ErrorDialog;
import viewstate.ViewCommand;

public final class ShowErrorMessageCommand extends ViewCommand {

    public final String text;
    public final int code;
    public final int kind;

    /**
     * Kind 0 is tagged showRequestUnknownError with ErrorDialog and calls showErrorDialog. Kind 1
     * is tagged showResetPassword with ActivityScreen and calls showPasswordError.
     */
    public ShowErrorMessageCommand(String text, int code, int kind) {
        super(
                kind != 1 ? "showRequestUnknownError"
                        : "showResetPassword",
                kind != 1 ? ErrorDialog.class
                        : ActivityScreen.class
        );
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    /**
     * Both branches cast to GamesView and delegate; a view of any other type throws
     * ClassCastException.
     */
    @Override
    public final void apply(BaseView view) {
        switch (kind) {
            case 0:
                applyTo((GamesView) view);
                break;
            default:
                applyTo((GamesView) view);
                break;
        }
    }

    public final void applyTo(GamesView view) {
        switch (kind) {
            case 0:
                view.showErrorDialog(text, code);
                break;
            default:
                view.showPasswordError(text, code);
                break;
        }
    }
}
