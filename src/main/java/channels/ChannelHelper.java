/*
 * Static helpers for notification channels and short haptic feedback. createChannel registers a
 * pair of channels, one at default and one at high importance, and one push preference picks both
 * ids and whether they show badges. hasChannel and isChannelRegistered check by id whether a
 * channel exists. Before Android O, which has no channels, creation does nothing and any id counts
 * as present.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import prefs.PushPreferences;

/**
 * The push notification channels, each with a high-priority twin: "xp_default_channel" and
 * "xp_priority_channel" show notification dots, the "xp_nd_" ones do not; the push settings choose.
 */
public final class ChannelHelper {

    /**
     * Not instantiable; every member is static.
     */
    private ChannelHelper() {
    }

    private static NotificationManager manager(Context context) {
        // May be null, which each caller treats as no channel or no work.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A short vibration (100 ms) as feedback, e.g. when a shake auto-picks; nothing without a vibrator. */
    public static void vibrate(Context context) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            // VibrationEffect exists from API 26; older devices use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(android.os.VibrationEffect.createOneShot(100L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(100L);
            }
        }
    }

    public static boolean hasChannel(Context context, String id) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Channels exist only from Android O, so older versions report every id as present.
            return true;
        }
        NotificationManager manager = manager(context);
        return manager != null && manager.getNotificationChannel(id) != null;
    }

    public static boolean isChannelRegistered(Context context, String id) {
        // A null or empty id gives false without asking the system.
        return id != null && !id.isEmpty() && hasChannel(context, id);
    }

    /** Creates the channel the push settings call for. */
    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = manager(context);
        if (manager == null) {
            return;
        }
        // True picks the ids that show dots; both channels use this value for their id and for
        // setShowBadge.
        boolean dots = PushPreferences.useDefaultChannel(context);
        // Both channels are named with the app's label.
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        NotificationChannel channel = new NotificationChannel(dots ? "xp_default_channel" : "xp_nd_channel", name,
                NotificationManager.IMPORTANCE_DEFAULT);
        channel.setShowBadge(dots);
        manager.createNotificationChannel(channel);
        NotificationChannel priority = new NotificationChannel(dots ? "xp_priority_channel" : "xp_nd_priority_channel", name,
                NotificationManager.IMPORTANCE_HIGH);
        priority.setShowBadge(dots);
        manager.createNotificationChannel(priority);
    }
}
