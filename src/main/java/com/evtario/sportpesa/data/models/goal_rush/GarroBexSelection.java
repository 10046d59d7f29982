package com.evtario.sportpesa.data.models.goal_rush;

import app.ui.ValueUtils;

/**
 * One choice of a Goal Rush event (JSON fields id, name, type): type 1 is the home team's goal
 * choice and type 2 the away team's; a bet's predictionType names the chosen type.
 */
public class GarroBexSelection {

    private Long id;
    private String name;
    private Long type;

    public Long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public Long getType() {
        return ValueUtils.longOrZero(type);
    }
}
