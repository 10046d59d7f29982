// Stand-in for Play services cloud messaging's request failure (package-private in the served library; Play services do not run on the host).
package com.google.android.gms.cloudmessaging;

public final class zzp extends Exception {
    public zzp(String message) {
        super(message);
    }
}
