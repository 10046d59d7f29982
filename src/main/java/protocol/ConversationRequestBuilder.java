/*
 * Builds the request that changes one field of a conversation. The constructor fixes the
 * conversation id, field name and state. getBody wraps a single change object in a one-element
 * array under the conversation id, and the inherited build adds the kind, the request id and this
 * type.
 */
package protocol;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "cm.UpdateConversationField" frame that changes one field of a conversation, e.g. closes it:
 * body {"conversationId":..., "conversationField":[{"field":"ConversationStateField",
 * "conversationState":"CLOSE"}]}.
 */
public class ConversationRequestBuilder extends RequestBuilder {
    public final String conversationId;
    public final String field;
    public final Object state;

    public ConversationRequestBuilder(String conversationId, String field, Object state) {
        // Kind 2 is neither the clock request nor the id-only frame, so the frame's type comes
        // from the getType override below.
        super(2);
        this.conversationId = conversationId;
        this.field = field;
        this.state = state;
    }

    @Override
    protected String getType() {
        return "cm.UpdateConversationField";
    }

    @Override
    protected JSONObject getBody() throws JSONException {
        JSONObject change = new JSONObject();
        change.put("field", field);
        // String.valueOf turns an enum state into its name, e.g. CLOSE, and a null state into the
        // text "null".
        change.put("conversationState", String.valueOf(state));
        JSONObject body = new JSONObject();
        body.put("conversationId", conversationId);
        body.put("conversationField", new JSONArray().put(change));
        return body;
    }
}
