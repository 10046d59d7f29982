/*
 * Holds one match for display and betting: markets, competitors, sport, competition, start time
 * and messages, plus mutable UI state such as chosen odds selections and favourite flags. The same
 * class doubles as a list separator row: the divider constructors fill only the transient divider
 * fields, and isSeparatorItem tells the two kinds apart by a positive dividerCompId. Nullable
 * boxed fields are read through ValueUtils helpers, so many getters return 0, empty strings or
 * false instead of null. Match$$Parcelable carries a subset of these fields across a Parcel
 * through the getters and setters here.
 */
package com.evtario.sportpesa.data.models.match;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public class Match {

    private String chosenMarketTitle;
    private Date date;
    /**
     * When set, this takes precedence over date in getStartDateField and is multiplied by 1000 to
     * get milliseconds.
     */
    private Long start_date; /* starting time in sec in UTC */
    private String errMsg;
    private String warnMsg;
    private List<Market> markets;
    private List<Competitor> competitors;
    private Integer smsId;
    private String jp2020Id;
    private QuareVik quareVik;
    private Sport sport;
    private Long id;
    /**
     * Preferred over id by getId whenever it is positive.
     */
    private Long gameId;
    private Long betgeniusId;
    private Integer position;
    private Integer marketsCount;
    private Competition tournament;
    private Competition competition;
    private Integer hasCustomBet;
    private MatchState state;
    public Integer jackpotGamesCount;
    private Country country;
    /**
     * One placeholder per Match, returned by getMarket and getMarketById. getMarketById overwrites
     * its columns, so every holder of it sees the columns from the latest lookup.
     */
    private final Market emptyMarket = new Market();
    private Long dateTimestamp;
    public Market marketWithAllSelections;
    public LinkedHashSet<Selection> chosenOddsSelections;
    public boolean isGameAlreadyStarted;
    public boolean isT1Favorited, isT2Favorited;
    public String loadedBetCode;
    /**
     * Sentinel position for which getMarket returns null without touching the markets list.
     */
    public static final int EMPTY_POS = -2;
    public Integer pos;

    public Match() {
        // Only this constructor creates the selections set; the divider constructors leave it
        // null, so setChosenOddsSelections and removeSpecificSelection need a Match built here.
        chosenOddsSelections = new LinkedHashSet<>();
    }

    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null) {
            chosenOddsSelections.clear();
        }
    }

    public Competition getCompetition() {
        // A tournament, when present, always wins over competition.
        return tournament != null ? tournament : competition;
    }

    public Long getCompetitionId() {
        // Returns -1 when neither tournament nor competition is set.
        return getCompetition() != null ? getCompetition().getId() : Long.valueOf(-1L);
    }

    public long getId() {
        // Examples: gameId=7 and id=42 gives 7; gameId=0 or null and id=42 gives 42; both null
        // gives 0.
        return ValueUtils.isPositive(gameId)
                ? ValueUtils.longOrZero(gameId) : ValueUtils.longOrZero(id);
    }

    /**
     * EMPTY_POS, an empty or null list, or an index at or past the size gives null. A market with
     * no selections gives emptyMarket. Any other negative index reaches markets.get, so callers
     * pass EMPTY_POS or a non-negative index.
     */
    public Market getMarket(int pos) {
        if (pos == EMPTY_POS) {
            return null;
        }

        if (ValueUtils.isNotEmpty(markets)
                && pos < markets.size()) {
            return markets.get(pos).getSelectionsSize() > 0
                    ? markets.get(pos) : emptyMarket;
        }

        return null;
    }

    /**
     * With checkTypeToo, both id and spec value must match; otherwise id alone. A match whose
     * columns are 0 takes mk's columns. No match returns emptyMarket, and a null or empty markets
     * list returns null.
     */
    public Market getMarketById(Market mk, boolean checkTypeToo) {
        if (ValueUtils.isNotEmpty(markets)) {
            for (Market m : markets) {
                if (checkTypeToo) {
                    if (m.getId() == mk.getId()
                            && m.getSpecValue() == mk.getSpecValue()) {
                        if (m.getColumns() == 0) m.setColumns(mk.getColumns());
                        return m;
                    }
                }
                else {
                    if (m.getId() == mk.getId()) {
                        if (m.getColumns() == 0) m.setColumns(mk.getColumns());
                        return m;
                    }
                }
            }

            // No market matched, so the shared placeholder is handed back carrying the requested
            // column count.
            emptyMarket.setColumns(mk.getColumns());
            return emptyMarket;
        }

        return null;
    }

    public Date getStartDateField() {
        // Seconds-based start_date, when present, overrides the date set through
        // setStartDateField.
        if (start_date != null) {
            return getUnifiedDate();
        }
        else {
            return date;
        }
    }

    /**
     * Matches by id rather than by set equality, so a different Selection object with the same id
     * is still found. Only the first match is removed.
     */
    public void removeSpecificSelection(Selection selection) {
        Selection itemToRemove = null;
        Iterator<Selection> selIt = chosenOddsSelections.iterator();
        while (selIt.hasNext()) {
            Selection sel = selIt.next();
            if (selection.getId() == sel.getId()) {
                itemToRemove = sel;
                break;
            }
        }
        if (itemToRemove != null) {
            chosenOddsSelections.remove(itemToRemove);
        }
    }

    /**
     * With clearBeforeAdding, the set ends up holding only this selection. Otherwise the selection
     * is appended in insertion order, and the set's own equality decides whether it counts as a
     * duplicate.
     */
    public void setChosenOddsSelections(Selection selection, boolean clearBeforeAdding) {
        if (clearBeforeAdding) {
            chosenOddsSelections.clear();
        }
        chosenOddsSelections.add(selection);
    }

    /*used as a separator item**/
    private transient Long dividerCompId;
    private transient String dividerCompName;
    private transient String dividerCompCountry;
    private transient boolean dividerToCountriesTab;
    private transient int dividerCompMatchesCount;

    private transient String dividerSportName;
    private transient boolean dividerToHightlightsTab;

    /**
     * Builds a competition separator row. It counts as a separator only if id is positive, and it
     * does not lead to the countries tab.
     */
    public Match(Long id, String name, String compCountry, int matchesCount) {
        this.dividerCompId          = id;
        this.dividerCompName        = name;
        this.dividerCompCountry     = compCountry;
        this.dividerCompMatchesCount= matchesCount;
        this.dividerToCountriesTab  = false;
    }

    public Match(Long id, String name, String compCountry, int matchesCount, String sportName) {
        this.dividerCompId          = id;
        this.dividerCompName        = name;
        this.dividerCompCountry     = compCountry;
        this.dividerCompMatchesCount= matchesCount;
        this.dividerSportName       = sportName;
        this.dividerToCountriesTab  = false;
    }

    /**
     * Separator variant for the countries tab; it carries no match count, so
     * dividerCompMatchesCount stays 0.
     */
    public Match(Long id, String name, String countryName) {
        this.dividerCompId          = id;
        this.dividerCompName        = name;
        this.dividerCompCountry     = countryName;
        this.dividerToCountriesTab  = true;
    }

    /**
     * A fixed id of 1 makes isSeparatorItem always true for this highlights-tab separator.
     */
    public Match(String dividerCompName, int dividerCompMatchesCount) {
        this.dividerCompId          = 1L;
        this.dividerCompName        = dividerCompName;
        this.dividerCompMatchesCount= dividerCompMatchesCount;
        this.dividerToHightlightsTab= true;
    }

    public boolean customBetEnabled(){
        // Only exactly 1 enables it; null reads as 0 and any other value gives false.
        return ValueUtils.intOrZero(hasCustomBet) == 1;
    }

    public String dividerSportName() {
        return ValueUtils.nonBlankOrEmpty(dividerSportName);
    }

    public Market get3WayMarket() {
        // Treats the first market in the list as the 3-way market, with no check on its type.
        return ValueUtils.isNotEmpty(markets) ? markets.get(0) : null;
    }

    public long getBetGeniusId() {
        return ValueUtils.longOrZero(betgeniusId);
    }

    public String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public LinkedHashSet<Selection> getChosenOddsSelections() { return chosenOddsSelections; }

    public String getCompetitionName() {
        return getCompetition() != null ? getCompetition().getName() : "";
    }

    public List<Competitor> getCompetitors() {
        return competitors;
    }

    public Country getCountry() {
        return country;
    }

    public String getCountryName() {
        return country != null ? country.getName() : "";
    }

    public String getDividerCompCountry() {
        return dividerCompCountry;
    }

    public int getDividerCompMatchesCount() {
        return dividerCompMatchesCount;
    }

    public String getDividerCompName() {
        return dividerCompName;
    }

    public String getErrorMsg() {
        return ValueUtils.nonBlankOrEmpty(errMsg);
    }

    public Long getGameId() {
        return gameId;
    }

    public String getJp2020Id() {
        return jp2020Id;
    }

    public List<Market> getMarkets() {
        return markets;
    }

    public int getMarketsCount() {
        return ValueUtils.intOrZero(marketsCount);
    }

    public int getPos() {
        return ValueUtils.intOrZero(pos);
    }

    public Integer getPosition() {
        return position;
    }

    public int getSmsId(){
        return ValueUtils.intOrZero(smsId);
    }

    public Sport getSport() {
        return sport;
    }

    public long getSportId() {
        return sport != null ? sport.getId() : 0;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public String getStartDate() {
        // Formats getStartDateField as a short date-time and returns an empty string instead of a
        // blank result.
        return ValueUtils.nonBlankOrEmpty(DateHelper.formatShortDateTime(getStartDateField()));
    }

    public String getStateResult() {
        return state != null ? state.getResult() : "";
    }

    public String getTeam1() {
        // The first competitor is team 1 and the second is team 2; a missing one gives an empty
        // name or id 0.
        return ValueUtils.isNotEmpty(competitors) ? competitors.get(0).getName() : "";

    }

    public long getTeam1ID() {
        return competitors != null && !competitors.isEmpty()
                ? ValueUtils.longOrZero(competitors.get(0).getId()) : 0;
    }

    public String getTeam2() {
        return ValueUtils.isNotEmpty(competitors) && competitors.size() > 1
                ? competitors.get(1).getName() : "";
    }

    public long getTeam2ID() {
        return competitors != null && competitors.size() > 1
                ? ValueUtils.longOrZero(competitors.get(1).getId()) : 0;
    }

    /** Converts the start time in seconds to a Date **/
    public Date getUnifiedDate() {
        // Needs start_date to be non-null, because unboxing null throws; getStartDateField checks
        // this first. For example, 90 seconds becomes 90000 milliseconds.
        return new Date(start_date * 1000L);
    }

    public String getWarningMsg() {
        return ValueUtils.nonBlankOrEmpty(warnMsg);
    }

    public QuareVik getQuareVik() {
        return quareVik;
    }

    public boolean isDividerToCountriesTab() {
        return dividerToCountriesTab;
    }

    public boolean isDividerToHighlightsTab() {
        return dividerToHightlightsTab;
    }

    public boolean isSeparatorItem() {
        // Regular matches have no dividerCompId, so null or non-positive means a real match row.
        return ValueUtils.isPositive(dividerCompId);
    }

    public void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    public void setCompetitors(List<Competitor> competitors) {
        this.competitors = competitors;
    }

    public void setDividerCompMatchesCount(int dividerCompMatchesCount) {
        this.dividerCompMatchesCount = dividerCompMatchesCount;
    }

    public void setErrorMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJp2020Id(String jp2020Id) {
        this.jp2020Id = jp2020Id;
    }

    public void setMarketWithAllSelections(Market marketWithAllSelections) {
        this.marketWithAllSelections = marketWithAllSelections;
    }

    public void setMarkets(List<Market> markets) {
        this.markets = markets;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setSmsId(Integer smsId) {
        this.smsId = smsId;
    }

    public void setSport(Sport sport) {
        this.sport = sport;
    }

    public void setStartDateField(Date date) {
        // Sets only date; if start_date is also set, getStartDateField keeps returning the
        // start_date value.
        this.date = date;
    }

    public void setWarningMsg(String warningMsg) {
        this.warnMsg = warningMsg;
    }

    public void setQuareVik(QuareVik quareVik) {
        this.quareVik = quareVik;
    }

    public boolean showError() {
        return ValueUtils.isNotBlank(errMsg);
    }

    public boolean showWarning() {
        return ValueUtils.isNotBlank(warnMsg);
    }
}
