/*
 * Holds an optional Long that getTime returns through ValueUtils.longOrZero.
 */
package com.evtario.sportpesa.data.models.live;

import app.ui.ValueUtils;

public class Time {

    private Long value;

    public Long getTime() {
        return ValueUtils.longOrZero(value);
    }
}
