/*
 * Builds one ms.PublishEvent frame, tagged with the given event id, that reports a delivery status
 * for a list of message sequences in one dialog; metadata may be set after construction and is
 * read only when the body is built.
 */
package chat.subscription;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.core.MainComponent;
import app.dialogs.DeliveryStatus;
import callbacks.JsonCallback;
import messaging.support.AppContainer;
import request.Request2;

/**
 * Tells the agent the consumer's status of messages ("ms.PublishEvent" with an AcceptStatusEvent):
 * ACCEPT, READ or ACTION for the given sequences of a dialog, with the metadata of an action.
 */
public final class DeliveryStatusUpdate extends Request2 {
    public final String brandId;
    public final String dialogId;
    public final String eventId;
    public final DeliveryStatus status;
    /**
     * Each element goes into sequenceList unchanged; a null list gives an empty sequenceList
     * rather than a failure.
     */
    public final List sequences;
    public JsonCallback metadata;

    public DeliveryStatusUpdate(String brandId, String dialogId, String eventId, DeliveryStatus status, List sequences) {
        super(((MainComponent) AppContainer.getInstance().target).accounts.getConnectionUrl(brandId));
        this.brandId = brandId;
        this.dialogId = dialogId;
        this.eventId = eventId;
        this.status = status;
        this.sequences = sequences;
    }

    @Override
    public String getName() {
        return "ms.PublishEvent";
    }

    @Override
    public String getBody() {
        return frameText(eventId, body -> {
            JSONObject event = new JSONObject();
            event.put("type", "AcceptStatusEvent");
            // The wire value is the enum constant's name, e.g. DeliveryStatus.READ is sent as
            // "READ".
            event.put("status", status.name());
            JSONArray sequenceList = new JSONArray();
            if (sequences != null) {
                for (Object sequence : sequences) {
                    sequenceList.put(sequence);
                }
            }
            event.put("sequenceList", sequenceList);
            body.put("dialogId", dialogId);
            body.put("event", event);
            // Metadata is left out when either the callback or its value is null, so a plain
            // ACCEPT or READ update carries no metadata key at all.
            if (metadata != null && metadata.value != null) {
                body.put("metadata", metadata.value);
            }
        });
    }
}
