/*
 * A queued view command that replays a numeric request error on a MessageView: type 0 calls
 * showRequestError(code), and any other type calls showRequestUnknownError(code). Any type but 1
 * is tagged showRequestError with ProviderP, while type 1 is tagged showRequestUnknownError with
 * ErrorDialog.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ErrorDialog;
import strategy.ProviderP;

public final class ErrorCodeCommand extends ViewCommand {
    public final int type;
    public final int code;

    /**
     * The arguments come as code, then type. For example, new ErrorCodeCommand(404, 1) replays
     * showRequestUnknownError(404).
     */
    public ErrorCodeCommand(int code, int type) {
        super(
                type != 1
                        ? "showRequestError"
                        : "showRequestUnknownError",
                type != 1
                        ? ProviderP.class
                        : ErrorDialog.class
        );
        this.type = type;
        this.code = code;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type){
            case 0:
                invoke((MessageView) view);
                return;
            default:
                invoke((MessageView) view);
        }
    }

    public final void invoke(MessageView view){
        switch (type){
            case 0:
                view.showRequestError(code);
                return;
            default:
                view.showRequestUnknownError(code);
        }
    }
}
