package app.listeners;

import auth.AuthData;
import preferences.AuthState;

/** Told each time the consumer's authentication state changes (preferences.ConsumerManager). */
public interface AuthStateListener {
    void onAuthStateChanged(AuthState oldState, AuthState newState, AuthData oldData, AuthData newData);
}
