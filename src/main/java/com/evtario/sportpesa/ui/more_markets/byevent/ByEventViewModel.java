/*
 * Requests an event's markets page by page and reshapes a market list into display rows.
 * buildMarketList first cuts every market into rows of getColumnsApp selections and adds team
 * names and line breaks to the labels of listed team markets. It then regroups Asian handicap
 * rows: each gets an "Asian " name prefix, and rows whose first label lacks .00, .25 and .75 are
 * copied under the id plus 10000 into a block placed ahead of their group. Rows whose first label
 * contains .5 are removed from their old place. loadMarkets only issues the request, and its
 * load-state actions and result consumer receive this view model.
 */
package com.evtario.sportpesa.ui.more_markets.byevent;

import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsTracker;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import consumers.IndexedResultConsumer;

import di.ServiceLocator;

import eventmarkets.LoadStateAction;

import eventodds.EventOddsRepository;

import format.StringFormat;

import injection.AppInjector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import markets.MarketsRepository;

import rx.Subscription;

import state.OddsLiveData;

public class ByEventViewModel extends BaseRecyclerViewModel {

    /**
     * Market ids whose row labels buildMarketList rewrites. Only membership is checked, so order
     * and repeated entries have no effect.
     */
    public static final List<Integer> teamMarketIds;
    public static final List<Integer> asianMarketIds;
    public static final List<Long> asianMarketIdsLong;
    public Match match;

    static {
        teamMarketIds = Arrays.asList(
                208,
                386,
                51,
                53,
                51,
                53,
                366,
                367,
                368,
                369,
                222,
                439,
                339
        );
        // Asian handicap market ids, whose rows buildMarketList renames and regroups.
        asianMarketIds = Arrays.asList(
                52,
                54,
                56
        );
        // The ids that buildMarketList gives the regrouped copies, each base id plus 10000; for
        // example, 52 becomes 10052.
        asianMarketIdsLong = Arrays.asList(
                10052L,
                10054L,
                10056L
        );
    }

    public MarketsRepository marketsRepository;
    public EventOddsRepository oddsRepository;
    /**
     * Observed by ByEventFragment through SelectionObserver index 0.
     */
    public OddsLiveData selectedOdds = new OddsLiveData();
    public AppPreferences preferences;
    public AnalyticsTracker analytics;

    public ByEventViewModel(LifecycleOwner owner) {
        super(owner);
        // Replaces the base class's items with a LiveData bound to this owner.
        items = new LifecycleAwareLiveData<>(owner);

        ServiceLocator locator = AppInjector.serviceLocator;
        marketsRepository = locator.marketsRepositoryProvider.get();
        oddsRepository = locator.eventOddsRepositoryProvider.get();
        preferences = locator.appPreferencesProvider.get();
        analytics = locator.analyticsTrackerProvider.get();
    }

    /**
     * Sends eventId1 as a string, together with title, eventId, the current page and a page size
     * of 20. The fragment passes match.getId() as eventId1 and the bundle id as eventId.
     * LoadStateAction runs with index 0 on subscribe and index 1 in doFinally, after either
     * success or failure, and the subscription is kept in disposables.
     */
    public final void loadMarkets(boolean reLoad, boolean background, long eventId1, String title,
            long eventId) {
        Subscription singleMarkets = marketsRepository.getEventMarkets(
                ApiVersionDetector.getApiVersion(),
                String.valueOf(eventId1),
                title,
                eventId,
                page,
                20
        ).doOnSubscribe(new LoadStateAction(this, background, reLoad, 0)).doFinally(new LoadStateAction(this,
                background,
                reLoad,
                1
        )).subscribe(new IndexedResultConsumer(this, background, reLoad, 8));

        disposables.add(singleMarkets);
    }

    /**
     * byEventViewModel must carry a match whenever a team market is present, because the labels
     * take team names from it; the fragment sets it in A0.
     */
    public static List<Market> buildMarketList(ByEventViewModel byEventViewModel, List<Market> marketGroup) {
        List<Market> marketItems = new ArrayList<>();

        for (int l = 0; l < marketGroup.size(); l++) {
            Market market = marketGroup.get(l);
            // i advances by getColumnsApp(), which must be positive for any market with
            // selections. For 7 selections and 3 columns, the rows cover [0,3), [3,6) and [6,7).
            for (int i = 0; i < market.getSelectionsSize(); ) {
                // Each row starts with all of the market's fields and selections, then
                // setSelections below narrows it to its slice.
                Market market1 = new Market(
                        market.getId(),
                        market.getSpecValue(),
                        market.getName(),
                        market.getOrder(),
                        market.getColumns(),
                        market.getInColumn(),
                        market.getColumnsApp(),
                        market.getSelections()
                );

                // Caps the slice at the end of the list, which gives the short last row in the
                // example above.
                int breakPoint = (i + market.getColumnsApp() < market.getSelectionsSize())
                        ? i + market.getColumnsApp()
                        : market.getSelections()
                                .size();

                Long marketId = market.getId();
                List<Selection> selections;
                // subList returns a view backed by the selection list, so the renames below change
                // the same Selection objects.
                selections = market.getSelections()
                        .subList(i, breakPoint);

                //put team names and line breaks into team market selection labels
                try {
                    // For a team market, a leading 1 in the first label becomes team 1 plus a
                    // newline; for example, "1 & Yes" with team Alpha becomes "Alpha\n & Yes".
                    // Otherwise " [" becomes "\n[", or the first " by " becomes "\nby ".
                    if (teamMarketIds.contains(marketId.intValue())) {
                        if (selections.get(0)
                                .getName()
                                .startsWith("1")) {
                            selections.get(0)
                                    .setName(selections.get(0)
                                            .getName()
                                            .replaceFirst("1",
                                                    byEventViewModel.match.getTeam1() + "\n"
                                            ));
                        } else if (selections.get(0)
                                .getName()
                                .contains("[")) {
                            selections.get(0)
                                    .setName(selections.get(0)
                                            .getName()
                                            .replace(" [", "\n["));
                        } else {
                            selections.get(0)
                                    .setName(selections.get(0)
                                            .getName()
                                            .replaceFirst(" by ", "\nby "));
                        }
                        // In two-label rows the second label is treated as team 2, and in
                        // three-label rows the middle is the draw and the third is team 2. Rows of
                        // any other size have only their first label changed.
                        if (selections.size() == 2) {
                            if (selections.get(1)
                                    .getName()
                                    .startsWith("2")) {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replaceFirst("2",
                                                        byEventViewModel.match.getTeam2() + "\n"
                                                ));
                            } else if (selections.get(1)
                                    .getName()
                                    .contains("[")) {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replace(" [", "\n["));
                            } else {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replaceFirst(" by ", "\nby "));
                            }
                        } else if (selections.size() == 3) {
                            // A leading X becomes DRAW plus a newline, so "X & Yes" becomes
                            // "DRAW\n & Yes".
                            if (selections.get(1)
                                    .getName()
                                    .startsWith("X")) {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replaceFirst("X",
                                                        "DRAW\n"
                                                ));
                            } else if (selections.get(1)
                                    .getName()
                                    .contains("[")) {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replace(" [", "\n["));
                            } else {
                                selections.get(1)
                                        .setName(selections.get(1)
                                                .getName()
                                                .replaceFirst(" by ", "\nby "));
                            }
                            if (selections.get(2)
                                    .getName()
                                    .startsWith("2")) {
                                selections.get(2)
                                        .setName(selections.get(2)
                                                .getName()
                                                .replaceFirst("2",
                                                        byEventViewModel.match.getTeam2() + "\n"
                                                ));
                            } else if (selections.get(2)
                                    .getName()
                                    .contains("[")) {
                                selections.get(2)
                                        .setName(selections.get(2)
                                                .getName()
                                                .replace(" [", "\n["));
                            } else {
                                selections.get(2)
                                        .setName(selections.get(2)
                                                .getName()
                                                .replaceFirst(" by ", "\nby "));
                            }
                        }
                    }
                } catch (IndexOutOfBoundsException ignored) {
                }

                // An IndexOutOfBoundsException during the rewrite leaves the rest of that row's
                // labels unchanged, and the row is still added.
                market1.setSelections(selections);
                marketItems.add(market1);

                i += market.getColumnsApp();
            }
        }
        List<Market> modifiedMarkets = new ArrayList<>();

        //fix asian lines
        List<Market> asianHandicaps = new ArrayList<>();
        // oldAsianId tracks the Asian id of the current run of rows. itemIndex is the output
        // position where that run began, which is where its copy block is inserted.
        long oldAsianId = 0;
        int itemIndex = 0;
        for (int i = 0; i < marketItems.size(); i++) {
            Market market = marketItems.get(i);
            if (asianMarketIds.contains((int) market.getId())) {
                // A new Asian id starts a new run, so itemIndex moves to the end of the output
                // built so far; consecutive rows with the same id keep it.
                if (market.getId() != oldAsianId)
                    itemIndex = modifiedMarkets.size();
                oldAsianId = market.getId();

                // Asian rows need at least one selection, because get(0) here is outside the try
                // block. Copies take the name from before the "Asian " prefix is added below.
                if (!market.getSelections()
                        .get(0)
                        .getName()
                        .contains(".00")
                        && !market.getSelections()
                                .get(0)
                                .getName()
                                .contains(".25")
                        && !market.getSelections()
                                .get(0)
                                .getName()
                                .contains(".75")) {
                    asianHandicaps.add(new Market(
                            market.getId() + 10000L,
                            market.getSpecValue(),
                            market.getName(),
                            market.getOrder(),
                            market.getColumns(),
                            market.getInColumn(),
                            market.getColumnsApp(),
                            market.getSelections()
                    ));
                }

                // When the next row has a different id, the run ends and its copies are inserted
                // at itemIndex, ahead of the run's kept rows. For example, rows A, 52 (+0.5), 52
                // (+0.25), B become A, copy 10052 (+0.5), Asian row (+0.25), B.
                if (i + 1 < marketItems.size()) {
                    Market nextMarket = (Market) marketItems.get(i + 1);
                    if (nextMarket.getId() != oldAsianId) {
                        modifiedMarkets.addAll(itemIndex, asianHandicaps);
                        asianHandicaps.clear();
                    }
                }

                // Shortening .50 to .5 means a row whose first label was 0.50 fails the next check
                // and remains only as its copy.
                market.setName(StringFormat.newBuilder("Asian ").append(market.getName()).toString());
                for (Selection selection : market.getSelections()) {
                    if (selection.getName()
                            .contains(".50")) {
                        selection.setName(selection.getName()
                                .replace(".50", ".5"));
                    }
                }
            }
            // Non-Asian rows always pass. Asian rows stay in place only when their first label,
            // read after shortening, has no .5, so whole and quarter lines stay while half lines
            // survive only as copies.
            if (!asianMarketIds.contains((int) market.getId()) || !market.getSelections()
                    .get(0)
                    .getName()
                    .contains(".5"))
                modifiedMarkets.add(market);

        }
        // Flushes a run that ends the list, where the next-row check never fires; otherwise the
        // block is already empty and nothing is added.
        modifiedMarkets.addAll(itemIndex, asianHandicaps);
        // The returned list is the one first filled by the row split, now holding the regrouped
        // rows.
        marketItems.clear();
        marketItems.addAll(modifiedMarkets);

        return marketItems;
    }

}
