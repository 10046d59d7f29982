package app.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.TimeZone;

/**
 * Push SDK helpers: the push server URLs and the settings that route geo events, read from the
 * push preferences ("gcmlib_pref").
 */
public final class MarketUtils {

    private MarketUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
    }

    /** The push server URL saved by PushSettings.saveSettings. */
    public static String getBaseUrl(Context context) {
        return prefs(context).getString("server_url", "");
    }

    /** Delivery receipts go to the custom receipt URL when one is set, else to actionDelivered. */
    public static String getActionDeliveredUrl(Context context) {
        String custom = prefs(context).getString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", "");
        return TextUtils.isEmpty(custom) ? getBaseUrl(context) + "/push/api/actionDelivered" : custom;
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /** The device can give locations and the app may ask for them. */
    public static boolean isLocationSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_LOCATION)) {
            return false;
        }
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Beacon events go through the event channel (GeoEventSender) instead of one call each. */
    public static boolean shouldQueueBeaconEvents(Context context) {
        return prefs(context).getBoolean("SHARED_DEFAULT_BEACON_XMPP", false);
    }

    /** Location events go through the event channel (GeoEventSender) instead of one call each. */
    public static boolean shouldQueueLocationEvents(Context context) {
        return prefs(context).getBoolean("SHARED_DEFAULT_GEO_XMPP", false);
    }
}
