/*
 * Holds three selection status strings: Trading, Suspended and Closed.
 */
package com.evtario.sportpesa.data.models.live;

public class LiveSelectionStatuses {
    public static final String TRADING = "Trading";
    public static final String SUSPENDED = "Suspended";
    public static final String CLOSED = "Closed";

    /**
     * Throwing here blocks instances even when the constructor is reached through reflection.
     */
    private LiveSelectionStatuses() {
        throw new IllegalStateException("LiveSelectionStatuses class");
    }
}
