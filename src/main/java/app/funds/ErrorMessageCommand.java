/*
 * A queued view command that replays a string on a MessageView: type 0 calls
 * handleErrForLiveChatButton, 1 calls onRequestedSuccessfully, and other values call showErrorMsg.
 * Types 1 and 2 share the ProviderP strategy, and any other type gets ActivityScreen.
 */
package app.funds;

import mvp.BaseView;
import viewstate.ViewCommand;
import strategy.ActivityScreen;
import strategy.ProviderP;

public final class ErrorMessageCommand extends ViewCommand {
    public final int type;
    public final String message;

    /**
     * ViewBroadcaster builds this command with type 2 for showErrorMsg, 1 for
     * onRequestedSuccessfully and 0 for handleErrForLiveChatButton. For those three codes, the tag
     * and the replayed call name the same method.
     */
    public ErrorMessageCommand(String message, int type) {
        super(
                type == 1
                        ? "onRequestedSuccessfully"
                 : type == 2
                        ? "showErrorMsg"
                        : "handleErrForLiveChatButton",
                type == 1 || type == 2
                        ? ProviderP.class
                        : ActivityScreen.class
        );
        this.type = type;
        this.message = message;
    }

    @Override
    public final void apply(BaseView view) {
        switch (type){
            case 0:
                invoke((MessageView) view);
                return;
            case 1:
                invoke((MessageView) view);
                return;
            default:
                invoke((MessageView) view);
        }
    }

    public final void invoke(MessageView view){
        switch (type){
            case 0:
                view.handleErrForLiveChatButton(message);
                return;
            case 1:
                view.onRequestedSuccessfully(message);
                return;
            default:
                view.showErrorMsg(message);
        }
    }
}
