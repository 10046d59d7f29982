// Stand-in for Firebase measurement's preferences (R8-renamed in the app; measurement is not in the build): the values it keeps between starts.
package h4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import n0.ComponentBase;

public final class PreferenceStore extends ComponentBase {
    public SharedPreferences prefs;
    public final LongPreference firstUse = new LongPreference(this, "first_open_time_use");
    public final LongPreference firstOpen = new LongPreference(this, "first_open_time");
    public final StringPreference sessionPayload = new StringPreference("session_payload");
    public final StringPreference instanceId = new StringPreference("app_instance_id");
    public final StringPreference rollouts = new StringPreference("feature_rollouts");
    public final BooleanPreference collectionFlag = new BooleanPreference("measurement_collection_flag");
    public final BundlePreference defaultParams = new BundlePreference("default_event_parameters");

    public PreferenceStore(AppManager owner) {
        super(owner);
    }

    public void checkThread() {
        ((AppManager) owner).scheduler().checkOnWorkerThread();
    }

    public SharedPreferences sharedPreferences() {
        if (prefs == null) {
            prefs = ((AppManager) owner).context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public ConsentSettings consentSettings() {
        return ConsentSettings.parse(sharedPreferences().getString("consent_settings", "G1"));
    }

    /** Whether consent from the given source may replace the stored one (a lower number wins). */
    public boolean canOverride(int source) {
        return source <= sharedPreferences().getInt("consent_source", 100);
    }

    public Boolean measurementEnabled() {
        return sharedPreferences().contains("measurement_enabled") ? sharedPreferences().getBoolean("measurement_enabled", true) : null;
    }

    public void setMeasurementEnabled(Boolean enabled) {
        SharedPreferences.Editor edit = sharedPreferences().edit();
        if (enabled == null) {
            edit.remove("measurement_enabled");
        } else {
            edit.putBoolean("measurement_enabled", enabled);
        }
        edit.apply();
    }

    public void setDeferredCollection(boolean deferred) {
        sharedPreferences().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    public final class StringPreference {
        private final String key;

        StringPreference(String key) {
            this.key = key;
        }

        public String get() {
            return sharedPreferences().getString(key, null);
        }

        public void set(String value) {
            sharedPreferences().edit().putString(key, value).apply();
        }
    }

    public final class BooleanPreference {
        private final String key;

        BooleanPreference(String key) {
            this.key = key;
        }

        public boolean get() {
            return sharedPreferences().getBoolean(key, false);
        }

        public void set(boolean value) {
            sharedPreferences().edit().putBoolean(key, value).apply();
        }
    }

    /** A Bundle of string values, kept as key=value lines. */
    public final class BundlePreference {
        private final String key;

        BundlePreference(String key) {
            this.key = key;
        }

        public Bundle read() {
            Bundle bundle = new Bundle();
            String stored = sharedPreferences().getString(key, null);
            if (stored != null) {
                for (String line : stored.split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        bundle.putString(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            }
            return bundle;
        }
    }
}
