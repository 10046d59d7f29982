/*
 * Handles three event-list results in one subscriber class, chosen by kind. Kind 0 tells the view
 * which events were removed. Kind 1 attaches fetched markets to the presenter's live events, then
 * subscribes to their markets and rebuilds the list. Any other kind copies QuareVik items onto
 * live events with a matching id and then asks the view to hide commands. Errors for every kind go
 * to presenter.handleError.
 */
package live.events;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.List;

import rx.Subscriber;

public final class EventsSubscriber extends Subscriber<List> {
    public final int kind;
    public final LiveEventsPresenter presenter;

    public EventsSubscriber(LiveEventsPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onCompleted() {}

    @Override
    public final void onError(Throwable e) {
        switch (kind) {
            case 0: presenter.handleError(e); break;
            case 1: presenter.handleError(e); break;
            default: presenter.handleError(e);
        }
    }

    @Override
    public final void onNext(List events) {
        switch (kind) {
            case 0: applyEvents(events); break;
            case 1: applyEvents(events); break;
            default: applyEvents(events);
        }
    }
    
    public final void applyEvents(List events) {
        switch (kind) {
            case 0: {
                // A null or empty removal list is skipped, so the view is only told about actual
                // removals.
                if (events != null && !events.isEmpty()) {
                    presenter.view.onEventsRemoved(events);
                }
                break;
            }

            case 1: {
                // Markets are attached first so that subscribeEventMarkets and rebuildEventList
                // see them.
                LiveEventsPresenter.attachMarketsToEvents(presenter, events, presenter.liveEvents);
                presenter.subscribeEventMarkets();
                presenter.rebuildEventList();
                break;
            }
            default: {
                for (int i = 0; i < presenter.liveEvents.size(); i++) {
                    LiveEvent liveEvent = presenter.liveEvents.get(i);
                    
                    // Every matching item is applied in turn, so when ids repeat, the last
                    // matching item is the one kept on the event.
                    for (QuareVik item : (List<QuareVik>) events) {
                        if (liveEvent.getId().longValue() == item.getId()) {
                            liveEvent.setQuareVik(item);
                        }
                    }
                }
                LiveEventListener eventListener = presenter.view;
    
                eventListener.hideCommands(presenter.liveEvents);
            }
        }
    }
}
