/*
 * Bundles many unrelated callback implementations into one class: the int type fixed at
 * construction picks a behaviour, and target holds the object that behaviour works on, cast in
 * each method to the class it expects. A type number means different targets in different methods;
 * type 11, for example, is a badge-clear command in the request callbacks but a MoreFragment in
 * showNetworkError and openLiveChat. onSuccess and onError send most request and command types on
 * to handleSuccess and handleError, which log, parse the response and notify the target's
 * listener. Uploads come back into this class: onTempUrlReceived builds a type 8 instance that
 * then receives the swift upload result.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SharedSixValueHolder;

import forgotusername.CountryCodeAdapter;
import app.analytics2.AnalyticsTracker;
import auth.AuthenticationType;
import app.gardavia.DraveNorDetailFragment;
import app.gardavia.DraveNorListener;
import app.gardavia.DraveNorViewHolder3;
import bindings.AboutBetSpinnerBinding;
import jalvedor.JalveDorErrorBinding;
import app.callback.ValueProvider;
import monitoring2.MonitoringConfig;
import app.chat.commands.SendMessageCommand2;
import app.context.ComponentState;
import app.conversation.CallbackRouter;
import app.conversation.FetchListener;
import app.conversation.FlowCodes;
import app.conversation2.ExConversationChangeNotificationResponseHandler;
import app.conversation5.UploadFailureHandler;
import app.linkpreview.AudioPlaybackManager;
import app.linkpreview.LocaleInfo;
import app.data.DataCallbacks;
import messaging.support.AppContainer;
import app.core.MainComponent;
import app.connection.state.ConnectionParams;
import app.core.QueryErrorType;
import app.events4.AppComponent;
import app.favorites.FavoritesFragment;
import app.favorites.TeamFavoritesFragment;
import app.geofence.GeofenceCallback;
import com.google.android.gms.common.api.Status;
import app.infra.Listener;
import app.infra.SdkInfra;
import app.inject.context.AppContextHolder;
import jackpot.JackpotFragment;
import app.fentalor.FentalorListener;
import app.zalbetec.FentaLorDetailFragment;
import ok.JengabetsFragment;
import app.legal.MoreFragment;
import app.libraries.DependencyProvider;
import app.lifecycle.LifecycleCallbacks;
import app.live.markets.LiveMarketsFragment;
import app.lptag.LptagTaskResult;
import app.market.odds.SelectionListener;
import app.markets2.MoreMarketsAdapter;
import app.markets2.MoreMarketsFragment2;
import app.markets2.SelectionViewHolder;
import app.matches.ui.OddsCallback;
import app.messaging.commands.ClearBadgeCountCommand;
import app.messaging.commands.GetUnreadCountCommand;
import app.messaging.commands.SendReadAckCommand;
import app.messaging.commands.UnregisterPusherCommand;
import app.navigation.NavHost;
import app.prefs.AppPreferences;
import app.registration.iom.RegistrationIomFragment;
import app.requests.ConfigRequest;
import app.requests.EventManagerRequest;
import app.requests.PushRequest;
import app.results.ResultHandler;
import app.scheduling.TaskRunner;
import app.sdk.EvdeDexSdk;
import app.tasks.MainThreadTask;
import app.ui.ActivityCallback;
import app.views.ButtonCallbacks;
import app.views.ViewBuilderVisitor;
import app.withdraw.WithdrawConfirmFragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Provider;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.util2.CacheConfig;
import app.clickaction.ActionBase;
import app.clickaction.TooltipAction;
import app.listeners.ActionListener;
import app.listeners.QuickReplyListener;
import app.contentlog.ContentLogger;
import messaging.parser.ContentParser;
import messaging.ui.StructuredContentDescriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.resources3.LayoutIds;
import app.resources3.StringIds;

import resetpassword.ResetPasswordStep2Fragment;

import rx.Producer;
import rx.internal.Subscription;
import rx.internal.operators.BackpressureUtils;

import task.connector.ConnectorLookupTask;
import task.connector.CsdsTask;

import upload.BaseUploadTask;
import model.QueryParams;
import app.upload.UploadStatus;
import upload.swift.SwiftUploadTask;
import url.payload.TempUrlListener;
import url.payload.TempUrl;

import util.CountryCodeProvider;
import checks.Preconditions2;
import app.live2.MarketUtils;
import kotlin.Pair;
import app.text.StringUtils;
import views.ViewUtils;

/**
 * The interface method a caller uses decides how target is cast, so the object passed at
 * construction must be the class that method expects for this type, or the first cast throws
 * ClassCastException.
 */
public final class TaskCallbacks
        implements TempUrlListener,
        FetchListener,
        DataCallbacks,
        Provider,
        ValueProvider,
        ActivityCallback,
        LifecycleCallbacks,
        ResultHandler,
        DraveNorListener,
        OddsCallback,
        FentalorListener,
        SelectionListener,
        GeofenceCallback,
        Producer,
        Listener,
        app.dialog3.YesNoCallback,
        nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener {

    // Selects which of the shared callback behaviours this instance performs.
    public int type;
    // The object the callbacks operate on; its class depends on type.
    public Object target;

    /**
     * Type is always 1 here. The three listeners are wrapped into a StructuredContentDescriber,
     * the target that isEmptyLayout and loadStructuredContent cast to. The context null check runs
     * before the describer is built.
     */
    public TaskCallbacks(Context context, ActionListener actionListener, QuickReplyListener resourceSource, ButtonCallbacks callbacks) {
        this.type = 1;
        Preconditions2.checkNotNullParam(context, "context");
        this.target = new StructuredContentDescriber(context, actionListener, resourceSource, callbacks);
    }

    /**
     * Appends the suffix to the binary class name, so a.B gives "a.B$$Parcelable" and a nested
     * a.Outer.Inner gives "a.Outer$Inner$$Parcelable".
     */
    public static String getParcelableName(Class clazz) {
        return clazz.getName() + "$$Parcelable";
    }

    /**
     * Builds a type 8 instance around the holder. get() reads the holder's context and does not
     * look at type.
     */
    public static TaskCallbacks create(AppContextHolder appContextHolder) {
        return new TaskCallbacks(appContextHolder, 8);
    }

    /**
     * Failure path of the temp URL request that onTempUrlReceived completes. When the upload task
     * has already failed, the message is dropped so handleFailure runs at most once for this path.
     */
    @Override
    public void onError(String str) {
        BaseUploadTask baseUploadTask = ((BaseUploadTask) this.target);
        if (BaseUploadTask.isFailed(baseUploadTask)) {
            return;
        }
        ((BaseUploadTask) this.target).handleFailure(new Exception(StringUtils.join("failed to generate url.", str)));
    }

    /**
     * Needs the LinkedBlockingQueue from the no-argument constructor, which has capacity 100.
     * Example: with 100 entries queued, offer returns false, the head entry is removed, and the
     * second offer succeeds, so the queue stays at 100 with the newest entry last.
     */
    public void enqueue(LogEntry logEntry) {
        // Drops the oldest entries until the new one fits.
        while (!((LinkedBlockingQueue) this.target).offer(logEntry)) {
            ((LinkedBlockingQueue) this.target).remove();
        }
    }

    /**
     * Returns TRUE only for a vertical or horizontal layout whose elements array is empty. Any
     * JSONException is logged and gives FALSE.
     */
    public Boolean isEmptyLayout(JSONObject json) {
        Object obj = this.target;
        Objects.requireNonNull((StructuredContentDescriber) obj);
        CacheConfig cacheConfig = ContentParser.parser;
        boolean z = false;
        try {
            String string = json.getString("type");
            // Short-circuit order matters here: elements is read only for the two container types.
            // So {"type":"text"} gives false without needing elements, while {"type":"vertical"}
            // with no elements key throws, is logged, and gives false.
            // {"type":"horizontal","elements":[]} gives true.
            if ((Preconditions2.areEqual("vertical", string) || Preconditions2.areEqual("horizontal", string)) && json.getJSONArray("elements").length() == 0) {
                z = true;
            }
        } catch (JSONException e) {
            ContentLogger contentLogger = ContentLogger.instance;
            ContentLogger.warning("ElementParser", "parse: Error parsing json. Either missing mandatory element or incorrect json. jsonObject: " + e);
        }
        return z;
    }

    /**
     * Parses the JSON into the describer's content, renders it through a ViewBuilderVisitor into
     * the describer's layout, then sets an accessibility description on that layout. A layout must
     * be attached first or IllegalArgumentException is thrown. Every failure after that check is
     * caught and logged, not thrown.
     */
    public void loadStructuredContent(JSONObject json) {
        CharSequence str;
        Object obj = this.target;
        StructuredContentDescriber structuredContentDescriber = (StructuredContentDescriber) obj;
        if (structuredContentDescriber.layout != null) {
            try {
                // Replaces any earlier content on the describer, so each call renders only the
                // newly parsed element tree.
                structuredContentDescriber.content = ContentParser.parser.parseElement(json);
                Context context = structuredContentDescriber.context;
                ActionListener dataSource = structuredContentDescriber.dataSource;
                ButtonCallbacks buttonCallbacks = structuredContentDescriber.callbacks;
                StructuredContentDescriber structuredContentDescriber2 = structuredContentDescriber;
                // The visitor is given the describer itself and builds its own view group, which
                // is added to the layout further down.
                ViewBuilderVisitor viewBuilderVisitor = new ViewBuilderVisitor(context, dataSource, buttonCallbacks, structuredContentDescriber2);
                QuickReplyListener quickReplyListener = structuredContentDescriber2.resourceSource;
                if (quickReplyListener != null) {
                    viewBuilderVisitor.quickReplyListener = quickReplyListener;
                }
                ActionBase actionBase = structuredContentDescriber2.content;
                if (actionBase != null) {
                    // The visitor only has views to attach after content performs it. When parsing
                    // gave null content, an empty visitor view group is still added.
                    actionBase.perform(viewBuilderVisitor);
                }
                ViewGroup viewGroup = structuredContentDescriber2.layout;
                if (viewGroup != null) {
                    // The built view is appended, not swapped in, so calling this twice on one
                    // layout leaves both renderings in it.
                    viewGroup.addView(viewBuilderVisitor.viewGroup);
                }
                ButtonCallbacks buttonCallbacks2 = structuredContentDescriber2.callbacks;
                if (buttonCallbacks2 != null) {
                    // onDismiss runs after the new view is in the layout and before the
                    // description is set.
                    buttonCallbacks2.onDismiss();
                }
                TooltipAction tooltipAction = structuredContentDescriber2.content;
                if (tooltipAction != null) {
                    // A description is only built when no quick reply listener is set.
                    if (structuredContentDescriber.resourceSource != null) {
                        tooltipAction = null;
                    }
                    if (tooltipAction != null) {
                        // When the visitor view group is null, checkNotNullValue throws inside the
                        // try, so the exception is only logged and the layout keeps no
                        // description.
                        ViewGroup viewGroup2 = viewBuilderVisitor.viewGroup;
                        Preconditions2.checkNotNullValue(viewGroup2, "viewBuilderVisitor.viewGroup");
                        str = structuredContentDescriber2.describe(tooltipAction, viewGroup2);
                    } else {
                        ViewGroup viewGroup3 = viewBuilderVisitor.viewGroup;
                        Preconditions2.checkNotNullValue(viewGroup3, "viewBuilderVisitor.viewGroup");
                        str = viewGroup3.getContentDescription();
                    }
                } else {
                    ViewGroup viewGroup4 = viewBuilderVisitor.viewGroup;
                    Preconditions2.checkNotNullValue(viewGroup4, "viewBuilderVisitor.viewGroup");
                    str = viewGroup4.getContentDescription();
                }
                ViewGroup viewGroup5 = structuredContentDescriber.layout;
                if (viewGroup5 != null) {
                    viewGroup5.setContentDescription(str);
                    return;
                }
                return;
            } catch (Exception e) {
                ContentLogger contentLogger = ContentLogger.instance;
                ContentLogger.error("StructuredContentHandler", "Failed to load structured content: " + e);
                return;
            }
        }
        throw new IllegalArgumentException("Cannot load Structured Content data. Missing layout container");
    }

    /**
     * Error half of the request and command callbacks. Each case logs and then notifies the
     * listener held by its target, or posts work to a handler. Types missing from the switch fall
     * to the default, which only logs.
     */
    public void handleError(Exception exc) {
        switch (type) {
            // Logs a warning and passes the same exception on to the holder's listener unchanged.
            case 0:
                Logger2 logger2 = Logger2.instance;
                logger2.warning((String) ((SharedSixValueHolder) this.target).h, "Failed to get connector information: " + exc);
                ((Listener) ((SharedSixValueHolder) this.target).m).onError(exc);
                return;
            case 1:
                // A null exception skips the logging and gives the callback a generic "request
                // failed" exception instead.
                if (exc != null) {
                    ConfigRequest configRequest = ((ConfigRequest) this.target);
                    String message = exc.getMessage();
                    Objects.requireNonNull(configRequest);
                    // Matches the error body text exactly, so a 404 with internal code 23 is not
                    // logged. The listener still receives the exception.
                    if (!message.contains("\"statusCode\":404,\"internalCode\":23")) {
                        Logger2 logger22 = Logger2.instance;
                        logger22.error("BadgeCounterRequest", 76, "onError ", exc);
                    }
                    Listener listener2 = ((ConfigRequest) this.target).callback;
                    if (listener2 != null) {
                        listener2.onError(exc);
                        return;
                    }
                }
                // Also reached when a non-null exception found no callback, and that lookup again
                // finds none, so nothing is reported.
                Listener callback = ((ConfigRequest) this.target).callback;
                if (callback != null) {
                    callback.onError(new Exception("Error: request failed"));
                    return;
                }
                return;
            case 2:
                Logger2 logger23 = Logger2.instance;
                logger23.debug("ConfigurationRequest", "Exception: ", exc);
                ((Listener) ((android.support.v4.media.session.SharedHolder) this.target).i).onError(exc);
                return;
            // Logged at info level only, and forwarded when a callback is set.
            case 3:
                Logger2 logger24 = Logger2.instance;
                logger24.info("EventManagerRequest", "Error uploading report to event manager.", exc);
                Listener listener3 = ((EventManagerRequest) this.target).callback;
                if (listener3 != null) {
                    listener3.onError(exc);
                    return;
                }
                return;
            // An SSL peer verification failure is reported as an error. Every other error is
            // reported as success with a fresh LptagTaskResult, so the flow continues.
            case 4:
                Logger2 logger25 = Logger2.instance;
                logger25.warning("LptagRequest", "LPTag failed! Received error. AutoMessage is Off. Return success", exc);
                if (exc instanceof SSLPeerUnverifiedException) {
                    ((ConfigRequest) this.target).callback.onError(exc);
                    return;
                } else {
                    ((ConfigRequest) this.target).callback.onSuccess(new LptagTaskResult());
                    return;
                }
            // A null exception is ignored. Without a callback, the error is only logged.
            case 5:
                PushRequest pushRequest = ((PushRequest) this.target);
                Objects.requireNonNull(pushRequest);
                if (exc != null) {
                    Logger2 logger26 = Logger2.instance;
                    logger26.debug("UnregisterPushRequest", "onError ", exc);
                    if (pushRequest.callback != null) {
                        // Pusher's "Token not found" reply means there is nothing to unregister,
                        // so it is reported as success with a null result.
                        if (exc.getMessage().contains("Token not found")) {
                            logger26.debug("UnregisterPushRequest", "handleError: token not found on pusher. Return success");
                            pushRequest.callback.onSuccess(null);
                            return;
                        }
                        pushRequest.callback.onError(new Exception("Failed to unregister to pusher. response message = ", exc));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Logger2 logger27 = Logger2.instance;
                logger27.debug("SiteSettingsRequest", "Exception: ", exc);
                ((ConfigRequest) this.target).callback.onError(exc);
                return;
            // Reports to the router's AmsEnterMessage and then clears recordingListener. A later
            // result for the same manager then finds null and does nothing.
            case 7:
                CallbackRouter callbackRouter = ((AudioPlaybackManager) this.target).recordingListener;
                if (callbackRouter != null) {
                    AmsEnterMessage amsEnterMessage = (AmsEnterMessage) callbackRouter.target;
                    amsEnterMessage.c0 = 2;
                    AmsEnterMessage.n(amsEnterMessage, null);
                    ((AudioPlaybackManager) this.target).recordingListener = null;
                    return;
                }
                return;
            case 11:
                // The static in-progress flag is cleared even for a null exception, before
                // anything else, so a new clear request can start.
                ClearBadgeCountCommand.inProgress = false;
                if (exc != null) {
                    Logger2 logger28 = Logger2.instance;
                    logger28.error("ClearUnreadMessagesCountCommand", 360, "Failed to clear badge count for the consumer");
                    Listener callback2 = ((ClearBadgeCountCommand) this.target).callback;
                    if (callback2 != null) {
                        callback2.onError(exc);
                        return;
                    }
                    return;
                }
                return;
            // Pulls the JSON error body out of the exception message, reads error.statusCode and
            // error.internalCode, and treats a 404 or internal code 23 as no unread messages
            // rather than a failure.
            case 12:
                if (exc != null) {
                    try {
                        GetUnreadCountCommand getUnreadCountCommand = ((GetUnreadCountCommand) this.target);
                        String message2 = exc.getMessage();
                        Objects.requireNonNull(getUnreadCountCommand);
                        // The body is taken from the first occurrence of character code 123 to the
                        // end. If that character is missing, indexOf gives -1, substring throws,
                        // and the catch below reports the error through notifyError.
                        JSONObject responseJson = new JSONObject(message2.substring(message2.indexOf(123)));
                        String string = responseJson.getString("error");
                        if (!TextUtils.isEmpty(string)) {
                            JSONObject errorJson = new JSONObject(string);
                            String string2 = errorJson.getString("statusCode");
                            String string3 = errorJson.getString("internalCode");
                            // Either code alone is enough. The callback then gets a main-thread
                            // task built the same way as on success, with a count of 0.
                            if (string2.equals("404") || string3.equals("23")) {
                                GetUnreadCountCommand getUnreadCountCommand2 = ((GetUnreadCountCommand) this.target);
                                if (getUnreadCountCommand2.callback != null) {
                                    SdkInfra.instance.postToMain(new MainThreadTask(getUnreadCountCommand2, 0, 3));
                                }
                            } else {
                                Logger2 logger29 = Logger2.instance;
                                logger29.error("GetUnreadMessagesCountCommand", 221, "Failed to send get unread message count to pusher. (http status: " + string2 + ", internal: " + string3 + ")", exc);
                                ((GetUnreadCountCommand) this.target).notifyError(new Exception("Server error: " + exc.getMessage()));
                            }
                            // The badge timestamp for the brand is written on both the 404 path
                            // and the server-error path, but not when the error field is empty.
                            GetUnreadCountCommand getUnreadCountCommand3 = ((GetUnreadCountCommand) this.target);
                            Objects.requireNonNull(getUnreadCountCommand3);
                            AppPreferences.getInstance().putLong("badge_timestamp", getUnreadCountCommand3.brandId, System.currentTimeMillis());
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        Logger2 logger210 = Logger2.instance;
                        logger210.error("GetUnreadMessagesCountCommand", 222, "Failed to parse unread message count exception from pusher.", e);
                        ((GetUnreadCountCommand) this.target).notifyError(e);
                        return;
                    }
                }
                return;
            // Parses the error body the same way as type 12. A 404 or internal code 23 is reported
            // to the callback as success with an empty conversation id. Other codes and parse
            // failures are only logged, and the callback is not called.
            case 13:
                if (exc != null) {
                    try {
                        SendReadAckCommand sendReadAckCommand = ((SendReadAckCommand) this.target);
                        String message3 = exc.getMessage();
                        Objects.requireNonNull(sendReadAckCommand);
                        JSONObject responseJson2 = new JSONObject(message3.substring(message3.indexOf(123)));
                        String string4 = responseJson2.getString("error");
                        if (!TextUtils.isEmpty(string4)) {
                            JSONObject errorJson2 = new JSONObject(string4);
                            String string5 = errorJson2.getString("statusCode");
                            String string6 = errorJson2.getString("internalCode");
                            if (!string5.equals("404") && !string6.equals("23")) {
                                Logger2 logger211 = Logger2.instance;
                                logger211.error("SendReadAcknowledgementCommand", 225, "Failed to send read acknowledgement to pusher. (http status: " + string5 + ", internal: " + string6 + ")", exc);
                                return;
                            }
                            ((SendReadAckCommand) this.target).callback.onSuccess("");
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        Logger2 logger212 = Logger2.instance;
                        logger212.error("SendReadAcknowledgementCommand", 226, "Failed to parse unread message count exception from pusher.", e2);
                        return;
                    }
                }
                return;
            // A failed pusher unregister is only logged. The registered flag in preferences is
            // left as it was, unlike the success path in onSuccess.
            case 14:
                UnregisterPusherCommand unregisterPusherCommand = ((UnregisterPusherCommand) this.target);
                Objects.requireNonNull(unregisterPusherCommand);
                Logger2 logger213 = Logger2.instance;
                logger213.error("UnregisterPusherCommand", 329, "Failed to unregister pusher", exc);
                UnregisterPusherCommand unregisterPusherCommand2 = ((UnregisterPusherCommand) this.target);
                Objects.requireNonNull(unregisterPusherCommand2);
                return;
            case 15:
                ((ConnectorLookupTask) this.target).onError(exc);
                return;
            // Logs, then posts a task built from this instance and the exception to the shared
            // component's handler. With no handler, the error goes no further.
            case 16:
                Logger2 logger214 = Logger2.instance;
                logger214.error("CSDSTask", 15, "onError: ", exc);
                ComponentState componentState = AppComponent.instance;
                com.google.android.material.textfield.OneArgumentTask postTask = new com.google.android.material.textfield.OneArgumentTask(this, exc, 8, null);
                Handler handler = componentState.handler;
                if (handler != null) {
                    handler.post(postTask);
                    return;
                }
                return;
            // Needs a non-null exception. The engagement language is not changed, so LocaleInfo
            // keeps its earlier value.
            default:
                Preconditions2.checkNotNullParam(exc, "exception");
                Logger2 logger215 = Logger2.instance;
                logger215.error("ACCDNRequest", 81, "Failed to get engagement language.", exc);
                return;
        }
    }

    /**
     * Success half of the request and command callbacks. It validates or parses the response
     * string, then passes a result, or an error built from the response, to the target's listener.
     * Types 8, 9, 14 and 16 are handled in onSuccess and never reach here from it.
     */
    public void handleSuccess(String str) {
        switch (type) {
            // A null response is sent straight to onError with a null-message exception.
            case 0:
                Logger2 logger2 = Logger2.instance;
                logger2.info((String) ((SharedSixValueHolder) this.target).h, "Successfully got connector information: " + str);
                if (str != null) {
                    SharedSixValueHolder request = (SharedSixValueHolder) this.target;
                    Objects.requireNonNull(request);
                    // An empty array or a non-array response counts as a failure.
                    boolean invalid = false;
                    try {
                        // Examples: "[{…}]" succeeds; "[]" fails; {"error":"x"} is not an array,
                        // so the error field is logged and the call fails. In each failure the
                        // listener gets an Exception whose message is the raw response.
                        if (new JSONArray(str).length() <= 0) {
                            invalid = true;
                        }
                    } catch (JSONException e) {
                        try {
                            JSONObject errorResponse = new JSONObject(str);
                            if (errorResponse.has("error")) {
                                Logger2 logger22 = Logger2.instance;
                                logger22.warning((String) request.h, "Got error response: " + errorResponse.get("error"));
                            }
                        } catch (Exception ignored) {
                        }
                        invalid = true;
                    }
                    if (!invalid) {
                        ((Listener) ((SharedSixValueHolder) this.target).m).onSuccess(str);
                        return;
                    }
                }
                ((Listener) ((SharedSixValueHolder) this.target).m).onError(new Exception(str));
                return;
            // A null or empty body is reported as an empty-response error. A non-empty body with
            // no callback falls to the second check, which also finds none and reports nothing.
            case 1:
                if (!TextUtils.isEmpty(str)) {
                    Logger2 logger23 = Logger2.instance;
                    logger23.info("BadgeCounterRequest", StringUtils.builder("onSuccess ").append(logger23.maskValue(str)).toString());
                    Listener listener = ((ConfigRequest) this.target).callback;
                    if (listener != null) {
                        listener.onSuccess(str);
                        return;
                    }
                }
                Listener callback = ((ConfigRequest) this.target).callback;
                if (callback != null) {
                    callback.onError(new Exception("Error: empty response from the server"));
                    return;
                }
                return;
            // Only a non-empty configuration string is passed on. An empty one becomes an error
            // for the same listener.
            case 2:
                if (!TextUtils.isEmpty(str)) {
                    FlowCodes.logResponse("configurationRequest - onCompleted ", str, Logger2.instance, "ConfigurationRequest");
                    ((Listener) ((android.support.v4.media.session.SharedHolder) this.target).i).onSuccess(str);
                    return;
                }
                Logger2 logger24 = Logger2.instance;
                logger24.error("ConfigurationRequest", 79, "onSuccess: configuration string is empty");
                ((Listener) ((android.support.v4.media.session.SharedHolder) this.target).i).onError(new Exception("Configuration string is empty"));
                return;
            case 3:
                Logger2 logger25 = Logger2.instance;
                logger25.info("EventManagerRequest", "Successfully uploaded report to event manager.");
                Listener listener2 = ((EventManagerRequest) this.target).callback;
                if (listener2 != null) {
                    listener2.onSuccess(str);
                    return;
                }
                return;
            // Every path in this case reports success, so a missing or broken LPTag response only
            // leaves auto messages off.
            case 4:
                Logger2 logger26 = Logger2.instance;
                logger26.debug("LptagRequest", "onSuccess: received response: " + str);
                LptagTaskResult lptagTaskResult = new LptagTaskResult();
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONObject responseJson = new JSONObject(str);
                        JSONObject features = responseJson.optJSONObject("features");
                        // The features object takes priority over retry. Example:
                        // {"retry":{"timeout":30}} gives retryTimeout 30, maxRetries 0 and auto
                        // messages off, while {"features":{}} gives auto messages false with both
                        // retry values 0.
                        if (features == null) {
                            JSONObject retry = responseJson.optJSONObject("retry");
                            if (retry != null) {
                                logger26.debug("LptagRequest", "onSuccess: Received Retry json. Parse and return");
                                Objects.requireNonNull((ConfigRequest) this.target);
                                lptagTaskResult.retryTimeout = retry.optInt("timeout", 0);
                                lptagTaskResult.maxRetries = retry.optInt("maxRetries", 0);
                                lptagTaskResult.autoMessagesEnabled = false;
                            }
                            ((ConfigRequest) this.target).callback.onSuccess(lptagTaskResult);
                        } else {
                            logger26.debug("LptagRequest", "onSuccess: Received Features json. Parse and return");
                            Objects.requireNonNull((ConfigRequest) this.target);
                            lptagTaskResult.autoMessagesEnabled = features.optBoolean("Messaging.Auto_Messages");
                            lptagTaskResult.retryTimeout = 0;
                            lptagTaskResult.maxRetries = 0;
                            ((ConfigRequest) this.target).callback.onSuccess(lptagTaskResult);
                        }
                        return;
                    } catch (JSONException e2) {
                        // A body that is not a JSON object still completes with the same result,
                        // which may already hold partly copied values.
                        Logger2 logger27 = Logger2.instance;
                        logger27.warning("LptagRequest", "Error parsing LPTag data. AutoMessage is Off. Return success", e2);
                        ((ConfigRequest) this.target).callback.onSuccess(lptagTaskResult);
                        return;
                    }
                }
                logger26.warning("LptagRequest", "LPTag failed! lptagString is empty. AutoMessage is Off. Return success");
                ((ConfigRequest) this.target).callback.onSuccess(lptagTaskResult);
                return;
            // Any non-empty body counts as a successful unregister and is reported as null. An
            // empty body is logged, and the callback is never called.
            case 5:
                PushRequest pushRequest = ((PushRequest) this.target);
                Objects.requireNonNull(pushRequest);
                if (!TextUtils.isEmpty(str)) {
                    FlowCodes.logResponse("onSuccess ", str, Logger2.instance, "UnregisterPushRequest");
                    Listener listener3 = pushRequest.callback;
                    if (listener3 != null) {
                        listener3.onSuccess(null);
                        return;
                    }
                    return;
                }
                Logger2 logger28 = Logger2.instance;
                logger28.error("UnregisterPushRequest", 78, "Unregister pusher with empty response");
                return;
            // Same pattern as the configuration request: non-empty is passed through, empty
            // becomes an error for the same callback.
            case 6:
                if (!TextUtils.isEmpty(str)) {
                    FlowCodes.logResponse("siteSettingsRequest - onCompleted ", str, Logger2.instance, "SiteSettingsRequest");
                    ((ConfigRequest) this.target).callback.onSuccess(str);
                    return;
                }
                Logger2 logger29 = Logger2.instance;
                logger29.error("SiteSettingsRequest", 77, "onSuccess: site settings string is empty");
                ((ConfigRequest) this.target).callback.onError(new Exception("site settings string is empty"));
                return;
            // Same hand-off as the error path, passing the response string instead of null, and
            // again clearing the listener so it fires once.
            case 7:
                CallbackRouter callbackRouter = ((AudioPlaybackManager) this.target).recordingListener;
                if (callbackRouter != null) {
                    AmsEnterMessage amsEnterMessage = (AmsEnterMessage) callbackRouter.target;
                    amsEnterMessage.c0 = 2;
                    AmsEnterMessage.n(amsEnterMessage, str);
                    ((AudioPlaybackManager) this.target).recordingListener = null;
                    return;
                }
                return;
            // Reached through onSuccess type 10. onError type 10 also ends in
            // sendOnNewConversation, so either outcome of the lookup creates the conversation.
            case 10:
                ((SendMessageCommand2) this.target).sendOnNewConversation();
                return;
            case 11:
                try {
                    // The body must be a JSON array of strings. The callback gets them as a list
                    // in the same order. The in-progress flag is cleared when a non-empty body arrives.
                    if (!TextUtils.isEmpty(str)) {
                        ClearBadgeCountCommand.inProgress = false;
                        Logger2 logger210 = Logger2.instance;
                        logger210.debug("ClearUnreadMessagesCountCommand", "onSuccess: " + str);
                        JSONArray jsonArray = new JSONArray(str);
                        Listener listener4 = ((ClearBadgeCountCommand) this.target).callback;
                        if (listener4 != null) {
                            Objects.requireNonNull((ClearBadgeCountCommand) this.target);
                            ArrayList arrayList = new ArrayList();
                            int length = jsonArray.length();
                            for (int i = 0; i < length; i++) {
                                arrayList.add(jsonArray.getString(i));
                            }
                            listener4.onSuccess(arrayList);
                            return;
                        }
                        return;
                    }
                    // An empty body leaves the static in-progress flag set and calls no callback.
                    Logger2 logger211 = Logger2.instance;
                    logger211.info("ClearUnreadMessagesCountCommand", "Received empty response from pusher for clear-badge-count request");
                    return;
                } catch (Exception e3) {
                    ClearBadgeCountCommand.inProgress = false;
                    Logger2 logger212 = Logger2.instance;
                    logger212.error("ClearUnreadMessagesCountCommand", 359, "Failed to parse clear-badge-count response: ", e3);
                    Listener listener5 = ((ClearBadgeCountCommand) this.target).callback;
                    if (listener5 != null) {
                        listener5.onError(e3);
                        return;
                    }
                    return;
                }
            // Example: [{"conversationId":"a","badge":2},{"conversationId":"b","badge":3}] stores
            // a→2 and b→3 in the static map and saves a badge_count of 5 for the brand. A missing
            // badge counts as 0, and a missing id is stored under "".
            case 12:
                if (!TextUtils.isEmpty(str)) {
                    try {
                        JSONArray jsonArray2 = new JSONArray(str);
                        int i2 = 0;
                        for (int i3 = 0; i3 < jsonArray2.length(); i3++) {
                            JSONObject badgeJson = jsonArray2.getJSONObject(i3);
                            int optInt = badgeJson.optInt("badge");
                            String optString = badgeJson.optString("conversationId");
                            // The static map is created lazily and never cleared here, so
                            // conversations missing from a newer response keep their old counts.
                            if (GetUnreadCountCommand.unreadCounts == null) {
                                GetUnreadCountCommand.unreadCounts = new HashMap();
                            }
                            GetUnreadCountCommand.unreadCounts.put(optString, optInt);
                            i2 += optInt;
                        }
                        GetUnreadCountCommand getUnreadCountCommand = ((GetUnreadCountCommand) this.target);
                        Objects.requireNonNull(getUnreadCountCommand);
                        AppPreferences.getInstance().putLong("badge_timestamp", getUnreadCountCommand.brandId, System.currentTimeMillis());
                        AppPreferences.getInstance().putInt("badge_count", ((GetUnreadCountCommand) this.target).brandId, i2);
                        GetUnreadCountCommand getUnreadCountCommand2 = ((GetUnreadCountCommand) this.target);
                        if (getUnreadCountCommand2.callback != null) {
                            // The total is delivered on the main thread, and only when a callback
                            // is set. The preferences are written either way.
                            SdkInfra.instance.postToMain(new MainThreadTask(getUnreadCountCommand2, i2, 3));
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        ((GetUnreadCountCommand) this.target).notifyError(e4);
                        return;
                    }
                }
                Logger2 logger213 = Logger2.instance;
                logger213.error("GetUnreadMessagesCountCommand", 220, "Returned an empty response from pusher");
                return;
            // Each array element's conversationId is passed to the callback separately, in array
            // order. If an element lacks the id, the JSONException stops the loop and is logged,
            // and earlier ids have already been delivered.
            case 13:
                try {
                    if (!TextUtils.isEmpty(str)) {
                        Logger2 logger214 = Logger2.instance;
                        logger214.debug("SendReadAcknowledgementCommand", "onSuccess: " + str);
                        JSONArray jsonArray3 = new JSONArray(str);
                        for (int i4 = 0; i4 < jsonArray3.length(); i4++) {
                            String string = jsonArray3.getJSONObject(i4).getString("conversationId");
                            SendReadAckCommand sendReadAckCommand = (SendReadAckCommand) this.target;
                            sendReadAckCommand.callback.onSuccess(string);
                        }
                        return;
                    }
                    Logger2 logger215 = Logger2.instance;
                    logger215.error("SendReadAcknowledgementCommand", 223, "Received empty response from pusher for read ack request");
                    return;
                } catch (JSONException e5) {
                    Logger2 logger216 = Logger2.instance;
                    logger216.error("SendReadAcknowledgementCommand", 224, "Failed to parse read-ack response: ", e5);
                    return;
                }
            // A null or empty body passes an empty map to the next task rather than an error.
            case 15:
                Logger2 logger217 = Logger2.instance;
                logger217.info("ACCDNConnectorsTask", "Successfully got connector information: " + str);
                if (str != null && str.length() != 0) {
                    try {
                        // The next task receives a one-entry map under "connectorId". Any failure
                        // in parsing or lookup goes to the task's own onError instead.
                        String connectorId = ConnectorLookupTask.findValidConnectorId((ConnectorLookupTask) this.target, new JSONArray(str));
                        ((ConnectorLookupTask) this.target).nextTask.onResult(kotlin.collections.MapsKt.mapOf(new Pair("connectorId", connectorId)));
                    } catch (Exception e6) {
                        ((ConnectorLookupTask) this.target).onError(e6);
                    }
                } else {
                    ((ConnectorLookupTask) this.target).nextTask.onResult(java.util.Collections.emptyMap());
                }
                return;
            // Reached for the engagement-language request and any type with no case above.
            default:
                Preconditions2.checkNotNullParam(str, "response");
                FlowCodes.logResponse("AcCdn response: ", str, Logger2.instance, "ACCDNRequest");
                Objects.requireNonNull((MonitoringConfig) this.target);
                try {
                    // Only a JSON object with a string language field updates LocaleInfo. Anything
                    // else is logged, and the previous language stays.
                    String language = new JSONObject(str).getString("language");
                    LocaleInfo.getInstance().language = language;
                } catch (Exception e7) {
                    Logger2 logger218 = Logger2.instance;
                    logger218.error("ACCDNRequest", 82, "Failed to parse engagement language.", e7);
                }
                return;
        }
    }

    /**
     * Routes a result by type. The request types and types 10 to 13 and 15 cast the result to
     * String for handleSuccess. Types 8, 9, 14 and 16 take other result objects and are handled
     * here.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (type) {
            case 0:
                handleSuccess((String) obj);
                return;
            case 1:
                handleSuccess((String) obj);
                return;
            case 2:
                handleSuccess((String) obj);
                return;
            case 3:
                handleSuccess((String) obj);
                return;
            case 4:
                handleSuccess((String) obj);
                return;
            case 5:
                handleSuccess((String) obj);
                return;
            case 6:
                handleSuccess((String) obj);
                return;
            case 7:
                handleSuccess((String) obj);
                return;
            // A task that has already failed ignores a late success. Otherwise the status becomes
            // COMPLETED before the failure handler's executor gets the handler's upload key and
            // the task.
            case 8:
                BaseUploadTask baseUploadTask = ((BaseUploadTask) this.target);
                if (!BaseUploadTask.isFailed(baseUploadTask)) {
                    Logger2 logger2 = Logger2.instance;
                    logger2.debug("BaseUploadTask" + Thread.currentThread(), "uploading to swift succeeded!");
                    ((BaseUploadTask) this.target).setStatus(UploadStatus.COMPLETED);
                    BaseUploadTask baseUploadTask2 = ((BaseUploadTask) this.target);
                    UploadFailureHandler uploadFailureHandler = baseUploadTask2.failureHandler;
                    if (uploadFailureHandler != null) {
                        uploadFailureHandler.executor.execute(new androidx.emoji2.text.TwoArgumentTask(uploadFailureHandler, uploadFailureHandler.uploadKey, baseUploadTask2, 7));
                        return;
                    }
                    return;
                }
                return;
            // Any result type is forwarded unchanged to the binding's listener, and logged only
            // after the listener has run.
            case 9:
                ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onSuccess(obj);
                Logger2 logger22 = Logger2.instance;
                logger22.debug("SendGenUploadTokenCmd", "onSuccess with value: " + obj);
                return;
            case 10:
                handleSuccess((String) obj);
                return;
            case 11:
                handleSuccess((String) obj);
                return;
            case 12:
                handleSuccess((String) obj);
                return;
            case 13:
                handleSuccess((String) obj);
                return;
            // The result is unused. The brand's pusher-registered flag is set false, and its
            // pending-unregister key is removed.
            case 14:
                Void result = (Void) obj;
                AppPreferences.getInstance().putBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", ((UnregisterPusherCommand) this.target).brandId, false);
                AppPreferences.getInstance().remove("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", ((UnregisterPusherCommand) this.target).brandId);
                UnregisterPusherCommand unregisterPusherCommand = ((UnregisterPusherCommand) this.target);
                Objects.requireNonNull(unregisterPusherCommand);
                return;
            case 15:
                handleSuccess((String) obj);
                return;
            // A non-empty map of domains updates the brand's CSDS domain cache before the next
            // task runs with an empty map, so later requests can resolve their hosts.
            case 16:
                HashMap hashMap = (HashMap) obj;
                if (hashMap != null && !hashMap.isEmpty()) {
                    Logger2 logger23 = Logger2.instance;
                    String hashMap2 = hashMap.toString();
                    Preconditions2.checkNotNullValue(hashMap2, "csdsUrls.toString()");
                    logger23.info("CSDSTask", hashMap2);
                    ((CsdsTask) this.target).paramsCache.updateCsdsDomains(hashMap);
                    logger23.debug("CSDSTask", "Calling the next request...");
                    ((CsdsTask) this.target).nextTask.onResult(java.util.Collections.emptyMap());
                    return;
                }
                // A null or empty map is logged. A TaskRunner built from this instance is posted
                // to the shared handler, and nothing runs if there is no handler.
                Logger2 logger24 = Logger2.instance;
                logger24.error("CSDSTask", 14, "execute: Received empty CSDS domain map");
                ComponentState componentState = AppComponent.instance;
                TaskRunner taskRunner = new TaskRunner(this, 1);
                Handler handler = componentState.handler;
                if (handler != null) {
                    handler.post(taskRunner);
                    return;
                }
                return;
            default:
                handleSuccess((String) obj);
                return;
        }
    }

    /**
     * Builds the country code list for the fragment's tracker and the current locale language.
     * setValue expects exactly this String[] shape.
     */
    @Override
    public Object getValue() {
        List list = CountryCodeProvider.getCountryCodes(((RegistrationIomFragment) this.target).tracker, ((RegistrationIomFragment) this.target).getResources().getConfiguration().locale.getLanguage());
        String[] strArr = new String[0];
        return ((ArrayList) list).toArray(strArr);
    }

    /**
     * Type 16 targets the team favourites screen. Every other type targets the general favourites
     * screen, and both send the map to their presenter unchanged.
     */
    @Override
    public void setSelections(Map map) {
        switch (type) {
            case 16:
                ((TeamFavoritesFragment) this.target).marketOddsPresenter.sendCustomMarkets(map);
                return;
            default:
                ((FavoritesFragment) this.target).marketOddsPresenter.sendCustomMarkets(map);
                return;
        }
    }

    /**
     * The counter is decremented first, so onConversationCompleted already sees this query as
     * finished.
     */
    @Override
    public void onLoadComplete() {
        ((ExConversationChangeNotificationResponseHandler) this.target).queryMessageRequestCounter.decrementAndGet();
        ((ExConversationChangeNotificationResponseHandler) this.target).onConversationCompleted();
    }

    /**
     * The league field is assigned last, so it still holds the previous league while
     * toggleLeagueFilter runs.
     */
    @Override
    public void onLeagueLoaded(FentalorLeague fentalorLeague) {
        ((JengabetsFragment) this.target).binding.selectedLeague.setText(fentalorLeague.getName());
        ((JengabetsFragment) this.target).presenter.setLeague(fentalorLeague);
        ((JengabetsFragment) this.target).toggleLeagueFilter();
        ((JengabetsFragment) this.target).league = fentalorLeague;
    }

    @Override
    public void onSelectionClick(Selection selection, boolean z) {
        // true means the selection was removed: the chosen odds, title and market are cleared and
        // the event leaves matchesById. false records this selection and market for the event.
        if (z) {
            ((SelectionViewHolder) this.target).adapter.currentMatch.clearChosenOddsSelections();
            ((SelectionViewHolder) this.target).adapter.currentMatch.setChosenMarketTitle(null);
            ((SelectionViewHolder) this.target).adapter.currentMatch.setMarketWithAllSelections(null);
            MoreMarketsAdapter moreMarketsAdapter = ((SelectionViewHolder) this.target).adapter;
            moreMarketsAdapter.matchesById.remove(Long.valueOf(moreMarketsAdapter.currentMatch.getId()));
        } else {
            ((SelectionViewHolder) this.target).adapter.currentMatch.setChosenOddsSelections(selection, true);
            ((SelectionViewHolder) this.target).adapter.currentMatch.setChosenMarketTitle(((SelectionViewHolder) this.target).market.getNameWithSpecVal());
            ((SelectionViewHolder) this.target).adapter.currentMatch.setMarketWithAllSelections(((SelectionViewHolder) this.target).market);
            MoreMarketsAdapter moreMarketsAdapter2 = ((SelectionViewHolder) this.target).adapter;
            moreMarketsAdapter2.matchesById.put(moreMarketsAdapter2.currentMatch.getId(), ((SelectionViewHolder) this.target).adapter.currentMatch);
        }
        // The adapter callback can reject the new state. When it returns true, the selection is
        // undone exactly as a removal would be, and the adapter's title is shown as a message.
        MoreMarketsAdapter moreMarketsAdapter3 = ((SelectionViewHolder) this.target).adapter;
        if (moreMarketsAdapter3.callback.onOddsChanged(moreMarketsAdapter3.matchesById, z, moreMarketsAdapter3.currentMatch.getId())) {
            ((SelectionViewHolder) this.target).adapter.currentMatch.clearChosenOddsSelections();
            ((SelectionViewHolder) this.target).adapter.currentMatch.setChosenMarketTitle(null);
            ((SelectionViewHolder) this.target).adapter.currentMatch.setMarketWithAllSelections(null);
            MoreMarketsAdapter moreMarketsAdapter4 = ((SelectionViewHolder) this.target).adapter;
            moreMarketsAdapter4.matchesById.remove(Long.valueOf(moreMarketsAdapter4.currentMatch.getId()));
            MoreMarketsAdapter moreMarketsAdapter5 = ((SelectionViewHolder) this.target).adapter;
            AppComponent.showMessage(moreMarketsAdapter5.context, moreMarketsAdapter5.title);
        }
        ((SelectionViewHolder) this.target).adapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new AnalyticsTracker from the holder's context. No instance is cached.
     */
    @Override
    public Object get() {
        return new AnalyticsTracker(((AppContextHolder) this.target).context);
    }

    /**
     * Type 11 shows the error on the More screen. Every other type shows it on MainActivity.
     */
    @Override
    public void showNetworkError(Exception exc) {
        Object obj = this.target;
        switch (type) {
            case 11:
                ((MoreFragment) obj).showStringRes(StringIds.err_generic_network);
                return;
            default:
                ((MainActivity) obj).showGenericError(R.string.err_generic_network);
                return;
        }
    }

    /**
     * Called with the temporary upload URL. The URL is stored on the task and in the file table
     * first, and then, unless the task has already failed, the data upload to swift starts.
     */
    @Override
    public void onTempUrlReceived(TempUrl urlResult) {
        Logger2 logger2 = Logger2.instance;
        String tag = StringUtils.builder("BaseUploadTask").append(Thread.currentThread()).toString();
        StringUtils.logAppended(StringUtils.builder("URL ready!!"), urlResult.relativePath, logger2, tag);
        ((BaseUploadTask) this.target).url = urlResult.relativePath;
        ((MainComponent) AppContainer.getInstance().target).fileTable.updateFilePath(((BaseUploadTask) this.target).fileRowId, ((BaseUploadTask) this.target).url);
        BaseUploadTask baseUploadTask = ((BaseUploadTask) this.target);
        // The file path is saved before this check, so a task that failed meanwhile still has its
        // row updated but uploads nothing.
        if (BaseUploadTask.isFailed(baseUploadTask)) {
            return;
        }
        BaseUploadTask baseUploadTask2 = ((BaseUploadTask) this.target);
        QueryParams uploadAuth = urlResult.queryParams;
        Objects.requireNonNull(baseUploadTask2);
        logger2.debug("BaseUploadTask" + Thread.currentThread(), "uploading to swift..");
        baseUploadTask2.setStatus(UploadStatus.UPLOADING);
        // A new type 8 instance for the same task handles the upload result, so success and
        // failure come back through onSuccess and onError type 8.
        // The file goes to the brand's swift domain (from the CSDS lookup), pinned like the brand's
        // other requests.
        MainComponent uploadComponent = (MainComponent) AppContainer.getInstance().target;
        String swiftDomain = new ConnectionParams(uploadComponent.brandId).swiftDomain;
        List pinningKeys = uploadComponent.accounts.getCertificatePinningKeys(uploadComponent.brandId);
        // The timeout in milliseconds and the data both come from the task.
        new SwiftUploadTask(swiftDomain, baseUploadTask2.url, uploadAuth, pinningKeys, new TaskCallbacks(baseUploadTask2, 8), baseUploadTask2.getData(), baseUploadTask2.timeoutMs).execute();
    }

    /**
     * Resets all four view-holder state flags, whatever their current values.
     */
    @Override
    public void resetFlags() {
        Object obj = this.target;
        ((DraveNorViewHolder3) obj).state.expanded = false;
        ((DraveNorViewHolder3) obj).state.selected = false;
        ((DraveNorViewHolder3) obj).state.editing = false;
        ((DraveNorViewHolder3) obj).state.pressed = false;
    }

    /**
     * Routes errors by type. Every type sent to handleError casts the Throwable to Exception, so
     * for those types the caller must pass an Exception.
     */
    @Override
    public void onError(Throwable th) {
        switch (type) {
            case 0:
                handleError((Exception) th);
                return;
            case 1:
                handleError((Exception) th);
                return;
            case 2:
                handleError((Exception) th);
                return;
            case 3:
                handleError((Exception) th);
                return;
            case 4:
                handleError((Exception) th);
                return;
            case 5:
                handleError((Exception) th);
                return;
            case 6:
                handleError((Exception) th);
                return;
            case 7:
                handleError((Exception) th);
                return;
            // Later errors for a task that has already failed are dropped, so handleFailure is
            // called once. The message is prefixed with the swift upload context.
            case 8:
                BaseUploadTask baseUploadTask = ((BaseUploadTask) this.target);
                if (!BaseUploadTask.isFailed(baseUploadTask)) {
                    ((BaseUploadTask) this.target).handleFailure(new Exception(StringUtils.builder("failed to upload to swift ").append(th.getMessage()).toString()));
                    return;
                }
                return;
            case 9:
                Logger2 logger2 = Logger2.instance;
                logger2.warning("SendGenUploadTokenCmd", "an error in parsing", th);
                ((Listener) ((AboutBetSpinnerBinding) this.target).listener).onError(th);
                return;
            // The conversation lookup error is only logged, and sending goes ahead on a new
            // conversation.
            case 10:
                Logger2 logger22 = Logger2.instance;
                logger22.error("SendMessageCommand", 168, "Failed to resolve conversation before creating a new one, continuing with creating anyway", th);
                ((SendMessageCommand2) this.target).sendOnNewConversation();
                return;
            case 11:
                handleError((Exception) th);
                return;
            case 12:
                handleError((Exception) th);
                return;
            case 13:
                handleError((Exception) th);
                return;
            case 14:
                handleError((Exception) th);
                return;
            case 15:
                handleError((Exception) th);
                return;
            case 16:
                handleError((Exception) th);
                return;
            default:
                handleError((Exception) th);
                return;
        }
    }

    /**
     * Requests of zero or less are ignored. Otherwise j is added to the subscription's requested
     * counter before drain runs, so the drain can use the new demand.
     */
    @Override
    public void request(long j) {
        if (j > 0) {
            BackpressureUtils.getAndAddRequest(((Subscription) this.target).requested, j);
            ((Subscription) this.target).drain();
        }
    }

    /**
     * Both branches log the same event and then open the conversation without authentication and
     * with default view parameters. They differ only in the screen used for tracking and as the
     * launching activity.
     */
    @Override
    public void openLiveChat() {
        Object obj = this.target;
        switch (type) {
            case 11:
                ((MoreFragment) obj).presenter.service.trackEvent("Live_chat_opened");
                EvdeDexSdk.showConversation(((MoreFragment) this.target).requireActivity(), new LPAuthenticationParams(AuthenticationType.UN_AUTH), new ConversationViewParams());
                return;
            default:
                ((MainActivity) obj).presenter.analyticsTracker.logEvent("Live_chat_opened");
                EvdeDexSdk.showConversation((MainActivity) this.target, new LPAuthenticationParams(AuthenticationType.UN_AUTH), new ConversationViewParams());
                return;
        }
    }

    /**
     * Expects the String[] from getValue. A new adapter replaces the spinner's earlier one on
     * every call.
     */
    @Override
    public void setValue(Object obj) {
        ((Spinner) ((RegistrationIomFragment) this.target).binding.countryCodeSpinner).setAdapter(new CountryCodeAdapter(this, ((RegistrationIomFragment) this.target).requireContext(), LayoutIds.simple_spinner_dropdown_item_prefix, (String[]) obj, 1));
    }

    /**
     * Forwards a refresh to the listener held in the view holder's state.
     */
    @Override
    public void onDataRefresh() {
        ((DraveNorViewHolder3) this.target).state.listener.refresh();
    }

    @Override
    public void onIntentReceived(Intent intent) {
        switch (type) {
            case 6:
                ResetPasswordStep2Fragment resetPasswordStep2Fragment = (ResetPasswordStep2Fragment) this.target;
                // The intent is launched, and focus and keyboard dismissed, only when both the
                // receiver and its filter are set. Both are replaced afterwards in every case, and
                // registerSmsReceiver unregisters the receiver that fired.
                if (resetPasswordStep2Fragment.smsReceiver != null && resetPasswordStep2Fragment.smsRetriever != null) {
                    resetPasswordStep2Fragment.resultLauncher.launch(intent);
                    ViewUtils.clearFocus(((ResetPasswordStep2Fragment) this.target).views.codeInput);
                    ViewUtils.hideKeyboard(((ResetPasswordStep2Fragment) this.target).views.codeInput);
                }
                ResetPasswordStep2Fragment resetPasswordStep2Fragment2 = (ResetPasswordStep2Fragment) this.target;
                resetPasswordStep2Fragment2.smsRetriever = null;
                resetPasswordStep2Fragment2.registerSmsReceiver();
                return;
            default:
                // Same as the reset password case; the receiver is registered again and the SMS
                // consent restarted for the next code.
                WithdrawConfirmFragment withdrawConfirmFragment = (WithdrawConfirmFragment) this.target;
                if (withdrawConfirmFragment.smsReceiver != null && withdrawConfirmFragment.smsConsentClient != null) {
                    withdrawConfirmFragment.resultLauncher.launch(intent);
                    ViewUtils.clearFocus(((WithdrawConfirmFragment) this.target).binding.etOtp);
                    ViewUtils.hideKeyboard(((WithdrawConfirmFragment) this.target).binding.etOtp);
                }
                WithdrawConfirmFragment withdrawConfirmFragment2 = (WithdrawConfirmFragment) this.target;
                withdrawConfirmFragment2.smsConsentClient = null;
                withdrawConfirmFragment2.registerSmsReceiver();
                withdrawConfirmFragment2.startSmsConsent();
                return;
        }
    }

    @Override
    public void onHide() {
        ((DraveNorViewHolder3) this.target).state.listener.hide();
    }

    /**
     * Only logs the outcome. Any exception, including one from a null status, is caught and
     * logged, so geofence callers never see it.
     */
    @Override
    public void checkGeofenceAdded(Status geofenceResult) {
        try {
            if (geofenceResult.isSuccess()) {
                logging.Logger2.debug("LocationsCheckGeofence", "New LocationsCheck geo added");
            } else {
                logging.Logger2.debug("LocationsCheckGeofence", "New LocationsCheck geo not added");
            }
        } catch (Exception e) {
            logging.Logger2.exception("LocationsCheckGeofence", e);
        }
    }

    /**
     * General constructor used by create and by onTempUrlReceived. It takes any target and does
     * not check it against the type.
     */
    public TaskCallbacks(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /** Type 15: the bet slip's confirm-bet dialog; yes places the bets, no re-enables the place button. */
    @Override
    public void onYes() {
        app.elrevia.JalveDorDialog dialog = (app.elrevia.JalveDorDialog) this.target;
        dialog.jalveDorPresenter.placeBets();
    }

    /**
     * Decline path of the same dialog: no bets are placed, and onSlipOpened runs instead.
     */
    @Override
    public void onNo() {
        ((app.elrevia.JalveDorDialog) this.target).onSlipOpened();
    }

    @Override
    public void onUploadFailed(QueryErrorType queryErrorType, Throwable th) {
    }

    @Override
    public void setOdds(Double d) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onResponseLoaded(FentalorResponse fentalorResponse) {
    }

    /**
     * Opens a new JackpotFragment for the chosen tab. The detail fragment's navHost must be a
     * BaseNavActivity or the cast fails.
     */
    @Override
    public void onTabChanged(int i) {
        NavHost navHost = ((DraveNorDetailFragment) this.target).navHost;
        JackpotFragment fragment = JackpotFragment.newInstance(true, i);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    /**
     * The four filter values go unchanged into a new detail fragment, opened through the same
     * navHost cast.
     */
    @Override
    public void onBetFilterChanged(Long l, String str, String str2, String str3) {
        NavHost navHost = ((DraveNorDetailFragment) this.target).navHost;
        FentaLorDetailFragment fragment = FentaLorDetailFragment.newInstance(l, str, str2, str3);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    @Override
    public void onResponseError(FentalorResponse fentalorResponse) {
    }

    @Override
    public void onLiveSelectionClick(LiveSelection liveSelection, boolean z) {
    }

    @Override
    public void onRefresh() {
    }

    /**
     * Opens more markets for the given range with the flag set to true.
     */
    @Override
    public void onDateRangeChanged(long j, long j2) {
        NavHost navHost = ((DraveNorDetailFragment) this.target).navHost;
        MoreMarketsFragment2 fragment = MoreMarketsFragment2.newInstance(j, j2, true);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    /**
     * Opens a LiveMarketsFragment for the given values through the navHost cast.
     */
    @Override
    public void onTimeRangeChanged(Long l, long j) {
        NavHost navHost = ((DraveNorDetailFragment) this.target).navHost;
        LiveMarketsFragment fragment = LiveMarketsFragment.newInstance(l, j);
        ((BaseNavActivity) navHost).openFragment(fragment);
    }

    /**
     * Always becomes type 24, so the target is a ConcurrentHashMap.
     */
    public TaskCallbacks(BackpressureUtils viewFinder) {
        this(24, null);
    }

    /**
     * Type 0 with a bounded queue of 100. enqueue depends on that capacity to drop the oldest
     * entry.
     */
    public TaskCallbacks() {
        this.type = 0;
        this.target = new LinkedBlockingQueue(100);
    }

    public TaskCallbacks(int i, DependencyProvider dependencyProvider) {
        this.type = i;
        // Only type 24 gets a ConcurrentHashMap. Every other type gets an ArrayList.
        if (i != 24) {
            this.target = new ArrayList();
        } else {
            this.target = new ConcurrentHashMap();
        }
    }

    /**
     * Type 4: the confetti of the registration success screen (StartPlayingActivity); the screen
     * takes no action when a burst starts or ends.
     */
    @Override
    public void onParticleSystemStarted(nl.dionsegijn.konfetti.KonfettiView view, nl.dionsegijn.konfetti.ParticleSystem system, int activeSystems) {
    }

    @Override
    public void onParticleSystemEnded(nl.dionsegijn.konfetti.KonfettiView view, nl.dionsegijn.konfetti.ParticleSystem system, int activeSystems) {
    }
}
