/*
 * Declares the live-bet user operations: getBets selects by betType and getBet by betId, and both
 * return lists. placeBet sends a PlaceLiveBetRequest, and getRestrictions takes no arguments.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import rx.Observable;

import java.util.List;

/**
 * Repository for a user's live bets. Results are single Observable streams.
 */
public interface LiveUserRepository {

    Observable<List<LiveDraveNor>> getBets(String fx, String userId, String betType);

    Observable<List<LiveDraveNor>> getBet(String fx, String userId, String betId);

    /**
     * fx and userId lead each of the three bet calls.
     */
    Observable<PlaceLiveBetResponse> placeBet(String fx, String userId, PlaceLiveBetRequest betParams);

    Observable<LiveBetRestrictions> getRestrictions();
}
