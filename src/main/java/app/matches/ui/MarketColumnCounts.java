/*
 * Holds the three market-column counts in one shared instance, which
 * BaseMatchesFragment.setMarkets overwrites on each non-empty call.
 */
package app.matches.ui;

public final class MarketColumnCounts {
    public static volatile MarketColumnCounts instance = new MarketColumnCounts();

    public int oneColumnCount;
    public int twoColumnCount;
    public int threeColumnCount;

    public MarketColumnCounts() {
        oneColumnCount = 0;
        twoColumnCount = 0;
        threeColumnCount = 0;
    }
}
