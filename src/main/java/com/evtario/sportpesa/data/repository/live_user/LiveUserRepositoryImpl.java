/*
 * Implements LiveUserRepository by handing each call to the LiveUserAPI given to the constructor
 * and returning that Observable after .b(e.g.a_2.a()) and then .a(a_2.a()). Parameters are
 * forwarded in the same order, and nothing is cached, so repeated calls each go back to the api.
 */
package com.evtario.sportpesa.data.repository.live_user;

import com.evtario.sportpesa.data.models.live.LiveDraveNor;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

public class LiveUserRepositoryImpl implements LiveUserRepository {

    private LiveUserAPI api;

    public LiveUserRepositoryImpl(LiveUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<List<LiveDraveNor>> getBets(String fx, String userId, String betType) {
        return api.getBets(fx, userId, betType)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<LiveDraveNor>> getBet(String fx, String userId, String betId) {
        return api.getBet(fx, userId, betId)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<PlaceLiveBetResponse> placeBet(String fx, String userId, PlaceLiveBetRequest betParams) {
        // betParams is sent exactly as received, and this class never calls getRestrictions first,
        // so getRestrictions and placeBet are independent calls here.
        return api.placeBet(fx, userId, betParams)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<LiveBetRestrictions> getRestrictions() {
        return api.getRestrictions()
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
