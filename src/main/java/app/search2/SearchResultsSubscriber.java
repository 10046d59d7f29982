/*
 * Consumes one search result, a Pair of SearchEvent and market map, and rebuilds the match list
 * and the sport selector from it. Pre-match events with their markets come first under a sports
 * divider, followed by jenga events under their own divider. Live groups only add sports and fill
 * the presenter's per-sport live favourite lists. The sports found are grouped by the presenter's
 * sport key and ordered by key, and that map drives the view's sport tabs. A result with no
 * groups, or one where every group is skipped, closes the view instead.
 */
package app.search2;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.SearchEvent;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.tz.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import rx.Subscriber;

import app.ui.ValueUtils;

import sports.SportType;

public final class SearchResultsSubscriber extends Subscriber {

    public final MatchListPresenter presenter;
    /**
     * Sports passed in by the caller. When this list is not empty, its first entry, not the first
     * sport found, names the selected tab and picks the markets shown.
     */
    public final List sports;
    /**
     * mode and the three enabled flags are only passed through to updateSportsView.
     */
    public final int mode;
    public final boolean liveEnabled;
    public final boolean jengaEnabled;
    public final boolean prematchEnabled;

    public SearchResultsSubscriber(MatchListPresenter presenter, List sports, int mode, boolean liveEnabled, boolean jengaEnabled, boolean prematchEnabled) {
        this.presenter = presenter;
        this.sports = sports;
        this.mode = mode;
        this.liveEnabled = liveEnabled;
        this.jengaEnabled = jengaEnabled;
        this.prematchEnabled = prematchEnabled;
    }

    public void onCompleted() {

    }

    @Override
    public void onNext(Object result) {
        Pair searchEventMapPair = (Pair) result;
        SearchEvent searchEvent = (SearchEvent) searchEventMapPair.first;
        // A null SearchEvent leaves the presenter and the view untouched.
        if (searchEvent != null) {
            // The favourite lists are recreated for each result so that live events from a
            // previous search do not stay. They are refilled from the live groups below.
            presenter.soccerFavoriteEvents = new ArrayList<>();
            presenter.basketballFavoriteEvents = new ArrayList<>();
            presenter.tennisFavoriteEvents = new ArrayList<>();

            ((Listener) presenter.view).onItemsLoaded(Collections.emptyList());
            presenter.allItems.clear();

            List items = new ArrayList<>();
            List<Sport> sportsFound = new ArrayList<>();
            // When all three group maps are null or empty, nothing was found: the view is closed
            // and setEnabled2(true) is called.
            if ((searchEvent.getPrematch() == null || searchEvent.getPrematch().isEmpty())
                    && (searchEvent.getLive() == null || searchEvent.getLive().isEmpty())
                    && (searchEvent.getJenga() == null || searchEvent.getJenga().isEmpty())) {
                ((Listener) presenter.view).onClosed();
                ((Listener) presenter.view).setEnabled2(true);
            } else {
                ((Listener) presenter.view).setEnabled2(false);
                // Each usable pre-match group adds its sport and its events, and the markets from
                // the pair's second element are attached to that group's events.
                if (searchEvent.getPrematch() != null && !searchEvent.getPrematch().isEmpty()) {
                    for (Map.Entry<String, SearchEvent.PreMatch> e
                            : searchEvent.getPrematch().entrySet()) {
                        SearchEvent.PreMatch prematch = e.getValue();
                        if (prematch == null ||
                                !ValueUtils.isNotEmpty(prematch.events) ||
                                prematch.sport == null) {
                            continue;
                        }

                        sportsFound.add(prematch.sport);
                        items.addAll(prematch.events);
                        MatchListPresenter.attachMarkets(presenter, (Map) searchEventMapPair.second, prematch.events);

                    }
                    // The divider is inserted at index 0 only after the loop, so it heads all
                    // pre-match events. If there are no pre-match events, no divider is added.
                    if (!items.isEmpty())
                        items.add(0, new CommonDivider(
                                R.string.label_sports_search,
                                1));
                }

                // This first live pass only collects sports. The live events are read in a second
                // pass further down.
                if (searchEvent.getLive() != null && !searchEvent.getLive().isEmpty()) {

                    for (Map.Entry<String, SearchEvent.LiveMatch> e
                            : searchEvent.getLive().entrySet()) {
                        SearchEvent.LiveMatch live = e.getValue();
                        if (live == null
                                || !ValueUtils.isNotEmpty(live.events)
                                || live.sport == null) {
                            continue;
                        }
                        sportsFound.add(live.sport);
                    }
                }

                if (searchEvent.getJenga() != null && !searchEvent.getJenga().isEmpty()) {

                    List jengaItems = new ArrayList<>();
                    for (Map.Entry<String, SearchEvent.FentalorMatch> e
                            : searchEvent.getJenga().entrySet()) {
                        SearchEvent.FentalorMatch jenga = e.getValue();

                        if (jenga == null
                                || !ValueUtils.isNotEmpty(jenga.events)
                                || jenga.sport == null) {
                            continue;
                        }

                        // A jenga sport is added only if no sport with the same name is already in
                        // sportsFound, so a sport found in both pre-match and jenga is listed once
                        // from here.
                        boolean found = false;
                        for (Sport s : sportsFound) {
                            if (jenga.sport
                                    .getName()
                                    .equals(s.getName())) {
                                found = true;
                                break;
                            }

                        }

                        if (!found)
                            sportsFound.add(jenga.sport);

                        jengaItems.addAll(jenga.events);
                    }

                    // Jenga events are appended after all pre-match events, with their own divider
                    // at the head of the jenga block.
                    if (!jengaItems.isEmpty()) {
                        jengaItems.add(0, new CommonDivider(
                                R.string.label_gjengabet,
                                2));
                        items.addAll(jengaItems);
                    }
                }

                // sportsFound is empty when every group was skipped; that is shown as no results.
                if (sportsFound.isEmpty()) {
                    ((Listener) presenter.view).onClosed();
                    ((Listener) presenter.view).setEnabled2(true);
                    return;
                }
                // The first sport found becomes the initial selection. It is the first usable
                // pre-match group's sport, else the first live group's, else the first jenga
                // group's.
                presenter.selectedSport = sportsFound.get(0);

                if (searchEvent.getLive() != null
                        && !searchEvent.getLive().isEmpty()) {

                    List<LiveEvent> res = new ArrayList<>();
                    presenter.eventsList = new ArrayList<>();
                    Iterator iterator1
                            = searchEvent.getLive().entrySet().iterator();
                    for (;
                            iterator1.hasNext();
                    ) {
                        Map.Entry e
                                = (Map.Entry) iterator1.next();
                        SearchEvent.LiveMatch live
                                = (SearchEvent.LiveMatch) e.getValue();
                        if (live == null
                                || !ValueUtils.isNotEmpty(live.events)
                                || live.sport
                                == null) {
                            continue;
                        }

                        // Each usable live group is flagged as a live sport, added to sportsFound
                        // again, and has its events gathered into presenter.eventsList.
                        live.sport.setLiveSport(true);
                        sportsFound.add(live.sport);
                        presenter.eventsList
                                .addAll(live.events);
                    }

                    if (ValueUtils.isNotEmpty(
                            presenter.eventsList)) {
                        // Each live event goes into the soccer, basketball or tennis favourite
                        // list by comparing its sport id with that SportType's liveId. Events of
                        // any other sport go into none of them.
                        for (LiveEvent e
                                : (List<LiveEvent>) presenter.eventsList)
                            if (e.getSportId()
                                    == SportType.SOCCER.liveId)
                                presenter
                                        .soccerFavoriteEvents
                                        .add(e);
                            else if (e.getSportId()
                                    == SportType.BASKETBALL.liveId)
                                presenter
                                        .basketballFavoriteEvents
                                        .add(e);
                            else if (e.getSportId()
                                    == SportType.TENNIS.liveId)
                                presenter
                                        .tennisFavoriteEvents
                                        .add(e);
                        // Finds the first sport in sportsFound, in order, whose name matches the
                        // sport of some live event, ignoring case. The value kept is the live
                        // event's own Sport object, flagged live. Example: sportsFound [Soccer
                        // (pre-match), Tennis (live)] plus a live soccer event gives that event's
                        // Soccer sport.
                        Sport s = null;
                        for (int i = 0;
                                i < sportsFound.size();
                                i++) {
                            // Once s is set, the remaining outer iterations do nothing, because
                            // the inner break only leaves the event loop.
                            if (s != null)
                                continue;
                            for (int j = 0;
                                    j
                                            < presenter.eventsList.size();
                                    j++)
                                if (((LiveEvent) presenter
                                        .eventsList
                                        .get(j))
                                        .getSport()
                                        .getName()
                                        .equalsIgnoreCase(
                                                sportsFound.get(
                                                                i)
                                                        .getName())) {
                                    s = ((LiveEvent) presenter
                                            .eventsList
                                            .get(j))
                                            .getSport();
                                    s.setLiveSport(
                                            true);
                                    break;
                                }

                        }

                        // s stays null when no name matches, and it is passed to selectSport
                        // either way.
                        presenter.selectSport(s);
                    }
                }

                MatchListPresenter presenter = this.presenter;
                List sports = this.sports;
                int mode = this.mode;
                boolean liveEnabled = this.liveEnabled;
                boolean jengaEnabled = this.jengaEnabled;
                boolean prematchEnabled = this.prematchEnabled;
                Objects.requireNonNull(presenter);
                // Sports whose names give the same buildSportKey share one list, kept in the order
                // they were found, so the pre-match, live and jenga entries for one key sit
                // together.
                Map<String, List<Sport>> mapSports = new LinkedHashMap<>();

                for (Sport sport : (ArrayList<Sport>) sportsFound) {
                    if (mapSports.containsKey(presenter.buildSportKey(sport.getName()))) {
                        List<Sport> subtypeSports = mapSports.get(presenter.buildSportKey(sport.getName()));
                        subtypeSports.add(sport);
                        mapSports.put(presenter.buildSportKey(sport.getName()), subtypeSports);
                    } else {
                        List<Sport> subtypeSports2 = new ArrayList<>();
                        subtypeSports2.add(sport);
                        mapSports.put(presenter.buildSportKey(sport.getName()), subtypeSports2);
                    }
                }

                String selectedSport = "";
                Map<String, List<Sport>> treeMap = new LinkedHashMap<>();
                // Copying the keys through a TreeSet into a LinkedHashMap gives a map ordered by
                // String natural order. Example: keys Tennis, Basketball, Soccer come out as
                // Basketball, Soccer, Tennis.
                Set<String> keys = new TreeSet<>(mapSports.keySet());
                for (String key : keys) {
                    treeMap.put(key, mapSports.get(key));
                }

                // treeMap cannot be empty here, because sportsFound was checked above.
                // selectedSport becomes the name of the first sport under the smallest key.
                if (treeMap.size() > 0) {
                    selectedSport = (treeMap.entrySet().iterator().next().getValue().get(0)).getName();
                }

                // allItems is replaced with the pre-match and jenga rows built above. Live events
                // are not added to it.
                presenter.allItems.clear();
                presenter.allItems.addAll(items);

                // When caller sports are given, the first of them names the selected tab and its
                // id picks the markets. Otherwise the sport list under the first sorted key
                // becomes presenter.sports, and its first sport's id picks the markets.
                if (ValueUtils.isNotEmpty(sports)) {
                    ((Listener) presenter.view).onDataMapChanged(treeMap, ((Sport) sports.get(0)).getName());
                    presenter.updateSportsView(sports, mode, jengaEnabled, liveEnabled, prematchEnabled, false, -1, null);
                    presenter.showMarkets(((Sport) sports.get(0)).getId());
                } else {
                    List<Sport> sportSubtypeSet = treeMap.entrySet().iterator().next().getValue();
                    ((Listener) presenter.view).onDataMapChanged(treeMap, selectedSport);
                    presenter.sports = sportSubtypeSet;
                    presenter.updateSportsView(sportSubtypeSet, mode, jengaEnabled, liveEnabled, prematchEnabled, false, -1, null);
                    presenter.showMarkets(sportSubtypeSet.get(0).getId());
                }
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are passed to the presenter unchanged.
        presenter.handleError(throwable);
    }
}
