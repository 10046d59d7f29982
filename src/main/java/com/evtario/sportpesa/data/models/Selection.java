/*
 * Holds one selection's id, name, current odds and previous odds, with the odds stored as strings.
 * Getters pass values through replaceNull or getOkInt. oldOdd is not a constructor argument and is
 * set afterwards, as the parcel reader does.
 */
package com.evtario.sportpesa.data.models;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.replaceNull;

public class Selection {

    private Integer id;
    private String name, odds, oldOdd;

    public Selection(Integer id, String name, String odds) {
        this.id = id;
        this.name = name;
        this.odds = odds;
    }

    public int getId() {
        return getOkInt(id);
    }

    public String getName() {
        return replaceNull(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getOdds() {
        return replaceNull(odds);
    }

    /**
     * Stores the raw value, including null.
     */
    public void setOldOdd(String oldOdd) {
        this.oldOdd = oldOdd;
    }

    public String getOldOdd() {
        return replaceNull(oldOdd);
    }

}
