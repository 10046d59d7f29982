package protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes the frame of a request on the messaging websocket: {"kind":"req","id":"<request id>",
 * "type":..., "body":{...}}. The server's answer carries the id back as "reqId". Kind 0 is the clock
 * request ("GetClock", answered with the server's "currentTime"); kind 1 a frame that carries only
 * the request id.
 */
public class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }

    /** The frame's "type", null for none. */
    protected String getType() {
        return kind == 0 ? "GetClock" : null;
    }

    /** The frame's "body". */
    protected JSONObject getBody() throws JSONException {
        return new JSONObject();
    }

    public String build(long requestId) {
        try {
            JSONObject frame = new JSONObject();
            frame.put("kind", "req");
            frame.put("id", String.valueOf(requestId));
            String type = getType();
            if (type != null) {
                frame.put("type", type);
            }
            frame.put("body", getBody());
            return frame.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
