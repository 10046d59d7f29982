// Stand-in for Play services' dynamite module loader's version queries (Play services do not run on the host).
package versions;

import android.content.Context;

/**
 * The bundled version of a module is the MODULE_VERSION of its descriptor class when the app
 * carries one, else 0; no module is installed on the host, so the installed version is 0.
 */
public final class VersionUtils {
    private VersionUtils() {
    }

    public static int getVersion(Context context, String moduleId) {
        try {
            Class<?> descriptor = context.getApplicationContext().getClassLoader()
                    .loadClass("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor");
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return 0;
        }
    }

    public static int lookupVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
