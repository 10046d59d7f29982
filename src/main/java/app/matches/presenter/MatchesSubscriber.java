/*
 * Rx subscriber that receives a pair of items and their markets and feeds it to one of two
 * presenters, chosen by kind. Kind 0 updates a MatchesPresenter's view with the market selector
 * and the match list. Other kinds merge live events into a LiveEventsPresenter's list, order
 * running events before not-started ones, attach markets and renew the presenter's subscriptions.
 * onCompleted stops progress in both modes. onError passes the error to handleError, and for live
 * events it also stops progress first.
 */
package app.matches.presenter;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarkets;

import app.errors.ResettablePresenter;
import sorting.MatchComparator;
import sports.SportType;
import app.ui.ValueUtils;
import app.text.StringUtils;
import live.events.LiveEventListener;
import live.events.LiveEventsPresenter;
import rx.Subscriber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Kind 0 handles team matches for MatchesPresenter, any other kind handles live events for LiveEventsPresenter.
public final class MatchesSubscriber extends Subscriber
{
    public final ResettablePresenter presenter;
    public final boolean showEmpty;
    public final boolean clearOnEmpty;
    public final long sportId;
    public final int kind;

    /**
     * presenter must match kind: kind 0 casts it to MatchesPresenter and other kinds cast it to
     * LiveEventsPresenter, so a mismatch throws ClassCastException on the first callback.
     */
    public MatchesSubscriber(ResettablePresenter presenter, boolean showEmpty, boolean clearOnEmpty, long sportId, int kind)
    {
        super();
        this.presenter = presenter;
        this.showEmpty = showEmpty;
        this.clearOnEmpty = clearOnEmpty;
        this.sportId = sportId;
        this.kind = kind;
    }

    @Override
    public final void onCompleted()
    {
        // The matches presenter gets showEmpty as its third argument, while the live presenter
        // gets showEmpty second and clearOnEmpty third.
        switch (kind) {
            case 0:
                ((MatchesPresenter) presenter).setProgress(false, false, showEmpty);
                break;
            default:
                DecimalFormat format3;
                format3 = LiveEventsPresenter.decimalFormat;
                ((LiveEventsPresenter) presenter).setProgress(false, showEmpty, clearOnEmpty);
                break;
        }
    }

    @Override
    public final void onError(Throwable throwable)
    {
        switch (kind) {
            case 0:
                ((MatchesPresenter) presenter).handleError(throwable);
                break;
            default:
                DecimalFormat format2;
                format2 = LiveEventsPresenter.decimalFormat;
                ((LiveEventsPresenter) presenter).setProgress(false, showEmpty, clearOnEmpty);
                ((LiveEventsPresenter) presenter).handleError(throwable);
                break;
        }
    }

    @Override
    public final void onNext(final Object value)
    {
        // Both branches cast the value to Pair. handleMatchesResult then reads first as the item
        // list and reads second according to kind.
        switch (kind) {
            case 0:
                handleMatchesResult((Pair) value);
                break;
            default:
                handleMatchesResult((Pair) value);
                break;
        }
    }


    public final void handleMatchesResult(final Pair listMapPair)
    {
        switch (kind) {
            case 0:
                // With clearOnEmpty set, the view first gets the market selector for this sport.
                // The list searched is soccerMarkets when sportId is soccer and otherMarkets
                // otherwise. The default model is the first defaultMarkets entry, or null when
                // that list is empty.
                if (clearOnEmpty) {
                    final boolean isSoccer;
                    isSoccer = (sportId == SportType.SOCCER.id);
                    final MatchesPresenter matchesPresenter = (MatchesPresenter) presenter;
                    final List dMarks2;
                    dMarks2 = (isSoccer) ? matchesPresenter.soccerMarkets : matchesPresenter.otherMarkets;
                    if (ValueUtils.isNotEmpty(dMarks2)) {
                        final Iterator iterator3 = dMarks2.iterator();
                        while (iterator3.hasNext()) {
                            final Markets markets3;
                            markets3 = (Markets) iterator3.next();
                            if (markets3.getSportId() == sportId) {
                                final boolean loginUser = ((AppPreferences) matchesPresenter.betPreferences).isLoggedIn();
                                Markets markets4 = null;
                                if (ValueUtils.isNotEmpty(matchesPresenter.defaultMarkets)) {
                                    markets4 = (Markets) matchesPresenter.defaultMarkets.get(0);
                                }
                                ((MatchesView) matchesPresenter.view).showMarkets(loginUser, null, markets4, markets3.getMarkets());
                                // Stops at the first matching sport, so showMarkets runs at most
                                // once per result.
                                break;
                            }
                        }
                    }
                }

                final List matches2;
                matches2 = (List) listMapPair.first;
                // Markets from the pair are merged into the matches before the view receives them.
                MatchesPresenter.attachMarkets((MatchesPresenter) this.presenter, listMapPair, matches2);
                // A non-empty page calls setEnabled2(false) and passes the matches to
                // hideCommands, while an empty page only calls setEnabled2(true).
                if (!matches2.isEmpty()) {
                    ((MatchesView) ((MatchesPresenter) this.presenter).view).setEnabled2(false);
                    ((MatchesView) ((MatchesPresenter) this.presenter).view).hideCommands(matches2);
                } else {
                    ((MatchesView) ((MatchesPresenter) this.presenter).view).setEnabled2(true);
                }
                break;
            default:
                final List events11;
                events11 = (List) listMapPair.first;
                final LiveEventsPresenter eventsPresenter3 = (LiveEventsPresenter) presenter;
                final DecimalFormat format3 = LiveEventsPresenter.decimalFormat;
                // Each result resets cancelled and advances count by 15.
                eventsPresenter3.cancelled = false;
                eventsPresenter3.count += 15;
                // An empty result while showEmpty is set marks the presenter closed.
                if (events11.isEmpty() && showEmpty) {
                    eventsPresenter3.closed = true;
                }
                if (!events11.isEmpty()) {
                    eventsPresenter3.view.setEnabled2(false);
                    // liveEvents is cleared first when clearOnEmpty is set or showEmpty is false;
                    // otherwise the new events are appended to those already held.
                    if (clearOnEmpty || !showEmpty) {
                        eventsPresenter3.liveEvents.clear();
                    }
                    // Only the new events are sorted by MatchComparator.EVENT_ORDER, in
                    // sortBuffer, before being appended, so events already held keep their order.
                    eventsPresenter3.sortBuffer.clear();
                    eventsPresenter3.sortBuffer.addAll(events11);
                    Collections.sort(eventsPresenter3.sortBuffer, MatchComparator.EVENT_ORDER);
                    eventsPresenter3.liveEvents.addAll(eventsPresenter3.sortBuffer);
                    // Events that have not started yet go after the running ones.
                    final CopyOnWriteArrayList<LiveEvent> active = new CopyOnWriteArrayList<LiveEvent>();
                    final CopyOnWriteArrayList<LiveEvent> inactive = new CopyOnWriteArrayList<LiveEvent>();
                    // Separator items are dropped because neither list receives them. An event
                    // that has a state and a status and for which StringUtils.hasStatus reports
                    // NOT_STARTED goes to inactive, and every other event goes to active. Example:
                    // [running A, separator, not-started B, running C] becomes [A, C, B].
                    for (int ii = 0; ii < eventsPresenter3.liveEvents.size(); ++ii) {
                        final LiveEvent e = eventsPresenter3.liveEvents.get(ii);
                        if (!e.isSeparatorItem() && !e.isUpcomingSeparator()) {
                            if (e.getState() != null && e.getState().getStatus() != null && StringUtils.hasStatus(e, "NOT_STARTED")) {
                                inactive.add(e);
                            } else {
                                active.add(e);
                            }
                        }
                    }
                    eventsPresenter3.liveEvents.clear();
                    eventsPresenter3.liveEvents.addAll(active);
                    if (ValueUtils.isNotEmpty(inactive)) {
                        eventsPresenter3.liveEvents.addAll(inactive);
                    }
                    // Markets are attached to the newly received events, whose references are the
                    // ones now held in liveEvents.
                    LiveEventsPresenter.attachMarketsToEvents(eventsPresenter3, (List) listMapPair.second, events11);
                    final List markets2 = null;
                    final List markets5;
                    // A default market list is passed only for the soccer live sport when
                    // defaultMarkets is non-empty; otherwise null is passed.
                    markets5 = (ValueUtils.isNotEmpty(eventsPresenter3.defaultMarkets) && sportId == SportType.SOCCER.liveId) ? eventsPresenter3.defaultMarkets.get(0).getMarkets() : markets2;
                    eventsPresenter3.view.onEventsMerged(eventsPresenter3.selectedMarkets, markets5, sportId);
                    eventsPresenter3.rebuildEventList();
                }
                else if (!showEmpty) {
                    eventsPresenter3.view.hideCommands(new ArrayList<LiveEvent>());
                    eventsPresenter3.view.setEnabled2(true);
                }
                // The sport and market subscriptions are renewed after every result, empty or not.
                eventsPresenter3.subscribeSport();
                eventsPresenter3.subscribeEventMarkets();
                break;
        }
    }
}
