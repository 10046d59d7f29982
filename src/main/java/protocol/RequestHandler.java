/*
 * Handles the clock answer. parseResponse takes currentTime out of the body, then shouldRemove
 * stores in the shared clock how far the local clock runs ahead of the server's, and always
 * returns true.
 */
package protocol;

import org.json.JSONObject;

import app.callbacks.Logger2;
import app.socket.Handler2;
import request.Request2;

/** Kind 2: the answer to a GetClock request; its body's currentTime is the server's clock. */
public final class RequestHandler extends Handler2 {
    public final int kind;

    public RequestHandler(Request2 request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object parseResponse(JSONObject response) {
        JSONObject body = response.optJSONObject("body");
        // A missing body gives null, so shouldRemove skips the clock update; a body without
        // currentTime gives 0.
        return body == null ? null : body.optLong("currentTime", 0L);
    }

    @Override
    public String getMessageType() {
        return "GetClockResponse";
    }

    @Override
    public boolean shouldRemove(Object result) {
        if (result != null) {
            Logger2.instance.debug("ClockRequest", "Server clock: " + result + ", difference: " + ((Long) result - System.currentTimeMillis()) + " ms");
            // Example: a local time of 1,000,500 and a server time of 1,000,000 store a difference
            // of 500.
            app.core.MainComponent.getInstance().clock.difference = System.currentTimeMillis() - (Long) result;
        }
        return true;
    }
}
