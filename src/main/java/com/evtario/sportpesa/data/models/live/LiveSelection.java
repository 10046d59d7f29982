/*
 * Holds one selection with its current, previous and older odds as strings, plus status text. Most
 * getters route the strings through ValueUtils.nonBlankOrEmpty, and isOddsUp and isOddsDown
 * compare previous and current odds as numbers.
 */
package com.evtario.sportpesa.data.models.live;

import app.ui.ValueUtils;

public class LiveSelection {

    private int sequence;
    private String status;
    private String outcome;
    private Long id;
    private String name;
    private String odds;
    private Object metaoutcome;
    private String oldOdds;
    private String prevOdds;
    private String marketStatus;
    private Long pos;

    public LiveSelection() { }

    public LiveSelection(Long id, String name, String outcome, String odds) {
        this.id = id;
        this.name = name;
        this.outcome = outcome;
        this.odds = odds;
    }

    public String getCurrOdds() {
        return ValueUtils.nonBlankOrEmpty(odds);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getMarketStatus() {
        return ValueUtils.nonBlankOrEmpty(this.marketStatus);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public String getOldOdds() {
        return ValueUtils.nonBlankOrEmpty(oldOdds);
    }

    public String getOutcome() {
        // Handles null directly instead of going through ValueUtils.
        return outcome == null ? "" : outcome;
    }

    public String getPrevOdds() {
        return ValueUtils.nonBlankOrEmpty(prevOdds);
    }

    public int getSequence() {
        return this.sequence;
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }

    /**
     * Both odds strings must parse as doubles, or Double.parseDouble throws NumberFormatException;
     * previous 2.10 and current 1.95 give true.
     */
    public boolean isOddsDown() {
        return Double.parseDouble(getPrevOdds()) > Double.parseDouble(getCurrOdds());
    }

    /**
     * Mirror of isOddsDown; equal odds, such as 1.80 and 1.80, make both return false.
     */
    public boolean isOddsUp() {
        return Double.parseDouble(getPrevOdds()) < Double.parseDouble(getCurrOdds());
    }

    /**
     * Writes the odds field that getCurrOdds reads.
     */
    public void setCurrOdds(String odds) {
        this.odds = odds;
    }

    public void setMarketStatus(String marketStatus) {
        this.marketStatus = marketStatus;
    }

    public void setOldOdd(String oldOdds) {
        this.oldOdds = oldOdds;
    }

    public void setPrevOdds(String prevOdds) {
        this.prevOdds = prevOdds;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
