/*
 * Forwards each Jp2020Repository method to the injected Jp2020API. Each result is returned after
 * b(e.g.a_2.a()) and then a(a_2.a()), the same chain the other repositories apply.
 */
package com.evtario.sportpesa.data.repository.jp2020;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import e.a.b.a_2;
import rx.Observable;

public class Jp2020RepositoryImpl implements Jp2020Repository {

    private Jp2020API api;

    public Jp2020RepositoryImpl(Jp2020API api) {
        this.api = api;
    }

    @Override
    public Observable<Jp2020Summary> getJp2020Summary() {
        return api.getJp2020Summary()
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * getActiveJp200 calls Jp2020API.getActiveJp2020, so renaming either method leaves the other
     * unchanged.
     */
    @Override
    public Observable<Jp2020Active> getActiveJp200() {
        return api.getActiveJp2020()
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<PlaceJp2020BetResponse> placeJp2020Bet(String token, String activeGameId, PlaceJp2020BetParams placeBetParams) {
        // The token, active game id and params are forwarded unchanged and in this order.
        return api.placeJp2020Bet(token, activeGameId, placeBetParams)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
