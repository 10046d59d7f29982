/*
 * Places a live bet through LiveUserAPI and returns an Observable whose work runs on the IO
 * scheduler and whose results arrive on the Android main thread.
 */
package app.live.bet;

import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Asynchronous wrapper around LiveUserAPI for placing live bets.
 */
public final class LiveBetPlacer {

    public LiveUserAPI api;

    public LiveBetPlacer(LiveUserAPI api) {
        this.api = api;
    }

    /**
     * Arguments go to the API unchanged; because results are delivered on the main thread,
     * subscribers may update views directly.
     */
    public final Observable placeBet(String placeBetRoute, String matchId,
                                        String statsId, PlaceLiveBetRequest paramsPlaceLiveBet) {
        return api.placeBet(placeBetRoute, matchId, statsId, paramsPlaceLiveBet)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
