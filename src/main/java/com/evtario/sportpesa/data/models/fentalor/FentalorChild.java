package com.evtario.sportpesa.data.models.fentalor;

import app.ui.ValueUtils;

/**
 * Fields are nullable boxes. The getters turn a missing value into 0 or an empty string, so
 * callers never see null.
 */
public class FentalorChild {
    private Long id;
    private String name;

    public long getId() {
        // A null id comes back as 0, so 0 cannot be told apart from an absent id.
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }
}
