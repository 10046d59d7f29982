/*
 * Pairs an action with a payload that is built in one step from a jackpot id and an events string.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

public class JP2020DetailParams {
    private String action;
    private JP2020PayloadParams payload;

    public JP2020DetailParams(String action, String jackpotId, String events) {
        this.action = action;
        // Builds both nested layers inline: the payload wraps a JP2020SelectedEvents, which stores
        // the id and events as passed.
        this.payload = new JP2020PayloadParams(new JP2020SelectedEvents(jackpotId, events));
    }

    public String getAction() {
        return action;
    }

    public JP2020PayloadParams getPayload() {
        return payload;
    }
}
