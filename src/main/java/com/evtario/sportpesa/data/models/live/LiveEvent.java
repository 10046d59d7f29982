/*
 * Model of one live match (sport, competitors, competition, country, an ISO date string and a
 * State) that also serves as a list divider row when built with a competition id, name, country
 * and match count. It holds the event's markets, the market on show with the one before it, and an
 * insertion-ordered set of chosen odds selections. getMarket and getMarketById return the shared
 * emptyMarket placeholder when the list exists but nothing usable matches, and null when there is
 * no list. compareTo ranks NOT_STARTED events after the other five listed statuses, then breaks
 * ties by date, order, competition id and id.
 */
package com.evtario.sportpesa.data.models.live;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import app.ui.DateHelper;
import app.ui.ValueUtils;

@SuppressWarnings("unused")
public class LiveEvent implements Comparable<LiveEvent> {

    private Long id;
    private Sport sport;
    private List<Competitor> competitors = null;
    private Competition competition;
    private Country country;
    private String date;
    /**
     * Source of getStatus and getTime; a null state makes them return "" and null.
     */
    private State state;
    private Boolean available;
    private Boolean panic;
    /**
     * Second key in compareTo, read through getOrder.
     */
    private Long order;
    private Boolean hasPellaDex;
    private String updateTime;
    private QuareVik quareVik;
    private Double externalId;
    /**
     * Defaults to FALSE rather than null; the six-argument divider constructor overwrites it.
     */
    private Boolean upcomingSeparator = Boolean.FALSE;
    private Long spGameId;

    private String forceMarketStatus;

    /**
     * Public and only set through setMarketWithAllSelections.
     */
    public LiveMarket marketWithAllSelections;
    /**
     * A LinkedHashSet keeps the chosen selections unique and in the order they were added.
     */
    public LinkedHashSet<LiveSelection> chosenOddsSelections;

    // The originally selected market title
    private String chosenMarketTitle;

    //Helper field
    private transient String dividerSportName;
    //Helper field
    private transient Long dividerCompId;
    /**
     * The divider fields are transient and set only by the divider constructors, although the
     * match count is still written to the parcel.
     */
    private transient String dividerCompName;
    private transient String dividerCompCountry;
    private transient int dividerCompMatchesCount;

    private List<LiveMarket> markets;
    //Helper field
    private LiveMarket previousMarket;
    private LiveMarket liveMarket;
    /**
     * One placeholder per event, returned by the market lookups so callers can tell "no usable
     * market" apart from null, which means no list.
     */
    private final LiveMarket emptyMarket = new LiveMarket();
    public String loadedBetCode;
    //Helper field
    private transient DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Only this constructor and the five-argument one create the selections set; the divider
     * constructors leave it null.
     */
    public LiveEvent() {
        chosenOddsSelections = new LinkedHashSet<>();
    }

    /**
     * The null check covers events built by the divider constructors.
     */
    public void clearChosenOddsSelections() {
        if (chosenOddsSelections != null)
            chosenOddsSelections.clear();
    }

    /**
     * -1 when there is no competition.
     */
    public Long getCompetitionId() {
        if (competition != null) {
            return competition.getId();
        }
        return -1L;
    }

    /**
     * -2 is treated as "no position" and yields null. An in-range market with selections is
     * returned as is; one with zero selections is swapped for emptyMarket. With 3 markets,
     * position 3 gives null, and position 1 gives emptyMarket if that market has no selections.
     */
    public LiveMarket getMarket(int position) {
        if (position == -2) return null;

        if (ValueUtils.isNotEmpty(markets) && position < markets.size()) {
            if (markets.get(position).getSelectionsSize() > 0) {
                return markets.get(position);
            } else {
                return emptyMarket;
            }
        } else {
            return null;
        }
    }

    /**
     * A match needs the fetched market's type to equal the given market's id. With keepCompatible,
     * the handicap must also equal the spec value formatted by df (1.5 gives "1.50"); otherwise
     * the sequence must equal the spec value cast to int (1.5 gives 1). No match gives
     * emptyMarket, no markets gives null, and any exception, such as a null argument, also ends in
     * null.
     */
    public LiveMarket getMarketById(LiveMarket market, boolean keepCompatible) {
        try {
            if (ValueUtils.isNotEmpty(markets)) {
                // The loop runs over a snapshot, so changes made to the markets list after this
                // point do not disturb it.
                ArrayList<LiveMarket> listOfMarkets = new ArrayList<>(markets);

                if (ValueUtils.isNotEmpty(listOfMarkets)) {
                    for (LiveMarket newlyFetchedMarket : listOfMarkets) {
                        if (keepCompatible) {
                            if (newlyFetchedMarket.getType() == market.getId() && newlyFetchedMarket.getHandicap().equals(df.format(market.getSpecValue()))) {
                                return newlyFetchedMarket;
                            }
                        } else {
                            if (newlyFetchedMarket.getType() == market.getId() && newlyFetchedMarket.getSequence() == (int) market.getSpecValue()) {
                                return newlyFetchedMarket;
                            }
                        }
                    }
                    return emptyMarket;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * With clear true, the set ends up holding just this selection; with false it is added, and an
     * equal selection already present leaves the set unchanged. The set must exist, as it does
     * after the first two constructors.
     */
    public void setChosenOddsSelections(LiveSelection liveSelection, boolean clear) {
        if (clear) {
            this.chosenOddsSelections.clear();
        }
        this.chosenOddsSelections.add(liveSelection);
    }

    /**
     * A list that fails isNotEmpty is ignored and the previous markets stay in place. Otherwise a
     * shallow copy is kept, so later changes to the caller's list do not show here.
     */
    public void setMarkets(List<LiveMarket> updatedList) {
        if (ValueUtils.isNotEmpty(updatedList)) {
            this.markets = new ArrayList<>(updatedList);
        }
    }

    @Override
    public int compareTo(LiveEvent event) {
        int value = 0;
        try {
            String status0 = getStatus();
            String status1 = event.getStatus();

            // Equal statuses tie here and fall through to the later keys.
            if (status0.equalsIgnoreCase(status1)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.BREAK)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.CANCELLED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.FINISHED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.SUSPENDED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED)) {
                // STARTED sorts before NOT_STARTED and, in the branch below, NOT_STARTED sorts
                // after every other listed status.
                value = -1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.STARTED)) {
                value = 1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.BREAK)) {
                value = 1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.CANCELLED)) {
                value = 1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.FINISHED)) {
                value = 1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED) && status1.equalsIgnoreCase(LiveEventStatuses.SUSPENDED)) {
                value = 1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.BREAK) && status1.equalsIgnoreCase(LiveEventStatuses.STARTED)) {
                // BREAK, CANCELLED, FINISHED and SUSPENDED each rank before NOT_STARTED, and any
                // pair drawn from these four plus STARTED compares as 0 here.
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.BREAK) && status1.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED)) {
                value = -1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.BREAK) && status1.equalsIgnoreCase(LiveEventStatuses.CANCELLED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.BREAK) && status1.equalsIgnoreCase(LiveEventStatuses.FINISHED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.BREAK) && status1.equalsIgnoreCase(LiveEventStatuses.SUSPENDED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.CANCELLED) && status1.equalsIgnoreCase(LiveEventStatuses.STARTED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.CANCELLED) && status1.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED)) {
                value = -1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.CANCELLED) && status1.equalsIgnoreCase(LiveEventStatuses.BREAK)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.CANCELLED) && status1.equalsIgnoreCase(LiveEventStatuses.FINISHED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.CANCELLED) && status1.equalsIgnoreCase(LiveEventStatuses.SUSPENDED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.FINISHED) && status1.equalsIgnoreCase(LiveEventStatuses.STARTED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.FINISHED) && status1.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED)) {
                value = -1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.FINISHED) && status1.equalsIgnoreCase(LiveEventStatuses.BREAK)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.FINISHED) && status1.equalsIgnoreCase(LiveEventStatuses.CANCELLED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.FINISHED) && status1.equalsIgnoreCase(LiveEventStatuses.SUSPENDED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.SUSPENDED) && status1.equalsIgnoreCase(LiveEventStatuses.STARTED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.SUSPENDED) && status1.equalsIgnoreCase(LiveEventStatuses.NOT_STARTED)) {
                value = -1;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.SUSPENDED) && status1.equalsIgnoreCase(LiveEventStatuses.BREAK)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.SUSPENDED) && status1.equalsIgnoreCase(LiveEventStatuses.CANCELLED)) {
                value = 0;
            } else if (status0.equalsIgnoreCase(LiveEventStatuses.SUSPENDED) && status1.equalsIgnoreCase(LiveEventStatuses.FINISHED)) {
                value = 0;
            } else {
                // Any other pair of statuses is ordered by date
                Date startEventDate1 = DateHelper.parseDate(this.getDate(), DateHelper.longISOFormatter);
                Date startEventDate2 = DateHelper.parseDate(event.getDate(), DateHelper.longISOFormatter);

                // If either date fails to parse, value stays 0 and the next keys decide.
                if (startEventDate1 != null && startEventDate2 != null) {
                    value = startEventDate1.compareTo(startEventDate2);
                }
            }

            // Example: A is STARTED with order 5 and B is BREAK with order 3. The status pair
            // gives 0, then 5 compared with 3 is positive, so B sorts first.
            if (value == 0) {
                value = getOrder().compareTo(event.getOrder());
            }

            if (value == 0) {
                // getStartDate serves only as a presence check; the comparison itself parses the
                // raw dates again.
                if (getStartDate() != null && event.getStartDate() != null) {
                    Date startEventDate1 = DateHelper.parseDate(this.getDate(), DateHelper.longISOFormatter);
                    Date startEventDate2 = DateHelper.parseDate(event.getDate(), DateHelper.longISOFormatter);

                    if (startEventDate1 != null && startEventDate2 != null) {
                        value = startEventDate1.compareTo(startEventDate2);
                    }
                }
            }

            if (value == 0) {
                // This step is skipped when either side has no competition.
                if (competition != null && event.competition != null) {
                    value = competition.getId().compareTo(event.competition.getId());
                }
            }

            if (value == 0) {
                // getId turns a missing id into a value through longOrZero, so this last step
                // compares two Longs.
                value = getId().compareTo(event.getId());
            }
        } catch (Exception ex) {
            // Any exception, such as a null argument or a null competition id, makes the two
            // events compare as equal.
            value = 0;
        }
        return value;
    }

    /**
     * Regular event built with a chosen market title, and with the selections set created so
     * selections can be added straight away.
     */
    public LiveEvent(Long id, Sport sport, List<Competitor> competitors, String chosenMarketTitle, String date) {
        this.chosenOddsSelections = new LinkedHashSet<>();
        this.id = id;
        this.sport = sport;
        this.competitors = competitors;
        this.chosenMarketTitle = chosenMarketTitle;
        this.date = date;
    }

    /**
     * Divider row: a positive compId is what makes isSeparatorItem true, and no event id, sport or
     * markets are set.
     */
    public LiveEvent(long compId, String name, String country, int matchesCount) {
        this.dividerCompId = compId;
        this.dividerCompName = name;
        this.dividerCompCountry = country;
        this.dividerCompMatchesCount = matchesCount;
    }

    /**
     * Divider row that also carries the upcoming-separator flag and a State, so getStatus gives a
     * real status when rows are sorted.
     */
    public LiveEvent(long compId, String name, String country, int matchesCount, Boolean upcomingSeparator, State state) {
        this.dividerCompId = compId;
        this.dividerCompName = name;
        this.dividerCompCountry = country;
        this.dividerCompMatchesCount = matchesCount;
        this.upcomingSeparator = upcomingSeparator;
        this.state = state;
    }

    /**
     * Takes the first entry of markets as the 3-way market, or null when the isNotEmpty check
     * fails.
     */
    public LiveMarket get3WayMarket() {
        if (ValueUtils.isNotEmpty(this.markets)) {
            LiveMarket market = this.markets.get(0);
            if (market != null) {
                return market;
            } else return null;
        } else return null;
    }

    public String getChosenMarketTitle() {
        return chosenMarketTitle;
    }

    public LinkedHashSet<LiveSelection> getChosenOddsSelections() {
        return chosenOddsSelections;
    }

    public Competition getCompetition() {
        return competition;
    }

    public String getCompetitionName() {
        return competition != null ? competition.getName() : "";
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

    public String getDate() {
        return ValueUtils.nonBlankOrEmpty(date);
    }

    /**
     * Parses getDate with the long ISO formatter, while getStartDateField parses the raw field
     * instead.
     */
    public Date getDateObject() {
        return DateHelper.parseDate(getDate(), DateHelper.longISOFormatter);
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

    public Double getExternalId() {
        return externalId;
    }

    public String getForceMarketStatus() {
        // Turns null into "" so callers can compare the string without a null check.
        return this.forceMarketStatus == null ? "" : forceMarketStatus;
    }

    public Boolean getHasPellaDex() {
        return hasPellaDex;
    }

    public Long getId() {
        return ValueUtils.longOrZero(id);
    }

    public LiveMarket getLiveMarket() {
        return liveMarket;
    }

    public String getLoadedBetCode() {
        return loadedBetCode;
    }

    public List<LiveMarket> getMarkets() {
        return markets;
    }

    public int getMarketsCount() {
        // 0 when the list fails the isNotEmpty check.
        return ValueUtils.isNotEmpty(this.markets) ? ValueUtils.intOrZero(markets.size()) : 0;
    }

    public Long getOrder() {
        return ValueUtils.longOrZero(order);
    }

    public Boolean getPanic() {
        return panic;
    }

    public LiveMarket getPreviousMarket() {
        return previousMarket;
    }

    public Long getSpGameId() {
        return ValueUtils.longOrZero(spGameId);
    }

    public Sport getSport() {
        return sport;
    }

    public long getSportId() {
        // -1 when there is no sport, matching the sentinel used by getCompetitionId.
        return sport != null ? sport.getId() : -1;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }

    public String getStartDate() {
        // A formatted local date-time string built from the raw date field and passed through
        // nonBlankOrEmpty.
        return ValueUtils.nonBlankOrEmpty(DateHelper.formatLocalDateTime(date, DateHelper.longISOFormatter));
    }

    public Date getStartDateField() {
        return DateHelper.parseDate(date, DateHelper.longISOFormatter);
    }

    public State getState() {
        return state;
    }

    public String getStatus() {
        return state != null ? state.getStatus() : "";
    }

    public String getTeam1() {
        // First competitor's name, or "" when there are none; getTeam2 needs at least two
        // competitors.
        if (competitors != null && !competitors.isEmpty()) {
            return competitors.get(0).getName();
        }
        return "";
    }

    public String getTeam2() {
        if (competitors != null && competitors.size() > 1) {
            return competitors.get(1).getName();
        }
        return "";
    }

    public Long getTime() {
        // null when there is no state, unlike getStatus, which falls back to "".
        return state != null ? state.getTime() : null;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public QuareVik getQuareVik() {
        return quareVik;
    }

    public boolean isAvailable() {
        return ValueUtils.isTrue(available);
    }

    public boolean isSeparatorItem() {
        // Divider rows are told apart by a positive dividerCompId; the regular constructors never
        // set it.
        return ValueUtils.isPositive(dividerCompId);
    }

    public boolean isUpcomingSeparator() {
        return ValueUtils.isTrue(upcomingSeparator);
    }

    public void setChosenMarketTitle(String chosenMarketTitle) {
        this.chosenMarketTitle = chosenMarketTitle;
    }

    public void setDividerCompMatchesCount(int dividerCompMatchesCount) {
        this.dividerCompMatchesCount = dividerCompMatchesCount;
    }

    public void setForceMarketStatus(String forceMarketStatus) {
        this.forceMarketStatus = forceMarketStatus;
    }

    public void setLiveMarket(LiveMarket liveMarket) {
        this.liveMarket = liveMarket;
    }

    public void setLiveMarketWithAllSelections(LiveMarket liveMarketWithAllSelections) {
        // Assigns liveMarket, the same field that setLiveMarket sets.
        this.liveMarket = liveMarketWithAllSelections;
    }

    public void setMarketWithAllSelections(LiveMarket marketWithAllSelections) {
        this.marketWithAllSelections = marketWithAllSelections;
    }

    public void setPreviousMarket(LiveMarket previousMarket) {
        this.previousMarket = previousMarket;
    }

    public void setSpGameId(Long spGameId) {
        this.spGameId = spGameId;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setUpcomingSeparator(Boolean upcomingSeparator) {
        this.upcomingSeparator = upcomingSeparator;
    }

    public void setQuareVik(QuareVik quareVik) {
        this.quareVik = quareVik;
    }
}
