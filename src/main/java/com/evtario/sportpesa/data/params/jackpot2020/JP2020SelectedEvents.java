/*
 * Stores a jackpot id and an events string. Only the id getter goes through
 * ValueUtils.nonBlankOrEmpty; getEvents returns the stored string unchanged.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import app.ui.ValueUtils;

public class JP2020SelectedEvents {
    private String jackpotId;
    private String events;

    public JP2020SelectedEvents(String jackpotId, String events) {
        this.jackpotId = jackpotId;
        this.events = events;
    }

    public String getEvents() {
        return events;
    }

    public String getJackpotId() {
        return ValueUtils.nonBlankOrEmpty(jackpotId);
    }
}
