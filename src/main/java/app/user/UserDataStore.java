package app.user;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's network values that changed since the push server last took them (its saved
 * copies are in "gcmlib_pref").
 */
public final class UserDataStore {

    private UserDataStore() {
    }

    public static Map<String, String> getNetworkData(Context context) {
        Map<String, String> changed = new HashMap<>();
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrier = telephony == null ? null : telephony.getNetworkOperatorName();
        String saved = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                .getString("SHARED_SAVED_CARRIER_NAME", "");
        if (!TextUtils.isEmpty(carrier) && !carrier.equals(saved)) {
            changed.put("carrier_name", carrier);
        }
        return changed;
    }
}
