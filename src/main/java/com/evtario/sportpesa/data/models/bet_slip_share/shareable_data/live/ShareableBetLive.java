/*
 * Holds one live bet for sharing: its market, selection, event, event id and type. The getters
 * return eventId as a primitive long through ValueUtils.longOrZero and type through
 * ValueUtils.nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import app.ui.ValueUtils;

public class ShareableBetLive {
    public String type;
    public LiveMarket market;
    public LiveSelection selection;
    public LiveEvent event;
    public Long eventId;

    public long getCountry() {
        return ValueUtils.longOrZero(eventId);
    }

    public String getType() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
}
