/*
 * Holds an id and a provider in private nullable fields with no setters. Its getters return a
 * primitive long and a String through ValueUtils helpers.
 */
package com.evtario.sportpesa.data.models.watch_and_bet;

import app.ui.ValueUtils;

public class QuareVik {
    private Long id;
    private String provider;

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getProvider() {
        return ValueUtils.nonBlankOrEmpty(provider);
    }
}
