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
            default:
                return 0;
        }
    }
}
