/*
 * Coordinates push, in-app and inbox handling: it reacts to activity visibility callbacks, turns
 * incoming push intents into deduplicated delivery reports, app callbacks, in-app display or URL
 * and deep-link launches, and keeps badge and user data in the gcmlib_pref preferences. The
 * constructor captures the context weakly and sets up logging, the in-app manager and location
 * tracking, and most methods later read that context back through activityRef. Network work is
 * done by putting tasks on ConnectionManager's request queue and then calling processQueue. Flags
 * set by lifecycle callbacks steer later calls; for example refreshInbox fetches from the server
 * only after resumeInbox or onActivityHidden has armed pendingInboxOpen. onActivityPause closes
 * the current session by storing its start, length and user in AppComponent's session map.
 */
package app.push3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.SharedBroadcastReceiver;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import ie.nordavex.extremepush.api.model.InboxBadge;
import ie.nordavex.extremepush.api.model.InboxMessage;
import ie.nordavex.extremepush.api.model.Message;
import ie.nordavex.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.nordavex.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.nordavex.extremepush.api.model.events.WebViewEventData;
import ie.nordavex.extremepush.api.model.events.WebViewRedeemEvent;
import ie.nordavex.extremepush.ui.InboxActivity;
import ie.nordavex.extremepush.ui.LocationDialogActivity;
import ie.nordavex.extremepush.ui.j_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.di.WebViewHolder;
import app.telvaro.GarroBexFragment;
import app.push.ApiRequestTask;
import app.push.CampaignRequestTask;
import app.richtext.BeaconServiceController;
import app.beacon.BeaconKey;
import app.events4.AppComponent;
import app.ui.ValueUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import location.LocationTracker;
import logging.AppStateListener;
import logging.BusHolder;
import logging.InAppManager;
import logging.Logger2;
import logging.PushNotifier;
import network.ConnectionManager;
import prefs.PushPrefs;
import app.util.MarketUtils;

/**
 * The AppStateListener overrides below are the entry points for activity and app visibility
 * changes.
 */
public final class PushManager implements AppStateListener {

    /**
     * PushManager instance
     */
    public static PushManager instance;
    /**
     * Context given to the constructor, held weakly so an Activity can still be garbage-collected;
     * the methods below read it back on each call instead of keeping the referent.
     */
    public WeakReference<Context> activityRef;
    public PushListener eventTracker;
    /**
     * Session Listener
     */
    public SessionListener sessionListener;
    /**
     * Static, so every instance shares it; notifyMessageResponse fills the sport and game ids only
     * when it is set, and it must then be a SportpesaApplication for the cast there.
     */
    public static AppCallback appCallback;
    /** The push settings the app configured; the lifecycle tracker reads them. */
    public static PushSettings inboxHandler;

    /** The activity on screen, as the lifecycle tracker last saw it. */
    public static final class ContextHolder {
        public static WeakReference currentActivity = new WeakReference<>(null);
    }
    public BadgeListener badgeCallback;
    /**
     * Receiver that onActivityPause unregisters from LocalBroadcastManager and clears on releases
     * before Android N.
     */
    public SharedBroadcastReceiver inboxLayout;
    public InAppRefresher inboxStore;

    /**
     * Weak reference to the application context, set only when the constructor gets a non-null
     * context; setUserId does nothing while it is null.
     */
    public static WeakReference appContextRef;
    public static boolean inboxClosed = false;
    /**
     * The title for the disclaimer for enabling GPS
     */
    public static String locationTitle = "This app needs location access";
    /**
     * The message to display for the disclaimer for enabling GPS
     */
    public static String locationMessage = "Please grant location access so this app can detect beacons and geo-fences.";
    /**
     * True only while the last handleMockActivityResult carried an id extra.
     */
    public boolean mockResult = false;
    /**
     * Set by onActivityShown when sessions are enabled.
     */
    public boolean startPending = false;
    /**
     * In-app message from a button click that still waits to be shown; cleared once it is handed
     * to inAppManager or when a mock result arrives.
     */
    public Message pendingInAppMessage = null;
    /**
     * Raised by onActivityHidden and by a mock result carrying a badgeRefresh extra.
     */
    public boolean badgeRefresh = false;
    /**
     * One-shot switch: refreshInbox consumes it to choose a server fetch over a badge-only update.
     */
    public boolean pendingInboxOpen = false;
    /**
     * Null when neither push nor in-app was enabled at construction; being final, it keeps that
     * choice for the life of the instance.
     */
    public final InAppManager inAppManager;
    public static LinkedList<Intent> pendingEvents = new LinkedList<>();
    public static ArrayList pendingItems;
    /**
     * Process-wide lifecycle flags: paused is set at the end of onActivityPause, sessionStarted by
     * the visibility callbacks.
     */
    public static boolean paused = false,
            sessionStarted = false,
            sessionResumed = false;
    public static GarroBexFragment garroBexFragment;
    /**
     * routeDeepLink does nothing while this is null and casts it to SportpesaApplication
     * otherwise.
     */
    public AppCallback appCallbackTarget;
    public PushCallback badgeListenerB;
    /**
     * updateBadgeNumbers notifies this listener in preference to badgeListenerB; at most one of
     * the two is called per update.
     */
    public BadgeListener badgeListenerA;

    /**
     * The context may be an Activity or any other Context; its application context feeds the
     * static references and logging, while the context itself goes into activityRef.
     */
    public PushManager(Context appContext) {
        if (appContext != null) {
            appContextRef = new WeakReference(appContext.getApplicationContext());
        }
        // For an InboxActivity, activityRef stays unset and no WebViewHolder listener is added;
        // any other context, including a non-Activity, is kept and registered.
        if (!(appContext instanceof Activity) ||
                !(((Activity) appContext).getClass().getName().equals(InboxActivity.class.getName()))) {
            activityRef = new WeakReference(appContext);
            WebViewHolder.getInstance().addListener(this);
        }
        if (appContext != null) {
            try {
                Logger2.contextRef = new WeakReference<>(appContext.getApplicationContext());
                // Broadcasting of log entries follows shared_log_intents_enabled in gcmlib_pref
                // and stays off when the preferences are unavailable.
                Logger2.broadcastEnabled = PushPrefs.isPrefsAvailable(appContext)
                        ? appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("shared_log_intents_enabled", false)
                        : false;
                Logger2.debugEnabled = PushPrefs.isEventLoggingEnabled(appContext);
            } catch (NullPointerException e) {
                // A NullPointerException during logging setup leaves logging without a context
                // instead of failing construction.
                Logger2.contextRef = null;
                Log.d(Logger2.logPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            Logger2.contextRef = null;
        }
        // The in-app manager exists only if push or in-app is on at this moment; later preference
        // changes do not create it.
        if (PushPrefs.isPushEnabled(appContext) || PushPrefs.isInAppEnabled(appContext)) {
            inAppManager = new InAppManager();
        } else {
            inAppManager = null;
        }
        if (PushPrefs.isLocationEnabled(appContext)) {
            // Starts the tracker only when it is not already active.
            if (!LocationTracker.isActive()) {
                LocationTracker.start(appContext.getApplicationContext());
            }
            if (appContext instanceof Activity) {
                Context thisAppContext = activityRef.get();
                if (thisAppContext != null && MarketUtils.isLocationSupported(thisAppContext)) {
                    LocationManager lm = (LocationManager) thisAppContext.getSystemService(thisAppContext.LOCATION_SERVICE);
                    // Location counts as on when either GPS or the network provider is enabled;
                    // the dialog is considered only when both are off.
                    boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (!gps_enabled) {
                        boolean prompt = true;
                        // The prompt is shown by default and suppressed only when
                        // prompt_turn_location is stored as false.
                        if (PushPrefs.isPrefsAvailable(thisAppContext)) {
                            SharedPreferences prefs = thisAppContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                            prompt = prefs.getBoolean("prompt_turn_location", true);

                        }
                        if (prompt) {
                            Intent intent = new Intent(thisAppContext, LocationDialogActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            thisAppContext.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Refresh inbox data and/or badge count
     */
    public final void resumeInbox() {
        // Acts only when notifications and sessions are both enabled and activityRef still holds
        // an Activity; it arms pendingInboxOpen on the shared instance so refreshInbox fetches
        // from the server instead of only redrawing the badge.
        if (PushPrefs.isNotificationEnabled(activityRef.get()) && PushPrefs.isSessionEnabled(activityRef.get())) {
            if ((activityRef.get() != null) && (activityRef.get() instanceof Activity)) {
                PushManager.instance.pendingInboxOpen = true;
                PushManager.instance.refreshInbox((Activity) activityRef.get());
            }
        }
    }

    @Override
    public final void onActivityShown(Activity activity) {
        Logger2.debug("k", "onApplicationStart");

        // The session is marked started only when SHARED_START_SESSION_ENABLED is true and the
        // foreground is not blocked; unavailable preferences count as false.
        boolean mock = false;
        if (PushPrefs.isPrefsAvailable(activity)) {
            SharedPreferences prefs = activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            mock = prefs.getBoolean("SHARED_START_SESSION_ENABLED", false);
        }
        if (mock &&
                !PushPrefs.isForegroundBlocked(activity)) {
            sessionStarted = true;
        }
        if (PushPrefs.isSessionEnabled(activity)) {
            startPending = true;
        }
    }

    /**
     * Update a badge view with the values contained within preferences
     *
     * @param badgeView The TextView for displaying the badge
     */
    public final void updateBadgeView(TextView badgeView) {
        // A null view is ignored. A count above zero shows the number, and a non-zero count with
        // the badge enabled then applies colours and returns, leaving the view as it is. Example:
        // count 3 shows "3" in the configured colours, while count 0 or a disabled badge reaches
        // the final GONE.
        if (badgeView != null) {
            if (PushPrefs.getInboxBadgeCount(activityRef.get()) > 0) {
                badgeView.setText(String.valueOf(PushPrefs.getInboxBadgeCount(activityRef.get())));
                badgeView.setVisibility(View.VISIBLE);
            }
            if (PushPrefs.getInboxBadgeCount(activityRef.get()) != 0) {
                Context context = activityRef.get();
                boolean badgeEnabled = true;
                // SHARED_INBOX_BADGE_ENABLED defaults to true, so the badge shows unless it is
                // explicitly turned off.
                if (PushPrefs.isPrefsAvailable(context)) {
                    SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    badgeEnabled = prefs.getBoolean("SHARED_INBOX_BADGE_ENABLED", true);
                }
                if (badgeEnabled) {
                    // A value of -1 means no colour is configured, so the view's existing
                    // background or text colour is kept.
                    if (PushPrefs.getInboxBadgeBackground(activityRef.get()) != -1) {
                        // mutate() gives this view its own drawable state, so recolouring does not
                        // spill into other views that share the same background; the background
                        // must be a GradientDrawable or the cast throws.
                        GradientDrawable bgShape = (GradientDrawable) badgeView.getBackground().mutate();
                        bgShape.setColor(PushPrefs.getInboxBadgeBackground(activityRef.get()));
                    }
                    if (PushPrefs.getInboxBadgeForeground(activityRef.get()) != -1) {
                        badgeView.setTextColor(PushPrefs.getInboxBadgeForeground(activityRef.get()));
                    }
                    return;
                }
            }
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityHidden(Activity activity) {
        Logger2.debug("k", "onApplicationForeground");
        // Unlike onActivityShown, a blocked foreground here marks the session as started.
        if (PushPrefs.isForegroundBlocked(activity)) {
            sessionStarted = true;
        }
        // Arming pendingInboxOpen makes the next refreshInbox fetch the inbox rather than only
        // redraw the badge.
        if (PushPrefs.isSessionEnabled(activity)) {
            badgeRefresh = true;
            pendingInboxOpen = true;
        }
    }

    /**
     * Generate an RSA key pair and store it in preferences when required
     */
    public final void generateKeyPair() {
        // Runs only when PushPrefs reports RSA as required; activityRef must still hold a context,
        // since it is dereferenced outside the try.
        if (PushPrefs.isRsaRequired(activityRef.get().getApplicationContext())) {
            Context appContext = activityRef.get().getApplicationContext();
            String pks;
            String pus;
            KeyPair pair;
            try {
                KeyPairGenerator keyGen = KeyPairGenerator.getInstance("RSA");
                // A 4096-bit RSA pair is costly to generate, and this runs on the caller's thread,
                // so the call blocks until it is done.
                keyGen.initialize(4096);
                pair = keyGen.genKeyPair();
                byte[] prv = pair.getPrivate().getEncoded();
                byte[] pub = pair.getPublic().getEncoded();

                KeyFactory priFactory = KeyFactory.getInstance("RSA");
                // Keys are stored as Base64 of their standard encodings (PKCS#8 for the private
                // key, X.509 for the public key), and the DEFAULT flag wraps the output with line
                // breaks.
                pks = Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.DEFAULT);
                pus = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.DEFAULT);
                if (PushPrefs.isPrefsAvailable(appContext)) {
                    SharedPreferences.Editor editor = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PRIVATE", pks);
                    editor.apply();
                }
                if (PushPrefs.isPrefsAvailable(appContext)) {
                    SharedPreferences.Editor editor = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PUBLIC", pus);
                    editor.apply();
                }
                // Registration comes after both keys are written; an exception anywhere in the try
                // is logged under tag b and swallowed, so the caller never sees a failure.
                ConnectionManager.getInstance().registerKeys(appContext);
            } catch (Exception e) {
                Logger2.debug("b", e.toString());
            }
        }
    }

    /**
     * Open the splash screen with the deep link data
     *
     * @param linkData The deep link data to be passed on
     */
    public final void routeDeepLink(String linkData) {
        // Nothing happens until appCallbackTarget is set; it is cast to SportpesaApplication so
        // the splash screen can be launched from the application.
        if (appCallbackTarget != null) {

            SportpesaApplication activity = (SportpesaApplication) appCallbackTarget;
            Objects.requireNonNull(activity);
            // Two known link values become splash actions: "Deposit" gives SCFunds and "DraveNor"
            // gives SCDraveNor. Any other value, including a blank one, falls through to the last
            // branch.
            if ((ValueUtils.isNotBlank(linkData)) &&
                    ((ValueUtils.nonBlankOrEmpty(linkData)).
                            equals("Deposit"))) {
                // FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK replaces the existing task
                // with a fresh SplashActivity, shown without a transition animation.
                activity.startActivity(new Intent(activity, SplashActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .setAction("SCFunds"));
            } else if ((ValueUtils.isNotBlank(linkData)) &&
                    ((ValueUtils.nonBlankOrEmpty(linkData)).
                            equals("DraveNor"))) {
                activity.startActivity(new Intent(activity, SplashActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .setAction("SCDraveNor"));
            } else {
                // Passes the raw link as type and the application's selectedLocale and
                // pendingLocale as id and aid; notifyMessageResponse fills those two fields on the
                // SportpesaApplication held in appCallback.
                String tt = linkData;
                String bb = activity.selectedLocale;
                String a = activity.pendingLocale;
                activity.startActivity(new Intent(activity, SplashActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .putExtra("type", tt)
                        .putExtra("id", bb)
                        .putExtra("aid", a)
                );
            }
        }
    }

    @ql.j_2
    public void handleInAppActionDelivered(InAppActionDeliveredEvent event) {
        // The delivered message's id is reported through ConnectionManager; with activityRef
        // cleared, the event is dropped.
        Context appContext = activityRef.get();
        if (appContext == null) {
            return;
        }
        ConnectionManager.getInstance().markDelivered(appContext, event.getData().id);
    }

    @ql.j_2
    public void handleInAppRedeem(WebViewRedeemEvent event) {
        Context appContext = activityRef.get();
        if (appContext == null) {
            return;
        }
        // The redeem is queued as a CampaignRequestTask keyed by the action id, and processQueue
        // is then called to start handling the queue.
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        String actionId = event.mActionId;
        ((BlockingQueue) connectionManager.requestQueue).offer(new CampaignRequestTask(connectionManager, appContext, actionId, 0));
        connectionManager.processQueue();
    }

    @ql.j_2
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent event) {
        // Reports the button press first and then acts on the message: an enabled in-app payload
        // takes priority over a URL, and a URL takes priority over a deep link.
        Message pm = event.getData().pm;
        Context appContext = activityRef.get();
        if (appContext == null) {
            return;
        }
        ConnectionManager.getInstance().handleWebViewAction(appContext, pm.id, event.getData().button, event.getData().open, null);
        if ((pm.inapp != null) && (PushPrefs.isInAppEnabled(appContext))) {
            pendingInAppMessage = pm;
            // Each _id_ placeholder in the in-app payload is replaced with the in-app user id
            // before display; the message is changed in place.
            pm.inapp = pm.inapp.replaceAll("_id_", PushPrefs.getInAppUserId(appContext));
            // Messages opened from the inbox, and messages that arrive while there is no
            // inAppManager, stay in pendingInAppMessage instead of being queued.
            if (!event.getData().inboxMessage) {
                InAppManager inAppManager = this.inAppManager;
                if (inAppManager != null) {
                    inAppManager.enqueue(pm);
                    pendingInAppMessage = null;
                }
            }
        } else if (pm.url != null) {
            PushNotifier.openUrl(appContext, pm.url);
        } else if (pm.deeplink != null) {
            Logger2.debug("l", "Handle as deeplink");
            instance.routeDeepLink(pm.deeplink);
        }
    }

    public final void handleMockActivityResult(Intent data) {
        Logger2.debug("k", "mockActivityResult");
        // Both fields are reset first, so state from an earlier result never carries over when the
        // intent is null or lacks an id.
        mockResult = false;
        pendingInAppMessage = null;
        if (data != null) {
            if (data.hasExtra("id")) {
                mockResult = true;
                // Missing string extras arrive as null and open falls back to -1; mockResult, now
                // true, is passed as the seventh constructor argument.
                handleWebViewActionButtonClick(new WebViewActionButtonClickEvent(data.getStringExtra("id"), data.getStringExtra("url"), data.getStringExtra("deeplink"), data.getStringExtra("inapp"), data.getStringExtra("button"), data.getIntExtra("open", -1), mockResult, data.getStringExtra("payload")));

            }
            if (data.hasExtra("badgeRefresh")) {
                badgeRefresh = true;
            }
        }
    }

    public final void onActivityPause(Activity activity) {
        Logger2.debug("k", "onPause");
        // The manager stops receiving bus events while paused.
        BusHolder.getBus().unregister(PushManager.this);

        // Requires inAppManager whenever push or in-app is enabled now; it records the paused
        // activity's class name, marks nothing as showing and drops the stored activity reference.
        if (PushPrefs.isPushEnabled(activity) || PushPrefs.isInAppEnabled(activity)) {
            InAppManager inAppManager = this.inAppManager;
            Objects.requireNonNull(inAppManager);
            inAppManager.activityName = activity.getClass().getName();
            inAppManager.showing = false;
            Reference inAppActivityRef = inAppManager.activityRef;
            if (inAppActivityRef != null) {
                inAppActivityRef.clear();
            }
            // The result of findPopup is stored on inAppManager, and the j_2 state is examined
            // only when a popup is present.
            if ((inAppManager.popup = inAppManager.findPopup(activity)) != null) {
                Logger2.debug("j", "pause function called from manager");
                // When j_2.g() is true, j_2.j is set; otherwise j_2.j and j_2.k are both cleared.
                if (j_2.g()) {
                    j_2.j = true;
                } else {
                    j_2.j = false;
                    j_2.k = false;
                }
                // The assignment stores j_2.j in InAppManager.pendingShow, and j_2.b is copied
                // into pendingMessage only when that value is true.
                if (InAppManager.pendingShow = j_2.j) {
                    inAppManager.pendingMessage = j_2.b;
                }
            }
            BusHolder.getBus().unregister(this.inAppManager);
        }
        // Store the current session, dropping the oldest one once the limit is exceeded
        Context applicationContext = activity.getApplicationContext();
        // Loading the sessions also stores the application context in AppComponent.contextRef,
        // which storeSessions below reuses.
        SortedMap sessions = AppComponent.loadSessions(AppComponent.contextRef = new WeakReference<>(applicationContext));
        // At most one entry, the one with the smallest start key, is dropped, and this happens
        // before the current session is added. Example: with maxSessions 10 and 11 entries stored,
        // the oldest goes, leaving 10, and the put below brings the count back to 11.
        if (sessions.size() > AppComponent.maxSessions) {
            sessions.remove(new TreeSet(sessions.keySet()).first());
        }
        JSONObject session = new JSONObject();
        try {
            // Start and length are in whole seconds: a sessionStart of 120,000 ms with the clock
            // at 185,500 ms gives start 120 and length 65.
            session.put("start", AppComponent.sessionStart / 1000L);
            session.put("length", (System.currentTimeMillis() - AppComponent.sessionStart) / 1000L);
            session.put("user_id", PushPrefs.getUserId(applicationContext));
            // user_tmp marks a session whose user id is non-empty but differs from the registered
            // user id.
            if (!PushPrefs.getUserId(applicationContext).equals(PushPrefs.getRegisteredUserId(applicationContext))
                    && !PushPrefs.getUserId(applicationContext).equals("")) {
                session.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            Logger2.exception("f", e);
        }
        // Entries are keyed by start second, so a second pause with an unchanged sessionStart
        // overwrites the earlier entry instead of adding a new one.
        sessions.put(AppComponent.sessionStart / 1000L, session.toString());
        AppComponent.storeSessions(AppComponent.contextRef, sessions, null, null, 0);
        if (PushPrefs.isBeaconEnabled(activity)) {
            // Queues a beacon event pair with code 2 and an empty BeaconKey, then flushes the
            // controller's pending list.
            BeaconServiceController controller = BeaconServiceController.getInstance();
            ((LinkedList) controller.pendingEvents).add(Pair.create(Integer.valueOf(2), new BeaconKey("", null, null)));
            controller.flushPending();
        }
        // isInMultiWindowMode exists only from Android N, hence the version split. Older releases
        // always clear the session flag and, with push or in-app enabled, drop inboxLayout. Newer
        // releases clear the flag only outside multi-window mode, where a paused activity can stay
        // visible.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            PushPrefs.setSessionFlag(false, activity);
            if (PushPrefs.isPushEnabled(activity) || PushPrefs.isInAppEnabled(activity)) {
                LocalBroadcastManager registry = LocalBroadcastManager.getInstance(activity);
                registry.unregisterReceiver(inboxLayout);
                inboxLayout = null;
            }
        } else if (activity.isInMultiWindowMode() == false) {
            PushPrefs.setSessionFlag(false, activity);
        }
        paused = true;
    }


    /**
     * Process a Push notification intent
     *
     * @param intent The intent to be processed
     * @param action The expected intent action, empty to accept any
     */
    public final void processIntent(Intent intent, String action) {
        // Any NullPointerException inside ends processing with a debug log. This covers, for
        // example, a null action or a matching action with no extras.
        try {
            Logger2.debug("k", "Processing Intent");
            Context appContext = activityRef.get();
            if (appContext == null) {
                return;
            }
            Bundle pushBundle = intent.getExtras();
            String actionName = intent.getAction();
            Logger2.debug("k", "Receive broadcast");
            Boolean fromNotification = false;
            // The sentinel action "is_intent_from_notification" means any action is accepted and
            // the intent is treated as a notification tap.
            if (action.equals("is_intent_from_notification")) {
                action = "";
                fromNotification = true;
            }
            // With an empty action, any intent action is accepted but extras are required;
            // otherwise the intent's action must match exactly.
            if (action.isEmpty()) {
                if (pushBundle == null) {
                    Logger2.debug("k", "Process Intent: actionString is empty");
                    return;
                }
            } else if (actionName == null || !actionName.equals(action)) {
                Logger2.debug("k", "Process Intent: action is null or action != actionString");
                return;
            }
            Message pushMessage = pushBundle.getParcelable("ie.nordavex.extremepush.GCMIntenService.extras_push_message");
            // A message without an id, or whose id matches the last recorded push id or
            // notification id, is dropped so the same push is not handled twice.
            if (pushMessage == null) {
                Logger2.debug("k", "Process Intent: message is null");
                return;
            } else if (pushMessage.id == null
                    || pushMessage.id.equals(PushPrefs.getLastPushId(appContext))
                    || pushMessage.id.equals(PushPrefs.getLastNotificationPushId(appContext))) {
                if (pushMessage.id == null) {
                    Logger2.debug("k", "Process Intent: id = null");
                } else if (TextUtils.equals(pushMessage.id, PushPrefs.getLastPushId(appContext))) {
                    Logger2.debug("k", "Process Intent: id = getLastPushId");
                } else if (TextUtils.equals(pushMessage.id, PushPrefs.getLastNotificationPushId(appContext))) {
                    Logger2.debug("k", "Process Intent: id = getLastNotificationPushId");
                }
                return;
            }

            // Ids are recorded and delivery is reported only for messages that have a title or
            // text, or no in-app payload; a silent in-app-only message skips this step.
            if (!TextUtils.isEmpty(pushMessage.title) ||
                    !TextUtils.isEmpty(pushMessage.text) ||
                    (pushMessage.inapp == null)) {
                // Notification taps and other deliveries record their ids under separate keys,
                // last_notification_push_id and last_push_id.
                if (fromNotification) {
                    String id = pushMessage.id;
                    if (PushPrefs.isPrefsAvailable(appContext)) {
                        SharedPreferences.Editor editor = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_notification_push_id", id);
                        editor.apply();
                    }
                } else {
                    Context appContexts = activityRef.get();
                    String idd = pushMessage.id;
                    if (PushPrefs.isPrefsAvailable(appContexts)) {
                        SharedPreferences.Editor editor = appContexts.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_push_id", idd);
                        editor.apply();
                    }
                }

                // Delivery is reported with open value 1 only when no click extra is present; a
                // clicked intent carries its action id instead.
                if (!intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                    ConnectionManager.getInstance().handleWebViewAction(appContext, pushMessage.id, null, 1, null);
                }
            }

            // clickType is the clicked action id when one is present and "default" otherwise;
            // tapType is "present" for immediate processing and "click" otherwise.
            String clickType = "default";
            if (intent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) {
                clickType = intent.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked");
            }
            String tapType = "click";
            if (intent.hasExtra("ie.nordavex.extremepush.extras_immediate_processing")) {
                tapType = "present";
            }
            // A Parcel round trip builds a separate Message, so the type that
            // notifyMessageResponse sets lands on the copy and not on pushMessage. This step runs
            // before the routing below, and it is skipped for intents marked XPushAlreadyUsed or
            // inapp_message_broadcast.
            if (!intent.hasExtra("XPushAlreadyUsed") && !intent.hasExtra("inapp_message_broadcast")) {
                Parcel parcel = Parcel.obtain();
                pushMessage.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                Message pm = Message.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                notifyMessageResponse("push", pm, tapType, clickType);
            }
            // In-app payloads go to inAppManager when in-app is enabled; otherwise a message with
            // non-empty text opens its URL or, if it has none, routes its deep link.
            if ((pushMessage.inapp != null) && (PushPrefs.isInAppEnabled(appContext))) {
                Logger2.debug("k", "Posting inApp message");

                inAppManager.enqueue(pushMessage);
            } else {
                Logger2.debug("k", "ReceiveMessage" + pushMessage);
                if ((pushMessage.text != null) && (!pushMessage.text.isEmpty())) {
                    if (pushMessage.url != null) {
                        PushNotifier.openUrl(appContext, pushMessage.url);
                    } else if (pushMessage.deeplink != null) {
                        Logger2.debug("l", "Handle as deeplink");
                        instance.routeDeepLink(pushMessage.deeplink);
                    }
                }
            }
        } catch (java.lang.NullPointerException ex) {

            Logger2.debug("k", "process intent aborted due to null value");
        }
    }

    /**
     * Pass Push Notification response data to the registered application callback
     *
     * @param source  The message type
     * @param message The data contained within an actual push notification.
     * @param tapType The type of interaction with a notification, either "click" or "present"
     * @param action  The actionId for any interaction with a notification
     */
    public final void notifyMessageResponse(String source, Message message, String tapType, String action) {

        // The source is written onto the message itself before anything reads message.type.
        message.type = source;

        // The session listener is told on every call, even when no app callback is set.
        if (null != sessionListener)
            sessionListener.onSessionUpdated();

        if (appCallback != null) {
            String url = message.url;
            String deeplink = message.deeplink;
            String inapp = message.inapp;

            HashMap map = new HashMap();
            // For pushes with an action, the first entry in message.actions whose id equals that
            // action supplies the url and deep link and drops the in-app payload. Example: action
            // "default" with actions a1 and a2 matches nothing, so the message's own url and deep
            // link stay.
            if ((message.type.equals("push")) && (action != null)) {
                for (int i = 0; i < message.actions.size(); i++) {
                    if (message.actions.get(i).id.equals(action)) {
                        url = message.actions.get(i).url;
                        deeplink = message.actions.get(i).deeplink;
                        inapp = null;
                        break;
                    }
                }
            }
            // The literal string "null" counts as absent, just like a real null.
            if ((url != null) && (!url.equals("null"))) {
                map.put("url", url);
            }
            if ((deeplink != null) && (!deeplink.equals("null"))) {
                map.put("deeplink", deeplink);
            }
            if ((inapp != null) && (!inapp.equals("null"))) {
                map.put("inapp", inapp);
            }
            if (action != null) {
                map.put("action", action);
            }
            map.put("type", tapType);

            boolean isActivity = activityRef.get() instanceof Activity;
            // Presented notifications pass only when notifications are enabled; taps of type click
            // always pass.
            if ((tapType.equals("present")
                    && PushPrefs.isNotificationEnabled(activityRef.get())) || !tapType.equals("present")) {
                SportpesaApplication
                        application = (SportpesaApplication) appCallback;

                Objects.requireNonNull(application);
                // A missing sport_id or game_id falls back to "0"; message.data must be non-null
                // at this point.
                String sportId = message.data.containsKey("sport_id") ? message.data.get("sport_id") : "0";
                application.selectedLocale = sportId;
                String gameId = message.data.containsKey("game_id") ? message.data.get("game_id") : "0";
                application.pendingLocale = gameId;

                // The built map is only logged here, together with the source, message and tap
                // type.
                Logger2.debug("k", "messageResponseReceived callback: " + source + " - " + message.toString() + " - " + tapType + " - " + map.toString());
            }
        }
    }

    /**
     * Immediately refresh the inbox
     *
     * @param activity The activity which is currently in the foreground
     */
    public final void refreshInbox(Activity activity) {
        // Consumes pendingInboxOpen. When it is armed, the flag is cleared, a CampaignRequestTask
        // that holds the activity weakly is queued and the queue is processed. Otherwise only the
        // badge view and listeners are updated from the stored counts.
        if (pendingInboxOpen) {
            pendingInboxOpen = false;
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            Context appContext = activityRef.get();
            WeakReference reference = new WeakReference(activity);
            ((BlockingQueue) connectionManager.requestQueue).offer(new CampaignRequestTask(connectionManager, appContext, reference, 1));
            connectionManager.processQueue();
        } else {
            updateBadgeNumbers(new InboxBadge(new WeakReference(activity)));
        }
    }

    /**
     * Register a userId for this session
     *
     * @param userId The user id to register
     */
    public final void setUserId(String userId) {
        // A null id is treated as empty, and nothing else happens until the constructor has set
        // appContextRef.
        if (userId == null) {
            userId = "";
        }
        if (appContextRef != null) {
            // The old id is read before the new one is written, so the comparison below sees the
            // previous value.
            String existingUserId = PushPrefs.getUserId((Context) appContextRef.get());
            Context appContext = (Context) appContextRef.get();

            Context prefsContext = PushManager.appContextRef != null ? (Context) PushManager.appContextRef.get() : null;
            SharedPreferences prefs = null;
            if (PushPrefs.isPrefsAvailable(prefsContext)) {
                prefs = prefsContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            } else if (PushPrefs.isPrefsAvailable(appContext)) {
                prefs = appContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            }
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();

                editor.putString("SHARED_USER_ID", userId);
                editor.apply();
            }
            // Only a changed id re-registers keys. Example: going from "" to "u1" just saves the
            // id, while going from "u1" to "u2" first stores the running session under "u1" and
            // passes "u2" to storeSessions.
            if (!existingUserId.equals(userId)) {
                if (appContextRef != null && appContextRef.get() != null) {
                    ConnectionManager.getInstance().registerKeys((Context) appContextRef.get());
                    if (!existingUserId.equals("")) {
                        // Store the current session and report the user change
                        WeakReference contextRef = appContextRef;
                        if (contextRef != null && contextRef.get() != null) {
                            SortedMap sessions = AppComponent.loadSessions(contextRef);
                            // Same trimming as in onActivityPause: at most the oldest entry is
                            // removed before this one is added.
                            if (sessions.size() > AppComponent.maxSessions) {
                                sessions.remove(new TreeSet(sessions.keySet()).first());
                            }
                            JSONObject session = new JSONObject();
                            try {
                                session.put("start", AppComponent.sessionStart / 1000L);
                                session.put("length", (System.currentTimeMillis() - AppComponent.sessionStart) / 1000L);
                                session.put("user_id", existingUserId);
                                if (!existingUserId.equals(PushPrefs.getRegisteredUserId((Context) contextRef.get()))
                                        && !existingUserId.equals("")) {
                                    session.put("user_tmp", "1");
                                }
                            } catch (JSONException e) {
                                Logger2.exception("f", e);
                            }
                            sessions.put(AppComponent.sessionStart / 1000L, session.toString());
                            AppComponent.storeSessions(contextRef, sessions, null, userId, 2);
                        }
                    } else {
                        PushPrefs.saveUserId((Context) appContextRef.get(), userId);
                    }
                }
            }
        }
    }

    /**
     * Pass dynamic data to the API
     *
     * @param appContext The application context
     * @param vars       The data to send to the API
     */
    public final void sendEventData(Context appContext, JSONObject vars) {
        // A null context queues nothing; otherwise an ApiRequestTask built with the application
        // context and vars is queued and the queue is processed.
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        Objects.requireNonNull(connectionManager);
        if (appContext != null) {
            ((BlockingQueue) connectionManager.requestQueue).offer(new ApiRequestTask(connectionManager, appContext.getApplicationContext(), vars, null, 3));
            connectionManager.processQueue();
        }
    }

    /**
     * Save the inbox data.
     * This method is subscribed to the event bus
     *
     * @param inbox The object containing the inbox data
     */
    @ql.j_2
    public void saveInbox(InboxMessage inbox) {
        // Null or empty inbox data is ignored, so a blank response never overwrites the stored
        // inbox.
        if (inbox == null) {
            return;
        }
        if (!TextUtils.isEmpty(inbox.mInbox)) {
            PushPrefs.saveInbox(inbox.mInbox, activityRef.get());
        }
    }

    /**
     * Update a badge count with the data contained within the {@link InboxBadge}.
     * This method is subscribed to the event bus
     *
     * @param ib {@link InboxBadge}
     */
    @ql.j_2
    public void updateBadgeNumbers(InboxBadge ib) {
        // The event holds the activity weakly; once that activity has been collected, the update
        // is skipped.
        Activity activity = ib.mActivityHolder.get();
        if (activity != null) {
            // updateBadgeView tolerates the null result that comes back when the activity has no
            // xp_inbox_badge view.
            TextView badgeView = activity.findViewById(InboxResponseHandler.xp_inbox_badge);
            updateBadgeView(badgeView);
            Logger2.debug("k", "No inbox badge to update in action bar");
            if (badgeListenerA != null) {
                PushPrefs.getInboxBadgeCount(activityRef.get());
                badgeListenerA.onBadgeUpdated();
            } else if (badgeListenerB != null) {
                PushPrefs.getInboxBadgeCount(activityRef.get());
                badgeListenerB.onComplete();
                Logger2.debug("k", "Inbox badge updated: " + PushPrefs.getInboxBadgeCount(activityRef.get()));
            }
        }
    }

    /**
     * Register an event bus listener
     *
     * @param o The object to be registered
     */
    public static void registerEventListener(Object o) {
        // Registers any object with the shared bus; onActivityPause unregisters this manager and
        // the in-app manager from that same bus.
        BusHolder.getBus().register(o);
    }

    /**
     * The two app-level visibility callbacks only log.
     */
    @Override
    public final void onAppBackground() {
        Logger2.debug("k", "onApplicationBackground");
    }

    @Override
    public final void onAppForeground() {
        Logger2.debug("k", "onApplicationStop");
    }


}
