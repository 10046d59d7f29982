/*
 * Pairs a status string, passed through ValueUtils.nonBlankOrEmpty, with a FentalorTime returned
 * as is and possibly null.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.ui.ValueUtils;

public class FentalorState {
    private String status;
    private FentalorTime time;

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    public FentalorTime getTime() {
        return time;
    }
}
