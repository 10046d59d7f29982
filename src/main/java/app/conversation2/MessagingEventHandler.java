/*
 * Processes message-event notifications: parseResponse turns the raw JSON into a
 * ServerMessageBatch, and shouldRemove hands a non-empty batch to the dialog store, keyed by the
 * first message's dialog id. Per-dialog notified and seen flags in the shared state are read and
 * updated on each batch.
 */
package app.conversation2;

import android.os.Bundle;

import app.conversation.SharedState;
import app.requests.ResponseHandler;
import app.socket.Handler2;
import app.callbacks.Logger2;

import styling.ResourceUtils;

import checks.Preconditions2;

import app.server.ServerMessage;
import app.server.ServerMessageBatch;

import app.core.MainComponent;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessagingEventHandler extends Handler2 {
   
    public MainComponent service;
    public MessagingEventHandler(MainComponent service) {
        this.service = service;
    }

    @Override
    public final String getMessageType() {
        return "ms.MessagingEventNotification";
    }
    @Override
    public final boolean shouldRemove(Object event) {
        ServerMessageBatch data = (ServerMessageBatch) event;
        String dialogId;
        // An empty batch is ignored; otherwise every message is treated as belonging to the first
        // message's dialog.
        if (!data.messages.isEmpty()) {
            dialogId = data.messages.get(0).dialogId;
            SharedState sharedState = this.service.sharedState;
            Preconditions2.checkNotNull(dialogId, "dialogId");
            Objects.requireNonNull(sharedState);
            Boolean notifiedValue = (Boolean) sharedState.notified.get(dialogId);
            // A dialog with no entry counts as not notified.
            Boolean notified = notifiedValue == null ? Boolean.FALSE : notifiedValue;
            if (Preconditions2.areEqual((Object) notified, (Object) Boolean.TRUE)) {

                Logger2.instance.warning("SubscriptionManager", "onReceivedEvent! sending intent notification received for dialogId: ".concat(dialogId));
                Bundle completedResult = new Bundle();
                completedResult.putBoolean("TASK_SUCCESS", true);
                // The action name is the prefix followed by the dialog id, e.g. dialog d1 gives
                // MESSAGE_EVENT_COMPLETEDd1, so each dialog has its own completion broadcast.
                ResourceUtils.sendBroadcast("MESSAGE_EVENT_COMPLETED" + dialogId, completedResult);
                // Clearing the flag makes the broadcast fire once for each time the flag is set.
                sharedState.notified.put(dialogId, Boolean.FALSE);


            }

            SharedState seenState = this.service.sharedState;
            Objects.requireNonNull(seenState);
            Boolean seenVal = (Boolean) seenState.seen.get(dialogId);
            // The old value is read before the dialog is marked seen, so the first batch for a
            // dialog passes FALSE and later ones pass TRUE.
            seenState.seen.put(dialogId, Boolean.TRUE);
            Boolean seen = seenVal == null ? Boolean.FALSE : seenVal;
            // notified still holds the value read above, so TRUE is passed even though the stored
            // flag was just cleared.
            this.service.dialogStore.handleMessagesQuery(dialogId, data.messages, notified, seen, new ResponseHandler(this, data, dialogId, 2));
        }

        // Returns true for every batch, empty or not.
        return true;
    }

    @Override
    public final Object parseResponse(JSONObject rawResponse) {
        ServerMessageBatch parsedResponse;
        try {
            parsedResponse = new ServerMessageBatch(rawResponse);
        } catch (JSONException e) {
            Logger2.instance.error("MessagingEventNotificationHandler", 87, "Error parsing JSON", e);
            // A parse failure is logged and yields null instead of throwing.
            parsedResponse = null;
        }

        return parsedResponse;
    }

}
