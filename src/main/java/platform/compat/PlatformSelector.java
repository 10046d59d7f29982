/*
 * Picks the platform implementation: the legacy one when a recorded SDK version is below
 * UPSIDE_DOWN_CAKE, otherwise the new one.
 */
package platform.compat;

import android.os.Build;

import platform.Platform;

public class PlatformSelector extends provider.PlatformProvider {

    @Override
    public final Platform createPlatform() {
        return useCustomMigration() ? new platform.LegacyPlatform() : new newplatform.NewPlatform();
    }

    private boolean useCustomMigration() {
        Integer sdkVersion = AmsConnectorTask.sdkVersion;
        // A null version selects the new platform.
        return (sdkVersion != null && sdkVersion < Build.VERSION_CODES.UPSIDE_DOWN_CAKE);
    }
}
