/*
 * Runnable that does one of three things for a chat list, chosen by action, and does nothing if
 * the list has no helper. Actions 0 and 1 run a DialogQuery against the shared dialog store, one
 * by the loader's brand id and one by the conversation id. Each hands the result to a
 * DialogCloseCallback that may clear quick replies. Any other action removes the newest co-browse
 * message of this conversation from the loader and its adapter. Each action that runs ends with
 * listView.U().
 */
package app.chat.ui;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;

import app.database.Observable;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.callbacks.Logger2;
import app.messages.ChatMessage;
import messages.DialogQuery;
import app.messages.DialogStore;
import app.messages.MessageItem;
import app.messages.MessageType;
import app.core.MainComponent;
import styling.ResourceUtils;

public final class CoBrowseHider implements Runnable {
    public final int action;
    public final ChatMessageListRecyclerView listView;
    public final String conversationId;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ChatViewHelper helper1 = listView.Q0;
                if (helper1 != null) {
                    MessagesAsListLoader loader = helper1.loader;
                    DialogStore dialogStore = ((MainComponent) AppContainer.getInstance().target).dialogStore;
                    String brandId = loader.brandId;
                    Observable task = new Observable(new DialogQuery(dialogStore, brandId, 2));
                    // Mode 1 makes the callback treat the result as a single dialog or null and
                    // compare its conversation id with this conversationId.
                    task.callback = new DialogCloseCallback(loader, conversationId, 1);
                    task.execute();
                    listView.U();
                }
                break;
            case 1:
                ChatViewHelper helper2 = listView.Q0;
                if (helper2 != null) {
                    MessagesAsListLoader loader = helper2.loader;
                    DialogStore dialogStore = ((MainComponent) AppContainer.getInstance().target).dialogStore;
                    String conversationId = this.conversationId;
                    Observable task = new Observable(new DialogQuery(dialogStore, conversationId, 3));
                    // Mode 0 makes the callback treat the result as a list of open dialogs and act
                    // on how many there are.
                    task.callback = new DialogCloseCallback(loader, conversationId, 0);
                    task.execute();
                    listView.U();
                }
                break;
            default:
                ChatViewHelper helper = listView.Q0;
                if (helper != null) {
                    MessagesAsListLoader loader = helper.loader;
                    Logger2.instance.debug("MessagesAsListLoader",
                            "hideCoBrowsMessage: Check If needs to remove coBrowse message from view");
                    // search from the newest item for the co-browse message of this id
                    int index = loader.items.size() - 1;
                    // The loop ends at -1 when nothing matches, and also right away when items is
                    // empty, because it starts at -1; e.g. with 5 items and a match at 2 it checks
                    // 4, 3, 2 and stops with index 2.
                    while (index >= 0) {
                        ChatMessage message = ((MessageItem) loader.items.get(index)).message;
                        // Every item scanned needs a non-null message, type and dialog id, since
                        // each is dereferenced here.
                        if (message.messageType.equals(MessageType.COBROWSE) && message.dialogId.equals(this.conversationId)) {
                            break;
                        }
                        index--;
                    }
                    if (index > -1) {
                        Logger2.instance.debug("MessagesAsListLoader",
                                "hideCoBrowsMessage: removing coBrowse message from view");
                        loader.removeItemAt(index, "hideCoBrowsMessage");
                        // The adapter is told about the same index that was removed from the
                        // loader, so the list view stays in step with the backing items.
                        loader.adapter.notifyItemRemoved(index);
                        MainComponent controller = loader.controller;
                        ResourceUtils.postOnMainThread(new androidx.activity.TargetTask(controller, 26));
                        int unreadPosition = loader.unreadPosition;
                        // The unread position shifts down only when the removed item lay before
                        // it; e.g. unread at 7 and removed index 3 gives 6, while a removal at 7
                        // or later leaves it at 7.
                        if (index < unreadPosition) {
                            loader.unreadPosition = unreadPosition - 1;
                        }
                    }
                    listView.U();
                }
                break;
        }
    }

    public CoBrowseHider(ChatMessageListRecyclerView chatMessageListRecyclerView, String str, int i) {
        this.action = i;
        this.listView = chatMessageListRecyclerView;
        this.conversationId = str;
    }
}
