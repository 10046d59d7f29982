/*
 * Serves every account repository call by making exactly one UserAPI request and returning that
 * request's Observable to the caller. No result is cached, merged or transformed here. The only
 * state is the api reference set in the constructor and shared by all methods. Argument handling
 * is pass-through except in getDraveNor, getMultiDraveNor and getMultiDraveNorJp2020.
 */
package com.evtario.sportpesa.data.repository.auth;

import com.evtario.sportpesa.authmodule.data.params.UpdateFavoritesParams;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNorResponse;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.calrotro.Calrotro;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitGeneral;
import com.evtario.sportpesa.data.models.settings.deposit_limit.DepositLimitIOM;
import com.evtario.sportpesa.data.models.settings.self_exclussion.SelfExclussion;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import e.a.b.a_2;
import rx.Observable;

import java.util.List;

/**
 * Delegates every call to UserAPI and applies the same b(...) then a(...) chain to each result.
 * Argument fixes are made only in getDraveNor and the two multi-bet history methods.
 */
public class AuthRepositoryImpl implements AuthRepository {

    /**
     * Assigned only by the constructor and read by every method. A null here is not rejected at
     * construction and only fails on the first call.
     */
    private UserAPI api;

    public AuthRepositoryImpl(UserAPI api) {
        this.api = api;
    }

    /**
     * The arguments are forwarded in order with no checks.
     */
    @Override
    public Observable<BasicResponse> setMarketsLayout(String token, String userId, String lang, String listLayout) {
        return api.setMarketsLayout(token, userId, lang, listLayout)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * Inserts a fixed 1 after the token and sends status twice: once as given, and once with "all"
     * turned into "". For status "all" the last two arguments are "all" and "". For "open" they
     * are "open" and "open". A null status throws NullPointerException here, before any request is
     * made, because equals is called on it.
     */
    @Override
    public Observable<DraveNorResponse> getDraveNor(String token, String userId, String lang, Long fromDate, Long toDate, String status) {
        return api.getDraveNor(token, 1, userId, lang, fromDate, toDate, status, status.equals("all") ? "" : status)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The conditional reads endTime only when it is non-null, so a null endTime yields 0 without
     * an unboxing NullPointerException. startTime is not checked. Example: (t, u, l, 100L, null)
     * calls getBetDetails(t, u, l, 100L, 0).
     */
    @Override
    public Observable<BetDetailsResponse> getMultiDraveNor(String token,String userId, String lang, Long startTime, Long endTime) {
        return api.getBetDetails(token, userId, lang, startTime, endTime == null ? 0 : endTime)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * Calls getBetJp2020Details rather than getBetDetails, so the emitted type is
     * Jp2020HistoryResponse.
     */
    @Override
    public Observable<Jp2020HistoryResponse> getMultiDraveNorJp2020(String token, String userId, String lang, Long startTime, Long endTime) {
        // Same null-to-0 substitution for endTime as getMultiDraveNor.
        return api.getBetJp2020Details(token, userId, lang, startTime, endTime == null ? 0 : endTime)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Favorite>> getFavorites(String token, String userId, String lang) {
        return api.getFavorites(token, userId, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> setFavorites(String token, UpdateFavoritesParams params) {
        return api.setFavorites(token, params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The bet params are not inspected or altered here. Whatever the caller built is sent with the
     * token.
     */
    @Override
    public Observable<PlaceBetResponse> placeOrdinaryBet(String token, PlaceOrdinaryBetParams params) {
        return api.placeOrdinaryBet(token, params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<PlaceJackpotBetResponse> placeJackpotBet(String token, PlaceJackpotBetParams params) {
        return api.placeJackpotBet(token, params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * The three strings are passed positionally, so their order must match
     * UserAPI.getCustomMarkets.
     */
    @Override
    public Observable<List<Markets>> getCustomMarkets(String token, String userId, String lang) {
        return api.getCustomMarkets(token, userId, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<List<Markets>> setCustomMarkets(String token, CustomMarketsParams params) {
        return api.setCustomMarkets(token, params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * Forwards the seven arguments to sendTokenFreeJp in exactly the received order. Reordering
     * parameters here or in the API changes which value the server gets.
     */
    @Override
    public Observable<BasicResponse> sendTokenJpPromo(String jwt, String userId, Integer gameIndex, Integer gameId,
                                                      String lang, Integer freeBets, String currency) {
        return api.sendTokenFreeJp(jwt, userId, gameIndex, gameId, lang, freeBets, currency)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<DepositLimitGeneral> getDepositLimit(String countryId, String promoExcluded, String lang) {
        return api.getDepositLimit(countryId, promoExcluded, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * userId goes first and jwt second, matching UserAPI.setDepositLimit.
     */
    @Override
    public Observable<DepositLimitIOM> setDepositLimit(String userId, String jwt, String limitType, int limitValue, String lang) {
        return api.setDepositLimit(userId, jwt, limitType, limitValue, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<SelfExclussion> setElroRo(String userId, String jwt, int value, String limitType, String lang) {
        return api.setElroRo(userId, jwt, value, limitType, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * No token is sent. Only the user id and language reach UserAPI.getCalrotroSummary.
     */
    @Override
    public Observable<CalrotroSummary> getCalrotroSummary(String userId, String lang) {
        return api.getCalrotroSummary(userId, lang)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    /**
     * page and size reach UserAPI.getRafikis unchanged, including null.
     */
    @Override
    public Observable<List<Calrotro>> getRafikis(String userId, String lang, Integer page, Integer size) {
        return api.getRafikis(userId, lang, page, size)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
