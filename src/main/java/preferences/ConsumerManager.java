package preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import auth.AuthData;

/**
 * The consumer's authentication with a brand: its state, the data the last authentication gave
 * (consumer id and token), the request in progress and who waits for it.
 */
public class ConsumerManager {
    public Context context;
    public Object config;
    public AuthState state = AuthState.NOT_AUTHENTICATED;
    public AuthData authData;
    public app.requests.AuthRequest authRequest;
    public final ArrayList authCallbacks = new ArrayList();
    public final Set stateListeners = new LinkedHashSet();

    public ConsumerManager() {
    }

    /** The SDK's consumer manager (app.infra.InitTask): the app context and the brand it serves. */
    public ConsumerManager(Context context, Object config) {
        this.context = context;
        this.config = config;
    }

    public synchronized AuthData getAuthData() {
        return authData;
    }

    public synchronized boolean hasAuthData() {
        return authData != null;
    }

    public synchronized boolean isInitialized() {
        return context != null;
    }

    /** The messaging token of an authenticated consumer, else null. */
    public synchronized String getToken() {
        return state == AuthState.AUTHENTICATED && authData != null ? authData.lpToken : null;
    }

    /** The messaging token of the auth data, null without data. */
    public static String extractToken(AuthData authData) {
        return authData == null ? null : authData.lpToken;
    }

    /** Tells the listener (an app.listeners.AuthStateListener) of auth state changes. */
    public synchronized void addConsumer(Object listener) {
        stateListeners.add(listener);
    }

    /** Stops telling the listener of auth state changes. */
    public synchronized void unregister(Object listener) {
        stateListeners.remove(listener);
    }

    /** Forgets the authentication (the next connection authenticates again). */
    public synchronized void clear() {
        authData = null;
        authRequest = null;
        state = AuthState.NOT_AUTHENTICATED;
    }
}
