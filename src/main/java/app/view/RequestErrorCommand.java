/*
 * A ViewContract command for int-coded request errors. Type 0 sends the code to showMessageIndex
 * under showRequestError with ErrorScreen; any other type sends it to showGenericError under
 * showRequestUnknownError with ErrorDialog.
 */
package app.view;

import mvp.BaseView;
import strategy.ErrorDialog;
import strategy.ErrorScreen;
import viewstate.ViewCommand;

public final class RequestErrorCommand extends ViewCommand {

    public final int code;
    public final int type;

    public RequestErrorCommand(int code, int type) {
        super(type == 1 ? "showRequestUnknownError" :
                "showRequestError", type == 1 ? ErrorDialog.class : ErrorScreen.class);
        this.type = type;
        this.code = code;
    }

    @Override
    public final void execute(BaseView baseView) {
        // Both branches cast to ViewContract before calling applyTo.
        switch (type) {
            case 0:
                this.applyTo((ViewContract) baseView);
                break;
            default:
                this.applyTo((ViewContract) baseView);
        }
    }

    public final void applyTo(ViewContract view) {
        switch (type) {
            case 0:
                view.showMessageIndex(code);
                break;
            default:
                view.showGenericError(code);
        }
    }
}
