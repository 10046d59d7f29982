/*
 * Holds a network's description, id and name; getId hands back a primitive long by passing the
 * boxed id through ValueUtils.longOrZero.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.ui.ValueUtils;

public class Network {

    private String description;

    private Long id;

    private String network;

    public String getDescription() {
        return description;
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getNetwork() {
        return network;
    }
}
