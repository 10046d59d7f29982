/*
 * Holds push, location, beacon, batching, inbox and session options in public fields and copies
 * them into the "gcmlib_pref" shared preferences. configure writes them through saveInboxSettings
 * and then saveSettings. saveSettings ends by building a new PushManager.instance and attaching
 * the listener as the app callback. The static initialize reads back the batching flags and store
 * limits those writes left, hands them to Batcher and AppComponent, and may start beacon and
 * attribution services. The static methods at the end read or write single stored values for other
 * code.
 */
package app.push3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import attribution.AppConstants;
import batch.Batcher;
import app.richtext.BeaconServiceController;
import app.util3.Logger2;
import app.events4.AppComponent;
import prefs.BooleanPrefs;
import app.text.StringUtils;

import ie.nordavex.extremepush.receivers.CoreBroadcastReceiver;

import java.lang.ref.WeakReference;
import java.util.HashSet;

/**
 * The public no-argument constructor only fills defaults. Callers change the public fields before
 * configure, since only values present when the writes run reach the stored preferences.
 */
public final class PushSettings {
    public Boolean enabledFlag = false;
    public PushCallback callback;
    /**
     * When push or in-app messaging is enabled, a non-null listener must also be an AppCallback,
     * because saveSettings casts it to one.
     */
    public PushListener listener;
    /**
     * Written under SHARED_ICON by saveInboxSettings, and stays null unless the app sets it.
     */
    public String icon;
    public boolean inAppEnabled;
    public boolean gcmEnabled;
    /**
     * A raw HashSet of upper-cased hex strings. The constructor seeds one entry, and
     * saveInboxSettings stores the whole set under SHARED_PUBLIC_KEYS.
     */
    public HashSet publicKeys;
    // Location
    public final String fallbackSenderId;
    /**
     * saveSettings stores this with putFloat, so the default 500 becomes 500.0.
     */
    public int locationDistance;
    public long locationUpdateTimeout;
    /**
     * This is an int, but saveSettings widens it to long. locationUpdateTimeout is already a long,
     * and both default to 30.
     */
    public int locationCheckTimeout;
    // Beacons
    public float beaconScanInterval;
    public float beaconScanTime;
    public float beaconForegroundTimeout;
    public float beaconBackgroundTimeout;
    public float beaconForegroundScan;
    public float beaconBackgroundScan;
    public float beaconExitDelay;
    // Batching
    public int tagBatchingMode;      // 1 = batching on, 3 = off
    public int impBatchingMode;     // 1 = batching on, 3 = off
    // Limits
    public int tagStoreLimit;
    public int impStoreLimit;
    public int sessionStoreLimit;

    /**
     * Not stored directly. saveSettings passes it to Logger2.setServerUrl.
     */
    public String serverUrl;
    public final String serverAppKey;
    public boolean showForegroundNotifications;
    public boolean requestPermissions;
    public boolean notificationDotsEnabled;

    // Inbox settings
    public boolean inboxBadgeEnabled;
    /**
     * Both badge colours start at -1 and are written as they stand under
     * SHARED_INBOX_BADGE_BACKGROUND and SHARED_INBOX_BADGE_FOREGROUND.
     */
    public int inboxBadgeBackground;
    public int inboxBadgeForeground;
    /**
     * Empty by default. It is written as it stands to SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM.
     */
    public String deliveryReceiptsCustom;

    // Advanced
    public String notificationActivity;

    /**
     * Defaults to false as an unset boolean field and is stored under
     * SHARED_START_SESSION_ENABLED.
     */
    public boolean startSessionEnabled;

    // Set by the app: the target of deep links from messages, and whether the callback is attached
    // again when later activities are created or started.
    public AppCallback jalveDorView;
    public boolean showOnCreate;
    public boolean showOnStart;

    /**
     * Sets defaults only. Nothing reaches the preferences until saveInboxSettings and saveSettings
     * run.
     */
    public PushSettings() {
        publicKeys = new HashSet();
        // The seeded key is upper-cased before it is added, so its letters are kept in one case.
        publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001".toUpperCase());

        gcmEnabled = true;
        inAppEnabled = true;
        notificationDotsEnabled = true;
        showForegroundNotifications = true;
        inboxBadgeEnabled = true;

        // Reads the server address from a JVM system property and falls back to the built-in
        // default when the property is unset.
        serverUrl = System.getProperty("push.server.url", "https://api.xtremepush.com");
        serverAppKey = "YOUR_SERVER_APP_KEY";
        fallbackSenderId = "YOUR_SENDER_ID";
        locationDistance = 500;
        locationCheckTimeout = 30;
        locationUpdateTimeout = 30L;
        // Both batching modes start at 3, so saveSettings stores false for both flags unless the
        // app changes them.
        tagBatchingMode = 3;
        impBatchingMode = 3;
        tagStoreLimit = 1000;
        impStoreLimit = 1000;
        sessionStoreLimit = 1000;
        requestPermissions = true;

        beaconScanTime = 2.1F;
        beaconScanInterval = 4.0F;
        beaconForegroundScan = 2.1F;
        beaconBackgroundScan = 2.1F;
        beaconForegroundTimeout = 4.0F;
        beaconBackgroundTimeout = 4.0F;
        beaconExitDelay = 13.0F;

        String locationTitle = PushManager.locationTitle;
        String locationMessage = PushManager.locationMessage;

        deliveryReceiptsCustom = "";
        inboxBadgeBackground = -1;
        inboxBadgeForeground = -1;

        notificationActivity = "";

    }

    /**
     * Returns at once when PushManager.instance already exists, so repeat calls do nothing. A null
     * or invalid context also ends the method silently, because the method catches its own
     * exception.
     */
    public static void initialize(final Context context) {
        if (PushManager.instance != null) {
            return;
        }
        // The thrown exception only jumps to the catch block, which returns before any instance is
        // created.
        try {
            if (context == null) {
                String DEBUG_TAG = "k";
                logging.Logger2.debug(DEBUG_TAG, "Context to restore PushConnector is null");
                throw new Exception("Context Error");
            } else if (!Logger2.isContextValid(context)) {
                throw new Exception("Context Error");
            }
        } catch (Exception e) {
            return;
        }
        // From here on, later calls to initialize stop at the first check.
        PushManager.instance = new PushManager(context);

        // When no app key has been saved yet, writes inboxHandler's settings first, so the reads
        // below find those values rather than only the fallbacks.
        if (PushManager.inboxHandler != null) {
            if (TextUtils.isEmpty(Logger2.getSavedAppKey(context))) {
                PushManager.inboxHandler.saveInboxSettings(context);
                PushManager.inboxHandler.saveSettings(context);
            }
        }

        // Turns the stored flag into the mode numbers the fields use: true becomes 1, and false or
        // a missing key becomes 3.
        boolean tagBatching = false;
        if (Logger2.isContextValid(context)) {
            tagBatching = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getBoolean("SHARED_PROPERTY_TAG_BATCHING", false);
        }
        int tagBatchingType = tagBatching ? 1 : 3;

        boolean impBatching = false;
        if (Logger2.isContextValid(context)) {
            impBatching = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getBoolean("SHARED_PROPERTY_IMP_BATCHING", false);
        }
        int impBatchingType = impBatching ? 1 : 3;

        // Each store limit falls back to 1000 when the key is missing or the context is invalid.
        int tagBatchingLimit = 1000;
        if (Logger2.isContextValid(context)) {
            tagBatchingLimit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getInt("SHARED_TAG_STORE_LIMIT", 1000);
        }

        int impBatchingLimit = 1000;
        if (Logger2.isContextValid(context)) {
            impBatchingLimit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getInt("SHARED_IMP_STORE_LIMIT", 1000);
        }

        // Batcher gets both modes and both limits in one call, after all four have been read.
        Batcher.getInstance().batcherChange(context, tagBatchingType, impBatchingType,
                Logger2.getBatchingOption(context), tagBatchingLimit, impBatchingLimit);

        int sessionStoreLimit = 1000;
        if (Logger2.isContextValid(context)) {
            sessionStoreLimit = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .getInt("SHARED_SESSION_STORE_LIMIT", 1000);
        }

        // The session limit goes into a static field on AppComponent instead of through Batcher.
        AppComponent.maxSessions = sessionStoreLimit;

        // The beacon and attribution steps below run only when CoreBroadcastReceiver.b returns
        // true for this context.
        if (!CoreBroadcastReceiver.b(context)) {
            return;
        }

        // Check beacons
        if (Logger2.isBeaconsEnabled(context) && CoreBroadcastReceiver.a(context)) {
            // Starts the service with the application context, so it is not tied to the calling
            // component's lifetime.
            BeaconServiceController.getInstance().startBeaconService(context.getApplicationContext());
        }

        // Check attributions
        if (Logger2.isAttributionsEnabled(context)) {
            // Runs independently of the beacon check above, so attributions can start when beacons
            // do not.
            AppConstants.startAttributions(context.getApplicationContext());
        }
    }

    /**
     * Each preference write is skipped when Logger2.isContextValid fails. The Logger2 calls for
     * inbox expiry and notification refresh take the context without that check.
     */
    public final void saveInboxSettings(Context context) {
        enabledFlag.booleanValue();
        if (context != null) {
            // Keeps only a weak reference to the application context. A null context leaves the
            // previous reference in place.
            PushManager.appContextRef = new WeakReference(context.getApplicationContext());
        }

        if (Logger2.isContextValid(context)) {
            // Several keys in this method are written with fixed values (false or null) whatever
            // the fields hold, so each call resets them.
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_INBOX_ENABLED", false);
        }

        String inboxIcon = null;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_INBOX_ICON", inboxIcon);
        }

        boolean inboxBadgeEnabled = this.inboxBadgeEnabled;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_INBOX_BADGE_ENABLED", inboxBadgeEnabled);
        }

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_ENABLE_DELIVERY_RECEIPTS", false);
        }

        String deliveryReceiptsCustom = this.deliveryReceiptsCustom;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", deliveryReceiptsCustom);
        }

        int inboxBadgeBackground = this.inboxBadgeBackground;
        if (Logger2.isContextValid(context)) {
            // apply() updates the in-memory preferences at once and saves to disk in the
            // background.
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SHARED_INBOX_BADGE_BACKGROUND", inboxBadgeBackground)
                    .apply();
        }

        int inboxBadgeForeground = this.inboxBadgeForeground;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SHARED_INBOX_BADGE_FOREGROUND", inboxBadgeForeground)
                    .apply();
        }


        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_DEBUG_ENABLED", false);
        }

        String notificationActivity = null;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_ACTIVITY", notificationActivity);
        }

        String icon = this.icon;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_ICON", icon);
        }

        String wearNotificationImage = null;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_WEAR_NOTIFICATION_BACKGROUND", wearNotificationImage);
        }

        Logger2.set5HoursInboxExpire(context);
        Logger2.setRefreshNotifications(context);

        boolean requestPermissions = this.requestPermissions;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_REQUEST_PERMISSIONS", requestPermissions);
        }

        HashSet publicKeys = this.publicKeys;
        // Stores the field's set itself under SHARED_PUBLIC_KEYS, including the entry seeded by
        // the constructor.
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet("SHARED_PUBLIC_KEYS", publicKeys)
                    .apply();
        }

        if (!TextUtils.isEmpty(null)) {
            String inboxUnavailableMessage = null;
            if (Logger2.isContextValid(context)) {
                StringUtils.putString(context, "gcmlib_pref", 0, "SHARED_INBOX_UNAVAILABLE_MESSAGE", inboxUnavailableMessage);
            }
        }

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_DEFAULT_GEO_XMPP", false);
        }
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_DEFAULT_BEACON_XMPP", false);
        }

        boolean notificationDotsEnabled = this.notificationDotsEnabled;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_NOTIFICATION_DOTS_ENABLED", notificationDotsEnabled);
        }

    }

    /**
     * Writes the push, location, beacon, batching, store-limit, server and session options. It
     * then replaces PushManager.instance with one built from the same context, and finally
     * attaches the listener.
     */
    public final void saveSettings(Context context) {
        boolean gcmEnabled = this.gcmEnabled;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "gcm_enabled", gcmEnabled);
        }

        boolean inAppEnabled = this.inAppEnabled;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "inapp_enabled", inAppEnabled);
        }

        // GEO SETTINGS
        if (Logger2.isContextValid(context)) {
            // The low-power geo key is stored as false, and Logger2.setLowPowerMode also gets
            // false, so both places hold the same setting after the call.
            BooleanPrefs.put(context, "gcmlib_pref", 0, "low_power_geo", false);
        }
         Logger2.setLowPowerMode(context, false);

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "low_power_beacons", false);
        }

        String fallbackSenderId = this.fallbackSenderId;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "fallback_sender_id", fallbackSenderId);
        }

        // The int is widened for putLong, so the default 30 is stored as 30L under
        // location_check_timeout.
        long locationCheckTimeout = this.locationCheckTimeout;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("location_check_timeout", locationCheckTimeout)
                    .apply();
        }

        long locationUpdateTimeout = this.locationUpdateTimeout;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putLong("location_update_timeout", locationUpdateTimeout)
                    .apply();
        }

        // Widened from int for putFloat, so 500 is stored as 500.0 under location_distance.
        float locationDistance = this.locationDistance;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putFloat("location_distance", locationDistance)
                    .apply();
        }


        // BEACON SETTINGS
        float beaconScanTime = this.beaconScanTime;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_SCAN_TIME", beaconScanTime)
                    .apply();
        }

        float beaconScanInterval = this.beaconScanInterval;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_SCAN_INTERVAL", beaconScanInterval)
                    .apply();
        }

        float beaconForegroundTimeout = this.beaconForegroundTimeout;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", beaconForegroundTimeout)
                    .apply();
        }

        float beaconForegroundScan = this.beaconForegroundScan;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_FOREGROUND_SCAN", beaconForegroundScan)
                    .apply();
        }

        float beaconBackgroundTimeout = this.beaconBackgroundTimeout;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", beaconBackgroundTimeout)
                    .apply();
        }

        float beaconBackgroundScan = this.beaconBackgroundScan;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_BACKGROUND_SCAN", beaconBackgroundScan)
                    .apply();
        }

        float beaconExitDelay = this.beaconExitDelay;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit()
                    .putFloat("SHARED_BEACON_EXIT_DELAY", beaconExitDelay)
                    .apply();
        }
        // END BEACON SETTINGS

        boolean attributionsEnabled = false;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_ATTRIBUTIONS_ENABLED", attributionsEnabled);
        }

        // Compares against 1 only, so with the default mode 3 the flag is stored as false. This
        // one variable is reused for the impression flag below.
        boolean sdkBatching = this.tagBatchingMode == 1;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_PROPERTY_TAG_BATCHING", sdkBatching);
        }

        sdkBatching = this.impBatchingMode == 1;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_PROPERTY_IMP_BATCHING", sdkBatching);
        }

        // These three limit keys are the ones initialize reads back for Batcher and
        // AppComponent.maxSessions.
        int tagBatchingLimit = this.tagStoreLimit;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SHARED_TAG_STORE_LIMIT", tagBatchingLimit)
                    .apply();
        }

        int impBatchingLimit = this.impStoreLimit;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SHARED_IMP_STORE_LIMIT", impBatchingLimit)
                    .apply();
        }

        int sessionStoreLimit = this.sessionStoreLimit;
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putInt("SHARED_SESSION_STORE_LIMIT", sessionStoreLimit)
                    .apply();
        }

        // The server address goes through Logger2 instead of a key written here.
        Logger2.setServerUrl(serverUrl, context);

        String serverAppKey = this.serverAppKey;
        if (Logger2.isContextValid(context)) {
            StringUtils.putString(context, "gcmlib_pref", 0, "server_app_key", serverAppKey);
        }

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "shared_logs_enabled", false);
        }

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_ENCRYPTED_MESSAGES_ENABLED", false);
        }

        boolean logIntentsEnabled = false;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "shared_log_intents_enabled", logIntentsEnabled);
        }

        boolean startSessionEnabled = this.startSessionEnabled;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_START_SESSION_ENABLED", startSessionEnabled);
        }

        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_START_FOREGROUND_SESSION_ENABLED", false);
        }

        // Runs after both session keys above are written.
        Logger2.applySessionDefaults(context);

        boolean immediatePushProcessing = false;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_IMMEDIATE_PUSH_PROCESSING", immediatePushProcessing);
        }

        boolean showForegroundNotifications = this.showForegroundNotifications;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForegroundNotifications);
        }

        // Uses the notificationActivity field, which is an empty string unless the app sets it.
        Logger2.setNotificationActivity(notificationActivity, context);

        boolean inboxNotFullScreenActivity = false;
        if (Logger2.isContextValid(context)) {
            BooleanPrefs.put(context, "gcmlib_pref", 0, "SHARED_INBOX_FULLSCREEN", inboxNotFullScreenActivity);
        }

        // Always builds a new instance, even when one exists. initialize, by contrast, keeps an
        // existing one.
        PushManager.instance = new PushManager(context);

        // The listener is attached only when push or in-app messaging is on. A non-null listener
        // that is not an AppCallback throws ClassCastException here.
        if (gcmEnabled || inAppEnabled) {
            if (listener != null) {
                PushManager.appCallback = (AppCallback) listener;
            }
        }

    }

    /** Keeps the activity being created as the current one (beacon scanning starts from it). */
    public final void trackActivity(Activity activity) {
        // Held weakly, so a finished activity can still be garbage-collected.
        PushManager.ContextHolder.currentActivity = new WeakReference(activity);
    }

    /** Writes these settings and builds the push coordinator for the first activity of a session. */
    public final void configure(Activity activity) {
        // saveInboxSettings runs first, so all values are stored before saveSettings builds the
        // new PushManager at its end.
        saveInboxSettings(activity);
        saveSettings(activity);
    }

    // Stored push state read by the response handlers ("gcmlib_pref").

    public static boolean isPushEnabled(Context context) {
        // Reads the same stored flag as isPushAllowed, so both methods return the same result for
        // a given context.
        return Logger2.isGcmEnabled(context);
    }

    /** Push messages may be handed to the app (broadcast) rather than only notified. */
    public static boolean isPushAllowed(Context context) {
        return Logger2.isGcmEnabled(context);
    }

    /** The app is not on screen, so arriving messages are shown as notifications. */
    public static boolean isSilentMode(Context context) {
        // True whenever Logger2.isActivityState reports false for this context.
        return !Logger2.isActivityState(context);
    }

    public static boolean isImmediateProcessing(Context context) {
        return Logger2.isImmediatePushProcessing(context);
    }

    /** The push server's device id for this device ("" when not registered). */
    public static void saveRegistrationId(Context context, String id) {
        Logger2.setServerDeviceId(context, id);
    }

    /**
     * Returns an empty string both when the context is invalid and when no domain has been saved,
     * so callers cannot tell the two cases apart.
     */
    public static String getDomain(Context context) {
        if (Logger2.isContextValid(context)) {
            return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_DOMAIN", "");
        }
        return "";
    }

    public static void saveDomain(String domain, Context context) {
        // An invalid context drops the write without any signal to the caller.
        if (Logger2.isContextValid(context)) {
            context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_DOMAIN", domain).apply();
        }
    }
}
