package com.evtario.sportpesa.data.models;

import java.io.Serializable;

import app.ui.ValueUtils;

/**
 * Saved Sports Team
 */
public class Favorite implements Serializable {

	/**
	 * Field names match their serialized keys, which is why they keep the underscore form.
	 */
	private String team_name;
	private Long team_id;
    private Integer sport_id;

    /**
     * Creates a Favorite team
     *
     * @param team_id          ID of Favorite team
     * @param team_name        Name of Favorite Team
     */
    public Favorite(Long team_id, String team_name, Integer sport_id) {
        this.team_name = team_name;
        this.team_id = team_id;
        this.sport_id = sport_id;
    }

    public String getTeamName() {
        return ValueUtils.nonBlankOrEmpty(team_name);
    }

    /**
     * A null id maps to 0.
     */
    public long getTeamId() {
        return ValueUtils.longOrZero(team_id);
    }

    /**
     * A null sport id maps to 0.
     */
    public int getSportId() {
        return ValueUtils.intOrZero(sport_id);
    }

}
