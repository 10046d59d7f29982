/*
 * Connects the application's activity lifecycle callbacks to the push manager, so that its state
 * follows what the user can see. Every callback first builds a log line and returns early when the
 * activity's simple class name is in PushManager.pendingItems. Creation configures settings and
 * the connection manager once per session. Start and stop keep the WebViewHolder's second list of
 * started activities and tell the listeners in its third list when that list becomes empty or
 * non-empty. Resume handles pending intents, notification channels, queued in-app messages, inbox
 * refresh and receiver registration, while stop unregisters the receiver and drops popups. State
 * is shared through static fields on PushManager and PushPreferences and through singleton
 * holders.
 */
package app.push3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.SharedBroadcastReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ie.nordavex.extremepush.ui.InboxActivity;

import app.richtext.BeaconServiceController;
import channels.ChannelHelper;
import app.expiry.DefaultValues;
import app.di.WebViewHolder;
import app.util.EnumText;
import app.events4.AppComponent;
import logging.AppStateListener;
import logging.BusHolder;
import logging.InAppManager;
import logging.Logger2;
import network.ConnectionManager;
import prefs.PushPreferences;
import app.push.InboxRequestTask;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered as the application's lifecycle callbacks. It keeps no fields of its own, so all state
 * lives in PushManager, PushPreferences, WebViewHolder and ConnectionManager, and each callback
 * reads or changes that shared state.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityCreated\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        // The exclusion check matches the simple class name, so an excluded activity is skipped by
        // this callback and by every other callback here, and the holder lists never track it.
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }
        Logger2.debug("k", name);
        PushSettings inbox = PushManager.inboxHandler;

        // The activity is passed to the settings object before the first-run branch below calls
        // configure, so that step sees the tracked activity.
        inbox.trackActivity(activity);
        try {
            // getIdentifier returns 0 when the app defines no such string resource, so the sender
            // id is only copied when the resource exists.
            if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                String key = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                // The key is written only when it differs from the stored sender id and push is
                // enabled. Otherwise the stored value stays unchanged.
                if (!key.equals(PushPreferences.getSenderId(activity)) && PushPreferences.isEnabled(activity)) {
                    SharedPreferences.Editor editor = activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("sender_id", key);
                    editor.apply();
                }
            }
        } catch (Exception e) {
            Logger2.debug("TAG", "Set sender from JSON failed with error " + e.getMessage());
        }
        // The full setup runs when there is no manager instance or the session has not been marked
        // as resumed. Setting sessionResumed to true afterwards means later activities take the
        // lighter else branch.
        if (PushManager.instance == null || !PushManager.sessionResumed) {
            inbox.configure(activity);
            // The connection manager takes its batching modes, public keys and store limits from
            // the settings that configure has just loaded, so this call must come after configure.
            ConnectionManager.getInstance().init(activity, inbox.tagBatchingMode, inbox.impBatchingMode, inbox.publicKeys, inbox.tagStoreLimit, inbox.impStoreLimit);
            AppComponent.maxSessions = inbox.sessionStoreLimit;
            PushManager.sessionResumed = true;
            WebViewHolder.getInstance().addActivity(activity);
            if (inbox.jalveDorView != null) {
                PushManager.instance.appCallbackTarget = inbox.jalveDorView;
            }
        } else {
            WebViewHolder.getInstance().addActivity(activity);
            // The app callback is only copied over when the settings ask for display on create or
            // on start.
            if (inbox.showOnCreate || inbox.showOnStart) {
                if (inbox.callback != null) {
                    PushManager.appCallback = (AppCallback) inbox.callback;
                }
            }
            if (inbox.jalveDorView != null)
                PushManager.instance.appCallbackTarget = inbox.jalveDorView;
        }
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityDestroyed\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }
        Logger2.debug("k", name);
        Logger2.debug("k", "onDestroy");
        // The holder's first list holds created activities, which are added in onActivityCreated
        // and removed here. It is separate from the second list, which holds started activities.
        WebViewHolder holder = WebViewHolder.getInstance();
        ((List) holder.first).remove(activity);
        /*Notify the listeners once the last activity is gone*/
        if (((List) holder.first).isEmpty()) {
            try {
                if ((List) holder.third != null) {
                    // Listeners are iterated over a copy, so a listener can unregister itself
                    // during the callback. A ConcurrentModificationException raised while the copy
                    // is made is swallowed, and the notification is skipped.
                    for (AppStateListener listener : new ArrayList<AppStateListener>((List) holder.third)) {
                        if (listener != null) {
                            listener.onAppForeground();
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
            }
        }
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityPaused\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }
        Logger2.debug("k", name);
        // Pausing is delegated entirely to the manager; this class does not change the paused flag
        // here.
        PushManager.instance.onActivityPause(activity);
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityResumed\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }
        Logger2.debug("k", name);
        // A pending intent is used once and then cleared. If it carries the push-message extra, it
        // becomes the activity's intent, so the processIntent call further down sees it. If it
        // carries the inbox extra, it is handed to handleMockActivityResult instead.
        if (PushPreferences.pendingIntent != null) {
            if (PushPreferences.pendingIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message"))
                activity.setIntent(PushPreferences.pendingIntent);
            if (PushPreferences.pendingIntent.hasExtra("new_intent_from_inbox"))
                PushManager.instance.handleMockActivityResult(PushPreferences.pendingIntent);
            PushPreferences.pendingIntent = null;
        }
        final PushManager manager = PushManager.instance;
        Logger2.debug("k", "onResume");
        // Notification channels exist only from API 26. A channel is created only when the one
        // expected by the current mode, default or not, is missing, and nothing is created when
        // channel creation is disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!PushPreferences.isChannelCreationDisabled(activity)) {
                if (PushPreferences.useDefaultChannel(activity)) {
                    if (!ChannelHelper.hasChannel(activity, "xp_default_channel")) {
                        ChannelHelper.createChannel(activity);
                    }
                } else {
                    if (!ChannelHelper.hasChannel(activity, "xp_nd_channel")) {
                        ChannelHelper.createChannel(activity);
                    }
                }
            }
        }
        if (PushPreferences.isExtremePushMode(activity) || PushPreferences.isStartServiceMode(activity)) {
            manager.inAppManager.onActivityVisible(activity);
            BusHolder.getBus().register(manager.inAppManager);
            // A message that was held back until the next resume is queued once here. Both
            // mockResult and the pending message are then reset, so it is not queued again on a
            // later resume.
            if (manager.mockResult && null != manager.pendingInAppMessage) {
                /*Re-encode the url parameter of the pending in-app message*/
                try {
                    String message = new JSONObject(manager.pendingInAppMessage.toJson()).getString("inapp");
                    // Only the text after the first "&url=" is rewritten; the 5 added to the index
                    // is the length of that marker. For example, "a=1&url=x%20y" has the marker at
                    // index 3, so the tail starts at 8. "x%20y" decodes to "x y" and re-encodes to
                    // "x+y", giving "a=1&url=x+y".
                    int startUrlIndex = message.indexOf("&url=");
                    if (startUrlIndex >= 0) {
                        int encodefrom = startUrlIndex + 5;
                        String encodedUrl = message.substring(encodefrom);
                        String url = URLDecoder.decode(encodedUrl, "utf-8");
                        String encoded = URLEncoder.encode(url, "utf-8");
                        String newUrl = message.substring(0, encodefrom) + encoded;
                        manager.pendingInAppMessage.setInapp(newUrl);
                    }
                } catch (Exception e) {
                    Logger2.debug("k", e.toString());
                }
                manager.inAppManager.enqueue(manager.pendingInAppMessage);
                manager.mockResult = false;
                manager.pendingInAppMessage = null;
            }
        }

        // The inbox screen itself is never stored as the current activity, so activityRef keeps
        // pointing at the last app screen that was resumed.
        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            manager.activityRef = new WeakReference<>(activity);
        }


        BusHolder.getBus().register(manager);

        // An inbox fetch is considered only on the first resume after startPending was set. The
        // flag is cleared afterwards whatever the outcome.
        if (manager.startPending && PushPreferences.isInboxEnabled(manager.activityRef.get())) {
            int days = 0;
            Context context = manager.activityRef.get();

            if (PushPreferences.isEnabled(context)) {
                Long lastUpdateTime = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("SHARED_INBOX_LAST_UPDATED", 0);
                long cacheInvalidationInterval = PushPreferences.isEnabled(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getLong("SHARED_INBOX_INVALIDATION_INTERVAL", DefaultValues.THREE_DAYS_SECONDS) : DefaultValues.THREE_DAYS_SECONDS;
                // Times are compared in seconds. For example, with a last update of 1000 and an
                // interval of 100, the cache counts as stale once the current time passes 1100. A
                // stored time later than now, such as 2000 when the time is 1500, is treated as
                // invalid and also forces a refresh.
                boolean validationIntervalOver = lastUpdateTime + cacheInvalidationInterval < System.currentTimeMillis() / 1000;
                boolean incorrectLastUpdateTime = lastUpdateTime > System.currentTimeMillis() / 1000;
                if ((validationIntervalOver || incorrectLastUpdateTime)) {
                    days = 1;
                }
            }
            // The inbox is also fetched on every pending start while the debug flag in preferences
            // is on, even when the cache is still fresh.
            if (days != 0 || (PushPreferences.isEnabled(manager.activityRef.get()) && context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_DEBUG_ENABLED", false))) {
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                // The task is put on the shared request queue first, and processQueue then sends
                // whatever is queued.
                connectionManager.requestQueue.offer(new InboxRequestTask(connectionManager, manager.activityRef.get(), 0));
                connectionManager.processQueue();
            }
        }
        manager.startPending = false;

        // A requested badge refresh runs at most once; the flag is reset right after.
        if (manager.badgeRefresh) {
            manager.refreshInbox(activity);
        }
        manager.badgeRefresh = false;
        PushPreferences.setInForeground(true, activity);

        PushPreferences.trackResume(activity);
        if (PushPreferences.isExtremePushMode(activity) || PushPreferences.isStartServiceMode(activity)) {
            // The previous receiver is removed before a new one is created. Otherwise an earlier
            // receiver could stay registered and each broadcast would be handled more than once.
            if (manager.inboxLayout != null) {
                /*Unregister previous receiver*/
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(manager.inboxLayout);
            }
            IntentFilter intentFilter = new IntentFilter();

            manager.inboxLayout = new SharedBroadcastReceiver(manager, 8);

            // Events that arrived while no receiver was registered are drained through
            // processIntent before registration, so queued messages are handled before new
            // broadcasts.
            while (PushManager.pendingEvents.size() > 0) {
                Logger2.debug("k", "Processing message queue");
                manager.processIntent(PushManager.pendingEvents.poll(), "ie.nordavex.extremepush.action_message");
            }

            intentFilter.addAction("ie.nordavex.extremepush.action_message");
            intentFilter.addAction("ie.nordavex.extremepush.register_on_server_please");

            LocalBroadcastManager.getInstance(activity).registerReceiver(manager.inboxLayout, intentFilter);
        }
        PushManager.paused = false;

        AppComponent.onAppResumed(activity.getApplicationContext());

        if (PushPreferences.isExtremePushMode(activity) || PushPreferences.isStartServiceMode(activity)) {
            /*check for the pending open intent to process it*/
            manager.processIntent(activity.getIntent(), "is_intent_from_notification");
        }
        // sessionStarted is a one-shot flag: the session_start event is sent on the first resume
        // that sees it set, and then the flag is cleared.
        if (PushManager.sessionStarted) {
            /*Send session start event and clear static flag to false*/
            Logger2.debug("k", "sessionStart flag true, so sending sessionStart event");
            ConnectionManager.getInstance().sendEvent("session_start", "");
            PushManager.sessionStarted = false;
        }

        if (PushPreferences.isBeaconEnabled(activity)) {
            BeaconServiceController controller = BeaconServiceController.getInstance();
            controller.queueEvent();
            // The controller keeps only a weak reference to the application context and gets a new
            // Handler. That Handler is bound to the looper of the thread running this callback.
            controller.contextRef = new WeakReference<>(activity.getApplicationContext());
            controller.handler = new Handler();
        }

        // Marks the current intent as already consumed, which other code can check through the
        // extra.
        activity.getIntent().putExtra("XPushAlreadyUsed", true);

        /*Start location updates if a start is pending*/
        if (ie.nordavex.extremepush.location.a_2.a) {
            // The static flag is cleared before the call, so the start is triggered only once per
            // request.
            ie.nordavex.extremepush.location.a_2.a = false;
            ie.nordavex.extremepush.location.a_2.c().a();
        }

        String encryptKey = PushPreferences.getEncryptKey(activity.getApplicationContext());
        String encryptKeyVersion = PushPreferences.getEncryptKeyVersion(activity.getApplicationContext());

        // A key pair is generated when either the encryption key or its version is missing or
        // empty, so both values must be stored together.
        if (TextUtils.isEmpty(encryptKey) || TextUtils.isEmpty(encryptKeyVersion)) {
            manager.generateKeyPair();
        }

    }

    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityStarted\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }
        Logger2.debug("k", name);


        // findViewById returns null when the layout has no badge view. The badge update is called
        // with that value in every case.
        TextView textView = (TextView) activity.findViewById(InboxResponseHandler.xp_inbox_badge);
        /*Set badge icon and count from the inboxManager*/
        PushManager.instance.updateBadgeView(textView);

        final ImageButton inboxButton = (ImageButton) activity.findViewById(InboxResponseHandler.xp_inbox_button);

        final WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);

        final PushManager manager = PushManager.instance;

        // The inbox button is set up only when the activity has one and the manager still holds a
        // live activity reference. Resources are resolved through that referenced activity, not
        // through the one being started.
        if (inboxButton != null && manager.activityRef.get() != null) {
            Resources res = manager.activityRef.get().getResources();
            if (PushPreferences.getInboxIcon(manager.activityRef.get()) != null) {
                // The icon name is looked up first as a drawable and then as a mipmap. The same
                // name is then looked up as a color resource, and a match there tints the button.
                int inboxIconDrawable = res.getIdentifier(PushPreferences.getInboxIcon(manager.activityRef.get()), "drawable", manager.activityRef.get().getPackageName());
                if (inboxIconDrawable == 0) {
                    inboxIconDrawable = res.getIdentifier(PushPreferences.getInboxIcon(manager.activityRef.get()), "mipmap", manager.activityRef.get().getPackageName());
                }
                if (inboxIconDrawable != 0) {
                    inboxButton.setImageResource(inboxIconDrawable);
                }
                int inboxIconColor = res.getIdentifier(PushPreferences.getInboxIcon(manager.activityRef.get()), "color", manager.activityRef.get().getPackageName());
                if (inboxIconColor != 0) {
                    inboxButton.setColorFilter(res.getColor(inboxIconColor));
                }
            }

            inboxButton.setOnClickListener(new androidx.appcompat.widget.SharedClickListener(manager, activityWeakReference, 7));
        }

        // On API 24 and above, pending intents are also consumed here at start. An intent with the
        // push-message extra replaces the activity intent, and any other intent goes to
        // handleMockActivityResult, which differs from the resume path where each extra is checked
        // on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PushPreferences.pendingIntent != null) {
                if (PushPreferences.pendingIntent.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message"))
                    activity.setIntent(PushPreferences.pendingIntent);
                else
                    PushManager.instance.handleMockActivityResult(PushPreferences.pendingIntent);
                PushPreferences.pendingIntent = null;
            }
        }
        final PushManager manager1 = PushManager.instance;
        Logger2.debug("k", "onStart");
        // Registration in the started list happens before the device-info task starts, so
        // listeners are notified before that task begins.
        prepareInApp(activity);
        sendDeviceInfo(manager1, activityWeakReference);
    }

    /*Notify the listeners when the first activity becomes visible*/
    private void prepareInApp(@NonNull Activity activity) {
        // Listeners are notified only when the second list is empty before this activity is added,
        // which is the step from no started activity to one.
        WebViewHolder holder = WebViewHolder.getInstance();
        if (((List) holder.second).isEmpty()) {
            try {
                if ((List) holder.third != null) {
                    for (AppStateListener listener : new ArrayList<AppStateListener>((List) holder.third)) {
                        if (listener != null) {
                            listener.onActivityHidden(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
            }
        }
        ((List) holder.second).add(activity);
    }

    private void sendDeviceInfo(PushManager manager, WeakReference<Activity> activityWeakReference) {
        // The task is started only when a manager instance exists. Failures to start it, such as
        // an AsyncTask executed twice, are logged and not rethrown.
        if (PushManager.instance != null) {
            AsyncTask task = new DeviceInfoTask(manager, activityWeakReference);
            try {
                task.execute(new Void[0]);
            } catch (Exception e) {
                Logger2.debug("k", "Error executing task: " + e.getMessage());
            }
        }
    }


    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        StringBuilder builder1 = new StringBuilder();
        builder1.append("onActivityStopped\n");
        builder1.append("ActivityName\t:\t").append(activity.getLocalClassName()).append("\n");
        builder1.append("task\t:\t").append(activity.getTaskId());
        String name = builder1.toString();
        if (PushManager.pendingItems != null && PushManager.pendingItems.contains(activity.getClass().getSimpleName())) {
            EnumText.logConcat(name, "\nThis activity is excluded from XPush", "k");
            return;
        }

        Logger2.debug("k", name);

        PushManager manager = PushManager.instance;
        Logger2.debug("k", "onStop");
        prepareInAppOnActivityStop(activity);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // On API 24 and above, the foreground flag is cleared and the inbox receiver released
            // only when the paused flag is set. The flag is then reset to false in every case,
            // including below API 24.
            if (PushManager.paused) {
                PushPreferences.setInForeground(false, activity);
                if (PushPreferences.isExtremePushMode(activity) || PushPreferences.isStartServiceMode(activity)) {
                    /*Unregister the inbox receiver.*/
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(manager.inboxLayout);
                    /*Activity is stopped and remove it from reference*/
                    manager.inboxLayout = null;
                }
            }
        }

        PushManager.paused = false;

        if (PushPreferences.isExtremePushMode(activity) || PushPreferences.isStartServiceMode(activity)) {
            InAppManager inAppManager = manager.inAppManager;
            /*Drop the popup entry that belongs to the stopped activity*/
            Pair match = null;
            // Only the first popup entry whose weakly held activity equals the stopped one is
            // removed. The removal happens after the loop, which stops at the match, because
            // removing from the collection during iteration would break the iterator.
            Iterator iterator = inAppManager.popups.iterator();
            while (iterator.hasNext()) {
                Pair candidate = (Pair) iterator.next();
                Activity shown = (Activity) ((WeakReference) candidate.first).get();
                Logger2.debug(InAppManager.class.getSimpleName(), activity.getClass().getName());
                if (activity.equals(shown)) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                inAppManager.popups.remove(match);
            }
            // The current popup is dismissed and cleared on any activity stop, not only for the
            // activity that showed it.
            ie.nordavex.extremepush.ui.j_2 popup = inAppManager.popup;
            if (popup != null) {
                Logger2.debug("j", "dismiss function called from manager");
                popup.a.dismiss();
                inAppManager.popup = null;
                ie.nordavex.extremepush.ui.j_2.e();
            }
        }
    }

    /*Notify the listeners once no started activity is left*/
    private void prepareInAppOnActivityStop(@NonNull Activity activity) {
        // The activity is removed before the emptiness check, so listeners hear onAppBackground
        // exactly when the last started activity stops.
        WebViewHolder holder = WebViewHolder.getInstance();
        ((List) holder.second).remove(activity);
        if (((List) holder.second).isEmpty()) {
            try {
                if ((List) holder.third != null) {
                    for (AppStateListener listener : new ArrayList<AppStateListener>((List) holder.third)) {
                        if (listener != null) {
                            listener.onAppBackground();
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
            }
        }
    }

    /**
     * Instance state is not used by the tracker; nothing is saved.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
