/*
 * Sends one authenticated GET to the brand's message-history domain, searching the consumer's
 * conversations that started between from and to, and reports the parsed list or the failure to
 * the given Listener. execute looks up the domain, token and pinning keys from component.accounts
 * for brandId when it runs, attaches an anonymous Listener and queues the request. Results come
 * back through that Listener, not from execute. For each response, callback gets exactly one call:
 * onSuccess with the sorted list, or onError if the request or the parsing fails.
 */
package app.history;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.Logger2;
import app.conversation4.ConversationSummary;
import app.core.MainComponent;
import app.infra.Listener;
import app.messages.ConversationData;
import http.HttpGetRequest;
import http.HttpRequest;
import network.RequestQueue;

/**
 * Reads the consumer's past conversations that started between from and to (ms) from the brand's
 * message-history service (CSDS "msgHist"): callback gets them as an ArrayList of ConversationData
 * (dataVersion 2, newest first), or the failure.
 */
public final class HistoryLoader {
    public final MainComponent component;
    public final String brandId;
    public final long from;
    public final long to;
    public final Listener callback;

    public HistoryLoader(MainComponent component, String brandId, long from, long to, Listener callback) {
        this.component = component;
        this.brandId = brandId;
        this.from = from;
        this.to = to;
        this.callback = callback;
    }

    public final void execute() {
        String domain = component.accounts.getServiceUrl(brandId, "msgHist");
        // from and to are written as raw millisecond numbers, so from=1000 and to=2000 give
        // "...search?startFrom=1000&startTo=2000".
        HttpRequest request = new HttpGetRequest(String.format("https://%s/messaging_history/api/account/%s/conversations/consumer/search?startFrom=%d&startTo=%d",
                domain, brandId, from, to));
        request.addHeader("Authorization", "Bearer " + component.accounts.getToken(brandId));
        // Pins the connection to the brand's certificate keys, as well as sending the bearer
        // token.
        request.pinningKeys = component.accounts.getCertificatePinningKeys(brandId);
        request.callback = new Listener() {
            @Override
            public void onSuccess(Object result) {
                ArrayList<ConversationData> conversations = new ArrayList<>();
                try {
                    // A response with no "conversationHistoryRecords" makes optJSONArray return
                    // null. The loop guard then skips the loop, so callback receives an empty
                    // list, not an error. A body that is not a JSON object throws and goes to
                    // onError.
                    JSONArray records = new JSONObject((String) result).optJSONArray("conversationHistoryRecords");
                    for (int i = 0; records != null && i < records.length(); i++) {
                        conversations.add(new ConversationData(new ConversationSummary(records.getJSONObject(i)), brandId));
                    }
                } catch (Exception | app.error.AppException e) {
                    Logger2.instance.warning("HistoryLoader", "Bad history answer", e);
                    callback.onError(e);
                    // This return stops a failed parse from also reaching the sort and onSuccess.
                    return;
                }
                // The order comes from ConversationData's own compareTo.
                java.util.Collections.sort(conversations);
                callback.onSuccess(conversations);
            }

            @Override
            public void onError(Throwable th) {
                Logger2.instance.warning("HistoryLoader", "History request failed", th);
                callback.onError(th);
            }
        };
        RequestQueue.enqueue(request);
    }
}
