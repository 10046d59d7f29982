/*
 * Loads the markets of one game and reshapes market lists. The constructor takes its collaborators
 * from the shared application component and, when a bet config exists, sends its maximum bet count
 * to the view. loadJalveDor starts the market request, with JalveDorCallback setting progress on
 * at subscription and off at termination, and a ResponseSubscriber subscribed to the result.
 * prepareMarkets splits each market's selections into chunks of getColumnsApp() items and adds
 * team names and line breaks for listed market types. For Asian markets it places copies of some
 * lines at the start of each group and drops the half-line originals.
 */
package app.alleto;

import app.analytics2.AnalyticsTracker;
import app.deposit.events.ResponseSubscriber;
import app.di.ComponentHolder;
import app.errors.ResettablePresenter;
import app.inject.AppComponent;
import app.weldalix.WeldaLixApi;
import app.offers.OfferRepository;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class JalveDorPresenter extends ResettablePresenter<JalveDorView> {
    /**
     * Market ids whose chunks get their selection names rewritten by prepareMarkets with team
     * names, DRAW or line breaks.
     */
    public static final List<Integer> firstMarketIds = Arrays.asList(208, 386, 51, 53, 51, 53, 366, 367, 368, 369, 222, 439, 339);
    /**
     * Ids that prepareMarkets treats as Asian: it groups consecutive markets with equal ids, adds
     * the Asian name prefix, shortens .50 to .5 and makes id plus 10000 copies.
     */
    public static final List<Integer> asianMarketIds = Arrays.asList(52, 54, 56);
    /**
     * Each entry is an Asian id plus 10000, the id prepareMarkets gives its copies, so a copy of
     * market 52 has id 10052.
     */
    public static final List<Long> longMarketIds = Arrays.asList(10052l, 10054l, 10056l);

    public AppPreferences preferences;

    public OfferRepository betRepository;

    /**
     * prepareMarkets reads the team names from here, so it must be set before a listed market's
     * selection name starts with 1 or 2.
     */
    public Match match;

    public WeldaLixApi marketRepository;
    public AnalyticsTracker configRepository;

    public JalveDorPresenter() {
        super();
        // The four collaborators come from the shared component's providers and are cast to the
        // field types; a provider returning another type fails here with ClassCastException.
        AppComponent component = ComponentHolder.component;
        betRepository = (OfferRepository) component.offerServiceProvider.get();
        marketRepository = (WeldaLixApi) component.webServiceProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();
        configRepository = (AnalyticsTracker) component.taskCallbacksProvider.get();
        // preferences must be an AppPreferencesImpl for this cast; when the config is null,
        // setMaxBets is not called.
        JalveDorRestrictions betConfig =
                ((AppPreferencesImpl) preferences).getBetConfig();
        if (betConfig != null) {
            view.setMaxBets(betConfig.getMaxBetNum());
        }
    }

    /**
     * Returns a new list, and the presenter is read only for its match. Names are changed through
     * setName on the selection objects themselves. An Asian market with no selections throws
     * IndexOutOfBoundsException in the second pass, which has no catch.
     */
    public static List<Market> prepareMarkets(JalveDorPresenter presenter, List<Market> markets) {
        List<Market> preparedMarkets = new ArrayList<>();
        for (Market market : markets) {
            // The loop steps by getColumnsApp(), which must be positive or start never advances.
            // With 7 selections and a step of 3, the chunks cover indices 0 to 3, 3 to 6 and 6 to
            // 7.
            for (int start = 0; start < market.getSelectionsSize(); start += market.getColumnsApp()) {
                int end;
                // Each part copies every field of the source market; its selection list is then
                // replaced by the chunk.
                Market marketPart = new Market(
                        market.getId(), market.getSpecValue(),
                        market.getName(), market.getOrder(),
                        market.getColumns(), market.getInColumn(),
                        market.getColumnsApp(),
                        market.getSelections());
                // end is clamped to the list size, so the last chunk may be shorter than
                // getColumnsApp().
                end = start + market.getColumnsApp() < market.getSelectionsSize() ?
                        start + market.getColumnsApp() :
                        market.getSelections().size();

                Long id = market.getId();
                // subList is a view over the market's list, so the setName calls below act on the
                // same Selection objects held there.
                List<Selection> selections = market.getSelections().subList(start, end);

                // Only IndexOutOfBoundsException is caught; a null id or a null name still throws
                // out of the method.
                try {
                    // selection names are only reformatted for the listed market types
                    if (firstMarketIds.contains(id.intValue())) {
                        // For the first item, a leading 1 becomes team 1 followed by a line break;
                        // otherwise each " [" becomes a line break before "[", or else the first "
                        // by " starts a new line. With team 1 named Lions, "1 & Over" becomes
                        // "Lions", a line break, then " & Over".
                        if (selections.get(0).getName().startsWith("1")) {
                            selections.get(0).setName(selections.get(0).getName().replaceFirst("1", presenter.match.getTeam1() + "\n"));
                        } else if (selections.get(0).getName().contains("[")) {
                            selections.get(0).setName(selections.get(0).getName().replace(" [", "\n["));
                        } else {
                            selections.get(0).setName(selections.get(0).getName().replaceFirst(" by ", "\nby "));
                        }
                        // A two-item chunk applies the 2 rule to its second item. A three-item
                        // chunk maps a leading X in the middle item to DRAW and applies the 2 rule
                        // to its third item. Chunks of any other size rename only their first
                        // item.
                        if (selections.size() == 2) {
                            if (selections.get(1).getName().startsWith("2")) {
                                selections.get(1).setName(selections.get(1).getName().replaceFirst("2", presenter.match.getTeam2() + "\n"));
                            } else if (selections.get(1).getName().contains("[")) {
                                selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                            } else {
                                selections.get(1).setName(selections.get(1).getName().replaceFirst(" by ", "\nby "));
                            }
                        } else if (selections.size() == 3) {
                            if (selections.get(1).getName().startsWith("X")) {
                                selections.get(1).setName(selections.get(1).getName().replaceFirst("X", "DRAW\n"));
                            } else if (selections.get(1).getName().contains("[")) {
                                selections.get(1).setName(selections.get(1).getName().replace(" [", "\n["));
                            } else {
                                selections.get(1).setName(selections.get(1).getName().replaceFirst(" by ", "\nby "));
                            }
                            if (selections.get(2).getName().startsWith("2")) {
                                selections.get(2).setName(selections.get(2).getName().replaceFirst("2", presenter.match.getTeam2() + "\n"));
                            } else if (selections.get(2).getName().contains("[")) {
                                selections.get(2).setName(selections.get(2).getName().replace(" [", "\n["));
                            } else {
                                selections.get(2).setName(selections.get(2).getName().replaceFirst(" by ", "\nby "));
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException e) {
                    // an empty selection group is kept without renaming
                }
                // Every chunk yields one Market, whether or not any renaming applied.
                marketPart.setSelections(selections);
                preparedMarkets.add(marketPart);
            }
        }
        // Second pass over the chunks: consecutive Asian markets with the same id form one group,
        // and pending holds that group's copies until the id changes.
        List<Market> result = new ArrayList<>();
        List<Market> pending = new ArrayList<Market>();
        List<Market> ordered = new ArrayList<>();
        long lastAsianId = 0L;
        int groupStart = 0;
        int i;
        for (i = 0; i < preparedMarkets.size(); ++i) {
            Market market;
            market = preparedMarkets.get(i);
            if (asianMarketIds.contains((int) market.getId())) {
                if (market.getId() != lastAsianId) {
                    // groupStart is the index in ordered where this group's markets begin.
                    groupStart = ordered.size();
                }
                lastAsianId = market.getId();

                // lines other than .00/.25/.75 get a copy under the id offset by 10000
                if (!(market.getSelections().get(0).getName().contains(".00") ||
                        market.getSelections().get(0).getName().contains(".25") ||
                        market.getSelections().get(0).getName().contains(".75"))
                ) {

                    // The copy gets the name from before the Asian prefix is added further down,
                    // so its name has no prefix.
                    pending.add(new Market(Long.valueOf(market.getId() + 10000), market.getSpecValue(), market.getName(), market.getOrder(), market.getColumns(), market.getInColumn(), market.getColumnsApp(), market.getSelections()));
                }

                // the copies are inserted at the start of the group once the next market has another id
                if (i + 1 < preparedMarkets.size() ) {
                    Market nextMarket = preparedMarkets.get(i + 1);
                    // The flush runs before the current market is added, so the copies land ahead
                    // of every market of the group already in ordered and ahead of the current
                    // one.
                    if (nextMarket.getId() != lastAsianId) {
                        ordered.addAll(groupStart, pending);
                        pending.clear();
                    }
                }
                market.setName("Asian " + market.getName());

                // Shortening .50 to .5 lets the check below catch lines written with two decimals
                // as well, so "-0.50" becomes "-0.5".
                for (Selection selection : market.getSelections())
                    if (selection.getName().contains(".50")) {
                        selection.setName(selection.getName().replace(".50", ".5"));
                    }

            }
            // Non-Asian markets are always kept and never read get(0), thanks to the
            // short-circuit. An Asian market is dropped when its first name contains ".5" after
            // the rewrite, which leaves only its copy. Tracing [A, 52 "-0.25", 52 "-0.5", 52
            // "-1.00", B] gives [A, copy 10052 "-0.5", 52 "-0.25", 52 "-1.00", B].
            if (!asianMarketIds.contains((int) market.getId()) || !market.getSelections().get(0).getName().contains(".5"))
                ordered.add(market);
        }
        // This flushes copies still pending when the list ends on an Asian market, because the
        // look-ahead only flushes when a next market exists; with no Asian markets, pending is
        // empty and this does nothing.
        ordered.addAll(groupStart, pending);
        pending.clear();
        result.addAll(ordered);
        return result;
    }

    /**
     * The second parameter, flagOne, is handed first to both callbacks and to the
     * ResponseSubscriber. Mode 1 runs through doOnTerminate, so progress is cleared after either
     * completion or an error.
     */
    public final void loadJalveDor(boolean flagTwo, boolean flagOne, long gameId, String eventId, long sportId) {
        rx.Subscription subscription = betRepository.loadMarketsForEachGame(ApiVersionDetector.getApiVersion(),
                String.valueOf(gameId), eventId, sportId, count, 20)
                .doOnSubscribe(new JalveDorCallback(this, flagOne, flagTwo, 0))
                .doOnTerminate(new JalveDorCallback(this, flagOne, flagTwo, 1))
                .subscribe(new ResponseSubscriber(this, flagOne, flagTwo, 7));

        disposable.a(subscription);
    }

}
