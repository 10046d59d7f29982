/*
 * Builds the sign-in API definition once at class load from a new client key and the primary
 * ClientBuilder; the secondary builder is only stored.
 */
package signin;

import api.ApiClientKey;
import api.ApiDefinition;
import clients.ClientBuilder;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ClientBuilder primaryClientKey;
    public static final ClientBuilder secondaryClientKey;
    public static final ApiDefinition API;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        primaryClientKey = new ClientBuilder(6);
        secondaryClientKey = new ClientBuilder(7);
        // The two Scope objects are created and not kept.
        new Scope("profile");
        new Scope("email");
        API = new ApiDefinition("SignIn.API", primaryClientKey, clientKey);
    }
}
