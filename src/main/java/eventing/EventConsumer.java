package eventing;

import app.listeners.AuthStateListener;
import app.messaging.EventManagerConfig;
import auth.AuthData;
import preferences.AuthState;

/**
 * Hears the consumer's authentication (ConsumerManager's state listeners) for the event manager:
 * once the consumer is authenticated, the event manager sends its events with the new token.
 */
public final class EventConsumer implements AuthStateListener {
    public final EventManagerConfig dataStore;

    public EventConsumer(EventManagerConfig dataStore) {
        this.dataStore = dataStore;
    }

    @Override
    public void onAuthStateChanged(AuthState oldState, AuthState newState, AuthData oldData, AuthData newData) {
        if (newState == AuthState.AUTHENTICATED && newData != null) {
            dataStore.initialize(dataStore.brandId, newData.lpToken, dataStore.configuration);
        }
    }
}
