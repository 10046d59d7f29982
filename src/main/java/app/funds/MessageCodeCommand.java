/*
 * A queued view command that carries a message and a code to a MessageView: type 0 replays
 * showRequestUnknownError(message, code), and any other value replays showResetPassword(message,
 * code). Only type 1 is tagged showResetPassword with ActivityScreen, and all other types are
 * tagged showRequestUnknownError with ErrorDialog.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ErrorDialog;

public final class MessageCodeCommand extends ViewCommand {
    public final int type;
    public final String message;
    public final int code;

    /**
     * ViewBroadcaster uses type 0 for unknown errors and type 1 for reset-password prompts.
     */
    public MessageCodeCommand(String message, int code, int type) {
        super(
                type != 1
                        ? "showRequestUnknownError"
                        : "showResetPassword",
                type != 1
                        ? ErrorDialog.class
                        : ActivityScreen.class
        );
        this.type = type;
        this.message = message;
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
                view.showRequestUnknownError(message, code);
                return;
            default:
                view.showResetPassword(message, code);
        }
    }
}
