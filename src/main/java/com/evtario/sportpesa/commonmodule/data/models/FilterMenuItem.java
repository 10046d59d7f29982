/*
 * Pairs a display label with a filter value; both getters pass their field through
 * ValueUtils.nonBlankOrEmpty before returning it.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.ui.ValueUtils;

public class FilterMenuItem {
    private String label;
    private String value;

    public FilterMenuItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return ValueUtils.nonBlankOrEmpty(label);
    }

    public String getValue() {
        return ValueUtils.nonBlankOrEmpty(value);
    }
}
