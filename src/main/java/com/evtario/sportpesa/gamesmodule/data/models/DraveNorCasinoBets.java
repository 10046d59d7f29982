/*
 * Wraps one page of casino bet history: the list of bets plus the "more" flag that says whether a
 * further page exists.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DraveNorCasinoBets {

    @SerializedName("more")
    private Boolean loadMore;

    private List<DraveNorCasino> bets;

    /**
     * This returns the boxed Boolean as parsed, so it is null when the JSON lacks "more".
     */
    public Boolean getLoadMore() {
        return loadMore;
    }

    public List<DraveNorCasino> getBets() {
        return bets;
    }

    public void setBets(List<DraveNorCasino> bets) {
        this.bets = bets;
    }
}
