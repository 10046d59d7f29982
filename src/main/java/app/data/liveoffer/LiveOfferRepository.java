/*
 * Thin wrapper over the live-offer API. It returns Observables set to subscribe on the IO
 * scheduler and deliver on the main scheduler, so subscribers receive results on the main thread.
 */
package app.data.liveoffer;

import com.evtario.sportpesa.data.network.api.LiveOfferAPI;

import schedulers.IoScheduler;
import mainthread.MainScheduler;
import rx.Observable;

public final class LiveOfferRepository {
    public LiveOfferAPI api;
    /** The same service as api, under the name the bet-builder presenters read. */
    public LiveOfferAPI service;

    public LiveOfferRepository(LiveOfferAPI api) {
        this.api = api;
        this.service = api;
    }

    public final Observable liveSports() {
        return api
                .getLiveSports()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    }

    public final Observable liveMarkets(String productId, String categoryId) {
        // The request passes the fixed values 0 and 3000 between the product and category ids.
        return api
                .getLiveMarkets(productId, 0, 3000, categoryId)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    }
}
