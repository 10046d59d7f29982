package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import e.d_2;

import java.util.List;

/**
 * Repository for a user's live bets. Results are single d_2 streams.
 */
public interface LiveUserRepository {

    d_2<List<LiveDraveNor>> getBets(String fx, String userId, String betType);

    d_2<List<LiveDraveNor>> getBet(String fx, String userId, String betId);

    /**
     * The request object is passed to the API as given; this layer does no validation.
     */
    d_2<PlaceLiveBetResponse> placeBet(String fx, String userId, PlaceLiveBetRequest betParams);

    d_2<LiveBetRestrictions> getRestrictions();
}
