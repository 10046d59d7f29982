/*
 * Callbacks a live-events screen receives: category lists updated or removed, market and event
 * merges for a match, count and loading-state changes, plus the callbacks inherited from
 * LoadingView.
 */
package live.events;

import app.errors.LoadingView;

import com.evtario.sportpesa.data.models.live.LiveMarkets;

import java.util.List;

public interface LiveEventListener extends LoadingView {
    void onEventsUpdated(List categories);

    void onEventsRemoved(List categoryIds);

    void onMarketsChanged(LiveMarkets oldLiveMarkets,
                          LiveMarkets newLiveMarkets,
                          long matchId);

    void onEventsMerged(List oldCategories,
                        List newCategories,
                        long matchId);

    void onCountChanged(Integer count);

    void onStateChanged(boolean isLoading, int count);
}
