/*
 * Middle layer that holds the selected events and exposes no getter for them.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

public class JP2020PayloadParams {
    private JP2020SelectedEvents selectedEvents;

    public JP2020PayloadParams(JP2020SelectedEvents selectedEvents) {
        this.selectedEvents = selectedEvents;
    }
}
