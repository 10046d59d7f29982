/*
 * Models one jackpot fixture with its status, kick-off time, competitors and the odds for its
 * three outcomes, and maps outcome labels to selection slots and odds. The Home, Draw and Away
 * constants drive both lookups. The Closed constant decides isEventClosed, which Jp2020Active uses
 * to count open events.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.Date;
import java.util.List;

import app.ui.ValueUtils;

public class Jp2020Event {
    public static final String BETTING_STATUS_CLOSED = "Closed";
    private static final String BETTING_STATUS_OPEN = "Open";
    private static final String TYPE_HOME = "Home";
    private static final String TYPE_DRAW = "Draw";
    private static final String TYPE_AWAY = "Away";
    public String tournamentName;
    public String countryName;
    public String countryIsoCode;
    public String bettingStatus;
    public Date utcKickOffTime;
    public List<Jp2020Competitor> competitors;
    public String publicDraw;
    public String id;
    public Integer order;
    public String home, draw, away;

    /**
     * Maps an outcome label to a slot index: "Home" gives 0, "Draw" gives 1, "Away" gives 2 and
     * anything else gives -1. The match is case-sensitive, and a null type throws
     * NullPointerException, as switching on a null String does.
     */
    public int getSelectionId(final String type) {
        switch (type) {
            case TYPE_HOME:
                return 0;
            case TYPE_DRAW:
                return 1;
            case TYPE_AWAY:
                return 2;
            default:
                return -1;
        }
    }

    /**
     * This is a case-sensitive exact match, so only "Closed" counts as closed; "closed" or
     * "Suspended" leave the event open.
     */
    public boolean isEventClosed() {
        return getBettingStatus().equals(BETTING_STATUS_CLOSED);
    }

    // Strips the match prefix to leave the numeric id
    private String getReplacedId() {
        return getId().replace("sr:match:", "");
    }

    /**
     * Turns "sr:match:12345" into 12345. If text other than digits remains after the prefix is
     * stripped, or the number is beyond long range, Long.valueOf throws and the result is 0.
     */
    public long getIdLong() {
        try {
            return ValueUtils.longOrZero((Long.valueOf(getReplacedId())));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public int getOrder() {
        return ValueUtils.intOrZero(order);
    }

    public String getBettingStatus() {
        return ValueUtils.nonBlankOrEmpty(bettingStatus);
    }

    public String getId() {
        return ValueUtils.nonBlankOrEmpty(id);
    }

    /**
     * Returns the odds for the label as text, leaving any formatting to the caller; an unknown
     * label gives "".
     */
    public String getOdds(final String type) {
        switch (type) {
            case TYPE_HOME:
                return ValueUtils.nonBlankOrEmpty(home);
            case TYPE_DRAW:
                return ValueUtils.nonBlankOrEmpty(draw);
            case TYPE_AWAY:
                return ValueUtils.nonBlankOrEmpty(away);
            default:
                return "";
        }
    }
}
