package app.chat.ui;

import android.view.View;

import actions.MessageActionListener;
import actions.MessageActions;
import app.messages.ChatMessage;
import app.messages.MessageFile;
import app.messages.MessageItem;
import views.FileMessageView;
import views.PhotoMessageView;

/**
 * The mode value chooses the view type, as in FileClickListener: 0 is a photo and any other value
 * is a file.
 */
public final class FileLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ChatViewHelper state;
    public final MessageItem item;
    public final MessageActions adapterItem;

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                ChatViewHelper chatViewHelper = state;
                MessageItem item = this.item;
                MessageActionListener messageActionListener = (PhotoMessageView) adapterItem;
                MessageFile file = item.file;
                // In photo mode item.message is read without a null check, so a message-less item
                // throws here; the file branch returns false instead.
                return messageActionListener.applyLongClickAction(chatViewHelper.fileActions.createLongAction((int) item.message.rowId, messageActionListener, file));
            default:
                ChatViewHelper chatViewHelper2 = state;
                MessageItem item2 = this.item;
                MessageActionListener messageActionListener2 = (FileMessageView) adapterItem;
                MessageFile file2 = item2.file;
                ChatMessage chatMessage = item2.message;
                if (chatMessage == null) {
                    // Returning false means the long click is not consumed, so the view's default
                    // handling still runs.
                    return false;
                }
                return messageActionListener2.applyLongClickAction(chatViewHelper2.fileActions.createLongAction((int) chatMessage.rowId, messageActionListener2, file2));
        }
    }

    public FileLongClickListener(ChatViewHelper chatViewHelper, MessageItem messageItem, MessageActions messageActions, int i) {
        this.mode = i;
        this.state = chatViewHelper;
        this.item = messageItem;
        this.adapterItem = messageActions;
    }
}
