package com.evtario.sportpesa.data.models.fentalor;

/**
 * A league of the bet-builder (Jengabets) offer, as listed in FentalorCountry; id 0 stands for
 * "all leagues".
 */
public class FentalorLeague {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
