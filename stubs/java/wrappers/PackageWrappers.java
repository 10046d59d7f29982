// Stand-in for Play services' Wrappers (Play services are not on the host): one PackageWrapper for the application.
package wrappers;

import android.content.Context;

public final class PackageWrappers {
    private static PackageWrapper wrapper;

    private PackageWrappers() {
    }

    public static synchronized PackageWrapper of(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (wrapper == null || wrapper.context != app) {
            wrapper = new PackageWrapper(app);
        }
        return wrapper;
    }
}
