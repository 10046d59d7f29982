/*
 * Wraps one string value, read through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.ui.ValueUtils;

public class FentalorTime {
    private String value;

    public String getValue() {
        return ValueUtils.nonBlankOrEmpty(value);
    }
}
