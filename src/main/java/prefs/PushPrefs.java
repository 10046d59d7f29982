package prefs;

import android.content.Context;

import java.util.Collections;

import app.util3.Logger2;
import network.ConnectionManager;

/**
 * The push coordinator's view of the push preferences ("gcmlib_pref"), read through the SDK's
 * preference helper (app.util3.Logger2).
 */
public final class PushPrefs {

    private PushPrefs() {
    }

    public static boolean isPrefsAvailable(Context context) {
        return Logger2.isContextValid(context);
    }

    public static boolean isEventLoggingEnabled(Context context) {
        return Logger2.isLogsEnabled(context);
    }

    public static boolean isPushEnabled(Context context) {
        return Logger2.isGcmEnabled(context);
    }

    public static boolean isInAppEnabled(Context context) {
        return Logger2.isInappEnabled(context);
    }

    public static boolean isLocationEnabled(Context context) {
        return Logger2.isGeoEnabled(context);
    }

    public static boolean isBeaconEnabled(Context context) {
        return Logger2.isBeaconEnabled(context);
    }

    /** The inbox is on, so its content and badge are kept up to date. */
    public static boolean isNotificationEnabled(Context context) {
        return Logger2.isInboxEnabled(context);
    }

    /** An app session is under way (the app is on screen). */
    public static boolean isSessionEnabled(Context context) {
        return Logger2.isActivityState(context);
    }

    public static void setSessionFlag(boolean active, Context context) {
        Logger2.setActivityState(active, context);
    }

    /** Each return to the foreground starts a session. */
    public static boolean isForegroundBlocked(Context context) {
        return Logger2.isStartForegroundSessionEnabled(context);
    }

    /** Messages come encrypted, so the device needs its RSA key pair. */
    public static boolean isRsaRequired(Context context) {
        return Logger2.isEncryptedMessagesEnabled(context);
    }

    public static String getUserId(Context context) {
        return Logger2.getUserId(context);
    }

    /** The user id the push server has for this device. */
    public static String getRegisteredUserId(Context context) {
        if (!Logger2.isContextValid(context)) {
            return "";
        }
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString("SHARED_SAVED_USER_ID", "");
    }

    /** Tells the push server the user id (a device update; saved as registered once it succeeds). */
    public static void saveUserId(Context context, String userId) {
        if (Logger2.isContextValid(context)) {
            ConnectionManager.getInstance().updateDevice(context, Collections.singletonMap("user_id", userId));
        }
    }

    /** The id put in place of "_id_" in in-app content: the push server's device id. */
    public static String getInAppUserId(Context context) {
        return Logger2.getServerDeviceId(context);
    }

    public static String getLastPushId(Context context) {
        return Logger2.getLastPushId(context);
    }

    public static String getLastNotificationPushId(Context context) {
        return Logger2.getLastNotificationPushId(context);
    }

    public static int getInboxBadgeCount(Context context) {
        return Logger2.getInboxBadge(context);
    }

    public static int getInboxBadgeBackground(Context context) {
        return Logger2.getInboxBadgeBackground(context);
    }

    public static int getInboxBadgeForeground(Context context) {
        return Logger2.getInboxBadgeForeground(context);
    }

    public static void saveInbox(String inbox, Context context) {
        Logger2.setInboxHtml(inbox, context);
    }
}
