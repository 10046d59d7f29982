/*
 * Models one pickable outcome inside a bet-builder market, carrying its id, name, outcome and
 * current odds, plus a slot for a previous odds value that is set after construction.
 */
package com.evtario.sportpesa.data.models.bet_builder;

import app.ui.ValueUtils;

public class PellaDexSelection {

    private Object metaoutcome;
    private Integer pos;
    private String status;
    private Long id;
    private String name;
    private String outcome;
    private String odds;
    private String oldOdd;
    private String resultStatus;

    public PellaDexSelection(Long id,
                               String name,
                               String outcome,
                               String odds) {
        this.id = id;
        this.name = name;
        this.outcome = outcome;
        this.odds = odds;
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public String getOdds() {
        return ValueUtils.nonBlankOrEmpty(odds);
    }

    public String getOldOdd() {
        return ValueUtils.nonBlankOrEmpty(oldOdd);
    }

    /**
     * Only null becomes ""; any other value, including a blank string, is returned unchanged.
     */
    public String getOutcome() {
        return outcome != null ? outcome : "";
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    /**
     * The constructor leaves oldOdd unset, so getOldOdd reflects only what this setter stored.
     */
    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

}
