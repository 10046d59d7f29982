/*
 * Describes the active jackpot and counts how many of its events are still open for betting,
 * asking each Jp2020Event whether it is closed.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

import app.ui.ValueUtils;

public class Jp2020Active {
    private String bettingStatus;
    private List<Jp2020Event> events;
    private Long humanId;
    private String id;

    /**
     * Counts the events whose status is not exactly "Closed". For events with statuses Closed,
     * Open and Suspended the result is 2, and the list check returns 0 when there are no events.
     */
    public int getActiveBetsCount() {
        if (ValueUtils.isNotEmpty(events)) {
            int active = 0;
            for (Jp2020Event event : events) {
                if (!event.isEventClosed()) {
                    active++;
                }
            }
            return active;
        }
        return 0;
    }

    public String getId() {
        return ValueUtils.nonBlankOrEmpty(id);
    }
}
