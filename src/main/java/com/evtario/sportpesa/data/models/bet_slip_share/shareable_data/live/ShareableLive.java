/*
 * Groups live bets for sharing under a country and a type string, which the getters pass through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import java.util.List;

import app.ui.ValueUtils;

public class ShareableLive {
    public String type;
    public String country;
    public List<ShareableBetLive> bets;

    public String getCountry() {
        return ValueUtils.nonBlankOrEmpty(country);
    }

    public String getType() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
}
