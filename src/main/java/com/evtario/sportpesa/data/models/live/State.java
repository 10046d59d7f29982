/*
 * Holds three Score objects, a status, a period and a time holder. Its getters reach into each
 * Score for one competitor's value and return "" when that Score is null.
 */
package com.evtario.sportpesa.data.models.live;

import app.ui.ValueUtils;

public class State {

    private Score score;
    private Score matchScore;
    private Score subScore;
    private String status;
    private String period;
    private Time time;

    /**
     * Checks the Score for null first, so a missing score yields "" instead of a
     * NullPointerException.
     */
    public String getCompetitorA() {
        return this.score != null ? this.score.getCompetitorA() : "";
    }

    public String getCompetitorB() {
        return this.score != null ? this.score.getCompetitorB() : "";
    }

    public String getMatchScoreCompetitorA() {
        return this.matchScore != null ? this.matchScore.getCompetitorA() : "";
    }

    public String getMatchScoreCompetitorB() {
        return this.matchScore != null ? this.matchScore.getCompetitorB() : "";
    }

    public String getPeriod() {
        return ValueUtils.nonBlankOrEmpty(period);
    }

    public Score getScore() {
        return score;
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    public Score getSubScore() {
        return subScore;
    }

    public String getSubScoreCompetitorA() {
        return this.subScore != null ? this.subScore.getCompetitorA() : "";
    }

    public String getSubScoreCompetitorB() {
        return this.subScore != null ? this.subScore.getCompetitorB() : "";
    }

    /**
     * Returns null, not 0, when no time holder is present, so callers must check before unboxing.
     */
    public Long getTime() {
        return this.time != null ? this.time.getTime() : null;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
