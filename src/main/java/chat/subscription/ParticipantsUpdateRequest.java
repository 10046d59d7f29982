/*
 * Builds a cm.UpdateConversationField request from a list of ConversationField entries and answers
 * it with a ResolveHandler of kind 5, which reads the callback set on this request after
 * construction; with callback still null the answer is dropped without a call.
 */
package chat.subscription;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.infra.Listener;
import app.messages.ConversationField;
import app.socket.Handler2;
import request.Request2;

/**
 * Changes the participants of a conversation ("cm.UpdateConversationField" with ParticipantsChange
 * fields, e.g. the consumer after a step-up); the answer goes to callback (ResolveHandler kind 5).
 */
public final class ParticipantsUpdateRequest extends Request2 {
    public final String conversationId;
    public final List fields;
    public Listener callback;

    public ParticipantsUpdateRequest(String url, String conversationId, List fields) {
        super(url);
        this.conversationId = conversationId;
        this.fields = fields;
    }

    @Override
    public String getName() {
        return "cm.UpdateConversationField";
    }

    @Override
    public String getBody() {
        return frameText(null, body -> {
            JSONArray changes = new JSONArray();
            // fields must not be null and every entry must be a ConversationField, or building the
            // body throws.
            for (Object entry : fields) {
                ConversationField field = (ConversationField) entry;
                JSONObject change = new JSONObject();
                // Each change copies field, type, userId and role as stored; JSONObject.put drops
                // a key whose value is null.
                change.put("field", field.field);
                change.put("type", field.type);
                change.put("userId", field.userId);
                change.put("role", field.role);
                changes.put(change);
            }
            body.put("conversationId", conversationId);
            body.put("conversationField", changes);
        });
    }

    @Override
    public Handler2 createHandler() {
        // Kind 5 makes ResolveHandler cast the request back to this class and pass the answer to
        // callback.
        return new ResolveHandler(this, 5);
    }
}
