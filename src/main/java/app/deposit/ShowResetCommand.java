/*
 * Carries a text and an integer code to the view as a view-state command, with kind choosing its
 * tag, strategy and callback.
 */
package app.deposit;

import viewstate.ViewCommand;

import mvp.BaseView;

import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ShowResetCommand extends ViewCommand {
    public final int kind;
    public final String text;
    public final int code;


    /**
     * Kind 1 yields showResetPassword with ActivityScreen; any other kind yields
     * showRequestUnknownError with ErrorDialog.
     */
    public ShowResetCommand(String text, int code, int kind) {
        super(kind != 1 ? "showRequestUnknownError" : "showResetPassword",
                kind != 1 ? ErrorDialog.class : ActivityScreen.class);
        this.kind = kind;
        this.text = text;
        this.code = code;
    }

    @Override public final void apply(BaseView view) {
        switch (kind) {
            case 0: {
                this.applyTo((NavigationListener) view);
                return;
            }
            default: {
                this.applyTo((NavigationListener) view);
            }
        }
    }


    /**
     * Kind 0 calls showErrorDialog and every other kind calls showPasswordError, both with the
     * same text and code.
     */
    public final void applyTo(NavigationListener listener) {
        switch (kind) {
            case 0: {
                listener.showErrorDialog(text, code);
                return;
            }
            default: {
                listener.showPasswordError(text, code);
            }
        }
    }
}
