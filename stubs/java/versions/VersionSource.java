// Stand-in for Play services' dynamite module version lookup (renamed in the app; Play services do not run on the host).
package versions;

import android.content.Context;

/** Tells the versions of a Play services module: the one bundled with the app and the one installed on the device. */
public interface VersionSource {
    int getVersion(Context context, String moduleId);

    int lookupVersion(Context context, String moduleId, boolean forceStaging);
}
