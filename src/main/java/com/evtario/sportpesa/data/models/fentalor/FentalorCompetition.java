/*
 * Read-only id and name; the nullable Long id reaches the primitive long return through
 * ValueUtils.longOrZero rather than plain unboxing.
 */
package com.evtario.sportpesa.data.models.fentalor;

import app.ui.ValueUtils;

public class FentalorCompetition {
    private Long id;
    private String name;

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }
}
