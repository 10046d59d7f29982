package request;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.socket.Handler2;
import url.payload.TempUrl;
import url.payload.TempUrlListener;

/**
 * A request sent on the messaging websocket: the socket's address, an id that the server's
 * response carries back, the text sent (getBody builds it) and the handler that reads the
 * response. callbacks hear the outcome.
 */
public abstract class Request2 {
    // The response's "reqId" is read back as an int, so ids count up from 1.
    private static final AtomicLong NEXT_ID = new AtomicLong(0);

    public final String url;
    /** A resent request may take the id of the one it repeats. */
    public long requestId;
    public final ArrayList callbacks = new ArrayList();

    public Request2(String url) {
        this.url = url;
        this.requestId = NEXT_ID.incrementAndGet();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    /** The whole text sent on the socket. */
    public abstract String getBody();

    public abstract String getName();

    /** The frame that getBody sends: {"kind":"req","id":requestId,"type":getName(),"body":body}. */
    protected final JSONObject frame(Object body) throws JSONException {
        return new JSONObject().put("kind", "req").put("id", String.valueOf(requestId)).put("type", getName()).put("body", body);
    }

    /** Writes a request's body into the object it is given. */
    protected interface BodyWriter {
        void write(JSONObject body) throws JSONException;
    }

    /**
     * The frame of the body that writer fills, with the event id (if any) beside it, as text; "{}"
     * where a value cannot be written.
     */
    protected final String frameText(String eventId, BodyWriter writer) {
        try {
            JSONObject body = new JSONObject();
            writer.write(body);
            return frame(body).putOpt("eventId", eventId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    /** The handler of the response, null for a request the server does not answer. */
    public Handler2 createHandler() {
        return null;
    }

    /** What a request does with its answer: the body, or the error (a code of 300 or more, an unreadable body). */
    protected interface Answer {
        void onBody(JSONObject body) throws JSONException;

        void onError(String error);
    }

    /** The handler of the answer "<name>Response", handing it to answer. */
    protected final Handler2 answerHandler(Answer answer) {
        Handler2 handler = new Handler2() {
            @Override
            public Object parseResponse(JSONObject response) {
                return response;
            }

            @Override
            public String getMessageType() {
                return getName() + "Response";
            }

            @Override
            public boolean shouldRemove(Object result) {
                JSONObject response = (JSONObject) result;
                int code = response.optInt("code", 200);
                try {
                    if (code >= 300) {
                        answer.onError("code " + code);
                    } else {
                        answer.onBody(response.getJSONObject("body"));
                    }
                } catch (JSONException e) {
                    answer.onError(e.getMessage());
                }
                return true;
            }
        };
        handler.request = this;
        return handler;
    }

    /** The handler of an answer that carries a signed file address, for listener. */
    protected final Handler2 tempUrlHandler(TempUrlListener listener) {
        return answerHandler(new Answer() {
            @Override
            public void onBody(JSONObject body) throws JSONException {
                listener.onTempUrlReceived(new TempUrl(body));
            }

            @Override
            public void onError(String error) {
                listener.onError(error);
            }
        });
    }

    public final Handler2 getResponseHandler() {
        return createHandler();
    }

    public final String getPayload() {
        return getBody();
    }

    public final String getDescription() {
        return getName() + " (id " + requestId + ")";
    }
}
