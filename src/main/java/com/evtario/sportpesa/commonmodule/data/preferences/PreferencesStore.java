package com.evtario.sportpesa.commonmodule.data.preferences;

/**
 * Marker type; it declares no methods.
 */
public interface PreferencesStore {

}
