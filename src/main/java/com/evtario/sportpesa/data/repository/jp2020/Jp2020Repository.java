/*
 * Declares three Jp2020 calls: a summary, the active game, and placing a bet for a given active
 * game id. Jp2020RepositoryImpl maps each of these to one Jp2020API call.
 */
package com.evtario.sportpesa.data.repository.jp2020;

import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Active;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;

import rx.Observable;

public interface Jp2020Repository {

    /**
     * Takes no arguments, so no token is needed for the summary.
     */
    Observable<Jp2020Summary> getJp2020Summary();

    /**
     * Request getting active Jp 20 info
     * @return observable with active Jp 20 model
     */
    Observable<Jp2020Active> getActiveJp200();

    /**
     * Only this method carries a token.
     */
    Observable<PlaceJp2020BetResponse> placeJp2020Bet(String token, String activeGameId, PlaceJp2020BetParams placeBetParams);
}
