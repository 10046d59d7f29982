package livechat;

import app.obnetro.ObjectViewStateCommand;
import viewstate.BaseDispatcher;

/** View state of a LiveChatView: records the live-chat button error and hands it to each view. */
public final class LiveChatViewBroadcaster extends BaseDispatcher<LiveChatView> implements LiveChatView {

    @Override
    public final void logError(String className) {
        ObjectViewStateCommand command = new ObjectViewStateCommand(this, className);
        b.c(command);
        if (e()) {
            return;
        }
        for (Object view : h) {
            ((LiveChatView) view).handleErrForLiveChatButton(className);
        }
        b.b(command);
    }
}
