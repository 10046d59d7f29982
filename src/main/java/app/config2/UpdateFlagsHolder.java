/*
 * When the class loads, registers one boolean flag, defaulting to false, on the flag registry's
 * content URI and keeps it as updateWithAnalyticsFlag.
 */
package app.config2;

import android.net.Uri;

public final class UpdateFlagsHolder implements LimitFlags {

    public static final FlagValue updateWithAnalyticsFlag;

    static {
        Uri flagRegistry = FlagRegistry.getContentUri();
        ConfigBuilder flagFactory = new ConfigBuilder(flagRegistry);

        updateWithAnalyticsFlag = (FlagValue)flagFactory.putBoolean("measurement.collection.service.update_with_analytics_fix", false);

    }

}
