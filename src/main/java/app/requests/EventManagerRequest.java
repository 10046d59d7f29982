/*
 * Sends a list of JSON events to an account's events endpoint as one EngagementHttpRequest whose
 * body is a JSON array, or only logs a warning when there is nothing to send. The constructor
 * passes accountId and token to Preconditions2.checkParameter before storing anything. execute
 * copies the events into the array in list order, adds a bearer Authorization header and the
 * caller's headers, and enqueues the request with a TaskCallbacks coded 3.
 */
package app.requests;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.infra.Task;

import app.infra.Listener;

import app.callbacks.Logger2;

import app.callbacks.TaskCallbacks;

import http.EngagementHttpRequest;

import network.RequestQueue;

import app.payload.JsonContent;

import checks.Preconditions2;

public final class EventManagerRequest implements Task {
    public final String domain;
    public final String accountId;
    public final String token;
    public final List events;
    public final List headers;
    public final Listener callback;



    /**
     * domain, events, headers and callback are stored as given; only accountId and token go
     * through checkParameter.
     */
    public EventManagerRequest(String domain,
                               String accountId,
                               String token,
                               List events,
                               List headers,
                               Listener callback) {
        Preconditions2.checkParameter(accountId, "accountId");
        Preconditions2.checkParameter(token, "token");
        this.domain = domain;
        this.accountId = accountId;
        this.token = token;
        this.events = events;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Collection events = this.events;
        // A null list and an empty list take the same path: nothing is enqueued, and execute never
        // calls callback.
        boolean isEmpty = events != null && !events.isEmpty() ? false : true;
        if (isEmpty) {
            Logger2.instance.warning("EventManagerRequest", "Domain or Message is empty. Did not send log to event manager.");
        } else {
            JSONArray array = new JSONArray();
            // The cast is unchecked, so every element must be a JSONObject; any other element
            // raises ClassCastException when the loop reaches it.
            for (JSONObject eventJson : (List<JSONObject>) this.events) {
                Logger2.instance.debug("EventManagerRequest", "sending event: " + eventJson);
                array.put(eventJson);
            }
            String url = String.format("https://%s/api/account/%s/events", Arrays.copyOf(new Object[]{this.domain, this.accountId}, 2));
            Preconditions2.checkExpression(url, "java.lang.String.format(format, *args)");
            EngagementHttpRequest request = new EngagementHttpRequest(url);
            StringBuilder sb = new StringBuilder();
            sb.append("Bearer ");
            sb.append(this.token);
            request.addHeader("Authorization", sb.toString());
            JsonContent jsonContent = new JsonContent(array, 0);
            request.body = jsonContent;
            request.headers = this.headers;
            // Responses are routed through a TaskCallbacks that holds this task and code 3.
            request.callback = new TaskCallbacks(this, 3);
            RequestQueue.enqueue(request);
        }
    }
}
