/*
 * Country model with an id, ISO code, name and leagues; getName and getId pass the nullable fields
 * through ValueUtils rather than returning them raw.
 */
package com.evtario.sportpesa.data.models;

import java.util.List;

import app.ui.ValueUtils;

public class Country {
    private Long id;
    private List<League> leagues;
    private String iso;
    private String name;

    public Country(String name) {
        this.name = name;
    }

    public List<League> getLeagues() {
        return leagues;
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }
}
