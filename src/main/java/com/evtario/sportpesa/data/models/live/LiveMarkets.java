/*
 * Pairs a sport id with its list of LiveMarket entries. getSportId returns a primitive int through
 * ValueUtils.intOrZero, and getMarkets returns the stored list as is.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

import app.ui.ValueUtils;

public class LiveMarkets {

    private Integer sportId;
    private List<LiveMarket> markets;

    public LiveMarkets(Integer sportId, List<LiveMarket> markets) {
        this.sportId = sportId;
        this.markets = markets;
    }

    public List<LiveMarket> getMarkets() {
        return markets;
    }

    public int getSportId() {
        return ValueUtils.intOrZero(sportId);
    }
}
