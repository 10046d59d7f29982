package push;

import android.content.SharedPreferences;

/**
 * The messaging SDK's push preferences ("lp_push_message_shared_pref"), opened once by
 * app.infra.InitTask and read by the pusher commands (key_push_type).
 */
public final class AppConstants {
    public static SharedPreferences sharedPreferences;

    /** The outbound campaign message set to be shown instead of the stored ones, or null. */
    public static String overrideMessage;

    public static boolean hasCampaignOverride() {
        return overrideMessage != null;
    }

    public static String getOverrideMessage() {
        return overrideMessage;
    }

    /** The outbound campaign message kept for the brand, or null. */
    public static String getStoredMessage(String brandId) {
        return sharedPreferences == null ? null : sharedPreferences.getString("outbound_message" + brandId, null);
    }

    private AppConstants() {
    }
}
