/*
 * Wraps the offer API so each request is subscribed on the IO scheduler and delivers results on
 * the Android main thread. Callers get the configured Observable and subscribe to it themselves.
 * Arguments are passed through without checks, and a few calls add fixed values.
 */
package app.offers;

import com.evtario.sportpesa.data.network.api.OfferAPI;

import app.ui.DateHelper;

import rx.Observable;

public final class OfferRepository {
    /**
     * All three fields hold the same instance set by the constructor. Assigning one later does not
     * change the others, and the load methods read only offerApi.
     */
    public OfferAPI offerApi;
    /** The same service as offerApi, under the names the presenters read. */
    public OfferAPI api;
    public OfferAPI service;

    public OfferRepository(OfferAPI offerApi) {
        this.offerApi = offerApi;
        this.api = offerApi;
        this.service = offerApi;
    }

    /**
     * The restriction ids are passed as one string, unchanged, to getJalveDorRestrictions.
     */
    public final Observable loadJalveDorRestrictions(String ids) {
        return offerApi.getJalveDorRestrictions(ids)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable loadMarketsForEachGame(String sportId, String type, String pageSection,
                                            Long kogId, Integer limit, Integer keyPos) {
        // The fixed 1 is added after the caller's arguments, and boxed nulls for kogId, limit or
        // keyPos go through unchanged.
        return offerApi.getMarketsForEachGame(sportId, type, pageSection, kogId,
                limit, keyPos, 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable searchMatches(String searchString,
                                   Long IDs,
                                   int p,
                                   Long l,
                                   Long compoundId,
                                   Long sportId,
                                   String isSticky,
                                   Double o) {
        // The zone offset is read on every call, so a change to it applies to the next
        // search.
        Integer oV = DateHelper.getTimezoneOffsetHours();
        // Caller values are interleaved with fixed ones: after p come the literal 20 and the zone
        // offset, then l, compoundId, sportId and isSticky, then an empty string and 1, and o
        // last.
        return offerApi.searchMatches(searchString, IDs, p, 20, oV, l, compoundId, sportId, isSticky, "", 1, o)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Like loadLiveAvailableMarkets below, takes the match ids as a single string and sends it
     * unchanged.
     */
    public final Observable loadLiveDefaultMarkets(String matchIds) {
        return offerApi.getLiveDefaultMarkets(matchIds)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable loadLiveAvailableMarkets(String matchIds) {
        return offerApi.getLiveAvailableMarkets(matchIds)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable loadDefaultMarkets(String specifiers) {
        return offerApi.getDefaultMarkets(specifiers)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public final Observable loadJackpotSummary(String code) {
        return offerApi.getJackpotSummary(code)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
