/*
 * Models a jackpot match for display and bet building: id, position, sport, competitors,
 * competition, country, kick-off date and the odds selections the user has chosen. The chosen
 * selections live in one insertion-ordered set. setChosenOddsSelections, removeSpecificSelection
 * and clearChosenOddsSelections edit that set in place, and getChosenOddsSelections hands out the
 * same set. Jp2020Match$$Parcelable reads and writes position, start date and sport through the
 * accessors here.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public class Jp2020Match {
    public String id;

    /**
     * This field is kept apart from pos: position is what goes through the parcel, while pos is
     * read by getPos and is not parceled.
     */
    private Integer position;
    public Integer pos;
    public com.evtario.sportpesa.data.models.Sport sport;

    public List<Competitor> competitors;
    public Competition competition;
    public Country country;
    public Date date;

    /**
     * LinkedHashSet returns the selections in the order they were added when iterated.
     */
    public LinkedHashSet<Selection> chosenOddsSelections = new LinkedHashSet<>();

    // Strips the match prefix to leave the numeric id
    private String getReplacedId() {
        return getId().replace("sr:match:", "");
    }

    /**
     * Uses the same parsing as Jp2020Event: "sr:match:987" gives 987, and any text that makes
     * Long.valueOf throw gives 0.
     */
    public long getIdLong() {
        try {
            return ValueUtils.longOrZero((Long.valueOf(getReplacedId())));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getId() {
        return ValueUtils.nonBlankOrEmpty(id);
    }

    public String getStartDate() {
        return ValueUtils.nonBlankOrEmpty(DateHelper.formatShortDateTime(date));
    }

    public Date getStartDateField() {
        return date;
    }

    public void setStartDateField(Date date) {
        this.date = date;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    public Sport getSport() {
        return sport;
    }

    /**
     * Falls back to 0 when no sport is set, just as getSportName falls back to "".
     */
    public long getSportId() {
        return sport != null ? sport.getId() : 0L;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    /**
     * Tolerates a null set, which the public field allows.
     */
    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null) chosenOddsSelections.clear();
    }

    /**
     * With justOne true the set is emptied first, so the match then holds only this selection.
     * With justOne false the selection is added to those already chosen.
     */
    public void setChosenOddsSelections(Selection selection, boolean justOne) {
        if (justOne) {
            chosenOddsSelections.clear();
        }
        chosenOddsSelections.add(selection);
    }

    public LinkedHashSet<Selection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    /**
     * Accounts for a specific id selection type to be remove from the
     * specific event object
     */
    public void removeSpecificSelection(Selection specificEntry){
        // Matches by id rather than by object, so the held element with the same id is removed
        // even when it is a different instance. The removal happens after the loop because
        // removing from a LinkedHashSet while iterating it throws ConcurrentModificationException.
        // If nothing matches, the set is left unchanged.
        Selection toRemove = null;
        for(Selection s: chosenOddsSelections){
            if(specificEntry.getId() == s.getId()){
                toRemove = s;
                break;
            }
        }
        if(toRemove != null)
            chosenOddsSelections.remove(toRemove);
    }

    public int getPos() {
        return ValueUtils.intOrZero(pos);
    }

    public List<Competitor> getCompetitors() {
        return competitors;
    }
}
