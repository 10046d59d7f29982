/*
 * Runs one of four push API requests chosen by kind, each starting from the weakly held Context.
 * Kind 0 posts an action-delivered report through PushApi.alternateClient to a separately
 * configured URL. Kind 1 posts action-delivered data to the base URL, kind 2 posts a list of tags,
 * and any other value posts a user update. payload and extra carry each request's input and are
 * cast to the types that kind expects. For tags, TaskResponseHandler sets extra once the server
 * answers; the user-update path clears the ConnectionManager's busy flag and calls processNext
 * when there is nothing to send.
 */
package app.push;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.loopj.android.http.AsyncHttpClient;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.events4.AppComponent;
import network.ConnectionManager;
import app.scheduling.TaskRunner;
import app.util.MarketUtils;
import logging.Logger2;
import logging.ResultListener;

public final class ApiRequestTask extends ContextTask {
    public final ConnectionManager listener;
    public final int kind;
    /**
     * Input whose type depends on kind: a String action id for 0 and 1, a List of tags for 2, a
     * JSONObject of user data otherwise.
     */
    public Object payload;
    /**
     * Second input: a String for 0, a JSONObject for 1, a Boolean completion flag for 2, and a
     * ResultListener for the user update.
     */
    public Object extra;

    public ApiRequestTask(ConnectionManager listener2, Context context, Object obj, Object obj2, int i) {
        super(context);
        this.kind = i;
        this.listener = listener2;
        this.payload = obj;
        this.extra = obj2;
    }

    /* tags hit request */
    public ApiRequestTask(ConnectionManager listener, Context cont, List lst) {
        super(cont);
        // kind is fixed to 2 and extra starts false, so the flag only becomes true once a tagsHit
        // response, success or failure, reaches TaskResponseHandler.
        this.kind = 2;
        this.listener = listener;
        this.extra = false;
        this.payload = lst;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new ConnectionResponseHandler("ActionDelivered failed."));
                    // These casts sit outside the try, so a payload or extra of another type
                    // throws out of execute.
                    String str = (String) this.payload;
                    String str1 = (String) this.extra;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getActionDeliveredUrl(context);
                    // Skips the request when no action-delivered URL is configured.
                    if (!TextUtils.isEmpty(url)) {
                        try {
                            if (false) {
                                throw (UnsupportedEncodingException) null;
                            }
                            PushApi.prepareClient(context);
                            // Only this case posts through alternateClient, and to the configured
                            // URL rather than the base URL.
                            PushApi.alternateClient.post(null, url, AppComponent.actionDeliveredBody(context, str, str1), "application/json", responseHandler);
                            Logger2.debug("z", "Sent request to: " + url + " with actionId: " + str);
                        } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                            Logger2.debug("z", e.toString());
                        }
                    }
                }
                return;
            }
            case 1: {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new ConnectionResponseHandler("ActionDelivered failed."));
                    String str = (String) this.payload;
                    JSONObject obj = (JSONObject) this.extra;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/actionDelivered";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.actionDeliveredDataBody(context, str, obj), "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url + " with actionId: " + str);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            case 2: {
                Context context = (Context) this.contextRef.get();
                if (context != null) {
                    // Schedules a TaskRunner for this task 30000 ms (30 s) later on the calling
                    // thread's Looper, whether or not the post below goes out.
                    new Handler().postDelayed(new TaskRunner(this, 9), 30000L);
                    // TaskResponseHandler kind 1 requeues the tags on failure and, on success or
                    // failure, resets TagStore.tagsRestored and sets extra to true.
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new TaskResponseHandler(this, "On tagsHit failure: ", 1));
                    List tags = (List) this.payload;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/tagsHit";
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.tagsHitBody(context, tags), "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url + " with tag: " + tags);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
            default: {

                Context context = (Context) this.contextRef.get();
                // The JSONObject cast throws if payload is another type; a null payload or lost
                // Context clears busy and calls processNext, so the ConnectionManager is not left
                // busy with nothing sent.
                if (context == null || (JSONObject) this.payload == null) {
                    this.listener.busy = false;
                    this.listener.processNext();
                } else {
                    // extra must be a ResultListener here; it is passed to UserUpdateHandler.
                    DelegatingResponseHandler responseHandler = new DelegatingResponseHandler(context, new UserUpdateHandler((ResultListener) extra));
                    JSONObject data = (JSONObject) this.payload;
                    AsyncHttpClient client = PushApi.client;
                    String url = MarketUtils.getBaseUrl(context) + "/push/api/userUpdate";
                    try {
                        if (false) {
                            throw (UnsupportedEncodingException) null;
                        }
                        PushApi.prepareClient(context);
                        PushApi.client.post(null, url, AppComponent.userUpdateBody(context, data), "application/json", responseHandler);
                        Logger2.debug("z", "Sent request to: " + url + " with data : " + data);
                    } catch (JSONException | UnsupportedEncodingException | NullPointerException e) {
                        Logger2.debug("z", e.toString());
                    }
                }
                return;
            }
        }
    }
}
