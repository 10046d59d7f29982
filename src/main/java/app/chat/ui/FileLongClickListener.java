/*
 * Long-click handler for a file message. It asks the helper's fileActions to detect a selection
 * from the message's row id, the view holder and the file. The view holder's handleLongPress then
 * decides, from that result, whether the long press is consumed. Both modes run the same logic.
 */
package app.chat.ui;

import android.view.View;

import chat.consumer.view.ConsumerFileViewHolder;
import app.messages.ChatMessage;
import app.messages.MessageFile;
import app.messages.MessageItem;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final ChatViewHelper state;
    public final MessageItem item;
    public final ConsumerFileViewHolder adapterItem;

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0:
                ChatViewHelper chatViewHelper = state;
                MessageItem item = this.item;
                ConsumerFileViewHolder messageActionListener = adapterItem;
                // The file may be null; it is passed on to detect as it is.
                MessageFile file = item.file;
                // As in the file branch, a message-less item returns false so the long click is
                // not consumed.
                if (item.message == null) {
                    return false;
                }
                // The row id is cast to int for detection, and handleLongPress's return value
                // becomes this listener's result.
                return messageActionListener.handleLongPress(chatViewHelper.fileActions.detect((int) item.message.rowId, messageActionListener, file));
            default:
                ChatViewHelper chatViewHelper2 = state;
                MessageItem item2 = this.item;
                ConsumerFileViewHolder messageActionListener2 = adapterItem;
                MessageFile file2 = item2.file;
                ChatMessage chatMessage = item2.message;
                if (chatMessage == null) {
                    return false;
                }
                // Same as mode 0, except that the message is read once into a local.
                return messageActionListener2.handleLongPress(chatViewHelper2.fileActions.detect((int) chatMessage.rowId, messageActionListener2, file2));
        }
    }

    public FileLongClickListener(ChatViewHelper chatViewHelper, MessageItem messageItem, ConsumerFileViewHolder messageActions, int i) {
        this.mode = i;
        this.state = chatViewHelper;
        this.item = messageItem;
        this.adapterItem = messageActions;
    }
}
