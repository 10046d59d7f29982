// Stand-in for Play services' ResolveAccountResponse (zav; Play services do not run on the host): the account accessor and the result of resolving it.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public final class zav {
    public final IAccountAccessor h;
    /** getConnectionResult */
    public final ConnectionResult i;

    public zav(IAccountAccessor accessor, ConnectionResult result) {
        this.h = accessor;
        this.i = result;
    }

    /** getAccountAccessor */
    public IAccountAccessor g0() {
        return h;
    }
}
