package app.messaging;

import app.preferences.LogPreferences;

/**
 * Sends the SDK's buffered logs to the event manager; on success TaskRouter kind 0 clears them
 * from logPreferences.
 */
public final class EventManagerService {
    public final LogPreferences logPreferences;

    public EventManagerService(LogPreferences logPreferences) {
        this.logPreferences = logPreferences;
    }
}
