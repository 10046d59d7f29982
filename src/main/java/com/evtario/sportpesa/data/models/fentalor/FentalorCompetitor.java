/*
 * Read-only competitor id and name, reachable only through getters that pass each field through a
 * ValueUtils helper.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.ui.ValueUtils;

public class FentalorCompetitor {
    private Long id;
    private String name;

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }
}
