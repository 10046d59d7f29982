/*
 * Wraps three UserAPI calls that read and write a client's favourites and live custom markets.
 * Each is returned as a raw Observable that subscribes on the IO scheduler and delivers on the
 * main thread.
 */
package favorites;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.data.network.api.UserAPI;

import mainthread.MainScheduler;

import rx.Observable;

import schedulers.IoScheduler;

public final class FavoritesRepository {
    public final UserAPI api;

    public FavoritesRepository(UserAPI api) {
        this.api = api;
    }

    /**
     * subscribeOn moves the request off the caller's thread, while observeOn hands results and
     * errors back to the main thread for UI work.
     */
    public final Observable fetchFavorites(String clientId, String partnerId, String lang) {
        return api.getFavorites(clientId, partnerId, lang)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread());
    }

    public final Observable fetchLiveCustomMarkets(String clientId, String partnerId, String lang) {
        return api.getLiveCustomMarkets(clientId, partnerId, lang)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }

    public final Observable updateFavorites(String clientId, UpdateFavoritesParams params) {
        return api.setFavorites(clientId, params)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread());
    }
}
