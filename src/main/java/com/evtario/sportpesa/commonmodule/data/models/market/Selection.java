/*
 * Holds one selection of a Market: its id, name, odds string, previous odds, short name and a
 * boosted flag. Getters return primitives or strings through ValueUtils instead of the raw boxed
 * fields, which may be null.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import app.ui.ValueUtils;

public class Selection {

    private Long id;
    private String name;
    private String odds;
    private String oldOdd;
    private String shortName;
    private Double specValue;

    private Boolean isBoosted;

    /**
     * The constructor leaves isBoosted null; the getter passes it to ValueUtils.isTrue rather than
     * unboxing it directly, which would throw on null.
     */
    public boolean isBoosted() {
        return ValueUtils.isTrue(isBoosted);
    }

    public void setBoosted(Boolean boosted) {
        isBoosted = boosted;
    }

    public Selection(Long id, String name, String odds) {
        this.id = id;
        this.name = name;
        this.odds = odds;
    }

    public long getId() {
        return ValueUtils.longOrZero(this.id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(this.name);
    }

    public String getOdds() {
        return ValueUtils.nonBlankOrEmpty(this.odds);
    }

    public String getOldOdd() {
        return ValueUtils.nonBlankOrEmpty(oldOdd);
    }

    public String getShortName() {
        return ValueUtils.nonBlankOrEmpty(this.shortName);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
