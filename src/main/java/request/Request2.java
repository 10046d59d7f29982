package request;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import app.socket.Handler2;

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

    /** The handler of the response, null for a request the server does not answer. */
    public Handler2 createHandler() {
        return null;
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
