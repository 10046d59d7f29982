// Stand-in for Play services' SignInResponse (zak; Play services do not run on the host): the sign-in result and the resolved account.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

public final class zak {
    public final ConnectionResult h;
    public final zav i;

    public zak(ConnectionResult result, zav resolveAccountResponse) {
        this.h = result;
        this.i = resolveAccountResponse;
    }
}
