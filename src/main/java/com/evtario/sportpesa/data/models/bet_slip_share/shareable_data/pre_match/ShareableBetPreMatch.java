/*
 * Holds one pre-match bet for sharing: its market, selection, Match event, event id and type. The
 * getters return eventId as a primitive long through ValueUtils.longOrZero and type through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import app.ui.ValueUtils;

public class ShareableBetPreMatch {
    public String type;
    public Market market;
    public Selection selection;
    public Match event;
    public Long eventId;

    public long getCountry() {
        return ValueUtils.longOrZero(eventId);
    }

    public String getType() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
}
