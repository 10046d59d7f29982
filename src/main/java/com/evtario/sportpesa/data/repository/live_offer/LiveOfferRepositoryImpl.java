/*
 * Implements LiveOfferRepository by forwarding each call to the LiveOfferAPI supplied at
 * construction and returning the api's Observable after applying .b(e.g.a_2.a()) and then
 * .a(a_2.a()). Arguments reach the api in the order received. Results are neither cached nor
 * reshaped, so every method call asks the api again. The api field is the only state.
 */
package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

public class LiveOfferRepositoryImpl implements LiveOfferRepository {

    private LiveOfferAPI api;

    /**
     * The api is stored without a null check, and every method dereferences it, so a null here
     * surfaces as a NullPointerException on the first call.
     */
    public LiveOfferRepositoryImpl(LiveOfferAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<FentalorResponse>> getJengaBets(Long eventId) {
        return api.getJengaBets(eventId)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<SportResponse>> getFentalorLeagues(Long eventId) {
        return api.getFentaLorLeagues(eventId)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<PellaDexMarket>> getPellaDexMarket(Long pellaDexMarket, Long eventId, String fx, Integer  baseId, Integer offset) {
        // The last two values arrive under the names baseId and offset but go to
        // api.getPellaDexMarket in the same positions the interface declares for them.
        return api.getPellaDexMarket(pellaDexMarket, eventId, fx, baseId, offset)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<PellaDexMarket>> getPellaDexMarkets(Long pellaDexMarket, int baseId, int offset) {
        return api.getPellaDexMarkets(pellaDexMarket, baseId, offset)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<PellaDexMarket>> getPellaDexMarkets(Integer id) {
        return api.getPellaDexMarkets(id)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<LiveEvent>> getLiveEvents(Long sportId, Integer filter, Integer categoryId) {
        return api.getLiveEvents(sportId, filter, categoryId)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<Sport>> getLiveSports() {
        return api.getLiveSports()
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<LiveMarket>> getLiveMarkets(long eventId, int baseMarketId, int offset) {
        return api.getMarkets(eventId, baseMarketId, offset)
                .b(e.g.a_2.a()).a(a_2.a());
    }

    @Override
    public Observable<List<LiveEvent>> getLiveEvent(long eventId) {
        // One eventId is asked for, yet the api's List is returned unchanged, so callers read the
        // event out of that list.
        return api.getEvent(eventId)
                .b(e.g.a_2.a()).a(a_2.a());

    }
}
