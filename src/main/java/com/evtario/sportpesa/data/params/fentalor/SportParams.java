/*
 * Holds a single int event id and has no accessors.
 */
package com.evtario.sportpesa.data.params.fentalor;

public class SportParams {
    private int eventId;

    public SportParams(int eventId) {
        this.eventId = eventId;
    }
}
