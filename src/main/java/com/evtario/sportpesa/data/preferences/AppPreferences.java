package com.evtario.sportpesa.data.preferences;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

/**
 * Adds no members of its own; the app-specific getters and setters overridden in the
 * implementation come from the extended store interface.
 */
public interface AppPreferences extends PreferencesStore {
}
