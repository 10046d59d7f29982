/*
 * Holds a section name, read back through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models;

import app.ui.ValueUtils;

public class SectionsBySport {

    private String name;

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

}
