/*
 * Records one int error call for an AuthView; kinds 0 to 3 select showIdNumberError,
 * showPhoneError2, showMessageIndex or showGenericError, matching the kinds AuthViewDispatcher
 * passes. Only kind 3 uses the ErrorDialog strategy.
 */
package app.broadcast;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ErrorScreen;

public final class ErrorCodeCommand extends ViewCommand {
    public final int kind;
    public final int code;

    /**
     * Value first, kind second; any kind outside 1 to 3 gets the name "showIdNumberErr", while
     * kinds other than 0 to 2 reach showGenericError, so kind 7 is named "showIdNumberErr" but
     * shows a generic error.
     */
    public ErrorCodeCommand(int code, int kind) {
        super(kind == 1 ? "showPhoneErr" : kind == 2 ? "showRequestError" : kind == 3 ? "showRequestUnknownError" : "showIdNumberErr", kind == 3 ? ErrorDialog.class : ErrorScreen.class);
        this.kind = kind;
        this.code = code;
    }

    @Override
    public final void apply(BaseView baseView) {
        switch(this.kind) {
            default:
                this.applyToAuthView((AuthView)baseView);
                break;
            case 1:
                this.applyToAuthView((AuthView)baseView);
                break;
            case 2:
                this.applyToAuthView((AuthView)baseView);
                break;
            case 3:
                this.applyToAuthView((AuthView)baseView);
        }

    }

    public final void applyToAuthView(AuthView authview) {
        switch(this.kind) {
            case 0:
                authview.showIdNumberError(this.code);
                break;
            case 1:
                authview.showPhoneError2(this.code);
                break;
            case 2:
                authview.showMessageIndex(this.code);
                break;
            default:
                authview.showGenericError(this.code);
        }

    }
}
