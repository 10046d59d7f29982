/*
 * Holds a jackpot's id, status and event list; only the two string getters go through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.ui.ValueUtils;

public class JackpotDraveNorDetails {

    /**
     * Returns the public list itself, so it may be null and any change made through it alters this
     * object.
     */
    public List<JackpotEvent> getEvents() {
        return events;
    }

    public String getJackpotId() {
        return ValueUtils.nonBlankOrEmpty(jackpotId);
    }

    public String getJackpotStatus() {
        return ValueUtils.nonBlankOrEmpty(jackpotStatus);
    }

    public List<JackpotEvent> events;

    public String jackpotId;

    public String jackpotStatus;
}
