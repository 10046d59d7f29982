/*
 * Holds one bet-builder market for an event: its ids, display name, sequence, selections and
 * labels, plus the two team names taken from the event's competitors when the object is built.
 * Getters pass the boxed fields through ValueUtils helpers, so the numeric getters hand back
 * primitives. The setters let later code replace the labels, the sport id and the team names after
 * construction.
 */
package com.evtario.sportpesa.data.models.bet_builder;

import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.Date;
import java.util.List;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public class PellaDexMarket {

    private String category;
    private Integer description;
    private Boolean enabled;
    private Date expiration;
    private Integer groupId;
    private String handicap;
    private Boolean isHandicap;
    private Integer order;
    private String selectionType;
    private String status;
    private Integer template;
    private Integer type;
    private Long eventId;
    private Long sportId;
    private String name;
    private Integer sequence;
    private Long id;
    private List<PellaDexSelection> selections;
    private String team1;
    private String team2;
    private List<BetLabels> labels;

    /**
     * Requires a competitors list with at least two entries: index 0 becomes team1 and index 1
     * becomes team2, and a shorter list throws IndexOutOfBoundsException. The team names are read
     * once here. The selections and labels lists are stored by reference, not copied, so later
     * changes the caller makes to those lists show up here.
     */
    public PellaDexMarket(Long eventId,
                            Long sportId,
                            Long id,
                            int sequence,
                            String name,
                            List<Competitor> competitors,
                            List<PellaDexSelection> selections,
                            List<BetLabels> labels) {
        this.eventId = eventId;
        this.sportId = sportId;
        this.name = name;
        this.sequence = sequence;
        this.id = id;
        this.selections = selections;

        this.team1 = competitors.get(0).getName();
        this.team2 = competitors.get(1).getName();

        this.labels = labels;
    }

    /**
     * Formats the expiration field through DateHelper; neither the constructor nor any setter in
     * this class assigns expiration.
     */
    public String getDateStr() {
        return ValueUtils.nonBlankOrEmpty(DateHelper.formatShortDateTime(expiration));
    }

    public long getEventId() {
        return ValueUtils.longOrZero(eventId);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public List<BetLabels> getLabels() {
        return labels;
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public List<PellaDexSelection> getSelections() {
        return selections;
    }

    public int getSequence() {
        return ValueUtils.intOrZero(sequence);
    }

    public long getSportId() {
        return ValueUtils.longOrZero(sportId);
    }

    public String getTeam1() {
        return ValueUtils.nonBlankOrEmpty(team1);
    }

    public String getTeam2() {
        return ValueUtils.nonBlankOrEmpty(team2);
    }

    public void setLabels(List<BetLabels> labels) {
        this.labels = labels;
    }
    public void setSportId(Long sportId) { this.sportId = sportId; }
    public void setTeam1(String team1) {
        this.team1 = team1;
    }
    public void setTeam2(String team2) {
        this.team2 = team2;
    }
}
