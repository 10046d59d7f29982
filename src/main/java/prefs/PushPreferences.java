package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util3.Logger2;

/**
 * The lifecycle tracker's and the notifier's view of the push preferences ("gcmlib_pref"), read
 * through the SDK's preference helper (app.util3.Logger2).
 */
public final class PushPreferences {
    /** An intent waiting to be handled by the next resumed activity (set by the inbox). */
    public static Intent pendingIntent;

    private PushPreferences() {
    }

    private static String string(Context context, String key, String fallback) {
        return Logger2.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getString(key, fallback) : fallback;
    }

    private static boolean flag(Context context, String key, boolean fallback) {
        return Logger2.isContextValid(context) ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean(key, fallback) : fallback;
    }

    /** The preferences can be read. */
    public static boolean isEnabled(Context context) {
        return Logger2.isContextValid(context);
    }

    /** The app's own notification channels are set up (preferences readable). */
    public static boolean hasOwnChannels(Context context) {
        return Logger2.isContextValid(context);
    }

    public static String getSenderId(Context context) {
        return Logger2.getSenderId(context);
    }

    /** Push messages are on. */
    public static boolean isExtremePushMode(Context context) {
        return Logger2.isGcmEnabled(context);
    }

    /** In-app messages are on. */
    public static boolean isStartServiceMode(Context context) {
        return Logger2.isInappEnabled(context);
    }

    public static boolean isInboxEnabled(Context context) {
        return Logger2.isInboxEnabled(context);
    }

    public static boolean isBeaconEnabled(Context context) {
        return Logger2.isBeaconEnabled(context);
    }

    public static void setInForeground(boolean foreground, Context context) {
        Logger2.setActivityState(foreground, context);
    }

    /** Remembers the resumed activity as the one notifications open. */
    public static void trackResume(Activity activity) {
        Logger2.saveMainActivity(activity);
    }

    public static boolean isChannelCreationDisabled(Context context) {
        return flag(context, "SHARED_DISABLE_CHANNEL_CREATION", false);
    }

    /** The default channel shows notification dots; the other one ("xp_nd_channel") does not. */
    public static boolean useDefaultChannel(Context context) {
        return Logger2.isNotificationDotsEnabled(context);
    }

    public static boolean useOwnChannels(Context context) {
        return Logger2.isUsingOwnChannel(context);
    }

    /** The channel of each notification sound (JSON, sound name to channel). */
    public static String getSoundChannels(Context context) {
        return Logger2.getNotificationSounds(context);
    }

    /** Notifications show a count on the app icon. */
    public static boolean isDisplayEnabled(Context context) {
        return Logger2.isNotificationDotsEnabled(context);
    }

    /** The app's public key for encrypted messages, and the version the server took it as. */
    public static String getEncryptKey(Context context) {
        return Logger2.getPushPublic(context);
    }

    public static String getEncryptKeyVersion(Context context) {
        return string(context, "SHARED_SAVED_RSA_PUBLIC_KEY", "");
    }

    /** Resource names: the inbox icon, the notification icon, the big picture. */
    public static String getInboxIcon(Context context) {
        return Logger2.getInboxIcon(context);
    }

    public static String getIconName(Context context) {
        return Logger2.getIcon(context);
    }

    public static String getBigPictureName(Context context) {
        return Logger2.getWearNotificationBackground(context);
    }
}
