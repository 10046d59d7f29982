/*
 * Command that carries an int code to a ViewListener: kind 0 calls showMessageIndex, and any other
 * kind calls showGenericError. Kind 1 also selects tag showRequestUnknownError with ErrorDialog,
 * and other kinds select showRequestError with ProviderP.
 */
package app.jalvedor;

import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ProviderP;
import mvp.BaseView;

public final class RequestErrorEvent extends ViewCommand {
    public final int kind;
    public final int code;

    public RequestErrorEvent(int code, int kind) {
        super(
            kind == 1 ? "showRequestUnknownError" : "showRequestError",
            kind == 1 ? ErrorDialog.class : ProviderP.class
        );
        this.kind = kind;
        this.code = code;
    }

    @Override
    public void execute(BaseView baseView) {
        switch (kind) {
            case 1:
                deliver((ViewListener) baseView);
                break;
            default:
                deliver((ViewListener) baseView);
                break;
        }
    }

    /**
     * Example: new RequestErrorEvent(42, 0) is tagged showRequestError and calls
     * showMessageIndex(42); with kind 1 it calls showGenericError(42).
     */
    public void deliver(ViewListener viewListener) {
        switch (kind) {
            case 0:
                viewListener.showMessageIndex(code);
                return;
            default:
                viewListener.showGenericError(code);
                return;
        }
    }
}
