/*
 * Supplies the top-teams request from UnifiedOfferAPI, with the call subscribed on the IO
 * scheduler and results delivered on the main thread.
 */
package app.offers2;

import com.evtario.sportpesa.data.network.api.UnifiedOfferAPI;

import rx.Observable;
import mainthread.MainScheduler;
import schedulers.IoScheduler;

public final class TopTeamsSource {

    public UnifiedOfferAPI offerApi;
    /** The same service as offerApi, under the name the presenters read. */
    public UnifiedOfferAPI api;

    public TopTeamsSource(UnifiedOfferAPI offerApi) {
        this.offerApi = offerApi;
        this.api = offerApi;
    }

    /**
     * Subscribers can update views directly, because items arrive on the main thread.
     */
    public final Observable topTeams() {
        return offerApi.getTopTeams()
                .subscribeOn(IoScheduler.instance())
                .observeOn(MainScheduler.instance());
    }
}
