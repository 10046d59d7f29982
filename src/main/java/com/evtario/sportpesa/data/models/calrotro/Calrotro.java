/*
 * Holds a name, a bonus and a user id in private nullable fields with no setters. Each getter
 * passes its field through a ValueUtils helper and returns a primitive long or a String.
 */
package com.evtario.sportpesa.data.models.calrotro;

import app.ui.ValueUtils;

public class Calrotro {

    private String name;

    private Long bonus;

    private String user_id;

    public long getBonus() {
        return ValueUtils.longOrZero(bonus);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public String getUserId() {
        return ValueUtils.nonBlankOrEmpty(user_id);
    }
}
