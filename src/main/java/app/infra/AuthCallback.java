/*
 * Applies the result of an authentication attempt to a shared ConsumerManager and passes it on.
 * Both paths work the same way. Holding the manager's lock, they set the new state, clear
 * authRequest, copy the waiting authCallbacks and empty that list. After releasing the lock, they
 * notify the copies of stateListeners and callbacks. This way listener and callback code runs
 * without the lock held, and each waiting callback is removed before it is told. On success each
 * callback gets onAccountChanged or onAuthSuccess; on failure each gets onAuthFailed.
 */
package app.infra;

import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Set;

import app.callbacks.Logger2;
import app.lifecycle.LoginFailure;
import app.listeners.AuthStateListener;
import app.result.FailureInfo;
import auth.AuthData;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.network.http.HttpException;
import preferences.AuthState;
import preferences.ConsumerManager;

/**
 * Takes the answer of an app.requests.AuthRequest into the consumer manager: the token (and the
 * consumer id it names) or the failure, then tells the state listeners and the callbacks waiting for
 * the authentication.
 */
public final class AuthCallback {
    public final ConsumerManager consumerManager;
    public final LPAuthenticationParams authParams;

    public AuthCallback(ConsumerManager consumerManager, LPAuthenticationParams authParams) {
        this.consumerManager = consumerManager;
        this.authParams = authParams;
    }

    /** The consumer id is the JWT's subject ("sub" of its middle, base64url part). */
    public static String consumerIdOf(String token) {
        try {
            // A token with fewer than two dot-separated parts yields null. Any decoding or JSON
            // error, including a null token, is logged and also yields null instead of
            // propagating.
            String[] parts = token.split("\\.");
            if (parts.length < 2) {
                return null;
            }
            // Base64url as used in JWTs uses '-' and '_' in place of '+' and '/' and drops the
            // trailing '=', which these flags accept.
            String payload = new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), "UTF-8");
            // The null fallback makes a payload without "sub" return null rather than an empty
            // string.
            return new JSONObject(payload).optString("sub", null);
        } catch (Exception e) {
            Logger2.instance.warning("AuthCallback", "Could not read the consumer id from the token", e);
            return null;
        }
    }

    public void onSuccess(String token) {
        // consumerId may be null here if the token could not be read; the state still becomes
        // AUTHENTICATED.
        AuthData newData = new AuthData(consumerIdOf(token), token, authParams);
        AuthData oldData;
        AuthState oldState;
        ArrayList callbacks;
        synchronized (consumerManager) {
            oldData = consumerManager.authData;
            oldState = consumerManager.state;
            consumerManager.authData = newData;
            consumerManager.state = AuthState.AUTHENTICATED;
            consumerManager.authRequest = null;
            // Copying and clearing in one locked step means a callback added after the lock is
            // released waits for the next attempt rather than hearing about this one.
            callbacks = new ArrayList(consumerManager.authCallbacks);
            consumerManager.authCallbacks.clear();
        }
        // Iterating a copy lets a listener add or remove listeners while being told, without a
        // ConcurrentModificationException.
        for (AuthStateListener listener : new ArrayList<AuthStateListener>((Set<AuthStateListener>) consumerManager.stateListeners)) {
            listener.onAuthStateChanged(oldState, AuthState.AUTHENTICATED, oldData, newData);
        }
        for (Object callback : callbacks) {
            app.auth.AuthCallback authCallback = (app.auth.AuthCallback) callback;
            // Another consumer than the stored one means the stored data belongs to someone else.
            if (oldData != null && !TextUtils.isEmpty(oldData.consumerId) && !TextUtils.equals(oldData.consumerId, newData.consumerId)) {
                // For example, a stored id "a" with a new id "b" reaches onAccountChanged. So does
                // a new id that is null because the token was unreadable. A stored id that is
                // null, empty or "a" again reaches onAuthSuccess.
                authCallback.onAccountChanged(oldData, newData);
            } else {
                authCallback.onAuthSuccess(newData);
            }
        }
    }

    public void onFailure(Exception exception, LoginFailure reason) {
        AuthData data;
        AuthState oldState;
        ArrayList callbacks;
        synchronized (consumerManager) {
            // authData is left as it was on failure, so listeners receive the same data as both
            // old and new.
            data = consumerManager.authData;
            oldState = consumerManager.state;
            consumerManager.state = AuthState.AUTH_FAILED;
            consumerManager.authRequest = null;
            callbacks = new ArrayList(consumerManager.authCallbacks);
            consumerManager.authCallbacks.clear();
        }
        for (AuthStateListener listener : new ArrayList<AuthStateListener>((Set<AuthStateListener>) consumerManager.stateListeners)) {
            listener.onAuthStateChanged(oldState, AuthState.AUTH_FAILED, data, data);
        }
        // Only an HttpException supplies a status code (its h field); any other exception gives
        // null.
        Integer statusCode = exception instanceof HttpException ? ((HttpException) exception).h : null;
        // A missing reason is reported as IDP_FAILURE.
        FailureInfo failure = new FailureInfo(reason != null ? reason : LoginFailure.IDP_FAILURE, exception, statusCode);
        for (Object callback : callbacks) {
            ((app.auth.AuthCallback) callback).onAuthFailed(failure);
        }
    }
}
