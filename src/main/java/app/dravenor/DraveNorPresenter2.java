/*
 * Drives the bet history detail screen. It loads a bet's details from one of four services,
 * decides whether the bet may be cancelled, builds share entries and labels, and runs a two-step
 * cash-out flow. Services come from the application component in the constructor, and results
 * reach the screen through the HistoryView view state. Cash-out first calls getCashOutOptions,
 * whose subscriber stores the offered operations in cashOutOptions; cashOut then sends that list
 * back.
 */
package app.dravenor;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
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

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.network.VelrimexApiHolder;
import app.melvotec.BetSpinnerShareHolder;
import app.cashout.CashOutApiHolder;
import app.features.RegionFlags;
import favorites.FavoritesRepository;
import app.funds.PresenterToggleAction;
import app.inject.AppComponent;
import app.errors.ViewPresenter;
import network.ApiHolder;
import styling.ResourceUtils;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * <h1>DraveNorPresenter2</h1>
 * <p>
 * This presenter handles bet history logic
 * </p>
 */
public final class DraveNorPresenter2 extends ViewPresenter {

    /**
     * Supplies the logged-in state, user, token and country configuration used by the requests and
     * by canCancelBet.
     */
    public AppPreferences preferences;
    public FavoritesRepository betDetailsService;
    public CashOutApiHolder cashOutService;
    public ApiHolder lnBetService;
    public VelrimexApiHolder bgBetService;
    public AnalyticsTracker apiConfig;
    public BetSpinnerShareHolder userSession;

    /**
     * Among these methods only loadBetDetails assigns it. canCancelBet and getCashOutOptions
     * dereference it, so it must be set before they run.
     */
    public DraveNor bet;
    /**
     * Read by canCancelBet and buildShareBets.
     */
    public List<DraveNorGame> games;
    public List pendingGames;
    /**
     * May be null. In that case getCountry returns an empty string and the constructor reports no
     * taxes.
     */
    public AppConfigResponse appConfig;
    /**
     * Operations from the last options response, replaced by a successful cash-out's new option
     * and sent as-is by cashOut.
     */
    public List cashOutOptions;

    public DraveNorPresenter2() {
        // Dependencies are pulled from the global component, so it must already exist when the
        // presenter is created.
        AppComponent appComponent = ComponentHolder.appComponent;
        preferences = (AppPreferences) appComponent.taskRouterProvider.get();
        betDetailsService = (FavoritesRepository) appComponent.userServiceProvider.get();
        cashOutService = (CashOutApiHolder) appComponent.cashOutServiceProvider.get();
        lnBetService = (ApiHolder) appComponent.luckyNumbersServiceProvider.get();
        bgBetService = (VelrimexApiHolder) appComponent.velrimexServiceProvider.get();
        // Obtained from the component but not kept
        appComponent.eSportsServiceProvider.get();
        apiConfig = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
        userSession = (BetSpinnerShareHolder) appComponent.betSpinnerShareServiceProvider.get();
        appConfig = (AppConfigResponse) appComponent.appConfigProvider.get();
        // The initial range is reported with the preference value from getCountry and the config's
        // tax flag, which is false when no config is loaded.
        HistoryView view = (HistoryView) viewState;
        String country = getCountry();
        view.onDateRangeSet(country, appConfig != null ? appConfig.getHasTaxes() : false);
    }

    /**
     * Handles errors of the cash out requests
     *
     * @param throwable exception caused
     */
    public static void handleCashOutError(DraveNorPresenter2 presenter, Throwable throwable, String action) {
        // A throwable that is not an HttpException, or a body without an error object, throws here
        // and is caught below, ending in handleError.
        try {
            HttpException httpException = (HttpException) throwable;

            Response response = httpException.response();
            if (response != null) {
                ResponseBody body = response.errorBody();
                String bodyJson;
                if (body != null) {
                    // string() consumes the error body, so it is read once and parsed from that
                    // string.
                    bodyJson = body.string();
                    com.google.gson.Gson parser = new com.google.gson.Gson();
                    CashOutResponse cashOutResponse = parser.fromJson(bodyJson, CashOutResponse.class);

                    // Status is classified by its first digit, so 404 and 422 both count as 4xx.
                    // Codes outside 4xx and 5xx that carry a body produce no view call.
                    if (String.valueOf(httpException.code()).startsWith("4")) {
                        CashOutError cashoutError = new CashOutError();
                        cashoutError.setErrorCode(cashOutResponse.getError().getErrorCode());
                        cashoutError.setErrorMessage(cashOutResponse.getError().getErrorMessage());
                        cashOutResponse.setError(cashoutError);

                        // Error code 1000015 is reported with an attempt count of 0, and every
                        // other 4xx code with -1.
                        if (cashOutResponse.getError().getErrorCode() == 1000015) {
                            ((HistoryView) presenter.viewState).onCashOutFailed(cashoutError, action, 0);
                        } else {
                            ((HistoryView) presenter.viewState).onCashOutFailed(cashoutError, action, -1);
                        }
                    } else if (String.valueOf(httpException.code()).startsWith("5")) {
                        // For a 5xx, the cashout action shows onCashOutError with no error object.
                        // Other actions, such as cancel, fall back to handleError.
                        if (action.equals("cashout")) {
                            ((HistoryView) presenter.viewState).onCashOutError(null, action);
                        } else {
                            presenter.handleError(throwable, action);
                        }
                    }
                } else {
                    presenter.handleError(throwable, action);
                }
            } else {
                presenter.handleError(throwable, action);
            }
        } catch (Exception e) {
            presenter.handleError(throwable, action);
        }
    }

    /**
     * Cash out a bet
     *
     * @param action cash out or cancel
     */
    public final void cashOut(String action) {
        // Expects cashOutOptions to hold the operations stored by an earlier getCashOutOptions
        // response.
        long userid = preferences.getUser().getUserIdLong();
        String token = preferences.getToken();

        CashOutRequest cashOutRequest = new CashOutRequest(userid, token, cashOutOptions);

        // Runs on the io scheduler and delivers on the Android main thread. The type 1 subscriber
        // reads a CashOutResponse.
        disposable.a(cashOutService.cashOutAPI.cashOut("YOUR_API_KEY", cashOutRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ViewActionTask(this, 0))
                .doOnTerminate(new ViewActionTask(this, 1))
                .subscribe(new CashOutSubscriber(this, action, 1)));
    }

    /**
     * Method to determine if a user can cancel bet
     *
     * @return displays cancel btn
     */
    public final boolean canCancelBet() {
        // If the country configuration switches cancellation off, the check ends before the bet is
        // examined.
        if (!preferences.getCountryConfig().isCancelEnabled()) {
            return false;
        }

        boolean cancellable = false;
        // Bets whose status is not exactly active return the initial false.
        if (bet.getBetStatus().equals("active")) {
            //Check if the events have started/have results - if yes, they must not be cancelled
            for (DraveNorGame game : games) {
                Date eventTime = DateHelper.toDate(game.getTimestamp());
                Date nowTime = DateHelper.now();

                // One game that has started, or already has a result, makes the whole bet
                // non-cancellable.
                if ((nowTime.before(eventTime) && game.getResult().isEmpty())) {
                    cancellable = true;
                } else {
                    return false;
                }
            }

            //Bet is cancellable if cashout button is not displayed
            if (!bet.getCashOutAvailable()) {
                //check if bet cancellation is within safe time
                if (preferences.getCountryConfig().getCancelBetTimePeriod() != null) {
                    // The period in minutes is converted to milliseconds, so 5 minutes gives
                    // 300000. The product is an int, so it stays exact only up to 35791 minutes.
                    int cancelTimeSafeMs = preferences.getCountryConfig().getCancelBetTimePeriod() * 60000;
                    // The bet timestamp is taken as seconds. A value of 0 means there is no
                    // placement time, and cancellation is refused.
                    long originalBetTimeMs = bet.getTimestamp() * 1000L;

                    if (originalBetTimeMs == 0) {
                        return false;
                    }

                    long currentTimeMs = Calendar.getInstance().getTimeInMillis();
                    long timeDiff = currentTimeMs - originalBetTimeMs;

                    // A bet placed 120000 ms ago with a 300000 ms window passes the time test, and
                    // the result is then the bet's own cancel flag. A negative difference, from a
                    // timestamp in the future, fails.
                    return bet.getCancelAvailable() && timeDiff > 0 && (timeDiff <= cancelTimeSafeMs);
                } else {
                    // With no configured period, an active bet without cash-out whose games all
                    // qualify is cancellable, including one with no games.
                    return true;
                }
            } else {
                return false;
            }
        }

        return cancellable;
    }

    /**
     * Builds the share bets from the games of the bet
     */
    public final void buildShareBets(List<DraveNorShareBet> shareBets) {
        // Appends one entry per game to the caller's list. Null or empty games add nothing.
        if (ValueUtils.isNotEmpty(games)) {
            for (int i = 0; i < games.size(); i++) {
                DraveNorGame game = games.get(i);

                Pair<String, String> teams = game.getTeam1Team2(game);
                String status = null;
                // Result texts other than Winner or Loser (ignoring case) leave the status null.
                if (game.getResultTxt().equalsIgnoreCase("Winner")) {
                    status = "WON";
                } else if (game.getResultTxt().equalsIgnoreCase("Loser")) {
                    status = "NOT WON";
                }
                // Only the part before the first comma is kept, so 1.85,2.10 gives 1.85.
                String odd = game.getOdd().split(",")[0];
                String score = game.getResult();
                // An empty result or the text None is shown as a dash.
                if (game.getResult().equals("") || game.getResult().equals("None")) {
                    score = "-";
                }

                // The game timestamp is converted to a Date and formatted with
                // DateHelper.isoFormat.
                DraveNorShareBet draveNorShareBet =
                        new DraveNorShareBet(game.getMarketType(),
                                status, game.getPick(), DateHelper.isoFormat.format(DateHelper.toDate(game.getTimestamp())), score,
                                odd, teams.first, teams.second);

                shareBets.add(draveNorShareBet);
            }
        }
    }

    /**
     * Perform a call to api to update bet details
     *
     * @param isFirst specifies if first call
     * @param bet     current bet to fetch details for
     */
    public final void loadBetDetails(boolean isFirst, DraveNor bet) {
        // When the user is not logged in, no request is made and the view gets no call.
        if (preferences.isLoggedIn()) {
            // Only this loader stores the bet on the presenter; canCancelBet and getCashOutOptions
            // read it later.
            this.bet = bet;
            // Each loader pairs its own DetailActionTask codes for subscribe and terminate with a
            // BetDetailsSubscriber type. Here they are 6 and 7 with type 0.
            disposable.a(betDetailsService.api.getBetDetails(ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                    preferences.getToken(), bet.getID(), bet.getJpId())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DetailActionTask(this, isFirst, 6))
                    .doOnTerminate(new DetailActionTask(this, isFirst, 7))
                    .subscribe(new BetDetailsSubscriber(this, bet, 0)));
        }
    }


    /**
     * Perform a call to api v2020 to get bet details
     *
     * @param isFirst specifies if first call
     * @param bet     current bet to fetch details for
     */
    public final void loadBetJp2020Details(boolean isFirst, DraveNor bet) {
        if (preferences.isLoggedIn()) {
            // Same flow as loadBetDetails but through the 2020 endpoint, with task codes 0 and 1
            // and subscriber type 1. The presenter's bet is left unchanged.
            disposable.a(betDetailsService.api.getBetJp2020Details(ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                    preferences.getToken(), bet.getID(), bet.getJpId())
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DetailActionTask(this, isFirst, 0))
                    .doOnTerminate(new DetailActionTask(this, isFirst, 1))
                    .subscribe(new BetDetailsSubscriber(this, bet, 1)));
        }
    }

    /**
     * Perform a call to api to update bgBet details
     *
     * @param isFirst specifies if first call
     * @param bet     current bet to fetch details for
     */
    public final void loadBetBgDetails(boolean isFirst, final DraveNor bet) {
        if (preferences.isLoggedIn()) {
            // Long.valueOf parses the bet id string and throws NumberFormatException for a
            // non-numeric id before any request starts. Codes are 2 and 3, with subscriber type 3.
            disposable.a(bgBetService.api
                    .getBetBGDetails(preferences.getUsername(),
                            preferences.getToken(), Long.valueOf(bet.getID()))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DetailActionTask(this, isFirst, 2))
                    .doOnTerminate(new DetailActionTask(this, isFirst, 3))
                    .subscribe(new BetDetailsSubscriber(this, bet, 3)));
        }
    }

    /**
     * Perform a call to api to update lnBet details
     *
     * @param isFirst specifies if first call
     * @param bet     current bet to fetch details for
     */
    public final void loadBetLnDetails(boolean isFirst, final DraveNor bet) {
        if (preferences.isLoggedIn()) {
            // Parses the id as the bg loader does, with codes 4 and 5 and subscriber type 2.
            disposable.a(lnBetService.api.getBetLNDetails(preferences.getUsername(),
                    preferences.getToken(), Long.valueOf(bet.getID()))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new DetailActionTask(this, isFirst, 4))
                    .doOnTerminate(new DetailActionTask(this, isFirst, 5))
                    .subscribe(new BetDetailsSubscriber(this, bet, 2)));
        }
    }

    /**
     * @param action specifies if this method is used in cancellation or in cash out
     */
    public final void getCashOutOptions(String action) {
        // Needs bet set beforehand. The request asks for the options of that single bet.
        List<String> betIds = Collections.singletonList(bet.getID());

        // The cancel flag only changes the subscribe-time action. The action string itself is sent
        // in the request and passed to the subscriber.
        boolean isCancel = action.equals("cancel");

        CashOutOptionsRequest cashoutOptionRequest = new CashOutOptionsRequest(preferences.getUser().getUserIdLong(),
                preferences.getToken(), betIds, action);

        // Subscriber type 0 stores the returned operations in cashOutOptions for a later cashOut
        // call.
        disposable.a(cashOutService.cashOutAPI.getCashOutOptions("YOUR_API_KEY", cashoutOptionRequest)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new PresenterToggleAction(this, isCancel, 1))
                .doOnTerminate(new ViewActionTask(this, 2))
                .subscribe(new CashOutSubscriber(this, action, 0)));
    }

    /**
     * Split the game name into competitirs
     *
     * @param eventName name of the game
     * @return list containing team 1 and team 2
     */
    public final List<Competitor> splitCompetitors(String eventName) {
        // Splits on the en dash (U+2013) first and falls back to a hyphen when that gives fewer
        // than two parts. Pieces are not trimmed, so A - B gives A followed by a space, and B
        // preceded by one.
        String[] teams = eventName.split("\u2013");

        if (teams.length < 2) {
            teams = eventName.split("-");
        }

        // The list always holds two competitors. A missing side gets an empty name, and for A-B-C
        // only A and B are used.
        List<Competitor> competitors = new ArrayList<>();
        competitors.add(new Competitor(teams.length > 0 ? teams[0] : ""));
        competitors.add(new Competitor(teams.length > 1 ? teams[1] : ""));

        return competitors;
    }

    public final String getCountry() {
        String country = null;

        // The value is taken from getCurrency2 only once an app config is loaded. A missing or
        // blank value becomes the empty string.
        if (appConfig != null) {
            country = preferences.getCurrency2();
        }

        return ValueUtils.isNotBlank(country) ? country : "";
    }

    /**
     * Method to get the bet label
     *
     * @param betKind code for determining the bet kind
     * @return correct label
     */
    public final String getBetKindLabel(String betKind) {
        String market = "";
        // A null kind throws in the string switch. Any kind other than the three cases returns an
        // empty label.
        switch (betKind) {
            case "JP":
                market = ResourceUtils.getString(R.string.label_kind_bet_jp);
                break;
            case "MJP":
                market = ResourceUtils.getString(R.string.label_kind_bet_mjp);
                break;
            case "Mega Jackpot 20":
                // Mega Jackpot 20 uses the tz label in TZ and KE, the za label in ZA, and the
                // default 2020 label elsewhere.
                if (!RegionFlags.isTz() && !RegionFlags.isKe())
                    market = RegionFlags.isZa() ? ResourceUtils.getString(R.string.label_kind_bet_jp2020_za) :
                            ResourceUtils.getString(R.string.label_kind_bet_jp2020);
                else
                    market = ResourceUtils.getString(R.string.label_kind_bet_jp2020_tz);
                break;
        }
        return market;
    }

    /**
     * Method to extract competitor's name based on the teams
     *
     * @param eventName       game name
     * @param predictedMarket predicted market
     * @return team's prediction
     */
    public final String getCompetitorName(String eventName, String predictedMarket) {
        List<Competitor> competitors = splitCompetitors(eventName);

        // Arsenal-Chelsea with pick 2 gives Chelsea. X gives Draw, and any other pick gives a
        // dash.
        switch (predictedMarket) {
            case "1":
                return competitors.get(0).getName();
            case "X":
                return "Draw";
            case "2":
                return competitors.get(1).getName();
            default:
                return "-";
        }
    }

    /**
     * Handles and displays necessary error message to the user
     *
     * @param tr exception caught in call
     */
    public final void handleError(Throwable tr, String action) {
        // The general handling of the throwable runs first. Afterwards a failure with code 400 and
        // attempt count -1 is always shown.
        handleError(tr);

        CashOutError cashOutError = new CashOutError();
        cashOutError.setErrorCode(400);
        ((HistoryView) viewState).onCashOutFailed(cashOutError, action, -1);
    }
}
