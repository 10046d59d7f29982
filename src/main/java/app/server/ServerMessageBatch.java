package app.server;

import androidx.appcompat.widget.SharedSevenValueHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.conversation4.EventType;
import app.conversation4.ParticipantRole;
import app.dialogs.DeliveryStatus;
import app.lifecycle.ActivityState;
import base.AppConstants;
import messages.FilePublishMessage;
import messages.TextPublishMessage;

/**
 * The events of one "ms.MessagingEventNotification" frame, in the order of its body's "changes".
 * Each change: {"sequence", "serverTimestamp", "dialogId", "eventId", "originatorId",
 * "originatorMetadata": {"id", "role"}, "metadata": [...], "event": {...}}. The event is kept as
 * ServerMessage.event: h = the EventType ("type"), i = the "contentType", j = the content
 * ("message": text, or the file's JSON for "hosted/file"; a RichContentEvent's structured
 * "content" as its JSON text), k = the ActivityState ("chatState"),
 * l = the DeliveryStatus ("status"), m = the "sequenceList" it applies to (int[]).
 */
public class ServerMessageBatch {
    public final ArrayList<ServerMessage> messages = new ArrayList<>();
    /** The subscription the notification belongs to, null when the frame has none. */
    public final String subscriptionId;

    public ServerMessageBatch(JSONObject frame) throws JSONException {
        JSONObject body = frame.getJSONObject("body");
        subscriptionId = body.optString("subscriptionId", null);
        JSONArray changes = body.getJSONArray("changes");
        for (int index = 0; index < changes.length(); index++) {
            messages.add(parseChange(changes.getJSONObject(index)));
        }
    }

    private static ServerMessage parseChange(JSONObject change) throws JSONException {
        ServerMessage message = new ServerMessage();
        message.sequence = change.optInt("sequence", -1);
        message.timestamp = change.optLong("serverTimestamp", 0L);
        message.dialogId = change.optString("dialogId", null);
        message.eventId = change.optString("eventId", null);
        message.senderId = change.optString("originatorId", null);
        message.metadata = change.optJSONArray("metadata");
        JSONObject originator = change.optJSONObject("originatorMetadata");
        if (originator != null) {
            message.originatorMetadata.id = originator.optString("id", null);
            String role = originator.optString("role", null);
            message.originatorMetadata.role = role == null ? null : ParticipantRole.fromValue(role);
            message.participant = new app.config2.ParticipantInfo(message.originatorMetadata.id, message.originatorMetadata.role);
        }
        JSONObject event = change.optJSONObject("event");
        if (event != null) {
            message.event = parseEvent(event);
            JSONObject quickReplies = event.optJSONObject("quickReplies");
            message.quickReplies = quickReplies == null ? null : quickReplies.toString();
        }
        return message;
    }

    private static SharedSevenValueHolder parseEvent(JSONObject event) throws JSONException {
        EventType type = EventType.valueOf(event.getString("type"));
        String contentType = event.optString("contentType", null);
        AppConstants content = null;
        Object rawMessage = event.opt("message");
        if (type == EventType.RichContentEvent && event.has("content")) {
            content = new messages.AltTextPublishMessage(event.get("content").toString());
        } else if (rawMessage instanceof JSONObject && "hosted/file".equalsIgnoreCase(contentType)) {
            content = new FilePublishMessage((JSONObject) rawMessage);
        } else if (rawMessage != null) {
            content = new TextPublishMessage(rawMessage.toString());
        }
        ActivityState chatState = null;
        String state = event.optString("chatState", null);
        if (state != null) {
            chatState = ActivityState.valueOf(state);
        }
        DeliveryStatus status = DeliveryStatus.fromValue(event.optString("status", null));
        int[] sequences = null;
        JSONArray sequenceList = event.optJSONArray("sequenceList");
        if (sequenceList != null) {
            sequences = new int[sequenceList.length()];
            for (int index = 0; index < sequences.length; index++) {
                sequences[index] = sequenceList.getInt(index);
            }
        }
        return new SharedSevenValueHolder(type, contentType, content, chatState, status, sequences, null);
    }
}
