/*
 * Jackpot model of a country, a type and a bet list. The two string getters route through
 * ValueUtils.nonBlankOrEmpty, while bets has no getter.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import java.util.List;

import app.ui.ValueUtils;

public class ShareableJackpot {

    public String country;
    public String type;
    public List<ShareableBetJp> bets;

    public ShareableJackpot() {  }

    public String getCountry() { return ValueUtils.nonBlankOrEmpty(country); }

    public String getType() { return ValueUtils.nonBlankOrEmpty(type); }
}
