/*
 * Pairs an event id with the selection labels picked for it; the constructor keeps the given list
 * itself rather than a copy.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

public class Jp2020HighlightEvent {
    public String eventId;
    public List<String> selection;

    public Jp2020HighlightEvent(String eventId, List<String> selection) {
        this.eventId = eventId;
        this.selection = selection;
    }
}
