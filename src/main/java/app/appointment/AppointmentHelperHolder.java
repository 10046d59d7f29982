/*
 * Holds one shared AppointmentHelper built with no data store and code 0, which combine treats as
 * counting.
 */
package app.appointment;

import datastore.ContextDataStore;

public abstract class AppointmentHelperHolder {
    public static final AppointmentHelper DEFAULT;
    
    static {
        DEFAULT = new AppointmentHelper((ContextDataStore) null, 0);
    }
}
