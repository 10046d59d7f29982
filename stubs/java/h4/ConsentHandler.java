// Stand-in for Firebase measurement's event front (R8-renamed in the app; measurement is not in the build): keeps consent, the instance id and the collection switch.
package h4;

import android.content.SharedPreferences;

import app.config2.DynamicHolder;

public final class ConsentHandler {
    private final AppManager app;
    public final android.support.v4.media.session.j_2 session;
    public ConsentSettings consent = ConsentSettings.EMPTY;
    public String instanceId;
    public boolean collecting;
    /** The handler that is told of events (kept, not called here). */
    public DynamicHolder eventHandler;

    public ConsentHandler(AppManager app) {
        this.app = app;
        this.session = new android.support.v4.media.session.j_2(app);
    }

    /** Stores the consent with its source and time, when the source may override the stored one. */
    public void applyConsent(ConsentSettings settings, int source, long timestamp) {
        PreferenceStore store = app.preferences();
        if (!store.canOverride(source)) {
            return;
        }
        consent = settings;
        SharedPreferences.Editor edit = store.sharedPreferences().edit();
        edit.putString("consent_settings", settings.serialize());
        edit.putInt("consent_source", source);
        edit.putLong("consent_time", timestamp);
        edit.apply();
    }

    public void setInitialConsent(ConsentSettings settings) {
        consent = settings;
    }

    public void setInstanceId(String id) {
        instanceId = id;
    }

    public void startCollection() {
        collecting = true;
    }

    public void setEventHandler(DynamicHolder handler) {
        eventHandler = handler;
    }

    /** Stores the measurement switch; fromApp is true when the app itself set it. */
    public void updateMeasurementEnabled(Boolean enabled, boolean fromApp) {
        app.preferences().setMeasurementEnabled(enabled);
        if (fromApp && enabled != null && !enabled) {
            collecting = false;
        }
    }
}
