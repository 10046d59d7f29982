/*
 * Declares the account-level remote operations as methods that each return an rx Observable. The
 * shown implementation, AuthRepositoryImpl, maps each method to one UserAPI call. Credentials
 * arrive as plain arguments, either a token or a jwt string, often beside a user id. The interface
 * itself holds no session state, and callers need not follow any call order.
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
import com.evtario.sportpesa.data.params.custom_market.CustomMarketsParams;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;

import rx.Observable;

import java.util.List;

/**
 * Contract for the signed-in user's calls: bets, favourites, custom markets, deposit and
 * self-exclusion limits, and calrotro data. Each method returns a Observable of the response model.
 */
public interface AuthRepository {

    /**
     * The implementation passes all four strings unchanged to UserAPI.setMarketsLayout and emits
     * its BasicResponse.
     */
    Observable<BasicResponse> setMarketsLayout(String token, String userId, String lang, String listLayout);

    /**
     * status must not be null, because the implementation calls status.equals on it. The
     * implementation also sends status twice and inserts a fixed 1 after the token.
     */
    Observable<DraveNorResponse> getDraveNor(String token, String userId, String lang, Long fromDate, Long toDate, String status);

    /**
     * fromDate is passed as given. A null toDate is sent as 0 to UserAPI.getBetDetails.
     */
    Observable<BetDetailsResponse> getMultiDraveNor(String token, String userId, String lang, Long fromDate, Long toDate);

    /**
     * Same date handling as getMultiDraveNor: a null toDate becomes 0.
     */
    Observable<Jp2020HistoryResponse> getMultiDraveNorJp2020(String token, String userId, String lang, Long fromDate, Long toDate);

    /**
     * The list from UserAPI.getFavorites is emitted without filtering or mapping.
     */
    Observable<List<Favorite>> getFavorites(String token, String userId, String lang);

    /**
     * The params object goes out as the caller built it, with only the token beside it.
     */
    Observable<BasicResponse> setFavorites(String token, UpdateFavoritesParams params);

    Observable<PlaceBetResponse> placeOrdinaryBet(String token, PlaceOrdinaryBetParams params);

    Observable<PlaceJackpotBetResponse> placeJackpotBet(String token, PlaceJackpotBetParams params);

    /**
     * The three strings are forwarded in the same order to UserAPI.getCustomMarkets.
     */
    Observable<List<Markets>> getCustomMarkets(String countries, String competitions, String lang);

    /**
     * Emits a list of Markets, as getCustomMarkets does, rather than a BasicResponse.
     */
    Observable<List<Markets>> setCustomMarkets(String token, CustomMarketsParams params);

    /**
     * All seven arguments reach UserAPI.sendTokenFreeJp in this same order and unchanged, so
     * position, not name, decides where each lands.
     */
    Observable<BasicResponse> sendTokenJpPromo(String jp2019, String lang, Integer gameIndex, Integer gameId, String currency,
                                               Integer promoId, String freeBets);

    /**
     * Takes no token or user id. The lookup uses only the country id, the promoExcluded string and
     * the language.
     */
    Observable<DepositLimitGeneral> getDepositLimit(String countryId, String promoExcluded, String lang);

    /**
     * limitValue is a primitive int, so it cannot be null. The user id comes before the jwt here.
     */
    Observable<DepositLimitIOM> setDepositLimit(String userId, String jwt, String limitType, int limitValue, String lang);

    /**
     * Here value comes before limitType, the reverse of setDepositLimit, and the order is kept
     * when forwarding.
     */
    Observable<SelfExclussion> setElroRo(String userId, String jwt, int value, String limitType, String lang);

    /**
     * Request getting summary of calrotro program
     * @param userId
     * @param lang
     * @return summary object
     */
    Observable<CalrotroSummary> getCalrotroSummary(String userId, String lang);

    /**
     * page and size are boxed, so a null is passed through untouched. No paging defaults are
     * applied.
     */
    Observable<List<Calrotro>> getRafikis(String userId, String lang, Integer page, Integer size);
}
