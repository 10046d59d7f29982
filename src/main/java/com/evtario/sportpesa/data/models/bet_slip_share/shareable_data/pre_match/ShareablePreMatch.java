/*
 * Groups pre-match bets for sharing under a country and a type string, which the getters read
 * through ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import java.util.List;

import app.ui.ValueUtils;

public class ShareablePreMatch {
    public String country;
    public String type;
    public List<ShareableBetPreMatch> bets;

    public String getCountry() {
        return ValueUtils.nonBlankOrEmpty(country);
    }

    public String getType() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
}
