// Stand-in for Play services' SignInCoordinator (zact, named WelcomeMessageHandler by the renamer; Play services do not run on the host): the sign-in client, its scopes and who hears the result.
package api.call;

import java.util.Set;

import c3.ConnectionClient;
import v2.ClientFactory;

public final class WelcomeMessageHandler {
    public static ClientFactory clientFactory;
    public final SignInCallbacks callbacks;
    public final ConnectionClient signInClient;
    public final Set scopes;

    public WelcomeMessageHandler(SignInCallbacks callbacks, ConnectionClient signInClient, Set scopes) {
        this.callbacks = callbacks;
        this.signInClient = signInClient;
        this.scopes = scopes;
    }
}
