/*
 * Backs a bet-history detail screen: it loads one bet's details from one of four endpoints,
 * decides whether the bet may still be cancelled, requests cash-out options and submits cash-outs,
 * and exposes the results through MutableLiveData fields the screen observes. Dependencies are
 * pulled from the service locator in the constructor. Each network call runs on the I/O scheduler,
 * is observed on the main thread, and is kept in the inherited disposables collection.
 * loadBetDetails stores the bet in history, which requestCashOutOptions and isCancelAvailable read
 * later, so it must run first; games and selectedGames must also be set before the methods that
 * read them.
 */
package com.evtario.sportpesa.ui.bet_history.detail;

import android.util.Pair;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import c8.JsonSerializer;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame;
import com.evtario.sportpesa.data.models.bet_history.CashOutError;
import com.evtario.sportpesa.data.models.bet_history.CashOutOptionsRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutRequest;
import com.evtario.sportpesa.data.models.bet_history.CashOutResponse;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.params.bet_history_share.DraveNorShareBet;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;

import fj.ApiCallback;
import fj.BetDetailsCallback;
import fj.BetDetailsResultHandler;
import fj.CashOutCallback;

import gn.Single;

import hj.CashOutErrorEvent;
import hj.CashOutFailure;
import hj.TaxInfo;

import hg.AppFlavor;
import ig.SettingsApi;
import lf.SessionInfo;
import mg.CashOutRepository;
import nf.AnalyticsTracker;
import kg.SettingsStore;
import lg.BetBgRepository;
import tg.BetLnRepository;
import ng.BetStore;
import r6.AppInjector;
import w5.CountryCodeProvider;
import xf.DateUtils;
import xf.StringUtils;
import zg.ServiceLocator;
import un.SchedulerProvider;
import mainthread.MainScheduler;
import th.LoadingStateCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public class DraveNorDetailsViewModel extends BaseRecyclerViewModel {

    /**
     * Filled once, in the constructor, with the currency code and a tax flag that is false
     * whenever appConfig is missing.
     */
    public MutableLiveData taxInfo = new MutableLiveData();
    public MutableLiveData betDetails = new MutableLiveData();
    public MutableLiveData betBGDetails = new MutableLiveData();
    public MutableLiveData betJpDetails = new MutableLiveData();
    public MutableLiveData betLNDetails = new MutableLiveData();
    public MutableLiveData cashOutOptions = new MutableLiveData();
    public MutableLiveData cashOutResult = new MutableLiveData();
    public MutableLiveData cashOutErrorState = new MutableLiveData();
    public MutableLiveData loading2 = new MutableLiveData();
    public MutableLiveData errorState = new MutableLiveData();
    public MutableLiveData cancelState = new MutableLiveData();
    public MutableLiveData cashOutFailure = new MutableLiveData();

    public AppPreferences preferences;
    public SettingsApi betApi;
    public CashOutRepository cashOutRepository;
    public BetLnRepository betLnRepository;
    public BetBgRepository betBgRepository;
    /**
     * isCancelAvailable iterates this list without a null check, so it must be assigned before
     * that call; buildShareBets checks it for items first.
     */
    public List<DraveNorGame> games;
    public AnalyticsTracker betLocalStore;
    public SettingsStore settingsStore;
    public AppConfigResponse appConfig;
    /**
     * Assigned only by loadBetDetails for a logged-in session; requestCashOutOptions and
     * isCancelAvailable dereference it directly.
     */
    public DraveNor history;
    /**
     * Passed as-is as the ticket selection in the cash-out request body.
     */
    public List selectedGames;
    public List betList;
    public ArrayList pendingShares = new ArrayList<>();

    public DraveNorDetailsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        ServiceLocator injector = AppInjector.injector;
        preferences = (AppPreferences) injector.preferencesProvider.get();
        betApi = (SettingsApi) injector.settingsApiProvider.get();
        cashOutRepository = (CashOutRepository) injector.cashOutRepositoryProvider.get();
        betLnRepository = (BetLnRepository) injector.betLnRepositoryProvider.get();
        betBgRepository = (BetBgRepository) injector.betBgRepositoryProvider.get();
        BetStore betStore = (BetStore) injector.betStoreProvider.get();
        betLocalStore = (AnalyticsTracker) injector.analyticsTrackerProvider.get();
        settingsStore = (SettingsStore) injector.settingsStoreProvider.get();
        appConfig = (AppConfigResponse) injector.appConfigProvider.get();

        // getCurrency already falls back to an empty string, so a missing appConfig yields an
        // empty currency and no taxes.
        taxInfo.q(new TaxInfo(getCurrency(), appConfig != null && appConfig.getHasTaxes()));
    }

    public final void loadBetDetails(DraveNor item) {
        // With no logged-in session nothing is requested and history keeps its previous value.
        if (SessionInfo.get().loggedIn) {
            history = item;
            Long jpId = item.getJpId();
            // A bet without a jackpot id is sent with id 0.
            Single s = betApi.api.getBetDetails(ApiVersionDetector.getApiVersion(),
                    SessionInfo.get().customerId, SessionInfo.get().sessionKey,
                    item.getID(), jpId != null ? jpId.longValue() : 0L)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BetDetailsCallback(this, true, 2))
                    .doOnTerminate(new BetDetailsCallback(this, true, 3))
                    .subscribe(new BetDetailsResultHandler(this, item, 0));

            disposables.add(s);
        }
    }

    /**
     * Unlike loadBetDetails, the caller's paginated flag is passed to both callbacks, and history
     * is not updated. Long.valueOf throws NumberFormatException for a non-numeric bet id before
     * any request is made.
     */
    public final void loadBetBGDetails(boolean paginated, DraveNor item) {
        if (SessionInfo.get().loggedIn) {
            Single s = betBgRepository.api.getBetBGDetails(
                    SessionInfo.get().customerId, SessionInfo.get().sessionKey,
                    Long.valueOf(item.getID()))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BetDetailsCallback(this, paginated, 0))
                    .doOnTerminate(new BetDetailsCallback(this, paginated, 1))
                    .subscribe(new BetDetailsResultHandler(this, item, 3));
            disposables.add(s);
        }
    }

    /**
     * Same request shape as loadBetDetails, including the jackpot id defaulting to 0, but on the
     * 2020 jackpot endpoint and without storing the bet in history.
     */
    public final void loadBetJp2020Details(boolean paginated, DraveNor item) {
        if (SessionInfo.get().loggedIn) {
            Long jpId = item.getJpId();
            Single s = betApi.api.getBetJp2020Details(ApiVersionDetector.getApiVersion(),
                    SessionInfo.get().customerId, SessionInfo.get().sessionKey,
                    item.getID(), jpId != null ? jpId.longValue() : 0L)
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BetDetailsCallback(this, paginated, 6))
                    .doOnTerminate(new BetDetailsCallback(this, paginated, 7))
                    .subscribe(new BetDetailsResultHandler(this, item, 1));

            disposables.add(s);
        }
    }

    /**
     * Mirrors loadBetBGDetails on the LN repository; each loader passes its own pair of integers
     * to the callbacks and handler.
     */
    public final void loadBetLNDetails(boolean paginated, DraveNor item) {
        if (SessionInfo.get().loggedIn) {
            Single s = betLnRepository.api.getBetLNDetails(
                    SessionInfo.get().customerId, SessionInfo.get().sessionKey,
                    Long.valueOf(item.getID()))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BetDetailsCallback(this, paginated, 4))
                    .doOnTerminate(new BetDetailsCallback(this, paginated, 5))
                    .subscribe(new BetDetailsResultHandler(this, item, 2));
            disposables.add(s);
        }
    }

    // Bet Cashout Options

    public final void requestCashOutOptions(String cashOutType) {
        // Options are always requested for exactly one ticket, the bet held in history.
        List<String> ticketIds = Collections.singletonList(history.getID());
        // Only the exact, case-sensitive value "cancel" counts as a cancellation.
        boolean cancellation = cashOutType.equals("cancel");

        // Long.parseLong throws if the session's customer id is not numeric.
        CashOutOptionsRequest request = new CashOutOptionsRequest(Long.parseLong(SessionInfo.get().customerId),
                SessionInfo.get().sessionKey, ticketIds, cashOutType);

        disposables.add(cashOutRepository.api.getCashOutOptions("<CASHOUT_API_KEY>", request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe(new LoadingStateCallback(this, cancellation, 1))
                .doOnTerminate(new ApiCallback(this, 4))
                .subscribe(new CashOutCallback(this, cashOutType, 0)));
    }

    /**
     * cashoutType is only handed to the result callback; the request body carries just the
     * customer, session key and selectedGames.
     */
    public final void cashOut(String cashoutType) {
        CashOutRequest request = new CashOutRequest(Long.parseLong(SessionInfo.get().customerId),
                SessionInfo.get().sessionKey, selectedGames);


        disposables.add(cashOutRepository.api.cashOut("<CASHOUT_API_KEY>", request)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe(new ApiCallback(this, 2))
                .doOnTerminate(new ApiCallback(this, 3))
                .subscribe(new CashOutCallback(this, cashoutType, 1)));
    }

    /**
     * Returns true only when cancelling is enabled in the bet config and the bet is active, every
     * game is still to start and has no result, and the bet offers no cash-out; if a cancel window
     * is configured, the bet must also be inside it and flagged as cancellable.
     */
    public final boolean isCancelAvailable() {
        if (!((AppPreferencesWrapper) preferences).getBetConfig().isCancelEnabled()) {
            return false;
        }

        long betTimeMillis, currentTimeMillis, timeDifference;

        // Any status other than the exact string "active" cannot be cancelled.
        if (history.getBetStatus().equals("active")) {

            // Every game must still be upcoming and unsettled
            for (DraveNorGame game : games) {
                // Date of the game is after current date
                if (DateUtils.now().before(DateUtils.fromTimestamp(game.getTimestamp()))) {
                    if (game.getResult().isEmpty()) continue;
                }

                return false;
            }

            // Bet with cashout cant be cancelled
            if (StringUtils.isTrue(history.getCashOutAvailable())) {
                return false;
            }

            // Absence of a configured period means no time limit applies.
            if (((AppPreferencesWrapper) preferences).getBetConfig().getCancelBetTimePeriod() != null) {
                // The cancel bet time is set in minutes
                int cancelBetTimePeriod = ((AppPreferencesWrapper) preferences).getBetConfig().getCancelBetTimePeriod()
                        .intValue() * 60000;

                // Get the timestamp of the bet
                betTimeMillis = history.getTimestamp() * 1000L;
                if (betTimeMillis == 0L) {
                    return false;
                }

                // Get the current time in ms
                currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                timeDifference = currentTimeMillis - betTimeMillis;

                // Example: a 300000 ms window, a bet at 1000000 s (1000000000 ms) and a current
                // time of 1000120000 ms give a difference of 120000, so the bet qualifies. A
                // positive difference excludes bets timestamped in the future.
                if (history.getCancelAvailable() && timeDifference > 0 &&
                        timeDifference <= cancelBetTimePeriod) {
                    return true;
                }

                return false;
            } else {
                // In this branch the bet's own cancel-available flag is not consulted.
                return true; // no time limit configured
            }
        }

        return false;
    }

    /**
     * Maps a failed cash-out or options call to LiveData events. Any error that is not an
     * HttpException fails the cast and, like a missing response, a missing error body, unparsable
     * JSON or a body with no error object, ends in the generic handleError.
     */
    public static void handleCashOutError(DraveNorDetailsViewModel model, Throwable error, String type) {
        try {
            HttpException responseError = (HttpException) error;
            Response<?> response = responseError.response();

            if (response != null) {
                ResponseBody errorBody = response.errorBody();

                if (errorBody != null) {
                    // The error body can be read only once, so it is read into a string before
                    // parsing.
                    String errorMsg = errorBody.string();
                    CashOutResponse responseBadCode = (CashOutResponse) new JsonSerializer().fromJson(errorMsg, CashOutResponse.class);
                    // The first digit of the status decides the branch, for example 404 becomes
                    // "404" and is handled as a client error.
                    if (String.valueOf(responseError.code()).startsWith("4")) { //Error with client side error codes e.g 401...404
                        // Only the error code and message from the server body are copied into a
                        // fresh error object.
                        CashOutError createErrorResponse = new CashOutError();
                        createErrorResponse.setErrorCode(responseBadCode.getError().getErrorCode());
                        createErrorResponse.setErrorMessage(responseBadCode.getError().getErrorMessage());
                        responseBadCode.setError(createErrorResponse);
                        // Error code 1000015 gets event variant 0; every other client error code
                        // gets -1.
                        if (responseBadCode.getError().getErrorCode() == 1000015) {
                            model.cashOutErrorState.r(new CashOutErrorEvent(createErrorResponse, type, 0));
                        } else {
                            model.cashOutErrorState.r(new CashOutErrorEvent(createErrorResponse, type, -1));
                        }
                    } else if (String.valueOf(responseError.code()).startsWith("5")) { //server side error  error codes 500 ..
                        // For server errors only the "cashout" type produces a CashOutFailure;
                        // other types fall back to the generic handler. Statuses starting with
                        // neither 4 nor 5 produce no event.
                        if (type.equals("cashout")) {
                            model.cashOutFailure.r(new CashOutFailure(null, type));
                        } else {
                            model.handleError(error, type);
                        }
                    }
                } else {
                    model.handleError(error, type);
                }
            } else {
                model.handleError(error, type);
            }
        } catch (Exception ex) {
            model.handleError(error, type);
        }
    }

    /**
     * Runs the inherited handler, then always reports code 400 with variant -1, whatever the real
     * cause was.
     */
    public final void handleError(Throwable error, String type) {
        handleError(error);
        CashOutError cashOutError = new CashOutError();
        cashOutError.setErrorCode(400);
        cashOutErrorState.r(new CashOutErrorEvent(cashOutError, type, -1));
    }

    /**
     * Splits on an en dash first and falls back to a hyphen when that gives fewer than two parts.
     * Parts are not trimmed: "Lions – Tigers" gives "Lions " and " Tigers", "A-B" gives "A" and
     * "B", and "A-B-C" keeps only "A" and "B". Missing parts become empty names, so an empty
     * string yields two empty competitors.
     */
    public final List parseCompetitors(String value) {
        String[] split = value.split("\u2013");
        if (split.length < 2) {
            split = value.split("-");
        }

        List<Competitor> competitors = new ArrayList<>();
        competitors.add(new Competitor(split.length > 0 ? split[0] : ""));
        competitors.add(new Competitor(split.length > 1 ? split[1] : ""));

        return competitors;
    }

    /**
     * The currency code is read only when appConfig is present; null or anything
     * StringUtils.hasText rejects becomes an empty string.
     */
    public final String getCurrency() {
        String currency = null;
        if (appConfig != null) {
            currency = ((AppPreferencesWrapper) preferences).getCurrencyCode();
        }

        return !StringUtils.hasText(currency) ? "" : currency;
    }

    public final String getKindLabel(String type) {
        int typeLabel;
        switch (type) {
            case "Mega Jackpot 20":
                // Only "Mega Jackpot 20" has flavor-specific labels, with one for the two Tanzania
                // flavors, one for South Africa and a default.
                if (AppFlavor.isTanzania() || AppFlavor.isTanzaniaAlt())
                    typeLabel = R.string.label_kind_bet_jp2020_tz;
                else if (AppFlavor.isSouthAfrica()) typeLabel = R.string.label_kind_bet_jp2020_za;
                else typeLabel = R.string.label_kind_bet_jp2020;
                break;
            case "JP":
                typeLabel = R.string.label_kind_bet_jp;
                break;
            case "MJP":
                typeLabel = R.string.label_kind_bet_mjp;
                break;
            default:
                // Unknown kinds return an empty string without a resource lookup.
                return "";
        }

        return CountryCodeProvider.getString(typeLabel);
    }

    /**
     * "1" and "2" name the first and second competitor parsed from the match text, "X" gives
     * "Draw", and anything else gives "-". For example, "Lions – Tigers" with "2" returns "
     * Tigers", keeping the leading space.
     */
    public final String getPickLabel(String competitors, String type) {
        List<Competitor> competitors1 = parseCompetitors(competitors);
        switch (type) {
            case "1":
                return competitors1.get(0).getName();
            case "X":
                return "Draw";
            case "2":
                return competitors1.get(1).getName();
            default:
                return "-";
        }
    }

    /**
     * Appends one share entry per game to the caller's list without clearing it, so calling it
     * twice duplicates entries.
     */
    public final void buildShareBets(List<DraveNorShareBet> existingList) {
        String kind, pickLabel;
        DraveNorShareBet shareBet;

        DraveNorGame game;
        if (StringUtils.hasItems(games)) {
            for (int i = 0; i < games.size(); i++) {
                game = games.get(i);
                Pair<String, String> teams = game.getTeam1Team2(game);

                String marketType = game.getMarketType();
                // The result text is matched case-insensitively: "winner" becomes "WON", "loser"
                // becomes "NOT WON", and anything else leaves kind null.
                kind = game.getResultTxt().equalsIgnoreCase("winner") ? "WON" : game.getResultTxt().equalsIgnoreCase("loser") ? "NOT WON" : null;

                // Only the first comma-separated part of the odds is shared; odds without a comma
                // are used whole.
                String[] split1 = game.getOdd().split(",");
                pickLabel = game.getResult();
                // An empty result or the literal "None" is shown as "-".
                if (game.getResult().equals("") || game.getResult().equals("None")) {
                    pickLabel = "-";
                }

                shareBet = new DraveNorShareBet(marketType, kind, game.getPick(),
                        DateUtils.dateFormat.format(DateUtils.fromTimestamp(game.getTimestamp())),
                        pickLabel, split1[0], teams.first, teams.second);

                existingList.add(shareBet);
            }
        }
    }
}
