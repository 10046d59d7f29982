// Stand-in for Play services' GoogleApiManager sign-in relay (zabu, named ChatStore by the renamer; Play services do not run on the host): one client's account and scopes until it connects.
package api.call;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

import c3.ConnectionClient;

public final class ChatStore implements SignInCallbacks {
    public final ApiManager manager;
    public final ConnectionClient client;
    public final Object apiKey;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean connected;

    public ChatStore(ApiManager manager, ConnectionClient client, Object apiKey) {
        this.manager = manager;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public void onSignInFailed(ConnectionResult result) {
        GmsClient2 holder = manager.clients.get(apiKey);
        if (holder != null) {
            holder.onConnectionFailed(result, null);
        }
    }
}
