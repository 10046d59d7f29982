package com.evtario.sportpesa.data.repository.live_offer;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.data.models.fentalor.SportResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import e.d_2;

import java.util.List;

/**
 * Repository for live-offer data. Every method returns a d_2 stream built from one API call, with
 * no caching or transformation in between.
 */
public interface LiveOfferRepository {

    d_2<List<Sport>> getLiveSports();

    d_2<List<FentalorResponse>> getJengaBets(Long eventId);

    d_2<List<SportResponse>> getFentalorLeagues(Long fentalorId);

    d_2<List<PellaDexMarket>> getPellaDexMarket(Long pellaDexMarket, Long eventId, String fx, Integer page, Integer size);

    /**
     * Overloads getPellaDexMarket, which also passes fx and takes boxed page and size; this one
     * takes primitive ints, so callers cannot pass null.
     */
    d_2<List<PellaDexMarket>> getPellaDexMarkets(Long eventId, int baseId, int offset);

    d_2<List<PellaDexMarket>> getPellaDexMarkets(Integer eventId);

    d_2<List<LiveEvent>> getLiveEvents(Long sportId, Integer filter, Integer matchId);

    d_2<List<LiveMarket>> getLiveMarkets(long eventId, int baseMarketId, int offset);

    d_2<List<LiveEvent>> getLiveEvent(long eventId);
}
