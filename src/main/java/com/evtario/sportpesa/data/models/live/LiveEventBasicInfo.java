package com.evtario.sportpesa.data.models.live;

/**
 * The payload of a live STATUS_UPDATE socket message: the event's id and its new state.
 */
public class LiveEventBasicInfo {

    private long id;
    private State state;

    public long getId() {
        return id;
    }

    public State getState() {
        return state;
    }
}
