/*
 * Pairs a filter key with a display name, both set once in the constructor and read back through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models;

import app.ui.ValueUtils;

public class FilterItem {

    private String key;
    private String name;

    public FilterItem(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return ValueUtils.nonBlankOrEmpty(key);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

}
