/*
 * Callbacks that carry message changes to their listener: single messages changed, whole batches
 * loaded, time ranges queried or updated, file rows and conversation timestamps.
 */
package app.listeners;

import java.util.ArrayList;
import java.util.List;

import app.messages.MessageFile;
import app.messages.MessageItem;
import app.messages.ResponseWrapper;

/** Told what changed in the stored messages that the conversation list shows. */
public interface MessageListener {
    void onMessageUpdated(MessageItem messageItem);

    void onQueryMessagesResult(long oldestMsgTime, long newestMsgTime);

    void onUpdateMessages(long oldestMsgTime, long newestMsgTime);

    void onInitMessages(ArrayList<MessageItem> messages);

    /**
     * The parameter is typed as Object, so the interface fixes no container or element type for
     * the loaded messages.
     */
    void onMessagesLoaded(Object messages);

    /**
     * The raw List leaves the element type unchecked at compile time.
     */
    void onOldMessagesLoaded(List messages);

    void onMessageInserted(MessageItem message);

    void onMessageStatus(MessageItem messageItem);

    void onMessageAdded(String floorId, MessageItem messageItem);

    void onFileUpdated(MessageFile file);

    void onUpdateTimestamp(String brandId, long timestamp, ResponseWrapper activeConversation);
}
