// Stand-in for Play services' ConnectionResult (the app calls it by R8 names; Play services do not run on the host): an error code with its resolution.
package com.google.android.gms.common;

import android.app.PendingIntent;

public final class ConnectionResult {
    /** getErrorCode */
    public final int h;
    /** getResolution */
    public final PendingIntent i;
    /** getErrorMessage */
    public final String j;

    public ConnectionResult(int errorCode, PendingIntent resolution, String message) {
        this.h = errorCode;
        this.i = resolution;
        this.j = message;
    }

    /** hasResolution */
    public boolean g0() {
        return h != 0 && i != null;
    }

    /** isSuccess */
    public boolean h0() {
        return h == 0;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + h + ", resolution=" + i + ", message=" + j + "}";
    }
}
