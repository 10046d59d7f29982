/*
 * Builds and queues an HTTP request whose JSON body lists consumer identities and client
 * properties. onResult takes the token from the args map and uses MonitoringCallbackRequest to
 * produce the URL, identity list, session and context. It turns each identity into a JSON object,
 * adds the OS, app version and device family, and enqueues an EngagementHttpRequest whose callback
 * is a TaskRouter over the same request. Any exception, checked or not, leaves onResult unwrapped
 * through rethrow.
 */
package task.connector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import auth.AuthData;
import app.auth.callback.AuthCallback;
import app.monitoring.MonitoringParamsCache;
import callback.ResultCallback;
import checks.Preconditions2;
import app.callbacks.Logger2;
import engagement.data.ConsumerIdentity;
import http.EngagementHttpRequest;
import http.HttpRequest;
import app.infra.SdkInfra;
import app.messaging.TaskRouter;
import monitoring.MonitoringParams;
import network.RequestQueue;
import app.payload.JsonContent;
import monitoring2.BaseMonitoringRequest;
import monitoring2.MonitoringCallbackRequest;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.text.StringUtils;

public final class GetEngagementTask implements ResultCallback {

    public final Context context;
    public final List identityProviders;
    public final MonitoringParams tokenStore;
    public final AuthCallback sessionInfo;

    @Override
    public final void onResult(Map args) {
        try {
            Preconditions2.checkNotNull(args, "args");
            Logger2.instance.info("GetEngagementTask", "executeNextTask: Starting GetEngagementTask");
            // Only a non-empty String token is used; a missing, empty or non-String value is
            // passed to the request as null.
            Object token = args.get("token");
            Iterable identities;
            MonitoringCallbackRequest request = new MonitoringCallbackRequest(context, identityProviders,
                    tokenStore, token instanceof String && ((String) token).length() > 0 ?
                            (String) token : null, sessionInfo);
            String url = request.buildUrl();
            HttpRequest conversationRequest = new EngagementHttpRequest(url);
            // The identities come from the request built above, not directly from
            // identityProviders, and null leaves the identities array empty.
            identities = request.extraParams;

            JSONObject body = new JSONObject();
            JSONArray identitiesArray = new JSONArray();

            if (identities != null) {
                Iterator iterator = identities.iterator();

                while (iterator.hasNext()) {
                    ConsumerIdentity identity = (ConsumerIdentity) iterator.next();
                    JSONObject identityObject = new JSONObject();
                    String consumerId = identity.consumerId;
                    String idpDomain;
                    boolean subjectMissing;
                    String auth0Value;
                    // This branch runs only when both the identity's consumerId and
                    // request.baseUrl are null or empty. For example, consumerId "" with baseUrl
                    // "abc" goes to the else branch instead.
                    if (TextUtils.isEmpty(consumerId) && TextUtils.isEmpty(request.baseUrl)) {
                        // This path writes acr 0, an iss built from the session's idpDomain, and
                        // an optional sub taken from the SDK consumer manager.
                        identityObject.put("acr", "0");
                        MonitoringParamsCache params = request.session;
                        idpDomain = null;
                        if (params != null) {
                            idpDomain = params.idpDomain;
                        }

                        identityObject.put("iss", "https://" + idpDomain);
                        AuthData auth = null;
                        // The auth data is read only when the consumer manager reports that it is
                        // initialized; otherwise sub is left out.
                        if (SdkInfra.instance.consumerManager.isInitialized() && (auth = SdkInfra.instance.consumerManager.getAuthData()) != null) {
                            auth0Value = auth.consumerId;
                        } else {
                            auth0Value = null;
                        }

                        subjectMissing = true;
                        // A null or blank consumer id from the auth data leaves subjectMissing
                        // true, so no sub key is written.
                        if (auth0Value != null && !StringUtils.isBlank(auth0Value)) {
                            subjectMissing = false;
                        }

                        if (!subjectMissing) {
                            identityObject.put("sub", auth0Value);
                        }
                    } else {
                        // iss is taken from the identity only when it is non-empty.
                        if (!TextUtils.isEmpty(identity.issuer)) {
                            identityObject.put("iss", identity.issuer);
                        }

                        identityObject.put("acr", "loa1");
                        // An empty but non-null consumerId is still written as sub.
                        if (identity.consumerId != null) {
                            identityObject.put("sub", identity.consumerId);
                        }

                        // The tkn entry is skipped only for a null baseUrl, so an empty baseUrl is
                        // still written when consumerId is non-empty.
                        if (request.baseUrl != null) {
                            identityObject.put("tkn", request.baseUrl);
                        }
                    }

                    identitiesArray.put(identityObject);
                }
            }

            // The array is added after the loop, so it is present even when empty.
            body.put("identities", identitiesArray);
            JSONObject clientProperties = new JSONObject();
            clientProperties.put("os", "ANDROID");
            clientProperties.put("osVersion", Build.VERSION.RELEASE);
            // This fallback is used when the package lookup below throws NameNotFoundException.
            String appVersion = "Unavailable";

            try {
                // The lookup uses request.context rather than this.context, and a failed lookup
                // keeps the fallback.
                appVersion = request.context.getPackageManager().getPackageInfo(request.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException notFound) {
            }

            clientProperties.put("appVersion", appVersion);
            clientProperties.put("deviceFamily", "MOBILE");
            body.put("clientProperties", clientProperties);
            conversationRequest.body = new JsonContent(body, 1);
            // The body is printed with a four-space indent and passed through maskValue before it
            // is logged.
            Logger2.instance.debug("BaseMonitoringRequest", "Sending body: " + Logger2.instance.maskValue(body.toString(4)));
            // TaskRouter receives both the monitoring request and the HTTP request it answers.
            conversationRequest.callback = new TaskRouter(request, conversationRequest, 4);
            RequestQueue.enqueue(conversationRequest);
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrow(thrown);
        }
    }

    public GetEngagementTask(Context context, List identityProviders, MonitoringParams tokenStore, AuthCallback sessionInfo) {
        // Only context is checked; the provider list, token store and session callback may be null
        // and are passed as they are to MonitoringCallbackRequest.
        Preconditions2.checkNotNull(context, "context");

        this.context = context;
        this.identityProviders = identityProviders;
        this.tokenStore = tokenStore;
        this.sessionInfo = sessionInfo;
    }

    // Rethrows checked exceptions (such as JSONException) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail, and because T is inferred as
        // RuntimeException at the call site, the compiler requires no throws clause.
        throw (T) thrown;
    }

}
