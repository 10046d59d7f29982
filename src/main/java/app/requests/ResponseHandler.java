/*
 * Handles the results of three kinds of asynchronous request, picked by kind: an authentication
 * token fetch, a dialog close, and a batch of messaging events. target, value and extra are
 * untyped, and each branch casts them to what its request needs, so the constructor arguments must
 * match kind or the casts fail at run time. On success, the auth branch parses the JSON reply and
 * either sends a new AuthRequest, stores a token before sending one, or reports success. onError
 * sends every kind to handleError, which can hand off to handleUnauthorized, resolve a whole
 * conversation, or do nothing.
 */
package app.requests;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.evdedex.infra.network.http.HttpException;

import java.util.ArrayList;
import java.util.Objects;

import app.messages.ResponseWrapper;

import app.infra.Listener;

import app.callbacks.Logger2;

import app.preferences.AuthPreferences;

import app.lifecycle.LoginFailure;

import app.lifecycle.ActivityState;

import app.linkpreview.FormatVersion;

import app.helpers.DrawableLoader;

import app.text.StringUtils;

import app.core.MainComponent;

import app.conversation2.MessagingEventHandler;

import app.conversation4.EventType;

import app.chat.commands.ResolveConversationCommand;

import app.ui.ResultCallback;

import styling.ResourceUtils;

import checks.Preconditions2;

import app.server.ServerMessage;

import app.server.ServerMessageBatch;

import auth.AuthenticationType;

import http.EngagementHttpRequest;

import app.text.StringHelpers;

import org.json.JSONObject;

public final class ResponseHandler implements Listener {
    // Selects the request this handler serves: 0 auth, 1 dialog close, otherwise messaging events.
    public final int kind;
    /**
     * Holds an AuthRequest for kind 0, a ResultCallback for kind 1 and a MessagingEventHandler for
     * any other kind.
     */
    public final Object target;
    /**
     * Holds an AuthenticationType for kind 0, the dialog id for kind 1 and the ServerMessageBatch
     * for any other kind.
     */
    public final Object value;
    /**
     * Holds the EngagementHttpRequest for kind 0, whose URL is logged on error, MainComponent for
     * kind 1 and the dialog id String for any other kind.
     */
    public final Object extra;


    /**
     * General constructor: the caller picks kind and must pass objects that match the casts
     * described on the fields.
     */
    public ResponseHandler(Object target, Object value, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the raw response body as a String; a null or empty body skips
                // parsing and reports a CLIENT failure.
                String str = (String) result;
                Logger2.instance.debug("AuthRequest", "onSuccess " + Logger2.instance.maskValue(str));
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject object = new JSONObject(str);
                        // A null type reads the jwt field, the same as any ordinal other than 1
                        // and 2.
                        AuthenticationType type = (AuthenticationType) this.value;
                        if (type != null) {
                            int ordinal = type.ordinal();
                            if (ordinal == 1) {
                                // Ordinal 1 reads token and may return without reporting success:
                                // a pending unauthenticated refresh or an in-progress step up each
                                // use the token and send a new request instead.
                                str = object.getString("token");
                                if (((AuthRequest) this.target).unAuthRefreshPending) {
                                    ((AuthRequest) this.target).unAuthRefreshPending = false;
                                    // On the refresh path the token is saved through updateToken,
                                    // then a request of the same type is built and sent, and this
                                    // reply is not reported as success.
                                    AuthRequest.updateToken((AuthRequest) this.target, str);
                                    AuthRequest jalveDorView = (AuthRequest) this.target;
                                    jalveDorView.send(jalveDorView.createRequest((AuthenticationType) this.value));
                                    return;
                                } else if (((AuthRequest) this.target).stepUpInProgress) {
                                    ((AuthRequest) this.target).stepUpInProgress = false;
                                    AuthRequest request = (AuthRequest) this.target;
                                    Objects.requireNonNull(request);
                                    // Stores the received token before requesting the authenticated one.
                                    if (str != null) {
                                        // The token is encoded with FormatVersion.VERSION_1 and
                                        // saved under the lp_token key for this brand. A null
                                        // preference store, editor or returned editor silently
                                        // skips the save, and the AUTH request below is still
                                        // sent.
                                        AuthPreferences authPreferences = AuthPreferences.defaultCacheConfig.getAuthPreferences(request.context);
                                        String brandId = request.brandId;
                                        SharedPreferences sharedPreferences = authPreferences.prefs;
                                        if (sharedPreferences != null) {
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            if (editor != null) {
                                                SharedPreferences.Editor updatedEditor = editor.putString(authPreferences.buildKey("lp_token",
                                                        brandId), DrawableLoader.encode(FormatVersion.VERSION_1, str));
                                                if (updatedEditor != null) {
                                                    updatedEditor.apply();
                                                }
                                            }
                                        }
                                    }
                                    AuthRequest jalveDorView2 = (AuthRequest) this.target;
                                    // A step up always continues with an AUTH request, whatever
                                    // type this reply was for.
                                    jalveDorView2.send(jalveDorView2.createRequest(AuthenticationType.AUTH));
                                    return;
                                }
                            } else if (ordinal == 2) {
                                str = object.getString("token");
                            } else {
                                str = object.getString("jwt");
                            }
                        } else {
                            str = object.getString("jwt");
                        }
                        // Reached for ordinal 1 with neither flag set, for ordinal 2 and for all
                        // other cases. A missing field makes getString throw, which lands in the
                        // catch.
                        AuthRequest.notifySuccess((AuthRequest) this.target, str);
                    } catch (Exception e) {
                        // Any parse error, missing field or exception from the send paths inside
                        // the try clears unAuthRefreshPending and reports a CLIENT failure.
                        Logger2.instance.error("AuthRequest", 317, "getHttpPostRequest: Failed to parse response: ", e);
                        ((AuthRequest) this.target).unAuthRefreshPending = false;
                        ((AuthRequest) this.target).notifyFailure(new Exception("getHttpPostRequest: Failed to parse response"), LoginFailure.CLIENT);
                    }
                } else {
                    ((AuthRequest) this.target).unAuthRefreshPending = false;
                    ((AuthRequest) this.target).notifyFailure(new Exception("getHttpPostRequest: Empty response"), LoginFailure.CLIENT);
                }
                return;
            case 1:
                // The ResultCallback is told first, with null, and only then is MainComponent
                // asked to refresh.
                Integer num = (Integer) result;
                ((ResultCallback) this.target).onResult(null);
                ((MainComponent) this.extra).refresh();
                return;
            default:
                ResponseWrapper responseWrapper = (ResponseWrapper) result;
                MainComponent mainComponent = ((MessagingEventHandler) this.target).service;
                if (responseWrapper != null) {
                    String userId = responseWrapper.brandId;
                    // The wrapper's brand id is resolved to the local owner id, so typing events
                    // sent by that owner can be told apart from those sent by others.
                    String resolvedUserId = mainComponent.resolveOwner(userId);
                    for (ServerMessage serverMessage : ((ServerMessageBatch) this.value).messages) {
                        Logger2 logger2 = Logger2.instance;
                        StringHelpers.appendAndLog(new StringBuilder("saving message in dialog "), (String) this.extra, logger2,
                                "MessagingEventNotificationHandler");
                        // Each message is handled on its own, and a message whose event type is
                        // null is skipped.
                        EventType eventType = (EventType) serverMessage.event.h;
                        String originatorId = serverMessage.senderId;
                        if (eventType != null) {
                            int ordinal = eventType.ordinal();
                            // Ordinal 0 always clears typing, whoever sent it. Ordinal 1 sets
                            // typing only for senders other than the resolved owner. Other
                            // ordinals do nothing.
                            if (ordinal != 0) {
                                if (ordinal == 1 && !Preconditions2.areEqual(originatorId, resolvedUserId)) {
                                    ActivityState activityState = (ActivityState) serverMessage.event.k;
                                    // Typing is true only when the activity state has ordinal 1; a
                                    // null state counts as not typing.
                                    boolean isTyping = activityState != null && activityState.ordinal() == 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("is_typing", isTyping);
                                    bundle.putString("originator_id", originatorId);
                                    // The broadcast and typingTable receive the same flag. For
                                    // example, an ordinal-1 state from sender "a" while the owner
                                    // is "b" broadcasts is_typing true with originator "a".
                                    ResourceUtils.broadcast("agent_typing", bundle);
                                    ((MessagingEventHandler) this.target).service.typingTable.setTyping(isTyping);
                                }
                            } else {
                                Bundle bundle2 = new Bundle();
                                bundle2.putBoolean("is_typing", false);
                                bundle2.putString("originator_id", originatorId);
                                ResourceUtils.broadcast("agent_typing", bundle2);
                                ((MessagingEventHandler) this.target).service.typingTable.setTyping(false);
                            }
                        }
                    }
                    return;
                }
                // A null wrapper goes to Preconditions2.fail; if that call returns, throw null
                // raises NullPointerException.
                Preconditions2.fail();
                throw null;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                // The Throwable is cast to Exception, so every kind requires an Exception subclass
                // here; all kinds share handleError.
                handleError((Exception) th);
                return;
            case 1:
                handleError((Exception) th);
                return;
            default:
                handleError((Exception) th);
                return;
        }
    }

    public final void handleError(Exception exc) {
        switch (kind) {
            case 0:
                // extra must be the EngagementHttpRequest whose URL is logged.
                Logger2.instance.debug("AuthRequest", "Error: idp url = " + ((EngagementHttpRequest) extra).url + ". Exception ", exc);
                // Types other than UN_AUTH, and a null exception, take this path. Only a non-null
                // exception for UN_AUTH reaches the token-expiry check further down.
                if (exc == null || (AuthenticationType) value != AuthenticationType.UN_AUTH) {
                    // For AUTH with step up enabled, a failure during a step up ends that step up.
                    // Otherwise a 401 with error code 1012 goes to handleUnauthorized instead of
                    // being reported as a failure.
                    if (exc != null && (AuthenticationType) value == AuthenticationType.AUTH && ((AuthRequest) target).stepUpEnabled) {
                        if (((AuthRequest) target).stepUpInProgress) {
                            Logger2.instance.warning("AuthRequest", "Failed to refresh UnAuth token. Abort step up. " + exc);
                            ((AuthRequest) target).stepUpInProgress = false;
                        } else {
                            HttpException httpException = exc instanceof HttpException ? (HttpException) exc : null;
                            // statusCode is read from HttpException.h. Any other exception type
                            // gives null, which skips the check.
                            Integer statusCode = httpException != null ? httpException.h : null;
                            HttpException httpException2 = exc instanceof HttpException ? (HttpException) exc : null;
                            Integer errorCode = httpException2 != null ? ((AuthRequest) target).getErrorCode(httpException2) : null;
                            // For example, h 401 with getErrorCode 1012 goes to
                            // handleUnauthorized, while 401 with 1011, or 403 with 1012, falls
                            // through to notifyFailure.
                            if (statusCode != null && statusCode.intValue() == 401 && errorCode != null && errorCode.intValue() == 1012) {
                                ((AuthRequest) target).handleUnauthorized(exc);
                                return;
                            }
                        }
                    }
                    ((AuthRequest) target).notifyFailure(exc, null);
                    return;
                }
                ((AuthRequest) target).unAuthRefreshPending = false;
                String message = exc.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    if (message == null) {
                        Preconditions2.fail();
                        throw null;
                    } else if (StringUtils.contains(message, "2001") && !TextUtils.isEmpty(((AuthRequest) target).getStoredToken())) {
                        AuthRequest.updateToken((AuthRequest) target, "");
                        ((AuthRequest) target).notifyFailure(exc, LoginFailure.USER_EXPIRED);
                        return;
                    }
                }
                ((AuthRequest) target).notifyFailure(exc, null);
                return;
            case 1:
                // The error message is read as a numeric status; a null or non-numeric message is
                // treated as not 400 and only clears the binding.
                if (isStatus(exc.getMessage(), 400)) {
                    // A 400 resolves the whole conversation through ResolveConversationCommand,
                    // using the connection URL that accounts returns for this dialog id; the
                    // binding is then told with null either way.
                    Logger2.instance.errorFlow("Messaging", 1, 117, "Failed to close dialog due to an error (with code 400), closing the whole conversation.", exc);
                    MainComponent component = (MainComponent) extra;
                    String dialogId = (String) value;
                    new ResolveConversationCommand(component.conversationStore, dialogId, component.accounts.getConnectionUrl(dialogId)).execute();
                }
                ((ResultCallback) target).onResult(null);
                return;
            default:
                // Failures of messaging-event requests are ignored.
                return;
        }
    }

    /**
     * Returns true only when the whole message parses as the given int. For example, "400" with
     * 400 is true, while " 400", "400 Bad Request" and "401" are false.
     */
    private static boolean isStatus(String message, int code) {
        try {
            return Integer.parseInt(message) == code;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Dialog-close constructor: fixes kind 1 and puts component, binding and dialog id into the
     * slots the kind-1 branches cast them from.
     */
    public ResponseHandler(MainComponent component, ResultCallback binding, String dialogId) {
        kind = 1;
        extra = component;
        target = binding;
        value = dialogId;
    }
}
