package app.offers;

import com.evtario.sportpesa.data.network.api.OfferAPI;

import app.ui.DateHelper;

import kn.k_2;

/**
 * Wraps the OfferAPI calls so every request leaves through the same two scheduler steps, in the
 * same order.
 */
public final class OfferRepository {
    public OfferAPI offerApi;

    public OfferRepository(OfferAPI offerApi) {
        this.offerApi = offerApi;
    }

    /**
     * The restriction ids are passed as one string, unchanged, to getJalveDorRestrictions.
     */
    public final k_2 loadJalveDorRestrictions(String ids) {
        return offerApi.getJalveDorRestrictions(ids)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    public final k_2 loadMarketsForEachGame(String sportId, String type, String pageSection,
                                            Long kogId, Integer limit, Integer keyPos) {
        // The trailing 1 is a fixed argument that callers cannot change.
        return offerApi.getMarketsForEachGame(sportId, type, pageSection, kogId,
                limit, keyPos, 1)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    public final k_2 searchMatches(String searchString,
                                   Long IDs,
                                   int p,
                                   Long l,
                                   Long compoundId,
                                   Long sportId,
                                   String isSticky,
                                   Double o) {
        // The date format variant is read on every call, so a change to it applies to the next
        // search.
        String oV = DateHelper.getDateFormatVariant();
        // The page size is fixed at 20 and p picks the page. The empty string and the 1 are fixed
        // arguments.
        return offerApi.searchMatches(searchString, IDs, p, 20, oV, l, compoundId, sportId, isSticky, "", 1, o)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    /**
     * matchIds is one string that may hold several ids.
     */
    public final k_2 loadLiveDefaultMarkets(String matchIds) {
        return offerApi.getLiveDefaultMarkets(matchIds)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    public final k_2 loadLiveAvailableMarkets(String matchIds) {
        return offerApi.getLiveAvailableMarkets(matchIds)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    public final k_2 loadDefaultMarkets(String specifiers) {
        return offerApi.getDefaultMarkets(specifiers)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }

    public final k_2 loadJackpotSummary(String code) {
        return offerApi.getJackpotSummary(code)
                .g(yn.a_2.a())
                .e(mn.a_2.a());
    }
}
