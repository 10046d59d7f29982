/*
 * Menu entry with an int id and a name; equality and hashing depend on the id alone.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import java.util.Objects;

import app.ui.ValueUtils;

public class MainMenuItem {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainMenuItem that = (MainMenuItem) o;

        // Name is ignored, so two items with id 3 and different names are equal. hashCode hashes
        // only id to match.
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
