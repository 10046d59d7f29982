/*
 * Jackpot bet model holding a market, a list of selections, a chosen selection, a match, a 2020
 * match and two strings. All fields are public and filled by its Parcelable wrapper.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

import app.ui.ValueUtils;

public class ShareableBetJp {

    public Market market;
    public List<Selection> selections;
    public Match eventJp;
    public Selection selection;
    public Jp2020Match eventJp2020;
    public String type;
    public String uuid;

    public ShareableBetJp() {  }

    /**
     * Returns "" when market is null, otherwise whatever market.getIdObj gives. The type field is
     * not consulted.
     */
    public String getJackpotType() { return market != null ? market.getIdObj() : ""; }

    public String getType() { return ValueUtils.nonBlankOrEmpty(type); }
}
