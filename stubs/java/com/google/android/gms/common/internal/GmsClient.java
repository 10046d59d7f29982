// Stand-in for Play services' GmsClient (the app reads it by R8 names; Play services do not run on the host): a client with the scopes it asks for.
package com.google.android.gms.common.internal;

import java.util.Set;

public abstract class GmsClient extends BaseGmsClient {
    /** mScopes */
    public final Set K;

    protected GmsClient(Set scopes) {
        this.K = scopes;
    }
}
