/*
 * Public pairing of a provider event id with the list of picks for that event; the list is kept by
 * reference, not copied.
 */
package com.evtario.sportpesa.data.params.place_bet.jp2020;

import java.util.List;

public class EventPick {
    public String providerEventId;
    public List<String> picks;

    public EventPick(String providerEventId, List<String> picks) {
        this.providerEventId = providerEventId;
        this.picks = picks;
    }
}
