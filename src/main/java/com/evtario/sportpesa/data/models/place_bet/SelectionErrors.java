/*
 * Describes one problem selection in a live bet reply: its selection, market and event ids, market
 * status, and the odds before and after. Numeric ids come back as long and the strings through
 * nonBlankOrEmpty.
 */
package com.evtario.sportpesa.data.models.place_bet;

import app.ui.ValueUtils;

public class SelectionErrors {
    private Long selectionId;
    private Integer sequence;
    private Long marketId;
    private Long eventId;
    private String marketStatus;
    /**
     * The previous odds live in the field named odds, which getOldOdds reads; newOdds backs
     * getNewOdds. Both are strings, so compare them as numbers only after parsing.
     */
    private String odds;
    private String newOdds;

    public long getEventId() {
        return ValueUtils.longOrZero(eventId);
    }

    public long getMarketId() {
        return ValueUtils.longOrZero(marketId);
    }

    public String getMarketStatus() {
        return ValueUtils.nonBlankOrEmpty(marketStatus);
    }

    public String getNewOdds() {
        return ValueUtils.nonBlankOrEmpty(newOdds);
    }

    public String getOldOdds() {
        return ValueUtils.nonBlankOrEmpty(odds);
    }

    public long getSelectionId() {
        return ValueUtils.longOrZero(selectionId);
    }
}
