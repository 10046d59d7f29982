/*
 * Records a string and an int for an AuthView; kind 0 replays them through showErrorDialog and any
 * other kind through showPasswordError, matching what AuthViewDispatcher passes.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class ResetPasswordCommand extends ViewCommand {
    public final int kind;
    public final String text;
    public final int index;

    /**
     * Arguments are text, index and then kind; kind 1 is "showResetPassword" on ActivityScreen,
     * and every other kind is "showRequestUnknownError" on ErrorDialog.
     */
    public ResetPasswordCommand(String code, int message, int message2) {
        super(message2 == 1 ? "showResetPassword" : "showRequestUnknownError", message2 == 1 ? ActivityScreen.class : ErrorDialog.class);
        this.kind = message2;
        this.text = code;
        this.index = message;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch(this.kind) {
            default:
                this.applyToAuthView((AuthView)baseView);
                break;
            case 1:
                this.applyToAuthView((AuthView)baseView);
        }

    }

    public final void applyToAuthView(AuthView authview) {
        switch(this.kind) {
            case 0:
                authview.showErrorDialog(this.text, this.index);
                break;
            default:
                authview.showPasswordError(this.text, this.index);
        }

    }
}
