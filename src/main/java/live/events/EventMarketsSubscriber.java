/*
 * Handles the markets fetched for one live event. It attaches them to the event and inserts the
 * event into the presenter's list when the event is new, then notifies the presenter. After that
 * it uses the socket to subscribe to the event's status and, where a market matches the
 * presenter's selected market, to that market's updates. A position of -1 marks an event not yet
 * in the list; any other position is passed on to onEventUpdated unchanged.
 */
package live.events;

import app.ui.ValueUtils;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;

public final class EventMarketsSubscriber extends Subscriber<List> {
    public final LiveEventsPresenter presenter;
    public final int position;
    public final String statusKey;
    public final LiveEvent event;
    
    public EventMarketsSubscriber(LiveEventsPresenter presenter,
                                  int position, String statusKey, LiveEvent event) {
        this.presenter = presenter;
        this.position = position;
        this.statusKey = statusKey;
        this.event = event;
    }
    
    @Override
    public final void onCompleted() {}
    
    @Override
    public final void onError(Throwable e) {
        // On error, onNext never runs for this event, so it is neither added to the list nor
        // subscribed.
        presenter.handleError(e);
    }
    
    @Override
    public final void onNext(List events) {
        LiveEventsPresenter.attachMarketsToEvents(presenter, events, Collections.singletonList(event));
    
        //remove last event to maintain the 20 item-list
        if (position == -1) {
            // A new event is added here; at 20 or more items the last one is first dropped to
            // keep the list at 20.
            if (presenter.liveEvents.size() >= 20) {
                presenter.liveEvents.remove(presenter.liveEvents.size() - 1);
            }
            presenter.liveEvents.add(event);
        }
        // This is called for both new and existing events, after the list change, so the presenter
        // sees the final list.
        presenter.onEventUpdated(statusKey, position, event);

        // subscribe to the event's selected market and its status
        if (presenter.socket != null) {
            if (!event.isSeparatorItem() && !event.isUpcomingSeparator() && ValueUtils.isNotEmpty(event.getMarkets())) {
                for (LiveMarket market : event.getMarkets()) {
                    LiveMarket selectedMarket = presenter.selectedMarket;
                    if (selectedMarket != null && selectedMarket.getId() == market.getType()) {
                        // The channel name joins event id, market type and the spec value
                        // formatted by decimalFormat. For example, event 7, type 3 and spec 2.5
                        // give "event-7-3-" followed by the formatted 2.5.
                        String specSuffix = "-" + LiveEventsPresenter.decimalFormat.format(market.getSpecValue());
                        presenter.socket.emit("subscribe",
                                "event-" + event.getId() + "-" + market.getType() + specSuffix);
                    }
                }
            }
            // The status channel is subscribed even for separator items and for events without
            // markets, as long as a socket exists.
            presenter.socket.emit("subscribe", "event_status-" + event.getId());
        }
    }
}
