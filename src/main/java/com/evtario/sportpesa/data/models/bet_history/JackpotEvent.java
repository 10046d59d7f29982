/*
 * Describes one jackpot match: the two competitors, its event number, kickoff time, result pick,
 * score and the user's picks. Only the strings and the event number go through ValueUtils
 * defaults.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.Date;
import java.util.List;

import app.ui.ValueUtils;

public class JackpotEvent {

    private String competitorAway;
    private String competitorHome;
    private Long eventNumber;
    /**
     * Neither kickoffTime nor userPicks has a default, so both getters can return null.
     */
    private Date kickoffTime;
    private String resultPick;
    private String score;
    private List<String> userPicks;

    public String getCompetitorAway() {
        return ValueUtils.nonBlankOrEmpty(competitorAway);
    }

    public String getCompetitorHome() {
        return ValueUtils.nonBlankOrEmpty(competitorHome);
    }

    /**
     * A missing event number comes back as zero through longOrZero, not null.
     */
    public Long getEventNumber() {
        return ValueUtils.longOrZero(eventNumber);
    }

    public Date getKickoffTime() {
        return kickoffTime;
    }

    public String getResultPick() {
        return ValueUtils.nonBlankOrEmpty(resultPick);
    }

    public String getScore() {
        return ValueUtils.nonBlankOrEmpty(score);
    }

    public List<String> getUserPicks() {
        return userPicks;
    }
}
