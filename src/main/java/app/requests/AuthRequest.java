package app.requests;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.network.http.HttpException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.callbacks.Logger2;
import app.helpers.DrawableLoader;
import app.infra.AuthCallback;
import app.infra.Task;
import app.lifecycle.LoginFailure;
import app.linkpreview.FormatVersion;
import app.preferences.AuthPreferences;
import auth.AuthenticationType;
import http.EngagementHttpRequest;
import http.HttpRequest;
import network.RequestQueue;

/**
 * Gets the consumer's messaging token from the brand's IDP (POST, JSON body; the answer is read by
 * ResponseHandler kind 0: "token" for an unauthenticated consumer or a sign-up, "jwt" for an
 * authenticated one). An authenticated consumer whose IDP answers 401 with code 1012 is first
 * given a fresh unauthenticated token (step-up), then authenticated again.
 */
public final class AuthRequest implements Task {
    public final Context context;
    public final Object config;
    public final String idpDomain;
    public final LPAuthenticationParams authParams;
    public final String brandId;
    public final List pinningKeys;
    public final String connectorId;
    public final String authConnectorId;
    public final AuthCallback callback;
    /** The account was authenticated before, so a step-up from its unauthenticated token is possible. */
    public final boolean stepUpEnabled;
    public boolean stepUpInProgress;
    /** An unauthenticated token is being fetched first; the request of authParams' type follows. */
    public boolean unAuthRefreshPending;
    /** A newer request replaced this one; its answer is dropped. */
    public boolean cancelled;

    /** config is the consumer manager's: the brand id it was started for (InitParams.getId()). */
    public AuthRequest(Context context, Object config, String idpDomain, LPAuthenticationParams authParams, String sdkVersion,
                       List pinningKeys, String connectorId, String authConnectorId, boolean isAuthenticated,
                       AuthCallback callback) {
        this.context = context;
        this.config = config;
        this.idpDomain = idpDomain;
        this.authParams = authParams;
        this.brandId = (String) config;
        this.pinningKeys = pinningKeys;
        this.connectorId = connectorId;
        this.authConnectorId = authConnectorId;
        this.stepUpEnabled = isAuthenticated;
        this.callback = callback;
    }

    @Override
    public void execute() {
        AuthenticationType type = authParams.authType;
        // An unauthenticated consumer without a stored token gets one before anything else.
        if (type == AuthenticationType.UN_AUTH || TextUtils.isEmpty(getStoredToken()) && type == AuthenticationType.AUTH && stepUpEnabled) {
            unAuthRefreshPending = type != AuthenticationType.UN_AUTH;
            send(createRequest(AuthenticationType.UN_AUTH));
            return;
        }
        send(createRequest(type));
    }

    public HttpRequest createRequest(AuthenticationType type) {
        String path;
        JSONObject body = new JSONObject();
        try {
            switch (type) {
                case UN_AUTH:
                    path = "anonymous/authorize";
                    body.put("id", getStoredToken());
                    break;
                case SIGN_UP:
                    path = "signup";
                    break;
                default:
                    path = "authenticate";
                    body.put("authCode", authParams.authCode);
                    body.put("jwt", authParams.hostAppJWT);
                    body.put("redirect_uri", authParams.redirectUri);
                    body.put("connectorId", authConnectorId);
                    body.put("lpToken", getStoredToken());
                    break;
            }
        } catch (JSONException e) {
            Logger2.instance.error("AuthRequest", 317, "createRequest: ", e);
            path = "authenticate";
        }
        EngagementHttpRequest request = new EngagementHttpRequest(String.format("https://%s/api/account/%s/%s", idpDomain, brandId, path));
        request.body = new app.payload.JsonContent(body, 1);
        request.pinningKeys = pinningKeys;
        request.callback = new ResponseHandler(this, type, request, 0);
        return request;
    }

    public void send(HttpRequest request) {
        Logger2.instance.debug("AuthRequest", "Sending idp request: " + request.url);
        RequestQueue.enqueue(request);
    }

    /** The unauthenticated token kept for this brand ("" when none). */
    public String getStoredToken() {
        AuthPreferences authPreferences = AuthPreferences.defaultCacheConfig.getAuthPreferences(context);
        SharedPreferences preferences = authPreferences.prefs;
        String stored = preferences == null ? null : preferences.getString(authPreferences.buildKey("lp_token", brandId), null);
        return stored == null ? "" : DrawableLoader.decode(FormatVersion.VERSION_1, stored);
    }

    public static void updateToken(AuthRequest request, String token) {
        AuthPreferences authPreferences = AuthPreferences.defaultCacheConfig.getAuthPreferences(request.context);
        SharedPreferences preferences = authPreferences.prefs;
        if (preferences != null) {
            preferences.edit().putString(authPreferences.buildKey("lp_token", request.brandId), DrawableLoader.encode(FormatVersion.VERSION_1, token)).apply();
        }
    }

    /** The IDP's own error code in the body of a failed answer, or null. */
    public Integer getErrorCode(HttpException exception) {
        try {
            JSONObject body = new JSONObject(exception.getMessage());
            return body.has("code") ? body.getInt("code") : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The authenticated token was refused: get a fresh unauthenticated one and try again. */
    public void handleUnauthorized(Exception exception) {
        Logger2.instance.debug("AuthRequest", "Unauthorized, stepping up from a new unauthenticated token. " + exception);
        stepUpInProgress = true;
        send(createRequest(AuthenticationType.UN_AUTH));
    }

    public static void notifySuccess(AuthRequest request, String token) {
        if (request.cancelled) {
            return;
        }
        request.callback.onSuccess(token);
    }

    public void notifyFailure(Exception exception, LoginFailure reason) {
        if (cancelled) {
            return;
        }
        callback.onFailure(exception, reason);
    }
}
