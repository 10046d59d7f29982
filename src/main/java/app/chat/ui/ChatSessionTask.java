/*
 * Holds a ChatViewHelper, a chat message and two flags in an ActionListener subclass; the
 * constructor only stores them, and no method in this class reads them.
 */
package app.chat.ui;

import app.messages.ChatMessage;
import app.listeners.ActionListener;

public final class ChatSessionTask extends ActionListener {
    public final ChatViewHelper state;
    public final ChatMessage message;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public ChatSessionTask(ChatViewHelper state, ChatMessage message, boolean primaryFlag, boolean secondaryFlag) {
        super();
        this.state = state;
        this.message = message;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
    }
}
