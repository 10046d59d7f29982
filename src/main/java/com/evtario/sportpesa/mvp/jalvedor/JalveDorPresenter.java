/*
 * Builds the bet slip screen from saved selections, checks the slips against stake rules and the
 * user's balance, and places the slips that pass. The constructor injects dependencies and loads
 * restrictions and summaries from preferences, then checkFreeJp hands config to the view and calls
 * setSelectedOdds, which turns each stored selection map into one slip object and sends the list
 * to the view. placeBets reads the balance once and validates the slips in a fixed order, each
 * against what the earlier valid stakes leave. It then asks for confirmation or goes straight on.
 * onBetConfirmed sends one request per valid, not yet placed slip, and the instance fields carry
 * validity, stakes and placed flags between these steps.
 */
package com.evtario.sportpesa.mvp.jalvedor;

import android.os.Bundle;

import com.google.a.f_2;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.jackpot.jp2020.PlaceJp2020Error;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.JalveDorType;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceJp2020BetResponse;
import com.evtario.sportpesa.data.models.place_bet.PlaceLiveBetResponse;
import com.evtario.sportpesa.data.models.place_bet.SelectionErrors;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceBetUtils;
import com.evtario.sportpesa.utils.place_bet.PlaceLiveBetUtils;

import e.d.a.o;
import rx.Observable;
import e.g.a_2;
import e.j;
import e.k;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

/**
 * Presenter for the bet slip screen. It builds one slip per game type from the saved selections,
 * checks each slip against the restrictions and one balance read, and places the valid slips. Slip
 * type codes used throughout: 1 pre-match, 2 mega jackpot, 3 jackpot, 4 live, 5 fentalor, 6
 * jp2020.
 */
public class JalveDorPresenter extends BaseMvpPresenter<JalveDorView> {

    /**
     * Places pre-match (ordinary) bets and both kinds of classic jackpot bets. Every injected
     * field is filled by the inject call in the constructor, so none can be used before that line
     * runs.
     */
    @Inject
    AuthRepository authRepository;
    /**
     * Used only to place jp2020 slips in onBetConfirmed.
     */
    @Inject
    Jp2020Repository jp2020Repository;
    /**
     * Live and fentalor slips both go through this repository's placeBet call, with different
     * selection lists in the same request type.
     */
    @Inject
    LiveUserRepository liveUserRepository;
    /**
     * Holds the selection maps, stored stakes, restrictions, summaries, auth data and flags. Slips
     * are rebuilt from it on every setSelectedOdds call, so writing a map back here is what makes
     * a change visible on screen.
     */
    @Inject
    Preferences pref;
    /**
     * The error handlers pass an HTTP error body string and a response class to this object's a
     * method, and use the returned object as the parsed server reply.
     */
    @Inject
    f_2 gson;
    /**
     * Receives custom events after successful placements and when the stake plus or minus buttons
     * are used.
     */
    @Inject
    FirebaseCustomAnalytics analytics;
    /**
     * Only used by checkFreeJp to read the profile's free jackpot state.
     */
    @Inject
    AMAuthRepository mAuthRepository;
    /**
     * Queried once per placeBets call; the returned balance drives every balance check in that
     * pass.
     */
    @Inject
    public UserBalanceRepository userBalanceRepository;

    /**
     * Placed flags start false and are set to true only after a successful placement of that game.
     * onBetConfirmed skips any game whose flag is set, so confirming again after a partly
     * successful run does not resend bets that already went through. Nothing in this class sets
     * them back to false.
     */
    private boolean preMatchBetAlreadyPlaced = false;
    private boolean jpBetAlreadyPlaced = false;
    private boolean liveBetAlreadyPlaced = false;
    private boolean fentaLorAlreadyPlaced = false;
    private boolean jp2020BetAlreadyPlaced = false;

    /**
     * Slip list handed to placeBets and kept for onBetConfirmed. Positions in this list are
     * captured before requests go out, and the success callbacks write their message and item type
     * back into the slip at that position.
     */
    private List<Object> betSlips;
    /**
     * Stakes entered by the user for the three adjustable games, mirrored from preferences. Null
     * or zero means no stake was entered, and setSelectedOdds then falls back to the default bet
     * amount or a restriction default.
     */
    private BigDecimal prematchAmount;
    private BigDecimal liveAmount;
    private BigDecimal fentalorAmount;
    /**
     * Default bet amount seen at the last setSelectedOdds call. It stays null until the first
     * rebuild, and a later mismatch with preferences is what causes the stored stakes to be
     * reloaded.
     */
    private BigDecimal oldDefaultBetAmount;
    /**
     * Format string with four placeholders filled on live and fentalor success: short bet id,
     * stake, maximum winnings and balance, each money value prefixed with the currency.
     */
    private String sPlacedSuccess;
    /**
     * Format string for jp2020 success, filled with the combination count, short bet id, stake and
     * balance.
     */
    private String sJp2020PlacedSuccess;

    /**
     * Slips built by the latest setSelectedOdds call. Being a set, it relies on each slip being a
     * new object, so one slip per game type is added.
     */
    LinkedHashSet<JalveDorType> jalveDorTypes;
    private OddsUtils utils;

    /**
     * Validation results written by the balance callback in placeBets and read later by
     * onBetConfirmed. They keep the value from the most recent check until placeBets runs again.
     */
    private boolean validPreMatch, validLive, validJp, validFentaLor, validJp2020;
    /**
     * Stakes copied from the slips during placeBets. They are subtracted from the balance for
     * later checks and sent as the stake string in the placement requests.
     */
    BigDecimal betAmountPreMatch, betAmountFentaLor;
    private BigDecimal betAmountLive;
    /**
     * Set only when both app config and restrictions were found in preferences; otherwise it stays
     * null and is passed as such to dialogs and messages.
     */
    public String currency;
    /**
     * Pre-match and fentalor rules read once in the constructor; the validators and default-amount
     * fallbacks read limits from it directly.
     */
    public JalveDorRestrictions br;
    public Jp2020Summary jp2020Summary;
    public JackpotSummary jpSummary;

    /**
     * Injection has to come first because every following line reads the injected preferences.
     */
    public JalveDorPresenter() {
        super();
        SportpesaApplication.b().inject(this);
        // Config, restrictions, summaries and stored stakes are all read once here; later
        // preference changes to restrictions or summaries are not seen by this instance.
        AppConfigResponse config = pref.getAppConfig();
        br = pref.getJalveDorRestrictions();
        jpSummary = pref.getJackpotSummary();
        jp2020Summary = pref.getJp2020Summary();
        prematchAmount = pref.getPreMatchAmount();
        liveAmount = pref.getLiveAmount();
        fentalorAmount = pref.getFentalorAmount();

        utils = new OddsUtils();

        // Only with both config and restrictions does the screen get its config params and first
        // slip build from here; without them neither happens in the constructor.
        if (config != null && br != null) {
            currency = pref.getCurrency();
            checkFreeJp(config, br);
        }
    }

    /**
     * Rebuilds slips only when the default bet amount in preferences differs from the one used at
     * the last build. Before the first build the stored value is null, so nothing happens.
     * Example: last build used 50, preferences now say 100, so setSelectedOdds runs and reloads
     * the stakes.
     */
    public void changeDefaultBetAmount() {
        if (oldDefaultBetAmount != null && oldDefaultBetAmount.compareTo(pref.getDefaultBetAmount()) != 0)
            setSelectedOdds();
    }

    public void setLiveBetPlacedSuccessMsg(String sPlacedSuccess) {
        this.sPlacedSuccess = sPlacedSuccess;
    }

    public void setJp2020BetPlacedSuccessMsg(String sJp2020PlacedSuccess) {
        this.sJp2020PlacedSuccess = sJp2020PlacedSuccess;
    }

    // retrieve the selected odds from preferences and set them as slips
    void setSelectedOdds() {
        // On the first build or after the default amount changed, the three stored stakes are
        // reloaded from preferences so the new default can take effect where no stake was entered.
        if (oldDefaultBetAmount == null || oldDefaultBetAmount.compareTo(pref.getDefaultBetAmount()) != 0) {
            prematchAmount = pref.getPreMatchAmount();
            liveAmount = pref.getLiveAmount();
            fentalorAmount = pref.getFentalorAmount();
        }
        // Recorded after the comparison above, so the next call compares against the default used
        // for this build.
        oldDefaultBetAmount = pref.getDefaultBetAmount();

        // A fresh set on each call. Insertion order decides the page order: pre-match, mega
        // jackpot, jackpot, jp2020, live, fentalor.
        jalveDorTypes = new LinkedHashSet<>();
        // Each block below reads one selection map, skips it when null or empty, and adds at most
        // one slip for that game.
        Map<Long, Object> preMatchOdds = pref.getSelectedOddsPreMatch();
        if (preMatchOdds != null && preMatchOdds.size() > 0) {
            List<Object> matches = new ArrayList<>(preMatchOdds.values());
            if (PrimitiveTypeUtils.isListOk(matches)) {
                BigDecimal defaultBetAmountPreMatch;
                // Stake choice: a non-zero stored stake wins, otherwise the default bet amount.
                // Example: stored stake null and default 20 gives 20; stored stake 5 gives 5
                // regardless of the default.
                if (prematchAmount != null && !prematchAmount.equals(BigDecimal.ZERO)) {
                    defaultBetAmountPreMatch = prematchAmount;
                } else {
                    defaultBetAmountPreMatch = oldDefaultBetAmount;
                }
                // If both the stake and the default are zero, the restriction default is used,
                // picked by slip size. Example: three matches with zero stake and zero default
                // take the multi bet default; one match takes the single bet default.
                if (defaultBetAmountPreMatch.compareTo(BigDecimal.ZERO) == 0) {
                    if (isMultiBet(matches.size())) {
                        defaultBetAmountPreMatch = br.getMultiBetDefaultAmount();
                    } else {
                        defaultBetAmountPreMatch = br.getSingleBetDefaultAmount();
                    }
                }
                // Type code 1 marks pre-match; the label switches between single and multi at more
                // than one match, the same rule isMultiBet applies elsewhere.
                JalveDorType type = new JalveDorType(matches, 1,
                        isMultiBet(matches.size()) ? R.string.label_multi_bet
                                : R.string.label_single_bet,
                        1,
                        defaultBetAmountPreMatch,
                        "",
                        0.0,
                        null);
                // The possible win shown on the slip is derived from the slip's total odds and the
                // chosen stake, with the multi flag taken from the match count.
                type.setPossibleWin(utils.calculatePossibleWinningsFormatted(type.getTotalOdds(),
                        defaultBetAmountPreMatch, isMultiBet(matches.size())));
                jalveDorTypes.add(type);
            }
        }

        Map<Long, Object> mjOdds = pref.getSelectedOddsMegaJackpot();
        if (mjOdds != null && mjOdds.size() > 0) {
            List<Object> mjMatches = new ArrayList<>(mjOdds.values());
            if (PrimitiveTypeUtils.isListOk(mjMatches)) {
                // Mega jackpot has no user stake: the slip is added only when the summary exists
                // with a positive mega amount, and that amount becomes the fixed stake.
                if (jpSummary != null && jpSummary.getMegaBetAmount() > 0) {
                    BigDecimal betAmount = BigDecimal.valueOf(jpSummary.getMegaBetAmount());
                    jalveDorTypes.add(new JalveDorType(mjMatches, 2, R.string.label_mega_jackpot_bet, 1,
                            betAmount, "", 0.0, null));
                }
            }
        }
        Map<Long, Object> jOdds = pref.getSelectedOddsJackpot();
        if (jOdds != null && jOdds.size() > 0) {
            List<Object> jMatches = new ArrayList<>(jOdds.values());
            if (PrimitiveTypeUtils.isListOk(jMatches)) {
                // Same rule for the regular jackpot, using the summary's regular bet amount; with
                // no summary or a zero amount the selections are kept but no slip appears.
                if (jpSummary != null && jpSummary.getBetAmount() > 0) {
                    BigDecimal betAmount = BigDecimal.valueOf(jpSummary.getBetAmount());
                    jalveDorTypes.add(new JalveDorType(jMatches, 3, R.string.label_jackpot_bet, 1,
                            betAmount, "", 0.0, null));
                }
            }
        }

        Map<Long, Object> jp2020Odds = pref.getSelectedOddsJp2020();
        if (jp2020Odds != null && jp2020Odds.size() > 0) {
            List<Object> jp2020Matches = new ArrayList<>(jp2020Odds.values());
            if (PrimitiveTypeUtils.isListOk(jp2020Matches)) {
                if (jp2020Summary != null) {
                    BigDecimal betAmount = null;
                    String jpType = "";
                    double prizeValue = 0;
                    if (jp2020Summary.jackpotBetAmounts != null
                            && PrimitiveTypeUtils.isListOk(jp2020Summary.jackpotBetAmounts.amounts)) {
                        // The stake is looked up by match count. Example: with 13 selected
                        // matches, the first amount entry whose title number is 13 gives both the
                        // stake and the jackpot type; with no such entry the stake stays null and
                        // the type stays empty.
                        int selectedMatches = jp2020Odds.size();
                        for (Jp2020BetAmounts.Jp2020Amount amount : jp2020Summary.jackpotBetAmounts.amounts) {
                            if (amount.getJpTitleInt() == selectedMatches) {
                                betAmount = BigDecimal.valueOf(amount.getAmount());
                                jpType = amount.getJackpotType();
                                break;
                            }
                        }
                        // The prize is taken from the first prize entry whose jackpot type equals
                        // the type found above, so without a matching stake entry the prize stays
                        // 0 unless an entry has an empty type.
                        if (jp2020Summary.jackpotPrizes != null
                                && PrimitiveTypeUtils.isListOk(jp2020Summary.jackpotPrizes.prizes)) {
                            for (JpPrize p : jp2020Summary.jackpotPrizes.prizes) {
                                if (p.getJackpotType().equals(jpType)) {
                                    prizeValue = p.getPrize();
                                    break;
                                }
                            }
                        }
                    }
                    // The slip is added even when no stake matched. A missing jackpotPrizes gives
                    // a null prize list.
                    jalveDorTypes.add(new JalveDorType(jp2020Matches, 6, R.string.label_jackpot_bet, 1, betAmount,
                            jpType, prizeValue, jp2020Summary.jackpotPrizes != null ? jp2020Summary.jackpotPrizes.prizes : null));
                }
            }
        }

        // Live follows the pre-match stake rules, but its zero fallback uses the live restrictions
        // and its possible win uses the live calculation.
        Map<Long, Object> liveOdds = pref.getSelectedOddsLive();
        if (liveOdds != null && liveOdds.size() > 0) {
            // Live restrictions are read fresh from preferences on every build, unlike the
            // pre-match restrictions held in the field.
            LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();
            List<Object> liveMatches = new ArrayList<>(liveOdds.values());
            if (PrimitiveTypeUtils.isListOk(liveMatches)) {
                BigDecimal defaultBetAmountLive;
                if (liveAmount != null && !liveAmount.equals(BigDecimal.ZERO)) {
                    defaultBetAmountLive = liveAmount;
                } else {
                    defaultBetAmountLive = oldDefaultBetAmount;
                }
                // When restrictions are missing, a zero stake stays zero and the slip is still
                // added with it.
                if (defaultBetAmountLive.compareTo(BigDecimal.ZERO) == 0) {
                    if (restrictions != null) {
                        if (isMultiBet(liveMatches.size())) {
                            defaultBetAmountLive = restrictions.getMultiBetDefaultAmount();
                        } else {
                            defaultBetAmountLive = restrictions.getSingleBetDefaultAmount();
                        }
                    }
                }
                JalveDorType type = new JalveDorType(liveMatches, 4,
                        isMultiBet(liveMatches.size()) ? R.string.label_live_multi_bet
                                : R.string.label_live_single_bet,
                        1,
                        defaultBetAmountLive,
                        "",
                        0.0,
                        null);
                type.setPossibleWin(utils.calculateLivePossibleWinningsFormatted(type.getTotalOdds(),
                        defaultBetAmountLive, isMultiBet(liveMatches.size())));
                jalveDorTypes.add(type);
            }
        }

        Map<Long, Object> fentalorOdds = pref.getSelectedOddsFentaLor();
        // Fentalor uses its own stored stake and the same default bet amount fallback as the other
        // adjustable games.
        if (fentalorOdds != null && fentalorOdds.size() > 0) {
            List<Object> fentalorMatches = new ArrayList<>(fentalorOdds.values());
            if (PrimitiveTypeUtils.isListOk(fentalorMatches)) {
                BigDecimal defaultFentaLorAmount;
                if (fentalorAmount != null && !fentalorAmount.equals(BigDecimal.ZERO)) {
                    defaultFentaLorAmount = fentalorAmount;
                } else {
                    defaultFentaLorAmount = oldDefaultBetAmount;
                }
                // A fentalor slip is always treated as a single bet. It falls back to the single
                // default, and its possible win is computed with multi set to false.
                if (defaultFentaLorAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (br != null) {
                        defaultFentaLorAmount = br.getSingleBetDefaultAmount();
                    }
                }
                JalveDorType type = new JalveDorType(fentalorMatches, 5,
                        R.string.label_fentalor,
                        1,
                        defaultFentaLorAmount,
                        "",
                        0.0,
                        null);
                type.setPossibleWin(utils.calculatePossibleWinningsFormatted(type.getTotalOdds(), defaultFentaLorAmount, false));
                jalveDorTypes.add(type);
            }
        }

        // The view receives a list copy of the set, in the set's insertion order.
        List<JalveDorType> remainingPageData = new ArrayList<>(jalveDorTypes);
        if (!jalveDorTypes.isEmpty()) {
            // With at least one slip the empty view is hidden and the slips are shown; with none
            // only the empty view is shown and the previous list is not replaced.
            getViewState().showNotFoundView(false);
            getViewState().setObject(remainingPageData);
        } else {
            getViewState().showNotFoundView(true);
        }

        // The combined total appears only when two or more slips exist; a single slip or none
        // hides it.
        getViewState().showTotalBetAmount(jalveDorTypes.size() > 1);
    }

    /**
     * Empties every selection map at once and turns quick pick off, since no jackpot picks remain.
     */
    public void clearAllOdds() {
        pref.clearAllSelectedOdds();
        pref.setIsQuickPick(false);
    }

    /**
     * Removes one selection by id from the map named by the type code and writes the map back.
     * Removing from either jackpot map also turns quick pick off, as the slip was changed by hand.
     * Unknown codes change nothing.
     */
    public void removeSpecificOdds(long itemId, int jalveDorType) {
        switch (jalveDorType) {
            case 1:
                Map<Long, Object> preMatchOdds = pref.getSelectedOddsPreMatch();
                if (preMatchOdds != null) {
                    preMatchOdds.remove(itemId);
                }
                pref.setSelectedOddsPreMatch(preMatchOdds);
                break;
            case 2:
                Map<Long, Object> mjOdds = pref.getSelectedOddsMegaJackpot();
                if (mjOdds != null) {
                    mjOdds.remove(itemId);
                }
                pref.setSelectedOddsMegaJackpot(mjOdds);
                pref.setIsQuickPick(false);
                break;
            case 3:
                Map<Long, Object> jOdds = pref.getSelectedOddsJackpot();
                if (jOdds != null) {
                    jOdds.remove(itemId);
                }
                pref.setSelectedOddsJackpot(jOdds);
                pref.setIsQuickPick(false);
                break;
            case 4:
                Map<Long, Object> liveOdds = pref.getSelectedOddsLive();
                if (liveOdds != null) {
                    liveOdds.remove(itemId);
                }
                pref.setSelectedOddsLive(liveOdds);
                break;
            case 5:
                Map<Long, Object> fentaLorOdds = pref.getSelectedOddsFentaLor();
                if (fentaLorOdds != null) {
                    fentaLorOdds.remove(itemId);
                }
                pref.setSelectedOddsFentaLor(fentaLorOdds);
                break;
            case 6:
                Map<Long, Object> jp2020Odds = pref.getSelectedOddsJp2020();
                if (jp2020Odds != null) {
                    jp2020Odds.remove(itemId);
                }
                pref.setSelectedOddsJp2020(jp2020Odds);
                break;
        }
    }

    /**
     * Entry point of the bet flow: fetch balance, validate every slip, then confirm. Results land
     * in the valid flags and stake fields that onBetConfirmed reads.
     */
    public void placeBets(List<Object> slips) {
        // Any error banner left by an earlier attempt is hidden before this attempt starts.
        getViewState().showCommonTopErrWarnMsg(false, false);
        // A null or empty slip list ends the call before anything is stored or requested.
        if (!PrimitiveTypeUtils.isListOk(slips)) return;
        // Stored before the balance request so onBetConfirmed works on the same list the checks
        // ran on.
        betSlips = slips;

        if (pref.isAuthenticated()) {
            // The balance endpoint version depends on region: v4 for South Africa, v3 for Isle of
            // Man, v2 otherwise.
            String version = "v2";
            if (SportPesaConfig.isSouthAfrica()) {
                version = "v4";
            } else if (CommonConfig.isIsleOfMan()) {
                version = "v3";
            }
            // The two lambdas show and hide the loading indicator around the balance request.
            Observable observable = userBalanceRepository.getBalance(
                    version,
                    pref.getUsername(),
                    pref.getAccessToken())
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));
            // The subscription is registered with compositeSubscription so it is tracked with the
            // presenter's other subscriptions.
            k subscription = Observable.a(new j() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed balance read goes to the shared error handler; no slip is
                            // validated and no dialog appears.
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object result) {
                            // A null balance reply stops the flow silently, leaving the valid
                            // flags as they were before this pass.
                            BalanceResponse response = (BalanceResponse) result;
                            if (response == null) return;

                            JalveDorType preMatchSlip = null, liveSlip = null, fentalorSlip = null, jpSlip = null, jp2020Slip = null;

                            // One slip per game is picked out; if the list holds two of one type
                            // the later one wins. Codes 2 and 3 share one jackpot variable, so
                            // only one classic jackpot slip is checked per pass.
                            for (int i = 0; i < slips.size(); i++) {
                                JalveDorType slip = (JalveDorType) slips.get(i);
                                switch (slip.getJalveDorType()) {
                                    case 1:
                                        preMatchSlip = slip;
                                        betAmountPreMatch = slip.getBetMoneySum();
                                        break;
                                    case 4:
                                        liveSlip = slip;
                                        betAmountLive = slip.getBetMoneySum();
                                        break;
                                    case 5:
                                        fentalorSlip = slip;
                                        betAmountFentaLor = slip.getBetMoneySum();
                                        break;
                                    case 6:
                                        jp2020Slip = slip;
                                        break;
                                    case 2:
                                    case 3:
                                        jpSlip = slip;
                                        break;
                                }
                            }

                            // Each flag is reset before its check, so a game missing from this
                            // list cannot keep a valid result from an earlier pass.
                            validPreMatch = false;
                            if (preMatchSlip != null) {
                                validPreMatch = isValidPreMatchAndFentaLor(preMatchSlip,
                                        response.getBalanceBD());
                            }

                            validLive = false;
                            if (liveSlip != null) {
                                BigDecimal leftBalance = response.getBalanceBD();
                                // Only stakes that passed are deducted. Example: balance 1000,
                                // pre-match 300 valid, so live is checked against 700.
                                if (validPreMatch) leftBalance = leftBalance.subtract(betAmountPreMatch);
                                validLive = isValidLive(liveSlip, leftBalance);
                            }

                            // fentalor has to be validated after  both prematch and live, because
                            // its validation depends on balance state after prematch and live validation

                            validFentaLor = false;
                            if (fentalorSlip != null) {
                                // Continuing the example: live 200 valid leaves 500, so a fentalor
                                // stake of 600 fails and the deposit dialog shows 500 held and 100
                                // missing.
                                BigDecimal leftBalance = response.getBalanceBD();
                                if (validPreMatch) leftBalance = leftBalance.subtract(betAmountPreMatch);
                                if (validLive) leftBalance = leftBalance.subtract(betAmountLive);
                                validFentaLor = isValidPreMatchAndFentaLor(fentalorSlip,
                                        leftBalance);
                            }

                            // jp has to be validated after prematch, live and fentalor, because
                            // its validation depends on balance state after prematch, live and fentalor validation

                            validJp = false;
                            // Mega jackpot and jackpot are checked against what remains after the
                            // pre-match, live and fentalor stakes that passed.
                            if (jpSlip != null) {
                                // Continuing again: fentalor failed, so nothing more is taken and
                                // a jackpot stake of 100 is checked against 500.
                                BigDecimal leftBalance = response.getBalanceBD();
                                if (validPreMatch) leftBalance = leftBalance.subtract(betAmountPreMatch);
                                if (validLive) leftBalance = leftBalance.subtract(betAmountLive);
                                if (validFentaLor) leftBalance = leftBalance.subtract(betAmountFentaLor);
                                validJp = isValidJp(jpSlip, leftBalance);
                            }

                            // jp 2020 has to be validated after prematch, live and fentalor, because
                            // its validation depends on balance state after those games validation

                            validJp2020 = false;
                            // jp2020 is checked against what remains after those stakes and a
                            // valid jackpot stake, unless that jackpot is a free one.
                            if (jp2020Slip != null) {
                                BigDecimal leftBalance = response.getBalanceBD();
                                if (validPreMatch) leftBalance = leftBalance.subtract(betAmountPreMatch);
                                if (validLive) leftBalance = leftBalance.subtract(betAmountLive);
                                if (validFentaLor) leftBalance = leftBalance.subtract(betAmountFentaLor);
                                // The free jackpot check needs both the Tanzania region and the
                                // stored free jackpot text; in every other case a valid jackpot
                                // stake is subtracted before jp2020.
                                if (validJp && (!SportPesaConfig.isTanzania() || !pref.getFreeJp().equals("free jackpot")))
                                    leftBalance = leftBalance.subtract(jpSlip.getBetMoneySum());
                                validJp2020 = isValidJp2020(jp2020Slip, leftBalance);
                            }

                            // With one slip, the dialog or direct placement happens only if that
                            // slip passed; a failed slip ends the flow here, with its own message
                            // already shown by the validator.
                            if (slips.size() == 1) {
                                if (preMatchSlip != null && validPreMatch) {
                                    // In direct mode the confirmation dialog is skipped and
                                    // placement starts at once.
                                    if (pref.isDirectModeEnabled()) {
                                        onBetConfirmed();
                                    } else {
                                        // The dialog shows the possible winnings recomputed from
                                        // the stake read during this pass, not the figure stored
                                        // on the slip.
                                        getViewState().showConfirmBetDialog(currency,
                                                utils.calculatePossibleWinningsFormatted(
                                                        preMatchSlip.getTotalOdds(),
                                                        betAmountPreMatch, isMultiBet(preMatchSlip.matchSize())
                                                ));
                                    }
                                } else if (liveSlip != null && validLive) {
                                    if (pref.isDirectModeEnabled()) {
                                        onBetConfirmed();
                                    } else {
                                        getViewState().showConfirmBetDialog(currency,
                                                utils.calculateLivePossibleWinningsFormatted(
                                                        liveSlip.getTotalOdds(),
                                                        betAmountLive, isMultiBet(liveSlip.matchSize())
                                                ));
                                    }
                                } else if (fentalorSlip != null && validFentaLor) {
                                    if (pref.isDirectModeEnabled()) {
                                        onBetConfirmed();
                                    } else {
                                        getViewState().showConfirmBetDialog(currency,
                                                utils.calculatePossibleWinningsFormatted(
                                                        fentalorSlip.getTotalOdds(),
                                                        betAmountFentaLor, false
                                                ));
                                    }
                                } else if (jpSlip != null && validJp) {
                                    if (pref.isDirectModeEnabled()) {
                                        onBetConfirmed();
                                    } else {
                                        // Jackpot confirmations pass null instead of possible
                                        // winnings.
                                        getViewState().showConfirmBetDialog(currency, null);
                                    }
                                } else if (jp2020Slip != null && validJp2020) {
                                    if (pref.isDirectModeEnabled()) {
                                        onBetConfirmed();
                                    } else {
                                        getViewState().showConfirmBetDialog(currency, null);
                                    }
                                }
                            } else {
                                // With several slips the confirmation step always runs, even if
                                // some or all failed; onBetConfirmed then sends only the games
                                // whose flag is true.
                                if (pref.isDirectModeEnabled()) {
                                    onBetConfirmed();
                                } else {
                                    getViewState().showConfirmBetDialog(currency, null);
                                }
                            }

                        }
                    }, observable);
            compositeSubscription.a(subscription);
        } else {
            getViewState().showLoginDialog();
        }
    }

    /**
     * Checks a pre-match or fentalor slip. Single bets are checked against the single minimum and
     * maximum. Multi bets are checked against the maximum number of matches, then the multi
     * minimum and maximum. Last comes the balance. The first failure shows its own message and
     * returns false. An empty slip is invalid.
     */
    private boolean isValidPreMatchAndFentaLor(JalveDorType slip, BigDecimal userBalance) {
        // Empty or null match list falls through to the final false without showing any message.
        List<Object> slipsList = slip.getMatches();
        if (PrimitiveTypeUtils.isListOk(slipsList)) {
            BigDecimal inputBetAmountPreMatch = slip.getBetMoneySum();
            if (slipsList.size() == 1) {
                // Limits are compared against the slip's stake. Example: single minimum 10 and
                // stake 5 gives the minimum message with 10 and returns false.
                if (br.getMinBetSingle().compareTo(inputBetAmountPreMatch) > 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.minimum_bet_amount, currency, br.getMinBetSingle());
                    return false;
                } else if (br.getMaxBetSingle().compareTo(inputBetAmountPreMatch) < 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.maximum_bet_amount, currency, br.getMaxBetSingle());
                    return false;
                }
            } else if (!slipsList.isEmpty() && slipsList.size() > 1) {
                // Count is checked before money, so an oversized multi slip reports too many bets
                // even if its stake is also out of range.
                if (slipsList.size() > br.getMaxBetNum()) {
                    showErrWarnMessage(slip.getJalveDorType(), true, "bet", R.string.too_many_bets);
                    return false;
                } else if (br.getMinBetMulti().compareTo(inputBetAmountPreMatch) > 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.minimum_bet_amount, currency, br.getMinBetMulti());
                    return false;
                } else if (br.getMaxBetMulti().compareTo(inputBetAmountPreMatch) < 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.maximum_bet_amount, currency, br.getMaxBetMulti());
                    return false;
                }
            }
            // Equality passes: a balance of exactly the stake is enough. On failure the dialog
            // shows the balance and the shortfall, both formatted from doubles.
            if (userBalance.compareTo(inputBetAmountPreMatch) >= 0) {
                return true;
            } else {
                getViewState().showQuickDepositDialog(
                        MoneyUtils.getMoneyFormat(userBalance.doubleValue()),
                        MoneyUtils.getMoneyFormat(inputBetAmountPreMatch.subtract(userBalance).doubleValue())
                );
                return false;
            }
        }

        return false;
    }

    /**
     * Checks a classic jackpot slip: the match count must equal the summary's size for that
     * jackpot, the Tanzania free jackpot allows one pick per match, and the balance must cover the
     * fixed stake unless the jackpot is free. The first failure shows its message and returns
     * false; an empty slip is invalid.
     */
    private boolean isValidJp(JalveDorType slip, BigDecimal userBalance) {
        List<Object> slipsList = slip.getMatches();
        if (PrimitiveTypeUtils.isListOk(slipsList)) {
            BigDecimal inputBetAmount = slip.getBetMoneySum();
            if (slip.getJalveDorType() == 2) {
                // The count must match exactly, so both fewer and more matches than the summary
                // size are rejected with the same message.
                if (slipsList.size() != jpSummary.getJpMegaSize()) {
                    showErrWarnMessage(slip.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }
            } else if (slip.getJalveDorType() == 3) {
                if (slipsList.size() != jpSummary.getJpJackpotSize()) {
                    showErrWarnMessage(slip.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }
            }
            // Under a Tanzania free jackpot any match with two or more chosen picks blocks the
            // slip.
            if (SportPesaConfig.isTanzania() && pref.getFreeJp().equals("free jackpot") && !isSingleJp(slipsList)) {
                showErrWarnMessage(slip.getJalveDorType(), false, "bet", R.string.doubles_not_allowed_freejp);
                return false;
            }

            // Example: balance 40, stake 50, no free jackpot gives the deposit dialog with 40 and
            // 10; the same numbers under a Tanzania free jackpot return true.
            if (userBalance.compareTo(inputBetAmount) < 0 &&
                    (!SportPesaConfig.isTanzania() || !pref.getFreeJp().equals("free jackpot"))) {
                getViewState().showQuickDepositDialog(
                        MoneyUtils.getMoneyFormat(userBalance.doubleValue()),
                        MoneyUtils.getMoneyFormat(inputBetAmount.subtract(userBalance).doubleValue())
                );
                return false;
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks a jp2020 slip: for code 6, fewer than 15 matches is rejected, then the balance must
     * cover the stake. An empty slip returns false without a message.
     */
    private boolean isValidJp2020(JalveDorType slip, BigDecimal userBalance) {
        List<Object> slipsList = slip.getMatches();
        if (PrimitiveTypeUtils.isListOk(slipsList)) {
            BigDecimal inputBetAmount = slip.getBetMoneySum();
            if (slip.getJalveDorType() == 6) {
                if (slipsList.size() < 15) {
                    showErrWarnMessage(slip.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                    return false;
                }
            }
            // Example: balance 200 and stake 200 passes; balance 150 shows the deposit dialog with
            // 150 and 50.
            if (userBalance.compareTo(inputBetAmount) >= 0) {
                return true;
            } else {
                getViewState().showQuickDepositDialog(
                        MoneyUtils.getMoneyFormat(userBalance.doubleValue()),
                        MoneyUtils.getMoneyFormat(inputBetAmount.subtract(userBalance).doubleValue())
                );
                return false;
            }
        }

        return false;
    }

    /**
     * True only when every match has at most one chosen selection. An empty list gives true; the
     * loop does not stop early, it keeps combining results with a logical and.
     */
    private boolean isSingleJp(List<Object> matches) {
        boolean result = true;
        // The list is cast to a list of matches, so every element must be a Match or the loop
        // throws a class cast error.
        for (Match match : (List<Match>) (List<?>) matches) {
            result &= (match.getChosenOddsSelections().size() <= 1);
        }

        return result;
    }

    /**
     * Live counterpart of the pre-match check, taking its limits from live restrictions read fresh
     * from preferences: single limits for one match, then maximum games and multi limits for more,
     * then the balance.
     */
    private boolean isValidLive(JalveDorType slip, BigDecimal userBalance) {
        List<Object> slipsList = slip.getMatches();
        if (PrimitiveTypeUtils.isListOk(slipsList)) {
            LiveBetRestrictions restrictions = pref.getLiveBetRestrictions();
            BigDecimal inputBetAmountLive = slip.getBetMoneySum();
            if (slipsList.size() == 1) {
                if (restrictions.getSingleMin().compareTo(inputBetAmountLive) > 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.minimum_bet_amount, currency, restrictions.getSingleMin());
                    return false;
                } else if (restrictions.getSingleMax().compareTo(inputBetAmountLive) < 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.maximum_bet_amount, currency, restrictions.getSingleMax());
                    return false;
                }
            } else if (!slipsList.isEmpty() && slipsList.size() > 1) {
                if (slipsList.size() > restrictions.getMultiMaxGames()) {
                    showErrWarnMessage(slip.getJalveDorType(), true, "bet", R.string.too_many_bets);
                    return false;
                } else if (restrictions.getMultiMin().compareTo(inputBetAmountLive) > 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.minimum_bet_amount, currency, restrictions.getMultiMin());
                    return false;
                } else if (restrictions.getMultiMax().compareTo(inputBetAmountLive) < 0) {
                    showMoneyErrMsg(slip.getJalveDorType(), false, "bet_amount_err", R.string.maximum_bet_amount, currency, restrictions.getMultiMax());
                    return false;
                }
            }
            // Same balance rule as the other checks: equal is enough, and the dialog shows the
            // balance and the shortfall.
            if (userBalance.compareTo(inputBetAmountLive) >= 0) {
                return true;
            } else {
                getViewState().showQuickDepositDialog(
                        MoneyUtils.getMoneyFormat(userBalance.doubleValue()),
                        MoneyUtils.getMoneyFormat(inputBetAmountLive.subtract(userBalance).doubleValue())
                );
                return false;
            }
        }

        return false;
    }

    /**
     * Sends one placement request per game that passed the last placeBets check and was not placed
     * before. Each request runs on its own and updates its slip in betSlips when it succeeds, so
     * on a mixed result some slips show success while others show errors.
     */
    public void onBetConfirmed() {
        // Does nothing until placeBets has stored a non-empty slip list.
        if (!PrimitiveTypeUtils.isListOk(betSlips)) return;

        LoginResponse user = pref.getUser();

        JalveDorType prematchType = null, jpType = null, liveType = null,
                fentalorType = null, jp2020Type = null;
        BigDecimal jp2020Amount = null;
        String jackpotType = "", freePlayType = "";
        int prematchPosition = 0, jpPosition = 0,
                jackpotId = 0, livePosition = 0, fentalorPosition = 0, jp2020Position = 0;
        boolean megaJackpot = false;

        // Collects each slip and its list position. Jackpot id and type name come from the summary
        // for code 2 or 3. The jp2020 stake is looked up again by match size, the same way the
        // slip build does, and stays null when no entry matches.
        for (int i = 0; i < betSlips.size(); i++) {
            JalveDorType jalveDor = (JalveDorType) betSlips.get(i);
            switch (jalveDor.getJalveDorType()) {
                case 1:
                    prematchType = jalveDor;
                    prematchPosition = i;
                    break;
                case 2:
                    jackpotId = jpSummary.getMegaId();
                    jackpotType = "MJP";
                    jpType = jalveDor;
                    jpPosition = i;
                    megaJackpot = true;
                    break;
                case 3:
                    jackpotId = jpSummary.getId();
                    jackpotType = "JP";
                    jpType = jalveDor;
                    jpPosition = i;
                    megaJackpot = false;
                    break;
                case 6:
                    if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null) {
                        freePlayType = jp2020Summary.jackpotPrizes.getJackpotId();
                        if (jp2020Summary.jackpotBetAmounts != null
                                && PrimitiveTypeUtils.isListOk(jp2020Summary.jackpotBetAmounts.amounts)) {
                            for (Jp2020BetAmounts.Jp2020Amount amount : jp2020Summary.jackpotBetAmounts.amounts) {
                                if (amount.getJpTitleInt() == jalveDor.matchSize()) {
                                    jp2020Amount = BigDecimal.valueOf(amount.getAmount());
                                    break;
                                }
                            }
                        }
                    }
                    jp2020Position = i;
                    jp2020Type = jalveDor;
                    break;
                case 4:
                    liveType = jalveDor;
                    livePosition = i;
                    break;
                case 5:
                    fentalorType = jalveDor;
                    fentalorPosition = i;
                    break;
            }
        }

        // The placed flag keeps a confirmed pre-match bet from being sent again; the valid flag
        // comes from the latest balance pass.
        if (prematchType != null && !preMatchBetAlreadyPlaced) {
            if (validPreMatch) {
                // Selections are turned into the request's bet list before sending; its size is
                // reported in the success event.
                List simpleBets = PlaceBetUtils.generateSimpleBetArray(prematchType);
                // Position and slip are copied into locals so the callback below refers to this
                // request's slip even if the loop variables change.
                int i = prematchPosition;
                JalveDorType slip = prematchType;
                // ordinary bet place
                Observable observable = authRepository.placeOrdinaryBet(
                        SportPesaConfig.isSouthAfrica() ? "v4" : "v2",
                        new PlaceOrdinaryBetParams(pref.getUsername(), pref.getAccessToken(),
                                betAmountPreMatch.toString(), simpleBets, user.getOperator(),
                                pref.isAcceptOddsChange()))
                        .a(() -> getViewState().showLoadingIndicator(true))
                        .b(() -> getViewState().showLoadingIndicator(false));
                Observable.a(new j() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An HTTP error body is parsed as a normal place-bet reply, so
                                // server error codes go through the same handling as replies with
                                // a non-zero code. If parsing fails or yields null, the generic
                                // handler takes over.
                                try {
                                    if (e instanceof HttpException) {
                                        Response<?> errorResponse = ((HttpException) e).response();
                                        PlaceBetResponse pbr = null;
                                        try {
                                            pbr = gson.a(errorResponse.errorBody().string(), PlaceBetResponse.class);
                                        } catch (RuntimeException ex) {
                                            TLog.e(ex.toString());
                                        }
                                        if (pbr != null) {
                                            handlePlaceBetResponse(pbr);
                                        } else {
                                            handleResponseError(e);
                                        }
                                    } else {
                                        handleResponseError(e);
                                    }
                                } catch (IOException ex) {
                                    TLog.e(ex.toString());
                                }
                            }

                            @Override
                            public void onNext(Object result) {
                                PlaceBetResponse response = (PlaceBetResponse) result;
                                if (response == null) return;
                                // Code 0 is success: the event is logged, the stored stake is
                                // zeroed so the next build uses the default, the pre-match
                                // selections are cleared and the slip at the saved position is
                                // marked with the server message and item type 2.
                                if (response.getReturnCode() == 0) {
                                    // track event
                                    Bundle params = new Bundle();
                                    params.putInt("Jalvedor_Size", simpleBets.size());
                                    params.putString("Bet_amount", betAmountPreMatch.toString());
                                    analytics.setCustomEvent("Ordinary_Bet", params);

                                    pref.setPreMatchAmount(BigDecimal.ZERO);
                                    pref.clearPreMatchOdds();
                                    preMatchBetAlreadyPlaced = true;
                                    ((JalveDorType) betSlips.get(i)).setSuccessMsg(response.getMsgText());
                                    ((JalveDorType) betSlips.get(i)).setItemType(2);
                                    getViewState().refreshList();

                                } else {
                                    handlePlaceBetResponse(response);
                                }
                            }

                            // Handles any non-zero reply, whether it came through onNext or from a
                            // parsed HTTP error body.
                            private void handlePlaceBetResponse(PlaceBetResponse response) {
                                // For codes 409 and 1010 with the changed flag set, each modified
                                // odd is matched to the first chosen selection of each saved match
                                // by selection id. The old price is kept and the new one stored,
                                // then the slips are rebuilt so the new odds appear before the
                                // changed-odds message.
                                if (response.getReturnCode() == 409 || response.getReturnCode() == 1010) {
                                    if (response.isChanged()) {
                                        Map<Long, Object> preMatchOdds = pref.getSelectedOddsPreMatch();
                                        for (SimpleBet sb : response.getModifiedOdds()) {
                                            if (preMatchOdds != null && preMatchOdds.values() != null) {
                                                for (Object item : preMatchOdds.values()) {
                                                    Match match = (Match) item;
                                                    // only the first chosen selection of each match is compared
                                                    Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                                                    if (iterator != null && iterator.hasNext()) {
                                                        Selection selection = iterator.next();
                                                        // Only selections whose id matches and whose price
                                                        // actually differs are updated, so unchanged
                                                        // selections keep their old odd.
                                                        if (selection != null
                                                                && !sb.getCoef().equals(selection.getOdds())
                                                                && selection.getId() == sb.getOdd()) {
                                                            selection.setOldOdd(selection.getOdds());
                                                            selection.setOdds(sb.getCoef());
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        pref.setSelectedOddsPreMatch(preMatchOdds);
                                        setSelectedOdds();
                                        showErrWarnMessage(slip.getJalveDorType(),
                                                response.isWarning(),
                                                response.getMsgPlace(),
                                                R.string.the_odds_have_changed);
                                        return;
                                    }
                                } else if (response.getReturnCode() == 67 || response.getReturnCode() == 58) {
                                    Map<Long, Object> preMatchOdds = pref.getSelectedOddsPreMatch();
                                    if (preMatchOdds != null && preMatchOdds.values() != null) {
                                        for (Object item : preMatchOdds.values()) {
                                            Match match = (Match) item;
                                            if (match != null && match.getSmsId() == response.getGameId()) {
                                                if (response.isWarning()) {
                                                    match.setWarningMsg(response.getMsgText());
                                                } else {
                                                    match.setErrorMsg(response.getMsgText());
                                                }
                                            }
                                        }
                                    }
                                    showErrWarnMessage(slip.getJalveDorType(),
                                            response.isWarning(),
                                            response.getMsgPlace(),
                                            response.getMsgText());
                                    pref.setSelectedOddsPreMatch(preMatchOdds);
                                    setSelectedOdds();
                                    return;
                                }
                                // Codes 409 or 1010 without the changed flag, and every other
                                // code, just show the server text.
                                showErrWarnMessage(slip.getJalveDorType(),
                                        response.isWarning(),
                                        response.getMsgPlace(),
                                        response.getMsgText());
                            }
                        }, observable);
            }
        }

        if (jpType != null && !jpBetAlreadyPlaced) {
            if (validJp) { //jackpot bet place
                // Every chosen selection id across all jackpot matches goes into one
                // comma-separated string. Example: ids 11, 12 and 30 build "11,12,30," before the
                // trailing comma is removed.
                StringBuilder tickets = new StringBuilder("");
                int i = jpPosition;
                JalveDorType slip = jpType;
                String typeName = jackpotType;
                boolean isMega = megaJackpot;
                // Copies of the type name, mega flag and validity as they were when the request
                // was sent, for use in the callback.
                boolean sentAsValid = validJp;
                for (Object item : jpType.getMatches()) {
                    for (Selection selection : ((Match) item).getChosenOddsSelections()) {
                        tickets.append(selection.getId()).append(",");
                    }
                }
                tickets.deleteCharAt(tickets.length() - 1);

                // The jackpot request carries the jackpot id and mega flag chosen above, plus the
                // stored quick pick flag.
                Observable observable = authRepository.placeJackpotBet(
                        SportPesaConfig.isSouthAfrica() ? "v4" : "v2",
                        new PlaceJackpotBetParams(pref.getUsername(), pref.getAccessToken(),
                                jackpotId, megaJackpot, tickets.toString(),
                                user.getOperator(), pref.isQuickPick()))
                        .a(() -> getViewState().showJpLoading(true))
                        .b(() -> getViewState().showJpLoading(false));
                Observable.a(new j() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    if (e instanceof HttpException) {
                                        Response<?> errorResponse = ((HttpException) e).response();
                                        // Unlike pre-match, no null check follows the parse; a
                                        // parse failure or a null body ends in the
                                        // RuntimeException branch, which uses the generic handler.
                                        PlaceJackpotBetResponse pbr = gson.a(errorResponse.errorBody().string(), PlaceJackpotBetResponse.class);
                                        handlePlaceJackpotResponse(pbr);
                                    } else {
                                        handleResponseError(e);
                                    }
                                } catch (IOException ex) {
                                    TLog.e(ex.toString());
                                } catch (RuntimeException ex) {
                                    handleResponseError(e);
                                }
                            }

                            @Override
                            public void onNext(Object result) {
                                PlaceJackpotBetResponse response = (PlaceJackpotBetResponse) result;
                                if (response == null) return;
                                if (response.getReturnCode() == 0) {
                                    // The validity captured when the request was sent is used, so
                                    // a later placeBets pass does not change the outcome.
                                    if (sentAsValid) {
                                        // track event
                                        Bundle params = new Bundle();
                                        params.putString("Jackpot_Type", typeName);
                                        // The combinations value logged is the slip's total odds
                                        // rounded half up to a whole number.
                                        params.putSerializable("Combinations", slip.getTotalOdds().setScale(0, BigDecimal.ROUND_HALF_UP));
                                        analytics.setCustomEvent("Jackpot_Bet", params);

                                        // Both jackpot maps are cleared on success, whichever of
                                        // the two jackpots was placed.
                                        pref.clearMegaJackpotOdds();
                                        pref.clearJackpotOdds();
                                        pref.setIsQuickPick(false);
                                        // On Tanzania the view re-checks the free jackpot state,
                                        // since a free jackpot may have been used by this bet.
                                        if (SportPesaConfig.isTanzania()) {
                                            getViewState().checkFreeJp();
                                        }
                                        jpBetAlreadyPlaced = true;
                                        ((JalveDorType) betSlips.get(i)).setSuccessMsg(response.getMsgText());
                                        ((JalveDorType) betSlips.get(i)).setItemType(2);
                                        getViewState().refreshList();
                                    } else {
                                        showErrWarnMessage(isMega ? 2 : 3,
                                                response.isWarning(),
                                                "bet",
                                                R.string.jp_err_choose_at_least_one);
                                    }
                                } else {
                                    handlePlaceJackpotResponse(response);
                                }
                            }

                            private void handlePlaceJackpotResponse(PlaceJackpotBetResponse response) {
                                // Codes 409 and 29 show the already placed message, 423 shows the
                                // inactive message, and anything else shows the server text.
                                if (response.getReturnCode() == 409 || response.getReturnCode() == 29) {
                                    showErrWarnMessage(slip.getJalveDorType(),
                                            response.isWarning(),
                                            response.getMsgPlace(),
                                            R.string.jp_err_bet_already_placed);
                                } else if (response.getReturnCode() == 423) {
                                    showErrWarnMessage(slip.getJalveDorType(),
                                            response.isWarning(),
                                            response.getMsgPlace(),
                                            R.string.jp_err_inactive);
                                } else {
                                    showErrWarnMessage(slip.getJalveDorType(),
                                            response.isWarning(),
                                            response.getMsgPlace(),
                                            response.getMsgText());
                                }
                            }
                        }, observable);
            }
        }

        if (liveType != null && !liveBetAlreadyPlaced) {
            if (validLive) {
                // Live selections are converted to live bet entries for the request.
                List<LiveSimpleBet> simpleBets = PlaceLiveBetUtils.generateLiveSimpleBets(liveType);
                int i = livePosition;
                JalveDorType slip = liveType;
                // live bet place
                Observable observable = liveUserRepository.placeBet(pref.getAccessToken(), pref.getUsername(),
                        new PlaceLiveBetRequest(betAmountLive.toString(), pref.isAcceptOddsChange(), simpleBets))
                        .a(new o(a_2.a()))
                        .a(() -> getViewState().showLiveLoading(true))
                        .b(() -> getViewState().showLiveLoading(false));
                Observable.a(new j() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    if (e instanceof HttpException) {
                                        Response<?> errorResponse = ((HttpException) e).response();
                                        PlaceLiveBetResponse pbr = gson.a(errorResponse.errorBody().string(), PlaceLiveBetResponse.class);
                                        // The error reply carries string resource ids under the
                                        // title and msg keys, and both are passed to the view as
                                        // the error title and text.
                                        final Map<String, Integer> error = pbr.getError();
                                        int titleId = error.get("title");
                                        int msgId = error.get("msg");
                                        // On this code each selection error is matched to the
                                        // first chosen selection of each saved event by event id,
                                        // market id and selection id. Market status and old and
                                        // new prices are stored, then the slips are rebuilt before
                                        // the message appears.
                                        if (pbr.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                                            Map<Long, Object> liveOdds = pref.getSelectedOddsLive();
                                            for (SelectionErrors selectionError : pbr.getSelectionErrors()) {
                                                if (liveOdds != null && liveOdds.values() != null) {
                                                    for (Object item : liveOdds.values()) {
                                                        LiveEvent liveEvent = (LiveEvent) item;
                                                        // only the first chosen selection of each event is compared
                                                        Iterator<LiveSelection> iterator = liveEvent.getChosenOddsSelections().iterator();
                                                        if (iterator != null && iterator.hasNext()) {
                                                            LiveSelection selection = iterator.next();
                                                            if (selection != null
                                                                    && liveEvent.getLM().getEventId() == selectionError.getEventId()
                                                                    && liveEvent.getLM().getId() == selectionError.getMarketId()
                                                                    && selection.getId() == selectionError.getSelectionId()) {
                                                                selection.setMarketStatus(selectionError.getMarketStatus());
                                                                selection.setOldOdd(selectionError.getOldOdds());
                                                                selection.setCurrOdds(selectionError.getNewOdds());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            pref.setSelectedOddsLive(liveOdds);
                                            setSelectedOdds();
                                        }
                                        showErrWarnMessage(slip.getJalveDorType(),
                                                pbr.isWarning(),
                                                pbr.getMsgPlace(),
                                                titleId, msgId);
                                        return;
                                    } else {
                                        // Non-HTTP failures go to the generic handler; parse
                                        // failures or missing error keys raise a RuntimeException
                                        // and go there too.
                                        handleResponseError(e);
                                    }
                                } catch (IOException ex) {
                                    TLog.e(ex.toString());
                                } catch (RuntimeException ex) {
                                    handleResponseError(e);
                                }
                            }

                            @Override
                            public void onNext(Object result) {
                                PlaceLiveBetResponse response = (PlaceLiveBetResponse) result;
                                // Any non-null reply counts as success here, as no return code is
                                // checked.
                                if (response == null) return;
                                // track event
                                Bundle params = new Bundle();
                                params.putString("Bet_amount", betAmountLive.toString());
                                analytics.setCustomEvent("Live_Bet", params);

                                // Zeroing the stored live stake makes the next build fall back to
                                // the default amount.
                                pref.setLiveAmount(BigDecimal.ZERO);
                                pref.clearLiveOdds();
                                liveBetAlreadyPlaced = true;
                                // The success text is built from the reply and stored on the slip
                                // at the position captured before sending.
                                String successMsg = String.format(sPlacedSuccess,
                                        response.getShortBetId(),
                                        currency + response.getStakeValue(),
                                        currency + response.getMaxWinnings(),
                                        currency + MoneyUtils.getMoneyFormat(response.getBalance())
                                );

                                ((JalveDorType) betSlips.get(i)).setSuccessMsg(successMsg);
                                ((JalveDorType) betSlips.get(i)).setItemType(2);
                                getViewState().refreshList();
                            }
                        }, observable);
            }
        }

        if (fentalorType != null && !fentaLorAlreadyPlaced) {
            if (validFentaLor) {
                // Fentalor uses the same endpoint as live, but with bet builder selections.
                // Matching is on the market's event and id and on its first selection.
                List simpleBets = PlaceLiveBetUtils.generatePellaDexSimpleBets(fentalorType);
                // Position and slip are captured for the callback, as in the other games.
                int i = fentalorPosition;
                JalveDorType slip = fentalorType;
                // fentalor bet place
                Observable observable = liveUserRepository.placeBet(pref.getAccessToken(), pref.getUsername(),
                        new PlaceLiveBetRequest(betAmountFentaLor.toString(), pref.isAcceptOddsChange(), simpleBets))
                        .a(() -> getViewState().showFentaLorLoading(true))
                        .b(() -> getViewState().showFentaLorLoading(false));
                Observable.a(new j() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    if (e instanceof HttpException) {
                                        Response<?> errorResponse = ((HttpException) e).response();
                                        PlaceLiveBetResponse pbr = gson.a(errorResponse.errorBody().string(), PlaceLiveBetResponse.class);
                                        final Map<String, Integer> error = pbr.getError();
                                        int titleId = error.get("title");
                                        int msgId = error.get("msg");
                                        // Selection errors are matched to the first selection of
                                        // each saved market by event id, market id and selection
                                        // id; only old and new prices are updated, with no market
                                        // status.
                                        if (pbr.getCode().equals("BETS_ERR_SELECTIONS_CHANGES")) {
                                            Map<Long, Object> fentaLorOdds = pref.getSelectedOddsFentaLor();
                                            for (SelectionErrors selectionError : pbr.getSelectionErrors()) {
                                                if (fentaLorOdds != null && fentaLorOdds.values() != null) {
                                                    for (Object item : fentaLorOdds.values()) {
                                                        PellaDexMarket pellaDexMarket = (PellaDexMarket) item;
                                                        // only the first selection of each market is compared
                                                        Iterator<PellaDexSelection> iterator = pellaDexMarket.getSelections().iterator();
                                                        if (iterator != null && iterator.hasNext()) {
                                                            PellaDexSelection selection = iterator.next();
                                                            if (selection != null
                                                                    && pellaDexMarket.getEventId() == selectionError.getEventId()
                                                                    && pellaDexMarket.getId() == selectionError.getMarketId()
                                                                    && selection.getId() == selectionError.getSelectionId()) {
                                                                selection.setOldOdd(selectionError.getOldOdds());
                                                                selection.setOdds(selectionError.getNewOdds());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            pref.setSelectedOddsFentaLor(fentaLorOdds);
                                            setSelectedOdds();
                                        }
                                        showErrWarnMessage(slip.getJalveDorType(),
                                                pbr.isWarning(),
                                                pbr.getMsgPlace(),
                                                titleId, msgId);
                                        return;
                                    } else {
                                        handleResponseError(e);
                                    }
                                } catch (IOException ex) {
                                    TLog.e(ex.toString());
                                } catch (RuntimeException ex) {
                                    handleResponseError(e);
                                }
                            }

                            @Override
                            public void onNext(Object result) {
                                // As with live, any non-null reply is treated as success and
                                // reported with the shared placed message format.
                                PlaceLiveBetResponse response = (PlaceLiveBetResponse) result;
                                if (response == null) return;

                                // track event
                                Bundle params = new Bundle();
                                params.putString("Bet_amount", betAmountFentaLor.toString());
                                analytics.setCustomEvent("Custom_Bet", params);

                                // Clears the fentalor stake and selections and marks fentalor
                                // placed before the slip is updated.
                                pref.setFentalorAmount(BigDecimal.ZERO);
                                pref.clearFentaLorOdds();
                                fentaLorAlreadyPlaced = true;
                                String successMsg = String.format(sPlacedSuccess,
                                        response.getShortBetId(),
                                        currency + response.getStakeValue(),
                                        currency + response.getMaxWinnings(),
                                        currency + MoneyUtils.getMoneyFormat(response.getBalance())
                                );

                                ((JalveDorType) betSlips.get(i)).setSuccessMsg(successMsg);
                                ((JalveDorType) betSlips.get(i)).setItemType(2);
                                getViewState().refreshList();
                            }
                        }, observable);
            }
        }

        // Jp2020 checks its valid flag in the same condition, so it needs no inner block.
        if (jp2020Type != null && !jp2020BetAlreadyPlaced && validJp2020) {
            List simpleBets = PlaceBetUtils.generateJp2020Bets(jp2020Type);
            // The maximum win sent is parsed back from the slip's possible win string.
            BigDecimal maxWinAmount = MoneyUtils.parseStringToBigDecimal(jp2020Type.getPossibleWin());
            int i = jp2020Position;
            JalveDorType slip = jp2020Type;

            // freePlayType is the prize list's jackpot id, or empty when the summary or its prizes
            // are missing; the stake is the amount found by match size, possibly null.
            Observable observable = jp2020Repository.placeJp2020Bet(pref.getUsername(), pref.getAccessToken(),
                    new PlaceJp2020BetParams(freePlayType, pref.getUsername(), user.getOperator(),
                            maxWinAmount, jp2020Amount, simpleBets))
                    .a(() -> getViewState().showJpLoading(true))
                    .b(() -> getViewState().showJpLoading(false));
            Observable.a(new j() {
                        @Override
                        public void onCompleted() { }

                        @Override
                        public void onError(Throwable e) {
                            try {
                                if (e instanceof HttpException) {
                                    Response<?> errorResponse = ((HttpException) e).response();
                                    PlaceJp2020Error err = gson.a(errorResponse.errorBody().string(), PlaceJp2020Error.class);
                                    // A server error body is parsed into the jp2020 error type and
                                    // its message is shown on the jp2020 slip; a parse failure
                                    // goes to the generic handler.
                                    showErrWarnMessage(6, false, "bet", err.getMessage());
                                } else {
                                    handleResponseError(e);
                                }
                            } catch (IOException ex) {
                                TLog.e(ex.toString());
                            } catch (RuntimeException ex) {
                                handleResponseError(e);
                            }
                        }

                        @Override
                        public void onNext(Object result) {
                            PlaceJp2020BetResponse response = (PlaceJp2020BetResponse) result;
                            if (response == null) return;
                            // This reads the field, so the outcome reflects the validity at reply
                            // time rather than when the request was sent.
                            if (validJp2020) {
                                // Combinations come from the whole-number part of the slip's total
                                // odds. Example: total odds 48.0 gives 48.
                                int combinations = slip.getTotalOdds().intValue();
                                // track event
                                Bundle params = new Bundle();
                                params.putString("Jackpot_Type", "Jackpot2020");
                                params.putSerializable("Combinations", combinations);
                                analytics.setCustomEvent("Jackpot2020_Bet", params);

                                pref.clearJp2020Odds();
                                pref.setIsQuickPick(false);
                                jp2020BetAlreadyPlaced = true;

                                String successMessage = String.format(sJp2020PlacedSuccess,
                                        String.valueOf(combinations),
                                        response.getShortBetId(),
                                        currency + " " + response.getBetStake(),
                                        currency + " " + MoneyUtils.getMoneyFormat(response.getBalance()));

                                ((JalveDorType) betSlips.get(i)).setSuccessMsg(successMessage);
                                ((JalveDorType) betSlips.get(i)).setItemType(2);
                                getViewState().refreshList();
                            } else {
                                showErrWarnMessage(6,
                                        false,
                                        "bet",
                                        R.string.jp_err_choose_at_least_one);
                            }
                        }
                    }, observable);
        }
    }

    /**
     * Each helper first shows the top error or warning banner, then the message on the slip with
     * the given type code; they differ only in how the text is given: as text, as a resource id,
     * or as title and message ids.
     */
    private void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, String msgText) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgText);
    }

    private void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int msgId) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(jalveDorType, isWarning, msgPlace, msgId);
    }

    private void showErrWarnMessage(int jalveDorType, boolean isWarning, String msgPlace, int titleId, int msgId) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showErrWarnMessage(jalveDorType, isWarning, msgPlace, titleId, msgId);
    }

    /**
     * Shows the banner and a money-limit message that combines a resource text with currency and
     * amount, as used by the stake limit checks.
     */
    private void showMoneyErrMsg(int jalveDorType, boolean isWarning, String rCodeText, int msgId,
                                 String currency, BigDecimal amount) {
        getViewState().showCommonTopErrWarnMsg(true, isWarning);
        getViewState().showMoneyErrMsg(jalveDorType, isWarning, rCodeText, msgId, currency, amount);
    }

    /**
     * Stores a user-entered stake in preferences and in memory for pre-match, live or fentalor.
     * The jackpot stakes are fixed, so other codes are ignored.
     */
    public void setNewAmount(int slipType, BigDecimal newAmount) {
        switch (slipType) {
            case 1:
                pref.setPreMatchAmount(newAmount);
                prematchAmount = newAmount;
                break;
            case 4:
                pref.setLiveAmount(newAmount);
                liveAmount = newAmount;
                break;
            case 5:
                pref.setFentalorAmount(newAmount);
                fentalorAmount = newAmount;
                break;
        }
    }

    /**
     * Logs one event for both buttons; the parameter key tells plus from minus and its value is
     * always true.
     */
    public void setAnalyticsEvent(boolean isPlus) {
        Bundle params = new Bundle();
        String ev = isPlus ? "Bet_Amount_Plus_Btn" : "Bet_Amount_Minus_Btn";
        params.putBoolean(ev, true);
        analytics.setCustomEvent("Bet_Amount_PlusMinus_Btn", params);
    }

    /**
     * Sends the config params to the view and then triggers the first slip build. On Tanzania, for
     * a logged-in user, it first fetches the profile so the view learns whether a free jackpot is
     * available; in every other case it reports no free jackpot.
     */
    public void checkFreeJp(AppConfigResponse config, JalveDorRestrictions restrictions) {
        if (SportPesaConfig.isTanzania() && pref.isAuthenticated()) {
            Observable observable = mAuthRepository.getProfile(SportPesaConfig.isSouthAfrica() ? "v4" : "v2", pref.getUsername(), pref.getAccessToken())
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));
            k subscription = Observable.a(new j() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void onNext(Object result) {
                            ProfileResponse response = (ProfileResponse) result;
                            // A null reply or missing profile stops here, so neither the config
                            // params nor the slip build happen on this path.
                            if (response == null
                                    || response.getProfile() == null)
                                return;

                            // If the dialog flag was set and the profile reports either free
                            // jackpot state, the flag is reset to false.
                            if (pref.isFreeJpDialogAlreadyShowed()
                                    && (response.getProfile().getFreeJackpot().equals("free jackpot")
                                    || response.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                                pref.setFreeJpDialogAlreadyShowed(false);
                            }
                            // The free jackpot flag passed to the view is true only for the exact
                            // text "free jackpot".
                            getViewState().setConfigParams(
                                    currency,
                                    config.getHasTaxes(),
                                    restrictions,
                                    jpSummary,
                                    response.getProfile().getFreeJackpot().equals("free jackpot")
                            );
                            setSelectedOdds();
                        }
                    }, observable);
            compositeSubscription.a(subscription);
        } else {
            // Both paths pass restrictions and the jackpot summary and then build the slips, so
            // the view has its config before the first list arrives.
            getViewState().setConfigParams(currency, config.getHasTaxes(), restrictions, jpSummary, false);
            setSelectedOdds();
        }
    }

    /**
     * Two or more matches count as a multi bet; one match, or none, does not.
     */
    private boolean isMultiBet(int size) {
        return size > 1;
    }
}
