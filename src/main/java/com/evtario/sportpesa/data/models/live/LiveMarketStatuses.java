/*
 * Holds two market status strings, "open" and "closed", as shared constants.
 */
package com.evtario.sportpesa.data.models.live;

public class LiveMarketStatuses {
    public static final String OPENED = "open";
    public static final String CLOSED = "closed";
}
