// Stand-in for Play services' PackageManagerWrapper (Play services are not on the host): the context whose package manager is asked.
package wrappers;

import android.content.Context;

public final class PackageWrapper {
    public final Context context;

    public PackageWrapper(Context context) {
        this.context = context;
    }
}
