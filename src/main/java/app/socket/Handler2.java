/*
 * Abstract base for socket response handlers: subclasses parse a JSON reply, name the message type
 * they expect and decide whether they stay registered after a result.
 */
package app.socket;

import org.json.JSONException;
import org.json.JSONObject;

import request.Request2;

public abstract class Handler2 {
    public Request2 request;

    public abstract Object parseResponse(JSONObject jSONObject) throws JSONException;

    public abstract String getMessageType();

    public abstract boolean shouldRemove(Object obj);

    /**
     * Returns this same handler unless a subclass overrides it; called when a reply's type differs
     * from getMessageType().
     */
    public Handler2 withMessageType(String str) {
        return this;
    }

    public void onSocketClosed() {
    }
}
