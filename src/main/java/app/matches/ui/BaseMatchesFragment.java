/*
 * Keeps the state a match list adapter needs: theme colours read on attach, the odds chosen for
 * each event, favourite flags on matches, and markets split into three column lists. setMarkets
 * sorts markets into those lists by their in-column value. For soccer with odds enabled it writes
 * per-column counts into the shared MarketColumnCounts instance, and otherwise it zeroes them.
 * clearMatchSelection and restoreSelections keep the selectedOdds map and each Match's chosen odds
 * in step. warnIfMatchStarted checks the first visible row and posts a follow-up action once that
 * match's start time has passed.
 */
package app.matches.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import app.registration.ActionRunnable;
import adapters.BaseListAdapter;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.home.countries.CountriesMarker;
import compat.ColorResolver;
import compat.DrawableResolver;
import favorites.ui.FavoriteListener;
import app.live2.MarketUtils;
import app.live2.MatchActionListener;
import comparators.MarketComparator;
import sports.SportType;
import state.BooleanState;
import app.ui.DateHelper;
import app.ui.ThemeUtils;
import app.ui.ValueUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseMatchesFragment extends BaseListAdapter {
    public BooleanState expandedState;
    public BooleanState collapsedState;
    public int oddsTextColor;
    public int selectedOddsColor;
    public int disabledBg;
    public int countColor;
    public Drawable arrowIcon;
    public boolean isSelectable;
    public String label;
    public Double currentOdds;
    public LiveUpdateListener oddsHeader;
    public int selectedCount;
    public OddsCallback oddsListener;
    public FavoriteListener oddsSorter;
    public boolean showSeparators;
    public final ArrayList columnOneMarkets;
    public final ArrayList columnThreeMarkets2;
    public final ArrayList columnFourMarkets;
    /**
     * Maps a column key to the market supplied for it in columnMarkets; setMarkets fills it and
     * MarketUtils.countColumnMarkets reads it.
     */
    public final HashMap marketsByColumn;
    public List marketList;
    public List columnTwoMarkets;
    public List defaultMarkets;
    public boolean isLoading;
    /**
     * Keyed by event id; clearMatchSelection removes one entry and restoreSelections replaces the
     * whole map.
     */
    public final HashMap selectedOdds;
    public long lastUpdateTime;
    public MatchActionListener favoritesStore;
    public boolean hasOdds;
    public String sportName;
    public CountriesMarker countryFilter;
    public int extraCount;
    public List extraItems;
    /** Set when markets arrive for a list that applies them on its next fill (favorites). */
    public boolean marketsPending;

    /**
     * The column lists and maps are created once here, so these final fields are never null, and
     * currentOdds starts at 0 rather than null.
     */
    public BaseMatchesFragment() {
        columnOneMarkets = new ArrayList<>();
        columnThreeMarkets2 = new ArrayList<>();
        columnFourMarkets = new ArrayList<>();
        marketsByColumn = new HashMap<>();
        selectedOdds = new HashMap<>();
        currentOdds = 0D;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Colours and the arrow drawable come from theme attributes of the attached context, so
        // they are read here, where a context exists, rather than in the constructor.
        oddsTextColor = ThemeUtils.resolveAttrData(context, R.attr.txt_m_odds);
        selectedOddsColor = ThemeUtils.resolveAttrData(context,
                R.attr.txt_m_selected_odds);
        countColor = ColorResolver
                .getColor(context, R.color.round_market_count_selected);
        disabledBg = ThemeUtils.resolveAttrData(context,
                R.attr.odd_disable_bg);
        expandedState = new BooleanState(Boolean.TRUE);
        collapsedState = new BooleanState(Boolean.FALSE);
        arrowIcon = DrawableResolver
                .getDrawable(context,
                        ThemeUtils.resolveAttrResourceId(
                                context,
                                R.attr.ic_arrow_market_selector));
    }

    /**
     * Drops the stored odds for one event and clears the chosen selections on the first Match in
     * items with that id. The loop stops there, so a later duplicate id is left untouched and e(i)
     * is called only for that one row.
     */
    public void clearMatchSelection(long eventId) {
        selectedOdds.remove(eventId);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Match) {
                Match match = (Match) items.get(i);
                if (match.getId() == eventId) {
                    match.clearChosenOddsSelections();
                    e(i);
                    break;
                }
            }
        }
    }

    /**
     * Clears every stored and per-match selection and calls d(), then copies prevOdds into
     * selectedOdds and calls d() again; a null prevOdds leaves the map empty.
     */
    public void restoreSelections(Map prevOdds) {
        selectedOdds.clear();
        for (Object obj : items) {
            if (obj instanceof Match) {
                Match match = (Match) obj;
                match.clearChosenOddsSelections();
            }
        }
        d();
        if (prevOdds != null) {
            selectedOdds.putAll(prevOdds);
        }
        d();
    }

    /**
     * Splits the markets by column and updates the column counts.
     *
     * @param markets          markets to apply
     * @param columnMarkets    column markets to apply
     * @param selectedSportId  id of the selected sport
     */
    public void setMarkets(List markets, List columnMarkets,
                           long selectedSportId) {
        // lastUpdateTime receives the sport id even when markets is empty; in that case nothing
        // else changes.
        lastUpdateTime = selectedSportId;
        if (ValueUtils.isNotEmpty(markets)) {
            marketList = markets;
            columnTwoMarkets = columnMarkets;
            columnOneMarkets.clear();
            columnThreeMarkets2.clear();
            columnFourMarkets.clear();
            for (int i = 0; i < markets.size(); i++) {
                Market market = (Market) markets.get(i);
                // In-column values 2, 3 and 4 go to columnOneMarkets, columnThreeMarkets2 and
                // columnFourMarkets, and any other value is dropped. For example, values 2, 3, 3
                // and 5 give lists of sizes 1, 2 and 0.
                switch (market.getInColumn()) {
                    case 2:
                        columnOneMarkets.add(market);
                        break;
                    case 3:
                        columnThreeMarkets2.add(market);
                        break;
                    case 4:
                        columnFourMarkets.add(market);
                        break;
                }
            }
            // sort col 3 markets
            Collections.sort(columnThreeMarkets2,
                    new MarketComparator(this, 4));
            // check that odds are allowed for the sport
            boolean canDisplayOdds = hasOdds
                    && selectedSportId == SportType.SOCCER.id;
            if (canDisplayOdds) {
                if (ValueUtils.isNotEmpty(columnMarkets)) {
                    for (Market m : (List<Market>) columnMarkets) {
                        // put replaces an earlier market with the same column key, so when two
                        // column markets share a column, the later one wins.
                        marketsByColumn.put(m.getColumn(), m);
                    }
                }
                MarketColumnCounts.instance.oneColumnCount = MarketUtils.countColumnMarkets(marketsByColumn,
                        columnOneMarkets, false);
                // The middle count passes true to countColumnMarkets, while the outer two pass
                // false.
                MarketColumnCounts.instance.twoColumnCount = MarketUtils.countColumnMarkets(marketsByColumn,
                        columnThreeMarkets2, true);
                MarketColumnCounts.instance.threeColumnCount = MarketUtils.countColumnMarkets(marketsByColumn,
                        columnFourMarkets, false);
            } else {
                MarketColumnCounts.instance.oneColumnCount = 0;
                MarketColumnCounts.instance.twoColumnCount = 0;
                MarketColumnCounts.instance.threeColumnCount = 0;
            }
        }
    }

    /**
     * odds must be non-null because equals is called on it. Double.equals is exact, so only
     * exactly 0.0 resets selectedCount, and -0.0 does not.
     */
    public final void setCurrentOdds(Double odds, boolean updateList) {
        currentOdds = odds;
        if (odds.equals(0D)) {
            selectedCount = 0;
        }
        if (updateList) {
            d();
        }
    }

    /**
     * A null ids list changes nothing and skips d(); otherwise each Match gets both team flags
     * from whether ids contains that team's id.
     */
    public final void updateFavorites(List ids) {
        if (ids != null) {
            for (Object obj : items) {
                if (obj instanceof Match) {
                    Match match = (Match) obj;
                    match.isT1Favorited = ids.contains(match.getTeam1ID());
                    match.isT2Favorited = ids.contains(match.getTeam2ID());
                }
            }
            d();
        }
    }

    public final void warnIfMatchStarted(int firstVisiblePosition,
                                         int lastVisiblePosition) {
        // A value of -1 for either position means there is no visible range, so nothing happens.
        if (firstVisiblePosition != -1 && lastVisiblePosition != -1) {
            // Returns when the first visible position is the last index or beyond. With 10 items,
            // positions 9 and up return without a check, so items.get never goes out of range.
            if (firstVisiblePosition >= items.size() - 1) {
                return;
            }
            Object object = items.get(firstVisiblePosition);
            if (!(object instanceof Match)) {
                return;
            }
            Match match = (Match) object;
            // Separator rows and matches whose start is still in the future are skipped; only a
            // real match that has started posts the action.
            if (match.isSeparatorItem() || !DateHelper.now()
                    .after(match.getStartDateField())) {
                return;
            }
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one; the action runs after the current call returns.
            new Handler().post(new ActionRunnable(this, 14));
        }
    }
}
