/*
 * Click handler for a file message in the consumer chat list. It acts only when the helper has a
 * callback and the item has a message. While selection mode is on, a click toggles the item's
 * selection. Otherwise a click on a file shows an offline notice when the brand is disconnected
 * and there is no local copy. In every other case it looks up the message's dialog and sends the
 * file through a FileActionCallback. Mode 0 does this last step only for clicks on the image view;
 * any other mode does it for any view.
 */
package app.chat.ui;

import android.text.TextUtils;
import android.view.View;

import chat.consumer.view.ConsumerFileViewHolder;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.callbacks.Logger2;
import app.messages.ChatMessage;
import app.messages.MessageFile;
import app.messages.MessageItem;
import app.dimens.ViewIds;

public final class FileClickListener implements View.OnClickListener {
    public final int mode;
    public final ChatViewHelper state;
    public final MessageItem item;
    public final ConsumerFileViewHolder adapterItem;
    public final ChatMessage messageState;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (state.callback != null) {
                    ChatMessage message = item.message;
                    if (message != null) {
                        // The dialog id is both the lookup key and the fallback id that
                        // FileActionCallback sends with if the lookup fails.
                        String conversationId = message.dialogId;
                        MessageFile file = item.file;
                        ConsumerFileViewHolder photoMessageView = adapterItem;
                        // The row id is cast to int to serve as the selection key, so only its low
                        // 32 bits are used.
                        long position = messageState.rowId;
                        if (state.fileActions.isSelectionMode()) {
                            photoMessageView.applySelection(state.fileActions.toggleSelection((int) position, photoMessageView, file));
                        } else if (view.getId() == ViewIds.lpui_message_image) {
                            if (file == null) {
                                Logger2.instance.debug("MessagesAsListAdapter", "file message is null, cannot download or open file");
                                return;
                            } else if (!((MainComponent) AppContainer.getInstance().target).mainClientProperties.isConnected(state.brandId) && TextUtils.isEmpty(file.localUrl)) {
                                photoMessageView.offlineNotice.show();
                                return;
                            } else {
                                ((MainComponent) AppContainer.getInstance().target).dialogStore.getDialogAsync(conversationId, new FileActionCallback(state, conversationId, file, message, 0));
                            }
                        }
                    }
                }
                break;
            default:
                ChatViewHelper chatViewHelper = state;
                MessageItem item = this.item;
                ConsumerFileViewHolder fileMessageView = adapterItem;
                long position = messageState.rowId;
                if (chatViewHelper.callback != null) {
                    ChatMessage message2 = item.message;
                    if (message2 != null) {
                        // This branch differs from mode 0 in two ways: any view triggers the
                        // action, and the FileActionCallback gets mode 1, which resolves the type
                        // by constant name.
                        String conversationId2 = message2.dialogId;
                        MessageFile file2 = item.file;
                        // Selection is checked before the null-file check, so an item without a
                        // file still toggles selection.
                        if (chatViewHelper.fileActions.isSelectionMode()) {
                            fileMessageView.applySelection(chatViewHelper.fileActions.toggleSelection((int) position, fileMessageView, file2));
                        } else if (file2 == null) {
                            Logger2.instance.debug("MessagesAsListAdapter", "file message is null, cannot download or open file");
                        } else if (!((MainComponent) AppContainer.getInstance().target).mainClientProperties.isConnected(chatViewHelper.brandId) && TextUtils.isEmpty(file2.localUrl)) {
                            // Here the click is consumed by showing the notice; no dialog lookup
                            // follows.
                            fileMessageView.offlineNotice.show();
                        } else {
                            ((MainComponent) AppContainer.getInstance().target).dialogStore.getDialogAsync(conversationId2, new FileActionCallback(chatViewHelper, conversationId2, file2, message2, 1));
                        }
                    }
                }
                break;
        }
    }

    public FileClickListener(ChatViewHelper chatViewHelper, MessageItem messageItem, ConsumerFileViewHolder messageActions, ChatMessage chatMessage, int i) {
        this.mode = i;
        this.state = chatViewHelper;
        this.item = messageItem;
        this.adapterItem = messageActions;
        this.messageState = chatMessage;
    }
}
