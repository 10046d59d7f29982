// Stand-in for Play services' BaseGmsClient (the app calls it by R8 names; Play services do not run on the host): a client that asks the service broker for its service.
package com.google.android.gms.common.internal;

import java.util.Set;

import c3.ConnectionClient;

public abstract class BaseGmsClient implements ConnectionClient {
    /** Told when a sign-out has finished. */
    public interface SignOutCallbacks {
        void onSignOutComplete();
    }

    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean serviceRequested;
    public String disconnectReason;

    /** requiresSignIn */
    @Override
    public boolean d() {
        return false;
    }

    /** getRemoteService: the request is kept; no broker answers on the host. */
    public void o(IAccountAccessor accessor, Set scopes) {
        this.accountAccessor = accessor;
        this.scopes = scopes;
        this.serviceRequested = true;
    }

    /** disconnect */
    public void h() {
        serviceRequested = false;
    }

    /** disconnect(reason) */
    public void i(String reason) {
        disconnectReason = reason;
        h();
    }
}
