// Stand-in for Firebase measurement's config (R8-renamed in the app; measurement is not in the build): flags and manifest metadata it starts with.
package h4;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import n0.ComponentBase;

public final class AppConfig extends ComponentBase {
    /** The flags that are switched on. */
    public final Set<String> enabledFlags = new HashSet<>();
    /** The upload service's settings, handed over when it starts. */
    public Object settings;

    public AppConfig(AppManager owner) {
        super(owner);
    }

    /** The measurement library version. */
    public long version() {
        return 39000L;
    }

    public boolean flagEnabled(String appId, String flag) {
        return enabledFlags.contains(flag);
    }

    /** A boolean from the app's manifest metadata, or null when absent. */
    public Boolean readBoolean(String key) {
        Bundle metaData = metaData();
        return metaData != null && metaData.containsKey(key) ? metaData.getBoolean(key) : null;
    }

    /** Whether the app runs measurement without Play services. */
    public boolean isStandalone() {
        return Boolean.TRUE.equals(readBoolean("google_analytics_standalone"));
    }

    /** Whether the manifest sets a default for collection. */
    public boolean hasCollectionDefault() {
        return readBoolean("firebase_analytics_collection_enabled") != null;
    }

    private Bundle metaData() {
        AppManager app = (AppManager) owner;
        try {
            ApplicationInfo info = app.context.getPackageManager().getApplicationInfo(app.context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
