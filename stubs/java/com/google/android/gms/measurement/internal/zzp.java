// Stand-in for Firebase measurement's app metadata (Play services do not run on the host): the app a stored property belongs to.
package com.google.android.gms.measurement.internal;

public final class zzp {
    public final String packageName;

    public zzp(String packageName) {
        this.packageName = packageName;
    }
}
