/*
 * Groups a list of Market objects with the sport they belong to. getSportId returns a primitive
 * int via ValueUtils, while getMarkets returns the stored list as it is.
 */
package com.evtario.sportpesa.data.models;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

import app.ui.ValueUtils;

public class Markets {

    private List<Market> markets;
    private Integer sportId;

    public Markets(Integer sportId ,List<Market> markets) {
        this.sportId = sportId;
        this.markets = markets;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public int getSportId() {
        return ValueUtils.intOrZero(sportId);
    }

}
