/*
 * Posts the app id, lpid and platform, plus a softDelete flag, as a JSON body to the pusher URL
 * and enqueues the request with a TaskCallbacks coded 5. The constructor never sets type, so type
 * stays 0 unless a caller assigns it before execute, and in that case softDelete is always false.
 */
package app.requests;

import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.infra.Task;

import app.infra.Listener;

import app.callbacks.Logger2;

import app.callbacks.TaskCallbacks;

import http.EngagementHttpRequest;

import network.RequestQueue;

import app.payload.JsonContent;

import auth.AuthenticationType;

public final class PushRequest implements Task {
    public String pusherUrl;
    public String lpid;
    public String appId;
    public String platform;
    public String authType;
    public Listener callback;
    public List headers;
    /**
     * Only the value 3 changes the body, by enabling softDelete together with an AUTH authType.
     */
    public int type;

    public PushRequest(String pusherUrl,
                       String lpid,
                       String appId,
                       String platform,
                       String authType,
                       List headers) {
        this.pusherUrl = pusherUrl;
        this.lpid = lpid;
        this.appId = appId;
        this.platform = platform;
        this.authType = authType;
        this.headers = headers;
    }

    @Override
    public final void execute() {
        JSONObject pusherJson = new JSONObject();
        try {
            pusherJson.put("appId", appId);
            pusherJson.put("lpid", lpid);
            pusherJson.put("platform", platform);
            // softDelete is true only when type is 3 and authType equals
            // AuthenticationType.AUTH.name(). Type 3 with any other name, or with a null authType,
            // gives false, because Objects.equals treats null as unequal to a non-null string.
            boolean isDeleteSessionOnly = type == 3 && Objects.equals(authType, AuthenticationType.AUTH.name());
            pusherJson.put("softDelete", isDeleteSessionOnly);
        } catch (JSONException ignore) {
        }
        EngagementHttpRequest request = new EngagementHttpRequest(pusherUrl);
        request.body = new JsonContent(pusherJson, 1);
        request.headers = headers;
        Logger2.instance.info("PushRequest", "Pusher url " + pusherUrl);
        Logger2.instance.debug("PushRequest", "pusherJson " + pusherJson.toString());
        Logger2.instance.debug("PushRequest", "pusherJson body " + request.body.toString());
        // Responses are routed through a TaskCallbacks that holds this task and code 5.
        request.callback = new TaskCallbacks(this, 5);
        RequestQueue.enqueue(request);
    }
}
