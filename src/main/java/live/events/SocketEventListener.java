/*
 * Handles socket messages, with kind picking one of five jobs on the presenter's shared state. The
 * jobs are: update an event's state, apply a whole-event change, apply a market change, mark the
 * socket connected and resubscribe, or mark it disconnected. Each payload comes as the first
 * argument and is parsed from its string form with presenter.jsonParser. Event and market changes
 * alter presenter.liveEvents in place, then tell the presenter or the view to refresh.
 */
package live.events;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import app.ui.ValueUtils;

import io.socket.emitter.Emitter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Emitter listener for socket events
 */
public final class SocketEventListener implements Emitter.Listener {
    public final int kind;
    public final LiveEventsPresenter presenter;

    public SocketEventListener(LiveEventsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void call(Object... args) {
        switch (kind) {
            case 0: {
                // event state update
                if (args != null && args.length > 0) {
                    LiveEventBasicInfo info = (LiveEventBasicInfo) presenter.jsonParser.fromJson(args[0].toString(),
                            LiveEventBasicInfo.class);
                    // Only the first event with the matching id is updated; ids not in the list
                    // are ignored.
                    for (int i = 0; i < presenter.liveEvents.size(); i++) {
                        Long id = presenter.liveEvents.get(i).getId();
                        if (info.getId() == id.longValue()) {
                            presenter.liveEvents.get(i).setState(info.getState());
                            return;
                        }
                    }
                }
                return;
            }
            case 1: {
                // event changes
                if (args != null && args.length > 0) {
                    LiveEvent event = presenter.jsonParser.fromJson(args[0].toString(), LiveEvent.class);
                    // Changes for sports other than the one being shown are dropped.
                    if (event.getSportId() == presenter.sportId) {
                        String status = event.getStatus().toUpperCase();
                        int position = presenter.indexOfEvent(event.getId());
                        if (event.isAvailable() && !status.equals("SUSPENDED")) {
                            // With a null or empty list, a fresh list is created and the new event
                            // is added directly, without fetching its markets.
                            if (position == -1 && !ValueUtils.isNotEmpty(presenter.liveEvents)) {
                                presenter.liveEvents = new CopyOnWriteArrayList<>();
                                presenter.liveEvents.add(event);
                            } else if (position != -1) {
                                // The incoming event replaces the stored one but keeps the stored
                                // markets. If those markets are empty, they are fetched.
                                event.setMarkets(presenter.liveEvents.get(position).getMarkets());
                                presenter.liveEvents.set(position, event);
                                if (!ValueUtils.isNotEmpty(presenter.liveEvents.get(position).getMarkets())) {
                                    presenter.loadEventDetails(status, position, event);
                                }
                            } else {
                                CopyOnWriteArrayList<LiveEvent> events = presenter.liveEvents;
                                // An unseen event is fetched only if it sorts before the current
                                // last event, or if the list has fewer than 20 items;
                                // EventMarketsSubscriber then adds it. For example, with 20 events
                                // whose last one compares after the new event, the new event is
                                // fetched; otherwise it is ignored.
                                if (events.get(events.size() - 1).compareTo(event) > 0
                                        || presenter.liveEvents.size() < 20) {
                                    presenter.loadEventDetails(status, position, event);
                                }
                            }
                        } else if (!event.isAvailable() && position != -1 && !status.equals("SUSPENDED")
                                && !status.equals("ENDED") && !status.equals("FINISHED")) {
                            presenter.liveEvents.remove(position);
                        }
                        // The position passed here is the index found before any change, so new
                        // events arrive as -1.
                        presenter.onEventUpdated(status, position, event);
                    }
                }
                return;
            }
            case 2: {
                // market changes
                if (args != null && args.length > 0) {
                    LiveMarket market = presenter.jsonParser.fromJson(args[0].toString(), LiveMarket.class);
                    for (int i = 0; i < presenter.liveEvents.size(); i++) {
                        LiveEvent event = presenter.liveEvents.get(i);
                        // Every event carrying the market's event id is updated, not just the
                        // first one.
                        if (market.getEventId() == event.getId().longValue()) {
                            List<LiveMarket> markets = event.getMarkets();
                            int marketIndex = -1;
                            if (ValueUtils.isNotEmpty(markets)) {
                                for (int j = 0; j < markets.size(); j++) {
                                    // A stored market counts as the same only when both id and
                                    // sequence match.
                                    if (market.getId() == markets.get(j).getId()
                                            && market.getSequence() == markets.get(j).getSequence()) {
                                        marketIndex = j;
                                        break;
                                    }
                                }
                            }
                            // A non-null but empty market list takes the incoming market directly.
                            if (marketIndex == -1 && event.getMarkets() != null && event.getMarkets().isEmpty()) {
                                event.getMarkets().add(market);
                            } else if (marketIndex != -1) {
                                // carry the previous odds over to the updated selections
                                for (LiveSelection selection : event.getMarkets().get(marketIndex).getSelections()) {
                                    for (LiveSelection newSelection : market.getSelections()) {
                                        if (newSelection.getId() == selection.getId()
                                                && !newSelection.getStatus().equalsIgnoreCase("Suspended")) {
                                            newSelection.setPrevOdds(selection.getCurrOdds());
                                            break;
                                        }
                                    }
                                }
                                if (event.getMarkets().size() > marketIndex) {
                                    event.getMarkets().set(marketIndex, market);
                                }
                            } else {
                                // An unmatched market joins a non-empty list only when
                                // selectedMarkets is non-empty and the market is not closed. It
                                // must also sort before the last selected market, or fewer than 20
                                // markets must be selected.
                                boolean shouldAdd;
                                if (ValueUtils.isNotEmpty(presenter.selectedMarkets)) {
                                    List<LiveMarket> liveMarkets = presenter.selectedMarkets;
                                    shouldAdd = (liveMarkets.get(liveMarkets.size() - 1).compareTo(market) > 0
                                            || presenter.selectedMarkets.size() < 20)
                                            && !market.getStatus().equalsIgnoreCase("closed");
                                } else {
                                    shouldAdd = false;
                                }
                                if (shouldAdd && event.getMarkets() != null) {
                                    event.getMarkets().add(market);
                                }
                            }
                            // If the event has markets, the list is rebuilt; otherwise the view
                            // shows its not-found state.
                            if (ValueUtils.isNotEmpty(event.getMarkets()) && ValueUtils.isNotEmpty(presenter.liveEvents)
                                    && i < presenter.liveEvents.size()) {
                                CopyOnWriteArrayList<LiveEvent> events = presenter.liveEvents;
                                events.set(i, events.get(i));
                                presenter.rebuildEventList();
                            } else {
                                presenter.view.showNotFoundView(true);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                // connected
                if (!presenter.connected) {
                    presenter.connected = true;
                    presenter.subscribeSport();
                    presenter.subscribeEventMarkets();
                }
                return;
            }
            // Any other kind clears connected, so the next connect callback subscribes again.
            default:
                // disconnected
                presenter.connected = false;
        }
    }
}
