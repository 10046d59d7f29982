package app.live2;

import sports.SportType;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class MarketUtils {
    public static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /** Shows the drawable in the view and starts it when it is an animation (a progress spinner). */
    public static void setAnimatedImage(android.widget.ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
        if (view.getDrawable() instanceof android.graphics.drawable.Animatable) {
            ((android.graphics.drawable.Animatable) view.getDrawable()).start();
        }
    }

    /**
     * Sets the text view's typeface to the font asset that its font attribute (fontAttr of the
     * styleable) names; without attributes, a name or a loadable asset it keeps its typeface.
     */
    public static void applyFont(TextView view, Context context, AttributeSet attrs, int[] styleable, int fontAttr) {
        if (attrs == null) {
            return;
        }
        TypedArray values = context.obtainStyledAttributes(attrs, styleable);
        try {
            String fontName = values.getString(fontAttr);
            if (!TextUtils.isEmpty(fontName)) {
                view.setTypeface(Typeface.createFromAsset(context.getAssets(), fontName));
            }
        } catch (RuntimeException e) {
            // A missing font asset leaves the default typeface.
        } finally {
            values.recycle();
        }
    }

    public static void applyCustomFont(TextView view, Context context, AttributeSet attrs, int[] styleable, int fontAttr) {
        applyFont(view, context, attrs, styleable, fontAttr);
    }

    /**
     * Get the index of a market based on an index from the sportsLocals array, which
     * represents location of the market within the recyclerview.
     * <br/><br/>
     * Returns -2 if no market is available at the specified index, otherwise returns
     * the index of the first market within the marketList param with the same id.
     * @param sportsLocalIndex the location of the market within the RV
     * @param isTennis true to also require a matching spec value
     * @return int describing the index of the market within the marketList param
     */
    public static int indexOfMarket(List<LiveMarket> marketList, int sportsLocalIndex, boolean isTennis) {
        // A null or empty list, or an index at or past the end, gives -2.
        if (!ValueUtils.isNotEmpty(marketList)
                || marketList.size() <= sportsLocalIndex) return -2;

        int res = -2;

        // The scan returns the first match, so duplicates resolve to the lowest index. The entry
        // at sportsLocalIndex always matches itself unless its spec value is NaN.
        for (int i = 0; i < marketList.size(); i++) {
            LiveMarket market = marketList.get(i);
            long marketM_id = market.getId();
            if (isTennis) {
                if (market.getSpecValue() == marketList.get(sportsLocalIndex).getSpecValue() &&
                        marketM_id == marketList.get(sportsLocalIndex).getId()){
                    res = i;
                    break;
                }
            } else {
                if (marketM_id == marketList.get(sportsLocalIndex).getId()) {
                    res = i;
                    break;
                }
            }
        }
        return res;
    }

    /**
     * Get the name of a market based on an index within the main market list.
     */
    public static String getMarketName(List<LiveMarket> marketList, int sportsLocalIndex) {
        if (marketList.size() > sportsLocalIndex)
            return marketList.get(sportsLocalIndex).getName();

        // An out-of-range index yields an empty name instead of throwing.
        return "";
    }

    /**
     * Returns an empty or non empty market depending on the index given.
     * @param mIndex the index of a market, given by the {@link #indexOfMarket(List, int, boolean)} method.
     * @return the market if it has selections, an empty market if it has none, or null if
     * mIndex is -2 or out of range.
     */
    public static LiveMarket getMarketOrEmpty(List<LiveMarket> markets, int mIndex) {

        // -2 is the not-found value from indexOfMarket and maps to null, not to an empty market.
        if (mIndex == -2) return null;

        if (ValueUtils.isNotEmpty(markets) && mIndex < markets.size()) {
            if (markets.get(mIndex).getSelectionsSize() > 0)
                return markets.get(mIndex);
            // A market without selections is replaced by a new blank market, so callers get a
            // non-null placeholder.
            return new LiveMarket();
        }
        return null;
    }

    /**
     * Returns the index of the first market in sportsLocals that matches an entry market by
     * column, id and spec value.
     *
     * @return the index of the matching market, otherwise 2 if isSpec is true and 0 if not.
     */
    public static int indexOfEntryMarket(Map<Integer, LiveMarket> entryMarkets,
                                         List<LiveMarket> sportsLocals, boolean isSpec) {

        // Entry markets are checked in map iteration order, and the first one with any matching
        // row wins.
        for (Map.Entry<Integer, LiveMarket> entry : entryMarkets.entrySet()) {
            for (int i = 0; i < sportsLocals.size(); i++) {
                if (sportsLocals.get(i).getInColumn() ==
                        entry.getValue().getColumn()

                        && sportsLocals.get(i).getId() ==
                        entry.getValue().getId()

                        && sportsLocals.get(i).getSpecValue() ==
                        entry.getValue().getSpecValue()

                ) {
                    return i;
                }
            }
        }

        // With no match, the default position depends on isSpec.
        return isSpec ? 2 : 0;
    }

    /**
     * Finds the market in matchMarket that corresponds to the market at the given position of
     * selectionEventModels. If none matches, the market found in selectionEventModels is returned.
     * For tennis, the spec value is written as the sequence of the market and its selections.
     *
     * @return the matching market, or null if no market is available at the given position
     */
    public static LiveMarket matchMarket(List<LiveMarket> matchMarket,
                                         List<LiveMarket> selectionEventModels, int range, boolean isSpec, long sportId) {

        // Index of the first entry sharing the id at range (and spec for tennis), which can be
        // earlier than range when ids repeat.
        int index = MarketUtils.indexOfMarket(selectionEventModels, range, isSpec);

        if (index == -2) {
            return null;
        }

        if (matchMarket != null) for (int i = 0; i < matchMarket.size(); i++) {

            final LiveMarket market = matchMarket.get(i);

            final long marketType = market.getType();

            // Both sides are formatted to two decimals before comparing, so 1.5 and 1.50 compare
            // equal as "1.50", while 1.504 and 1.496 also both become "1.50".
            final String v1 = twoDecimalFormat.format(market.getSequence());

            if (isSpec && sportId != SportType.TENNIS.id) {

                // spec markets match on handicap and market id
                String v1a = market.getHandicap();

                String v1b = twoDecimalFormat
                        .format(selectionEventModels
                                .get(index)
                                .getSpecValue());

                // The market type is compared with the entry's id, not with a type field.
                if (v1a.equals(v1b) && marketType == selectionEventModels.get(index).getId()) {
                    return market;
                }

            } else {
                final SportType sportISt = SportType.TENNIS;
                final long sportIt = sportISt.id;

                LiveMarket eventModel = selectionEventModels.get(range);

                // tennis compares against the spec value, other sports against the sequence
                final String doubleBDPop1 = twoDecimalFormat.format((sportIt == sportId) ? eventModel.getSpecValue() : eventModel.getSequence());

                // The sequence and id must both match; for tennis the sequence is compared with
                // the spec value, so a market with sequence 2 matches a tennis entry whose spec
                // value is 2.0.
                if (marketType == selectionEventModels.get(range).getId()
                        && v1.equals(doubleBDPop1)) {

                    if (sportISt.id == sportId) {
                        for (int w = 0; w < selectionEventModels.get(range).getSelections().size(); w++) {
                            // Copies the tennis spec value, truncated to an int, into the sequence
                            // of each selection in both lists. This relies on the matched market
                            // having at least as many selections as the entry at range.
                            selectionEventModels.get(range).getSelections().get(w).setSequence((int) selectionEventModels.get(range).getSpecValue());
                            market.getSelections().get(w).setSequence((int) selectionEventModels.get(range).getSpecValue());
                        }
                    }

                    return market;
                }

            }

        }


        // No match was found, so for tennis the entry itself is rewritten in place: its sequence
        // and all its selection sequences take the truncated spec value, for example 3.0 becomes
        // 3.
        if (SportType.TENNIS.id == sportId) {

            Integer intDe = (int) selectionEventModels.get(index).getSpecValue();

            for (int w = 0; w < selectionEventModels.get(index).getSelections().size(); w++) {
                selectionEventModels.get(index).getSelections().get(w).setSequence(intDe);
            }
            selectionEventModels.get(index).setSequence(intDe);
        }

        return selectionEventModels.get(index);
    }

    /** The number of entries of a bet slip's or a list's items; 0 for none. */
    public static int sizeOf(List items) {
        return items == null ? 0 : items.size();
    }

    public static int getSize(List items) {
        return sizeOf(items);
    }

    public static int countMatches(List items) {
        return sizeOf(items);
    }

    public static int countBets(List items) {
        return sizeOf(items);
    }

    public static int countBetSlips(List items) {
        return sizeOf(items);
    }

    public static int countSelections(List items) {
        return sizeOf(items);
    }

    public static <T> T getItem(List<T> items, int index) {
        return items.get(index);
    }

    /** A hash collection's initial capacity that holds expectedSize entries without rehashing. */
    public static int initialCapacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /**
     * The position in a column's markets (double chance, over/under or both teams score) of the
     * market the user saved for the match list: the same market id and, where hasSpec, the same
     * line; 0 when none is saved or found.
     */
    public static int countColumnMarkets(Map<Integer, Market> savedMarkets, List<Market> columnMarkets, boolean hasSpec) {
        for (Market saved : savedMarkets.values()) {
            for (int i = 0; i < columnMarkets.size(); i++) {
                Market market = columnMarkets.get(i);
                if (market.getId() == saved.getId() && (!hasSpec || market.getSpecValue() == saved.getSpecValue())) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static int findSelectedIndex(Map<Integer, Market> savedMarkets, List<Market> columnMarkets, boolean hasSpec) {
        return countColumnMarkets(savedMarkets, columnMarkets, hasSpec);
    }

    /**
     * The match's own market for the column's selected market (same id and, where hasSpec, the same
     * line), an empty market when it has no selections, null when the column or the match has none.
     */
    public static Market findMarket(List<Market> matchMarkets, List<Market> columnMarkets, int selectedIndex, boolean hasSpec) {
        if (columnMarkets == null || columnMarkets.isEmpty() || matchMarkets == null) {
            return null;
        }
        Market selected = columnMarkets.get(selectedIndex);
        for (Market market : matchMarkets) {
            if (market.getId() == selected.getId() && (!hasSpec || market.getSpecValue() == selected.getSpecValue())) {
                return market.getSelectionsSize() > 0 ? market : new Market();
            }
        }
        return null;
    }

    /** indexOfMarket for pre-match markets: -2 for no list, an index past its end or no match. */
    public static int findPosition(List<Market> marketList, int selectedIndex, boolean hasSpec) {
        if (!ValueUtils.isNotEmpty(marketList) || marketList.size() <= selectedIndex) return -2;
        Market selected = marketList.get(selectedIndex);
        for (int i = 0; i < marketList.size(); i++) {
            Market market = marketList.get(i);
            if (market.getId() == selected.getId() && (!hasSpec || market.getSpecValue() == selected.getSpecValue())) {
                return i;
            }
        }
        return -2;
    }

    /** The column's title: its selected market's name with the line, "" past the list's end. */
    public static String getMarketTitle(List<Market> columnMarkets, int selectedIndex) {
        return columnMarkets.size() > selectedIndex ? columnMarkets.get(selectedIndex).getNameWithSpecVal() : "";
    }

    /** Whether s holds an HTML tag, so that it is shown through Html.fromHtml. */
    public static boolean isHtml(String s) {
        return s != null && java.util.regex.Pattern.compile("<[a-zA-Z/!][^>]*>").matcher(s).find();
    }

    /** Whether s holds a web address. */
    public static boolean containsHyperlinks(String s) {
        return s != null && android.util.Patterns.WEB_URL.matcher(s).find();
    }
}
