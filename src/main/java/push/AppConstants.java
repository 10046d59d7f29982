package push;

import android.content.SharedPreferences;

/**
 * The messaging SDK's push preferences ("lp_push_message_shared_pref"), opened once by
 * app.infra.InitTask and read by the pusher commands (key_push_type).
 */
public final class AppConstants {
    public static SharedPreferences sharedPreferences;

    private AppConstants() {
    }
}
