package sorting;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import app.menu.TextMenuItem;

import java.util.Comparator;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

/**
 * The app's orderings merged into one comparator class; kind picks the ordering. Kinds 0 and 1
 * order live events by their natural order (status group, order, start, competition, id); kind 2
 * orders live markets by theirs.
 */
public final class MatchComparator implements Comparator {

    /** Live events of one sport, as the live list and the home live rows show them. */
    public static final MatchComparator EVENT_ORDER = new MatchComparator(0);

    /** Live events, as the live list sorts an update into place. */
    public static final MatchComparator COMPARATOR = new MatchComparator(1);

    /** Markets of one live event. */
    public static final MatchComparator MARKETS = new MatchComparator(2);

    /** Countries and nationalities of the profile form, by their display name. */
    public static final MatchComparator countryOrder = new MatchComparator(3);

    public static final MatchComparator nationalityOrder = new MatchComparator(4);

    /** Click actions of a structured-content element: publishText after the other actions. */
    public static final MatchComparator INSTANCE = new MatchComparator(6);

    /** Countries of the registration country list, by their name. */
    public static final MatchComparator BY_COUNTRY_NAME = new MatchComparator(7);

    /** Bet-slip matches by their position on the slip. */
    public static final MatchComparator BY_POSITION = new MatchComparator(8);

    /** The chosen selections of one bet-slip match, by selection id. */
    public static final MatchComparator SELECTIONS_BY_POSITION = new MatchComparator(9);

    /** Pre-match bet-slip matches by start time. */
    public static final MatchComparator PREMATCH_BY_START_TIME = new MatchComparator(10);

    /** Live bet-slip events by start time. */
    public static final MatchComparator LIVE_BY_START_TIME = new MatchComparator(11);

    /** Read/accept status updates of a chat batch (app.messages.ReadStatusUpdate), lower states first. */
    public static final MatchComparator READ_STATUS_ORDER = new MatchComparator(12);

    /** Chat message items (app.messages.MessageItem) by time, as each listener call of a batch sorts them. */
    public static final MatchComparator MESSAGE_ORDER = new MatchComparator(13);

    public static final MatchComparator QUERY_ORDER = new MatchComparator(13);

    public static final MatchComparator OPEN_ORDER = new MatchComparator(13);

    public static final MatchComparator CLOSED_ORDER = new MatchComparator(13);

    public final int kind;

    public MatchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 0:
            case 1:
                return ((LiveEvent) a).compareTo((LiveEvent) b);
            case 2:
                return ((LiveMarket) a).compareTo((LiveMarket) b);
            case 3:
            case 4:
                return ((TextMenuItem) a).getLabel().compareTo(((TextMenuItem) b).getLabel());
            case 5:
                // Jackpot prizes by their pick count, so the prize after one is the next pick's.
                return Integer.compare(((JpPrize) a).getJpTitleInt(), ((JpPrize) b).getJpTitleInt());
            case 6:
                // A stable sort keeps the given order within each group.
                return Boolean.compare("publishText".equals(((actions.ActionItem) a).type), "publishText".equals(((actions.ActionItem) b).type));
            case 7:
                return ((com.evtario.sportpesa.authmodule.data.models.CountryItem) a).name.compareTo(((com.evtario.sportpesa.authmodule.data.models.CountryItem) b).name);
            case 8:
                return Integer.compare(positionOf((com.evtario.sportpesa.data.models.match.Match) a),
                        positionOf((com.evtario.sportpesa.data.models.match.Match) b));
            case 9:
                return Long.compare(((com.evtario.sportpesa.commonmodule.data.models.market.Selection) a).getId(),
                        ((com.evtario.sportpesa.commonmodule.data.models.market.Selection) b).getId());
            case 10:
                return compareDates(((com.evtario.sportpesa.data.models.match.Match) a).getStartDateField(),
                        ((com.evtario.sportpesa.data.models.match.Match) b).getStartDateField());
            case 11:
                return compareDates(((LiveEvent) a).getStartDateField(), ((LiveEvent) b).getStartDateField());
            case 12: {
                app.messages.ReadStatusUpdate first = (app.messages.ReadStatusUpdate) a;
                app.messages.ReadStatusUpdate second = (app.messages.ReadStatusUpdate) b;
                int byState = Integer.compare(first.state.ordinal(), second.state.ordinal());
                return byState != 0 ? byState : Integer.compare(first.lastSequence, second.lastSequence);
            }
            case 13: {
                app.messages.ChatMessage first = ((app.messages.MessageItem) a).message;
                app.messages.ChatMessage second = ((app.messages.MessageItem) b).message;
                int byTime = Long.compare(first.timeStamp, second.timeStamp);
                return byTime != 0 ? byTime : Integer.compare(first.serverSequence, second.serverSequence);
            }
            default:
                return 0;
        }
    }

    /** A match without a position goes after the positioned ones. */
    private static int positionOf(com.evtario.sportpesa.data.models.match.Match match) {
        return match.getPosition() != null ? match.getPosition() : Integer.MAX_VALUE;
    }

    /** Dates in order, with a missing date last. */
    private static int compareDates(java.util.Date a, java.util.Date b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? 1 : -1;
        }
        return a.compareTo(b);
    }
}
