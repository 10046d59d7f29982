/*
 * Sport model with an id, name, countries and a live flag. The flag is the only field with a
 * setter, and id and name are read back through ValueUtils.
 */
package com.evtario.sportpesa.data.models;

import java.util.List;

import app.ui.ValueUtils;

public class Sport {

    private List<Country> countries;

    private Long id;

    private String name;

    /**
     * Primitive, so it stays false until setLiveSport is called.
     */
    private boolean isLiveSport;

    public Sport(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public boolean isLiveSport() {
        return isLiveSport;
    }

    public void setLiveSport(boolean liveSport) {
        isLiveSport = liveSport;
    }

}
