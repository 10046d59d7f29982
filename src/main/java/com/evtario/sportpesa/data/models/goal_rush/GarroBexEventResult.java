/*
 * Holds one row of a prediction result: event id, kickoff, the two team names, period, selected
 * team, prediction text and position, all supplied by one constructor. String getters go through
 * ValueUtils.nonBlankOrEmpty and Long getters through ValueUtils.longOrZero. position is a
 * primitive int and is returned as is.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.ui.ValueUtils;

public class GarroBexEventResult {
    private Long id;
    private String kickoff;
    private String team1;
    private String team2;
    private Long period;
    private String teamSelected;
    private String predictionText;
    /**
     * As a primitive int, position defaults to 0 and, unlike the boxed fields, can never be null.
     */
    private int position;

    /**
     * kickoff, team1 and team2 are consecutive String parameters, as are teamSelected and
     * predictionText. Swapping any two of them still compiles but stores the values in the wrong
     * fields.
     */
    public GarroBexEventResult(Long id, String kickoff, String team1,
                               String team2, Long period, String teamSelected,
                               String predictionText, int position) {
        this.id = id;
        this.kickoff = kickoff;
        this.team1 = team1;
        this.team2 = team2;
        this.period = period;
        this.teamSelected = teamSelected;
        this.predictionText = predictionText;
        this.position = position;
    }

    public Long getId() {
        return  ValueUtils.longOrZero(id);
    }

    public String getKickoff() {
        return ValueUtils.nonBlankOrEmpty(kickoff);
    }

    public Long getPeriod() {
        return ValueUtils.longOrZero(period);
    }

    public int getPosition() {
        return position;
    }

    public String getPredictionText() {
        return ValueUtils.nonBlankOrEmpty(predictionText);
    }

    public String getTeam1() {
        return ValueUtils.nonBlankOrEmpty(team1);
    }

    public String getTeam2() {
        return ValueUtils.nonBlankOrEmpty(team2);
    }

    public String getTeamSelected() {
        return ValueUtils.nonBlankOrEmpty(teamSelected);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPredictionText(String predictionText) {
        this.predictionText = predictionText;
    }

    public void setTeam1(String team1) {
        this.team1 = team1;
    }

    public void setTeam2(String team2) {
        this.team2 = team2;
    }

    public void setTeamSelected(String teamSelected) {
        this.teamSelected = teamSelected;
    }
}
