// Stand-in for Firebase measurement's initialization parameters (Play services do not run on the host): versions, origin and the extras the app starts measurement with.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class zzy {
    public final long packageVersion;
    public final long clientVersion;
    public final boolean connectedWithGooglePlay;
    public final String origin;
    public final String originClass;
    public final String originMethod;
    /** The start extras (consent defaults among them). */
    public final Bundle m;
    public final String appId;

    public zzy(long packageVersion, long clientVersion, boolean connectedWithGooglePlay, String origin, String originClass, String originMethod, Bundle extras, String appId) {
        this.packageVersion = packageVersion;
        this.clientVersion = clientVersion;
        this.connectedWithGooglePlay = connectedWithGooglePlay;
        this.origin = origin;
        this.originClass = originClass;
        this.originMethod = originMethod;
        this.m = extras;
        this.appId = appId;
    }
}
