package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import rx.Observable;

import java.util.List;

/**
 * Repository for live-offer data. Every method returns a Observable stream built from one API call, with
 * no caching or transformation in between.
 */
public interface LiveOfferRepository {

    Observable<List<Sport>> getLiveSports();

    Observable<List<FentalorResponse>> getJengaBets(Long eventId);

    Observable<List<SportResponse>> getFentalorLeagues(Long fentalorId);

    Observable<List<PellaDexMarket>> getPellaDexMarket(Long pellaDexMarket, Long eventId, String fx, Integer page, Integer size);

    /**
     * Overloads getPellaDexMarket, which also passes fx and takes boxed page and size; this one
     * takes primitive ints, so callers cannot pass null.
     */
    Observable<List<PellaDexMarket>> getPellaDexMarkets(Long eventId, int baseId, int offset);

    Observable<List<PellaDexMarket>> getPellaDexMarkets(Integer eventId);

    Observable<List<LiveEvent>> getLiveEvents(Long sportId, Integer filter, Integer matchId);

    Observable<List<LiveMarket>> getLiveMarkets(long eventId, int baseMarketId, int offset);

    Observable<List<LiveEvent>> getLiveEvent(long eventId);
}
