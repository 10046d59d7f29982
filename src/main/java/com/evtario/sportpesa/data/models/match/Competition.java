/*
 * Holds a competition's name and id; each getter filters its field through ValueUtils before
 * returning it.
 */
package com.evtario.sportpesa.data.models.match;

import app.ui.ValueUtils;

public class Competition {

    private String name;
    private Long id;

    public Long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }
}
