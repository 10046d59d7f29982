package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of push elements (tags or impressions): elements added wait until the batch is handed
 * on, together, to {@link #onElements}. With batching off each add is handed on at once.
 */
public abstract class AppConstants {
    /** Log level of the batch messages. */
    public static int level = 3;
    /** Log level of the beacon messages. */
    public static int debugLevel = 3;

    /** Batching mode: 1 batches, anything else sends each add at once. */
    public int batchingMode = 3;
    /** The most elements kept before the batch is handed on. */
    public int limit = 1000;
    public final ArrayList pending = new ArrayList();

    /** Hands a batch of elements on. */
    public abstract void onElements(List elements);

    /** Adds elements; they are handed on at once unless batching, or when the batch is full. */
    public void addTags(List elements) {
        ArrayList batch = null;
        synchronized (pending) {
            pending.addAll(elements);
            if (batchingMode != 1 || pending.size() >= limit) {
                batch = new ArrayList(pending);
                pending.clear();
            }
        }
        if (batch != null) {
            onElements(batch);
        }
    }

    /** Puts elements that failed to send back in the batch, to go with the next one. */
    public void requeue(List elements) {
        synchronized (pending) {
            pending.addAll(0, elements);
        }
    }

    /** Hands on whatever waits in the batch. */
    public void flush() {
        ArrayList batch;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            batch = new ArrayList(pending);
            pending.clear();
        }
        onElements(batch);
    }

    /** A failed call is not worth repeating: the server refused it (codes 400 to 499, or 901). */
    public static boolean isFatalResponse(String response) {
        if (response == null) {
            return false;
        }
        try {
            int code = new org.json.JSONObject(response).optInt("code", -1);
            return (code >= 400 && code < 500) || code == 901;
        } catch (org.json.JSONException e) {
            return false;
        }
    }
}
