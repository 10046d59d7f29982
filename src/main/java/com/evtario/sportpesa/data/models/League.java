/*
 * League model with public id and name fields; the getters pass them through ValueUtils, returning
 * the id as a primitive long.
 */
package com.evtario.sportpesa.data.models;

import app.ui.ValueUtils;

public class League {

	public Long id;

	public String name;

    public League(String name) {
        this.name = name;
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

}
