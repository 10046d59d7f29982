/*
 * Runs the bet slip screen. It reads the stored selections for each bet kind from
 * AppPreferencesImpl, turns them into JalveDorType rows with amounts, titles and possible wins,
 * and posts them through LiveData fields for the view. The constructor pulls its dependencies from
 * AppInjector.component. When app config and bet restrictions are stored, it calls initJalveDor,
 * which posts a BetSlipState and runs rebuildJalveDorTypes, except for logged-in Tanzania users,
 * whose path first fetches auth state. Edits such as saveBetsAndNotify and removeBet write the
 * stored maps first and then rebuild, so preferences hold the slip contents between rebuilds.
 * placeBets reads the jalveDorItems list together with the per-kind stake, placed and canPlace
 * fields, sends one request per kind and hands each result to a callback class.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import auth.AuthRepository;

import betslipcallbacks.BetPlaceCallback;
import betslipcallbacks.JalveDorCallback;
import betslipcallbacks.JalveDorDoneCallback;
import betslipcallbacks.LiveBetCallback;
import betslipcallbacks.OrdinaryBetCallback;
import betslipcallbacks.ShareUsedCallback;
import betslipcallbacks.ShareableCallback;

import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;
import com.evtario.sportpesa.data.models.place_bet.MatchError;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import common.SessionInfo;
import common.SingleLiveEvent;

import di.AppComponent;

import flavor.AppFlavor;

import format.AmountFormatUtils;

import rx.Subscription;

import helpers.ViewBindings;

import injection.AppInjector;

import jackpot.JackpotBetCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import jp2020.Jp2020BetApi;

import json.JsonSerializer;

import livebet.LiveBetApi;

import odds.OddsApi;

import ordinarybet.SettingsApi;

import placebet.PlaceBetRepository;

import push.XtremePushManager;

import registration.TcRegistrationCallback;

import scheduling.ScheduledFunction;

import service.BetSlipService;

import share.ShareApi;

import states.BetSlipState;
import states.ErrorMessageEvent;
import states.ErrorVisibility;
import states.MinMaxErrorEvent;
import states.SelectionEvent;
import states.SponsorsState;

import app.text.StringUtils;

import winnings.OddsCalculator;
import winnings.OddsHelper;

public class JalveDorViewModel extends BaseRecyclerViewModel {

    public PlaceBetRepository placeBetRepository;
    public SettingsApi ordinaryBetApi;
    /**
     * Despite its name this holds the AuthRepository; in the shown code it is used only by
     * initJalveDor to fetch the auth state of logged-in Tanzania users.
     */
    public AuthRepository ticketApi;
    public LiveBetApi liveBetApi;
    public Jp2020BetApi jp2020BetApi;
    public OddsApi oddsApi;
    public ShareApi shareApi;
    public AppPreferences preferences;
    public AnalyticsTracker analytics;
    public JsonSerializer bettingRepository;
    public XtremePushManager wagerApi;
    public Context context;
    /**
     * Read once in the constructor from CommonPreferences and never reassigned. Most methods here
     * dereference it without a null check, so they rely on the constructor having found a stored
     * config.
     */
    public final AppConfigResponse appConfig;
    /**
     * Limits for prematch bets (single and multi minimums and maximums, max number of games, bonus
     * tiers, spinner switch), loaded from preferences in the constructor and consulted by
     * validation, rebuild and placement.
     */
    public JalveDorRestrictions betRestrictions;
    public final LiveBetRestrictions liveRestrictions;
    public JackpotSummary jackpotSummary;
    public Jp2020Summary jp2020Summary;
    public String currency;
    /**
     * Per-kind amounts the user last entered. Types 1, 4 and 5 map to these three fields in
     * setAmountForType. A null or zero value makes rebuildJalveDorTypes fall back to defaultAmount
     * and then to the restriction defaults.
     */
    public BigDecimal prematchAmount;
    public BigDecimal liveAmount;
    /**
     * The default amount seen at the last rebuild. rebuildJalveDorTypes compares it with the
     * stored default to decide whether to reload the three per-kind amounts from preferences.
     */
    public BigDecimal defaultAmount;
    public BigDecimal jengaAmount;
    public final OddsCalculator oddsCalculator;
    public BetSlipService jalveDorService;
    /**
     * Built fresh on every rebuild, one entry per bet kind that has stored selections. The
     * LinkedHashSet keeps the insertion order prematch, mega jackpot, jackpot, jp2020, live, type
     * 5, which is also the order of rows posted to the view.
     */
    public LinkedHashSet<JalveDorType> jalveDorTypes;
    /**
     * The list of rows that placeBets, the bet spinner helpers, removeHelpItem and enableBonusItem
     * read and edit in place. Those methods index into it without a null check, so it has to be
     * set before they run.
     */
    public List<JalveDorType> jalveDorItems;
    /**
     * The single spinner row (bet kind 7). addBetSpinnerQueue creates or extends it, and
     * clearBetSpinnerItem drops it together with its row.
     */
    public JalveDorType betSpinnerItem;
    public String reference;
    public String bonusCode;
    public String source;

    /**
     * Filled during rebuildJalveDorTypes with a MatchError for each prematch or live selection
     * that shows an error. It is cleared at the start of every rebuild, so it only describes the
     * latest one.
     */
    public ArrayList<MatchError> matchErrors = new ArrayList<>();

    public MutableLiveData loadingData = new MutableLiveData();
    public MutableLiveData bonusShownData = new MutableLiveData();
    public MutableLiveData multiBetVisibleData = new MutableLiveData();
    public MutableLiveData queueUpdatedData = new MutableLiveData();
    public MutableLiveData invalidMatchesData = new MutableLiveData();
    public MutableLiveData jalveDorStateData = new MutableLiveData();
    public MutableLiveData betPlacedData = new MutableLiveData();
    public MutableLiveData jackpotSavedData = new MutableLiveData();
    public MutableLiveData betAddedData = new MutableLiveData();
    public MutableLiveData jackpotUpdatedData = new MutableLiveData();
    public MutableLiveData liveUpdatedData = new MutableLiveData();
    public MutableLiveData pellaDexUpdatedData = new MutableLiveData();
    public MutableLiveData sponsorsData = new MutableLiveData();
    public MutableLiveData balanceData = new MutableLiveData();

    public MutableLiveData oddsChangedData = new MutableLiveData();
    public MutableLiveData oddChangedWarning = new MutableLiveData();

    public MutableLiveData minMaxErrorData = new MutableLiveData();
    public MutableLiveData errorMessageData = new MutableLiveData();
    public MutableLiveData selectionData = new MutableLiveData();
    public MutableLiveData betAmountErrorData = new MutableLiveData();

    public MutableLiveData jp2020SummaryData = new MutableLiveData();

    public SingleLiveEvent messageEvent = new SingleLiveEvent();
    public SingleLiveEvent errorVisibilityEvent = new SingleLiveEvent();
    public MutableLiveData betValidationFailed = new MutableLiveData();

    public MutableLiveData liveSendingData = new MutableLiveData();

    /**
     * Stakes sent by placeBets for each kind. The prematch, live and type 5 values are turned into
     * strings there, so they must be non-null before placeBets reaches that kind.
     */
    public BigDecimal prematchStake;
    public BigDecimal jackpotStake;
    public BigDecimal liveStake;
    public BigDecimal pellaDexStake;
    public BigDecimal jp2020Stake;

    /**
     * Set per kind once a placement succeeds, so a repeated placeBets call skips kinds already
     * placed. saveBetsAndNotify resets all five.
     */
    public boolean prematchPlaced = false;
    public boolean jackpotPlaced = false;
    public boolean livePlaced = false;
    public boolean pellaDexPlaced = false;
    public boolean jp2020Placed = false;

    /**
     * Gates read by placeBets. A kind is sent only when its row exists, it is not yet placed and
     * its flag here is true.
     */
    public boolean canPlacePrematch;
    public boolean canPlaceJackpot;
    public boolean canPlaceLive;
    public boolean canPlacePellaDex;
    public boolean canPlaceJp2020;

    /**
     * Adds a spinner queue to the slip, but only when bet restrictions enable the spinner. An
     * existing spinner row with a non-empty queue list gets the queue appended. Otherwise a new
     * spinner row is built around the queue, as long as the queue is not null. Either way
     * updateBetSpinnerItem then places the row in jalveDorItems.
     */
    public static void addBetSpinnerQueue(JalveDorViewModel model, BSpinPreMatchLiveQueue queue) {
        if (model.betRestrictions.isBetSpinnerEnabled()) {
            JalveDorType spinnerItem = model.betSpinnerItem;
            if (spinnerItem != null && StringUtils.isNotEmpty(spinnerItem.betSpinnerQueueList)) {
                model.betSpinnerItem.betSpinnerQueueList.add(queue);
                model.updateBetSpinnerItem();
            } else if (queue != null) {
                // An existing spinner item whose queue list is empty is replaced here rather than
                // extended.
                model.betSpinnerItem = new JalveDorType(7, 3, queue);
                model.updateBetSpinnerItem();
            }
        }
    }

    /**
     * The help item has item type 4. Its index depends on which bonus rows were placed above it,
     * so the first item of that type is removed.
     */
    public static void removeHelpItem(JalveDorViewModel model) {
        // Stops at the first match, so only one help row is removed. If there is none, the list is
        // left unchanged.
        for (int i = 0; i < model.jalveDorItems.size(); i++) {
            if (model.jalveDorItems.get(i).getItemType() == 4) {
                model.jalveDorItems.remove(i);
                break;
            }
        }
    }

    /**
     * Logs a "bet_placed" analytics event whose bundle carries the user id under "userId".
     */
    public static void logBetPlaced(JalveDorViewModel model, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        model.analytics.logEvent("bet_placed", bundle);
    }

    /**
     * True only for two or more matches. For example, 1 gives a single bet and 0 also counts as
     * single. Rebuild uses it to choose titles, default amounts and the multi flag for possible
     * win.
     */
    public static boolean hasMultipleMatches(JalveDorViewModel model, int matchesCount) {
        return matchesCount > 1;
    }

    /**
     * Swaps the first row of item type 6 (the bonus row) for a new one built with both flags true.
     * Only that first row is replaced.
     */
    public static void enableBonusItem(JalveDorViewModel model) {
        for (int i = 0; i < model.jalveDorItems.size(); i++) {
            JalveDorType item = model.jalveDorItems.get(i);
            if (item.getItemType() == 6) {
                JalveDorType jalveDorType
                        = new JalveDorType(6, true, true);
                model.jalveDorItems.set(i, jalveDorType);
                break;
            }
        }

        // Posted even when no type 6 row was found, so observers learn that the bonus is shown
        // regardless of the list contents.
        model.bonusShownData.q(Boolean.TRUE);
    }

    /**
     * Returns null when the user hid odds-change prompts. Otherwise it pairs the stored
     * "odds_changes" choice (true if never saved) with whether the prompt should appear now.
     */
    public static AcceptOddsChanges getAcceptOddsChanges(JalveDorViewModel model) {
        AppPreferencesImpl appPreferences = (AppPreferencesImpl) model.preferences;
        if (appPreferences.isOddsChangesHidden()) {
            return null;
        }
        // the prompt shows again once the "not now" period has passed
        boolean showPrompt = false;
        // "notnow_dura" holds a time in epoch milliseconds, and 0 means it was never set. For
        // example, a stored 1000 with the clock at 1500 shows the prompt, while a clock at 900
        // hides it.
        long notNowUntil = appPreferences.sharedPreferences.getLong("notnow_dura", 0L);
        if (notNowUntil != 0L) {
            if (System.currentTimeMillis() > notNowUntil) {
                showPrompt = true;
            }
        } else {
            showPrompt = true;
        }
        return new AcceptOddsChanges(appPreferences.sharedPreferences.getBoolean("odds_changes", true),
                showPrompt);
    }

    /**
     * Posts a selection event for one bet kind. The visibility event carries the two flags in
     * opposite order, so isShown true gives ErrorVisibility(false, true).
     */
    public static void postSelectionEvent(JalveDorViewModel model, int jalveDorType, boolean isShown,
                                          String firstText, String secondText) {
        model.errorVisibilityEvent.r(new ErrorVisibility(!isShown, isShown));
        model.selectionData.r(new SelectionEvent(jalveDorType, isShown, firstText, secondText));
    }

    /**
     * Checks a slip row before placing it. The money sum of the row must fit the single or multi
     * limits, a multi must not exceed the max game count, and betAmount must cover the sum. Every
     * failure also sets betValidationFailed to TRUE and returns false.
     */
    public static boolean validateBetAmount(JalveDorViewModel model, JalveDorType type, BigDecimal betAmount) {
        List<Object> objects = type.getMatches();
        // A row with no matches fails without any message (see the else branch at the end).
        if (StringUtils.isNotEmpty(objects)) {
            BigDecimal minMaxBetMoneySum = type.getBetMoneySum();
            // validate min max bet
            if (objects.size() == 1) {
                if (model.betRestrictions.getMinBetSingle().compareTo(minMaxBetMoneySum) > 0) {
                    model.postMinMaxError(type.getJalveDorType(),
                            R.string.minimum_bet_amount,
                            model.currency,
                            model.betRestrictions.getMinBetSingle());
                    model.betValidationFailed.r(Boolean.TRUE);
                    return false;
                } else if (model.betRestrictions.getMaxBetSingle().compareTo(minMaxBetMoneySum) < 0) {
                    model.postMinMaxError(type.getJalveDorType(),
                            R.string.maximum_bet_amount,
                            model.currency,
                            model.betRestrictions.getMaxBetSingle());
                    model.betValidationFailed.r(Boolean.TRUE);
                    return false;
                }
            } else if (objects.size() > 1) {
                // The game count is checked before the multi money limits. With max 30 games, 31
                // matches fail as too_many_bets whatever the amount.
                if (objects.size() > model.betRestrictions.getMaxBetNum()) {
                    model.postErrorMessage(type.getJalveDorType(), true, "bet", R.string.too_many_bets);
                    model.betValidationFailed.r(Boolean.TRUE);
                    return false;
                } else if (model.betRestrictions.getMinBetMulti().compareTo(minMaxBetMoneySum) > 0) {
                    model.postMinMaxError(type.getJalveDorType(),
                            R.string.minimum_bet_amount,
                            model.currency,
                            model.betRestrictions.getMinBetMulti());
                    model.betValidationFailed.r(Boolean.TRUE);
                    return false;
                } else if (model.betRestrictions.getMaxBetMulti().compareTo(minMaxBetMoneySum) < 0) {
                    model.postMinMaxError(type.getJalveDorType(),
                            R.string.maximum_bet_amount,
                            model.currency,
                            model.betRestrictions.getMaxBetMulti());
                    model.betValidationFailed.r(Boolean.TRUE);
                    return false;
                }
            }

            // validate user bet amount
            if (betAmount.compareTo(minMaxBetMoneySum) < 0) {
                if(!model.appConfig.isQuickDepositEnabled()){
                model.postErrorMessage(type.getJalveDorType(),
                        false,
                        "bet",
                        R.string.err_not_enough_amount);}
                model.betValidationFailed.r(Boolean.TRUE);
                return false;
            }
        } else {
            model.betValidationFailed.r(Boolean.TRUE);
            return false;
        }
        return true;
    }

    /**
     * Each dependency comes from its provider on the shared AppInjector component, and the stored
     * config, restrictions, jackpot summaries and amounts are read straight after. The casts
     * assume preferences is an AppPreferencesImpl.
     */
    public JalveDorViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = AppInjector.component;
        placeBetRepository = (PlaceBetRepository) component.placeBetRepositoryProvider.get();
        ordinaryBetApi = (SettingsApi) component.settingsApiProvider.get();
        ticketApi = (AuthRepository) component.authRepositoryProvider.get();
        liveBetApi = (LiveBetApi) component.liveBetApiProvider.get();
        jp2020BetApi = (Jp2020BetApi) component.jp2020BetApiProvider.get();
        oddsApi = (OddsApi) component.oddsApiProvider.get();
        shareApi = (ShareApi) component.shareApiProvider.get();
        preferences = (AppPreferences) component.appPreferencesProvider.get();
        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        bettingRepository = (JsonSerializer) component.jsonSerializerProvider.get();
        wagerApi = (XtremePushManager) component.xtremePushManagerProvider.get();
        appConfig = ((CommonPreferences) preferences).getAppConfig();
        betRestrictions = ((AppPreferencesImpl) preferences).getBetRestrictions();
        liveRestrictions = ((AppPreferencesImpl) preferences).getLiveRestrictions();
        jackpotSummary = ((AppPreferencesImpl) preferences).getJackpotSummary();
        jp2020Summary = ((AppPreferencesImpl) preferences).getJp2020Summary();
        prematchAmount = ((AppPreferencesImpl) preferences).getPrematchAmount();
        liveAmount = ((AppPreferencesImpl) preferences).getLiveAmount();
        jengaAmount = ((AppPreferencesImpl) preferences).getJengaAmount();
        oddsCalculator = new OddsCalculator();
        new OddsHelper();

        // Without stored config or restrictions, currency stays null and initJalveDor is skipped,
        // so no state or rows get posted from here.
        if (appConfig != null &&
                betRestrictions != null) {
            currency = ((CommonPreferences) preferences).getCurrency();
            initJalveDor(betRestrictions);
        }

        // Posted whatever happens above, so it can carry null when no jp2020 summary is stored.
        jp2020SummaryData.q(jp2020Summary);

    }

    /**
     * Keeps the in-memory amount and the stored one in step for prematch (1), live (4) and type 5.
     * Any other type is ignored.
     */
    public final void setAmountForType(int type, BigDecimal amount) {
        switch (type) {
            case 1:
                prematchAmount = amount;
                ((AppPreferencesImpl) preferences).setPrematchAmount(amount);
                break;
            case 4:
                liveAmount = amount;
                ((AppPreferencesImpl) preferences).setLiveAmount(amount);
                break;
            case 5:
                jengaAmount = amount;
                ((AppPreferencesImpl) preferences).setJengaAmount(amount);
                break;
        }
    }

    /**
     * Rebuilds the slip rows from preferences. It makes one JalveDorType per bet kind with stored
     * selections, then puts the help, bonus and multi-bonus rows in front, records match errors
     * and posts the list and its empty or multi flags. saveBetsAndNotify, removeBet and
     * initJalveDor all call it after changing stored data.
     */
    public final void rebuildJalveDorTypes() {
        // The per-kind amounts are reloaded on the first call and whenever the stored default
        // amount differs from the one last seen, so a changed default discards amounts held only
        // in memory.
        if (defaultAmount == null ||
                defaultAmount.compareTo(((AppPreferencesImpl) preferences).getDefaultAmount()) != 0) {
            prematchAmount = ((AppPreferencesImpl) preferences).getPrematchAmount();
            liveAmount = ((AppPreferencesImpl) preferences).getLiveAmount();
            jengaAmount = ((AppPreferencesImpl) preferences).getJengaAmount();
        }
        defaultAmount = ((AppPreferencesImpl) preferences).getDefaultAmount();
        jalveDorTypes = new LinkedHashSet<>();
        matchErrors.clear();

        BigDecimal amount = null;

        // Prematch row. It counts the matches without errors for setAvailableMatchesCount, picks
        // the amount, chooses the single or multi title and computes the possible win.
        Map<Long, Match> preisBets = ((AppPreferencesImpl) preferences).getPrematchBets();
        if (preisBets != null && preisBets.size() > 0) {
            Collection<Match> prematchBets = preisBets.values();
            List<Match> prematchBetsList = new ArrayList<>(prematchBets);
            if (StringUtils.isNotEmpty(prematchBetsList)) {
                int matchesWithoutErrorsCount = 0;
                for (int i = 0; i < prematchBetsList.size(); i++) {
                    if (!prematchBetsList.get(i).showError()) {
                        matchesWithoutErrorsCount++;
                    }
                }

                // Amount choice: the stored prematch amount if set and non-zero, else
                // defaultAmount. Because equals is scale sensitive, a stored 0.00 passes this
                // test, but the compareTo check below still replaces it with the restriction
                // default.
                if (prematchAmount != null &&
                        !prematchAmount.equals(BigDecimal.ZERO)) {
                    amount = prematchAmount;
                } else {
                    amount = defaultAmount;
                }

                // For example, with both amounts zero, three matches take getMultiBetDefaultAmount
                // and one match takes getSingleBetDefaultAmount. This needs defaultAmount to be
                // non-null when the prematch amount is null or zero.
                if(amount.compareTo(BigDecimal.ZERO) == 0) {
                    if (hasMultipleMatches(this, prematchBetsList.size())) {
                        amount = betRestrictions.getMultiBetDefaultAmount();
                    } else {
                        amount = betRestrictions.getSingleBetDefaultAmount();
                    }
                }

                int title;
                if (hasMultipleMatches(this, prematchBetsList.size())) {
                    title = R.string.label_multi_bet;
                } else {
                    title = R.string.label_single_bet;
                }
                String minOdd = appConfig.getMinOddMultibet();
                JalveDorType jalveDorType = new JalveDorType(prematchBetsList,
                        1,
                        title,
                        1,
                        amount,
                        "",
                        0,
                        null,
                        minOdd);
                jalveDorType.setAvailableMatchesCount(matchesWithoutErrorsCount);
                jalveDorType.setPossibleWin(oddsCalculator
                        .calculatePossibleWin(jalveDorType.getTotalOdds(),
                                amount,
                                hasMultipleMatches(this, prematchBetsList.size())));
                jalveDorTypes.add(jalveDorType);
            }
        }


        // Mega jackpot row (kind 2). It is added only when the summary carries a positive mega bet
        // amount, and that amount is the stake. The shared amount variable is overwritten here.
        Map<Long, Match> priceBets = ((AppPreferencesImpl) preferences).getMegaJackpotBets();
        if (priceBets != null && priceBets.size() > 0) {
            Collection<Match> jackpotBets = priceBets.values();
            List<Match> jackpotBetsList = new ArrayList<>(jackpotBets);
            if (StringUtils.isNotEmpty(jackpotBetsList)) {
                if (jackpotSummary != null && jackpotSummary.getMegaBetAmount() > 0) {
                    amount = BigDecimal.valueOf(jackpotSummary.getMegaBetAmount());
                    jalveDorTypes.add(new JalveDorType(jackpotBetsList,
                            2,
                            R.string.label_mega_jackpot_bet,
                            1,
                            amount,
                            "",
                            0,
                            null,
                            null));
                }
            }
        }

        // Regular jackpot row (kind 3), built the same way from the summary's regular bet amount.
        priceBets = ((AppPreferencesImpl) preferences).getJackpotBets();
        if (priceBets != null && priceBets.size() > 0) {
            Collection<Match> jackpotBets = priceBets.values();
            List<Match> jackpotBetsList = new ArrayList<>(jackpotBets);
            if (StringUtils.isNotEmpty(jackpotBetsList)) {
                if (jackpotSummary != null && jackpotSummary.getBetAmount() > 0) {
                    amount = BigDecimal.valueOf(jackpotSummary.getBetAmount());
                    jalveDorTypes.add(new JalveDorType(jackpotBetsList,
                            3,
                            R.string.label_jackpot_bet,
                            1,
                            amount,
                            "",
                            0,
                            null,
                            null));
                }
            }
        }

        Map<Long, Match> jp2020Bets = ((AppPreferencesImpl) preferences).getJp2020Bets();
        if (jp2020Bets != null && jp2020Bets.size() > 0) {
            Collection<Match> betslipjpBets = jp2020Bets.values();
            List<Match> betslipjpBetsList = new ArrayList<>(betslipjpBets);
            if (StringUtils.isNotEmpty(betslipjpBetsList)) {
                if (jp2020Summary != null) {
                    String title = "";
                    Jp2020BetAmounts jackpotBetAmounts = jp2020Summary.jackpotBetAmounts;
                    // The stake and title come from the amount entry whose title number equals the
                    // count of picked matches. For example, 13 picks match the entry with
                    // getJpTitleInt 13. If none matches, amount keeps whatever value an earlier
                    // section left in it and title stays "".
                    if (jackpotBetAmounts != null && StringUtils.isNotEmpty(jackpotBetAmounts.amounts)) {
                        int jp2020Size = jp2020Bets.size();
                        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : jp2020Summary.jackpotBetAmounts.amounts) {
                            if (jp2020Amount.getJpTitleInt() == jp2020Size) {
                                amount = BigDecimal.valueOf(jp2020Amount.getAmount());
                                title = jp2020Amount.getJackpotType();
                                break;
                            }
                        }
                    }
                    // The exchange rate stays 0 unless the flavor uses a foreign currency and the
                    // summary has a positive rate.
                    double exchangeRate = 0;
                    if (AppFlavor.isForeignCurrency()) {
                        CurrencyExchangeRate currencyExchangeRate = jp2020Summary.currencyExchangeRate;
                        if (currencyExchangeRate != null &&
                                currencyExchangeRate.exchangeRate != null) {
                            Double rate = currencyExchangeRate.exchangeRate.rate;
                            if (rate != null && rate > 0) {
                                exchangeRate = rate;
                            }
                        }
                    }
                    // The title resource depends on the flavor: Tanzania, Kenya and South Africa
                    // each have their own, and other flavors use the generic one.
                    int strRes = AppFlavor.isTanzania() ?
                            R.string.label_superjackpot_bet_tz :
                            AppFlavor.isKenya() ?
                                    R.string.label_superjackpot_bet_ke :
                                    AppFlavor.isSouthAfrica() ?
                                            R.string.label_superjackpot_bet_za :
                                            R.string.label_superjackpot_bet;

                    jalveDorTypes.add(new JalveDorType(betslipjpBetsList,
                            6,
                            strRes,
                            1,
                            amount,
                            title,
                            exchangeRate,
                            jp2020Summary.jackpotPrizes.getPrizes(),
                            null)
                    );
                }
            }
        }


        // Live row (kind 4). It mirrors the prematch amount logic, but uses liveRestrictions, the
        // live titles and calculateLivePossibleWin.
        Map<Long, LiveEvent> liveBets = ((AppPreferencesImpl) preferences).getLiveBets();
        if (liveBets != null && liveBets.size() > 0) {
            Collection<LiveEvent> values = liveBets.values();
            List<LiveEvent> liveBetsList = new ArrayList<>(values);
            if (StringUtils.isNotEmpty(liveBetsList)) {
                BigDecimal liveBetAmount;
                if (liveAmount != null && !liveAmount.equals(BigDecimal.ZERO)) {
                    liveBetAmount = liveAmount;
                } else {
                    liveBetAmount = defaultAmount;
                }

                // When liveRestrictions is null, a zero amount is kept as zero.
                if(liveBetAmount.compareTo(BigDecimal.ZERO) == 0 && liveRestrictions != null) {
                    if (hasMultipleMatches(this, liveBetsList.size())) {
                        liveBetAmount = liveRestrictions.getMultiBetDefaultAmount();
                    } else {
                        liveBetAmount =
                                liveRestrictions.getSingleBetDefaultAmount();
                    }
                }

                int title;
                if (hasMultipleMatches(this, liveBetsList.size())) {
                    title = R.string.label_live_multi_bet;
                } else {
                    title = R.string.label_live_single_bet;
                }
                String minOdd = appConfig.getMinOddMultibet();
                JalveDorType jalveDorType = new JalveDorType(liveBetsList,
                        4,
                        title,
                        1,
                        liveBetAmount,
                        "",
                        0,
                        null,
                        minOdd);
                jalveDorType.setPossibleWin(oddsCalculator
                        .calculateLivePossibleWin(jalveDorType.getTotalOdds(),
                                liveBetAmount,
                                hasMultipleMatches(this, liveBetsList.size())));
                jalveDorTypes.add(jalveDorType);
            }
        }

        // Row for kind 5. It falls back only to the single default amount and always computes the
        // possible win as a single (false).
        Map<Long, Match> jengaBets = ((AppPreferencesImpl) preferences).getJengaBets();
        if (jengaBets != null && jengaBets.size() > 0) {
            Collection<Match> values = jengaBets.values();
            List<Match> jengaBetsList = new ArrayList<>(values);
            if (StringUtils.isNotEmpty(jengaBetsList)) {
                BigDecimal jengaAmount;
                if (this.jengaAmount != null && !this.jengaAmount.equals(BigDecimal.ZERO)) {
                    jengaAmount = this.jengaAmount;
                } else {
                    jengaAmount = defaultAmount;
                }
                if (jengaAmount.compareTo(BigDecimal.ZERO) == 0 && betRestrictions != null) {
                    jengaAmount = betRestrictions.getSingleBetDefaultAmount();
                }
                JalveDorType jalveDorType = new JalveDorType(jengaBetsList,
                        5,
                        R.string.label_fentalor,
                        1,
                        jengaAmount,
                        "",
                        0,
                        null,
                        null);
                jalveDorType.setPossibleWin(oddsCalculator
                        .calculatePossibleWin(jalveDorType.getTotalOdds(),
                                jengaAmount,
                                false));
                jalveDorTypes.add(jalveDorType);
            }
        }

        if (!jalveDorTypes.isEmpty()) {

            ArrayList<JalveDorType> jalveDorTypes = new ArrayList<>(this.jalveDorTypes);

            // "b_help" defaults to true and is written false as soon as the help row is added, so
            // the help row appears in only one rebuild until the flag is reset elsewhere.
            if (((AppPreferencesImpl) preferences).sharedPreferences.getBoolean("b_help", true)) {
                JalveDorType jalveDorType
                        = new JalveDorType(4);

                jalveDorTypes.add(0, jalveDorType);
                CommonPreferences commonPreferences = (AppPreferencesImpl) preferences;
                synchronized (commonPreferences.sharedPreferences) {
                    commonPreferences.sharedPreferences.edit().putBoolean("b_help", false).apply();
                }
            }

            JalveDorMultiBonus liveBonus = null;
            JalveDorMultiBonus prematchBonus = null;
            // Only rows of item type 1 are examined. Bonus objects are built for the prematch and
            // live kinds when their restrictions enable the multi-bet bonus.
            for (JalveDorType type : jalveDorTypes) {
                if (type.getItemType() == 1) {

                    int selectedSelectionWithOddsAbove;
                    if (StringUtils.isNotEmpty(type.getMatches())) {
                        // With a minimum multi odd configured, a match counts only if its first
                        // chosen selection reaches that odd and the match has no error. The inner
                        // loops break after one selection. For example, min "1.20" with first
                        // selections 1.50, 1.10 and 2.00, all error-free, counts 2. Without a
                        // minimum every match counts.
                        if (StringUtils.isNotBlank(appConfig.getMinOddMultibet())) {
                            selectedSelectionWithOddsAbove = 0;
                            for (Object match : type.getMatches()) {
                                if (match instanceof Match &&
                                        ((Match) match).getChosenOddsSelections() != null) {
                                    for (Selection selection : ((Match) match)
                                            .getChosenOddsSelections()) {
                                        BigDecimal odd = new BigDecimal(selection.getOdds());
                                        if (odd.compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0
                                                && ((Match) match).getErrorMsg().isEmpty()) {
                                            selectedSelectionWithOddsAbove++;
                                        }
                                        break;
                                    }
                                }
                                if (match instanceof LiveEvent &&
                                        ((LiveEvent) match).getChosenOddsSelections() != null) {
                                    for (LiveSelection selection : ((LiveEvent) match)
                                            .getChosenOddsSelections()) {
                                        BigDecimal odd = new BigDecimal(selection.getCurrOdds());
                                        if (odd.compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0
                                                && ((LiveEvent) match).getHasError() == false) {
                                            selectedSelectionWithOddsAbove++;
                                        }
                                        break;
                                    }
                                }
                            }
                        } else {
                            selectedSelectionWithOddsAbove = type.matchSize();
                        }
                    } else {
                        selectedSelectionWithOddsAbove = 0;
                    }
                    int enableMatchSize = type.getEnableMatchSize();
                    if (type.getJalveDorType() == 1 &&
                            betRestrictions != null &&
                            betRestrictions.isMultiBetBonusEnabled()) {
                        // Sorting happens in place on the restrictions' own bonus list before it
                        // is handed to the bonus object.
                        Collections.sort(betRestrictions.multibetBonus);
                        // The prematch bonus is capped by getMaxBetNum and flagged true. The live
                        // one below uses getMultiMaxGames and false.
                        prematchBonus = new JalveDorMultiBonus(
                                enableMatchSize,
                                betRestrictions.multibetBonus,
                                betRestrictions.getMaxBetNum(),
                                true,
                                selectedSelectionWithOddsAbove
                        );
                    } else if (type.getJalveDorType() == 4 &&
                            liveRestrictions != null &&
                            liveRestrictions.isMultiBetBonusEnabled()) {
                        Collections.sort(liveRestrictions.multibetBonus);
                        int enableLiveMatchSize = type.getEnableLiveMatchSize();
                        liveBonus = new JalveDorMultiBonus(
                                enableLiveMatchSize,
                                liveRestrictions.multibetBonus,
                                liveRestrictions.getMultiMaxGames(),
                                false,
                                selectedSelectionWithOddsAbove
                        );
                    }

                }
            }
            boolean oddsChanged = false;
            // Records an error for each prematch match showing an error, and for each live match
            // with an error whose odd did not change. Any such entry sets oddsChanged, which ends
            // up as the bonus row's second flag.
            for (JalveDorType type : jalveDorTypes) {
                if (type.getItemType() == 1 &&
                        type.matchSize() > 0) {
                    if (type.getJalveDorType() == 1) {
                        List<Object> matches = type.getMatches();
                        for (int i = 0; i < matches.size(); i++) {
                            if (((Match) matches.get(i)).showError()) {
                                // The prematch id is narrowed with a plain cast, which silently
                                // truncates values beyond the int range. The live branch uses
                                // Math.toIntExact, which throws ArithmeticException instead.
                                int matchId = (int) ((Match) matches.get(i)).getId();
                                MatchError matchError = new MatchError(1, matchId);
                                matchErrors.add(matchError);
                                oddsChanged = true;
                            }
                        }
                    } else if (type.getJalveDorType() == 4) {
                        List<Object> matches = type.getMatches();

                        for (int i = 0; i < matches.size(); i++) {
                            LiveEvent match = (LiveEvent) matches.get(i);
                            if (match.getHasError() && match.isOddChanged() == false) {
                                long matchId = ((LiveEvent) matches.get(i)).getId();
                                MatchError matchError = new MatchError(1, Math.toIntExact(matchId));
                                matchErrors.add(matchError);
                                oddsChanged = true;
                            }
                        }

                    }
                }
            }
            final JalveDorType bonusItem = new JalveDorType(6, true, oddsChanged);
            // The bonus item goes in at index 0 after the help item was inserted at 0, which
            // pushes help down. removeHelpItem finds it by item type, whatever its position.
            jalveDorTypes.add(0, bonusItem);
            // Insertion order decides the final layout. The bonus row is at 0, the live bonus goes
            // to 1, and the prematch bonus then goes to 1 ahead of it. The result is bonus row,
            // prematch bonus, live bonus, help row (if any), then the bet rows.
            if (liveBonus != null) {
                JalveDorType multiBonusType =
                        new JalveDorType(5, liveBonus, 2);
                jalveDorTypes.add(1, multiBonusType);
            }
            if (prematchBonus != null) {
                JalveDorType multiBonusType =
                        new JalveDorType(5, prematchBonus, 1);

                jalveDorTypes.add(1, multiBonusType);
            }

            emptyData.q(Boolean.FALSE);
            itemsData.q(jalveDorTypes);
        } else {
            // With no bet kinds, emptiness is judged from the list currently shown rather than the
            // fresh set.
            emptyData.q(ViewBindings.sizeOf(jalveDorItems) == 0);
        }
        // Uses the field set, so the multi flag is true only when at least two bet kinds have
        // selections.
        multiBetVisibleData.q(jalveDorTypes.size() > 1);

    }

    /**
     * Posts a per-kind error message. As in postSelectionEvent, the visibility flags are the
     * inverse pair of isShown.
     */
    public final void postErrorMessage(int jalveDorType, boolean isShown, String itemMsg, int errorMsg) {
        errorVisibilityEvent.r(new ErrorVisibility(!isShown, isShown));
        errorMessageData.r(new ErrorMessageEvent(jalveDorType, isShown, itemMsg, errorMsg));
    }

    /**
     * Min or max errors always post ErrorVisibility(true, false), followed by the event carrying
     * the resource, currency text and limit.
     */
    public final void postMinMaxError(int jalveDorType, int errorType, String formattedAmount,
                                      BigDecimal amount) {
        errorVisibilityEvent.r(new ErrorVisibility(true, false));
        minMaxErrorData.r(new MinMaxErrorEvent(jalveDorType, errorType, formattedAmount, amount));
    }

    /**
     * Replaces the first row of bet kind 7 with the current spinner item, or inserts it at the top
     * when there is none. Observers are then told through queueUpdatedData.
     */
    public final void updateBetSpinnerItem() {
        int index = -1;
        for (int i = 0; i < jalveDorItems.size(); i++) {
            if (jalveDorItems.get(i).getJalveDorType() == 7) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            jalveDorItems.add(0, betSpinnerItem);
        } else {
            jalveDorItems.set(index, betSpinnerItem);
        }
        queueUpdatedData.r(Boolean.TRUE);
    }

    /**
     * Replaces the stored slip with bets from a shared code or link. It wipes all stored
     * selections, clears every placed flag, stores the map under the given category, logs where
     * the bets came from, rebuilds and signals betAddedData.
     */
    public final void saveBetsAndNotify(String betCategory, Map betsMap, String jackpotType, boolean isLink) {
        ((AppPreferencesImpl) preferences).resetJalveDor();
        this.prematchPlaced = false;
        this.livePlaced = false;
        this.pellaDexPlaced = false;
        this.jp2020Placed = false;
        this.jackpotPlaced = false;
        Bundle bundle = new Bundle();
        String logEvent;
        // A switch on a String throws NullPointerException for null, and jackpotType is only
        // switched on for "jackpot". An unknown category or jackpot type stores nothing, but the
        // wipe, the log (without "bet_type") and the rebuild still happen.
        switch (betCategory) {
            case "jackpot":
                switch (jackpotType) {
                    case "jackpot":
                        ((AppPreferencesImpl) preferences).setJackpotBets(betsMap);
                        bundle.putString("bet_type", "Jackpot");
                        break;

                    case "multi":
                        ((AppPreferencesImpl) preferences).setJp2020Bets(betsMap);
                        bundle.putString("bet_type", "Jp2020");
                        break;

                    case "megajackpot":
                        ((AppPreferencesImpl) preferences).setMegaJackpotBets(betsMap);
                        bundle.putString("bet_type", "MegaJackpot");
                        break;
                }
                break;

            case "prematch":
                ((AppPreferencesImpl) preferences).setPrematchBets(betsMap);
                bundle.putString("bet_type", "Prematch");
                break;

            case "live":
                ((AppPreferencesImpl) preferences).setLiveBets(betsMap);
                bundle.putString("bet_type", "Live");
                break;

        }

        logEvent = isLink ? "Bet_Added_Success_From_Link" : "Bet_Added_Success_From_Code";
        analytics.logEvent(logEvent, bundle);
        rebuildJalveDorTypes();
        betAddedData.r(Boolean.TRUE);
    }

    /**
     * Logged-in Tanzania users take the auth-state request, whose callbacks carry the restrictions
     * on. Everyone else gets the slip state posted straight away from the config, followed by a
     * rebuild and the sponsor list.
     */
    public final void initJalveDor(JalveDorRestrictions betRestrictions) {
        if (AppFlavor.isTanzania() &&
                SessionInfo.getInstance().loggedIn) {
            Subscription subscription = ticketApi
                    .fetchAuthState(
                            ApiVersionDetector.getApiV4V2(),
                            SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token)
                    .a(new JalveDorCallback(this, 0))
                    .b(new JalveDorCallback(this, 1))
                    .f(new TcRegistrationCallback(this, betRestrictions, 11));

            // The subscription is kept with the view model's other subscriptions.
            subscriptions.a(subscription);

        } else {
            jalveDorStateData.q(new BetSlipState(
                    currency,
                    appConfig.getHasTaxes(),
                    betRestrictions,
                    jackpotSummary,
                    false,
                    appConfig.isSharableEnabled(),
                    appConfig.isRebetEnabled(),
                    appConfig.getMinOddMultibet())
            );
            rebuildJalveDorTypes();
            loadSponsors();
        }
    }

    /**
     * True when no jp2020 amount entry has the given title number. An empty list returns true.
     */
    public final boolean hasNoAmountFor(List amounts, int jpTitle) {
        for (Jp2020BetAmounts.Jp2020Amount amount : (List<Jp2020BetAmounts.Jp2020Amount>) amounts) {
            if (amount.getJpTitleInt() == jpTitle) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless sharing is enabled. The request path is "/getShareable/<code>/100", run
     * through Uri and then ViewBindings.encodePath, and the same code and 100 are passed as
     * separate arguments. The result goes to ShareableCallback with the link flag, source and
     * flag.
     */
    public final void requestShareableBet(String code, String source, String flag, boolean fromLink) {
        if (appConfig.isSharableEnabled()) {
            String path = Uri.parse("/getShareable/" +
                    code + "/100").toString();
            String encodedPath = ViewBindings.encodePath(path);
            shareApi.api.getShareable(encodedPath, code, 100)
                    .g(un.a_2.a())
                    .e(in.a_2.a())
                    .a(new JalveDorCallback(this, 2))
                    .b(new JalveDorCallback(this, 3))
                    .f(new ShareableCallback(this, fromLink, source, code, flag));
        }
    }

    /**
     * Reports a shareable code as used, with the same path pattern and sharing switch as
     * requestShareableBet. The result only reaches ShareUsedCallback.
     */
    public final void markShareableUsed(String code) {
        if (appConfig.isSharableEnabled()) {
            String path = Uri.parse("/usedShareable/" +
                    code + "/100").toString();
            String encodedPath = ViewBindings.encodePath(path);
            shareApi.api.usedShareable(encodedPath, code, 100)
                    .g(un.a_2.a())
                    .e(in.a_2.a())
                    .f(new ShareUsedCallback(this, 0));
        }
    }


    /**
     * Sends one placement request per bet kind on the slip. A kind is skipped when it has no row,
     * is already placed or its canPlace flag is false, so calling it again after partial success
     * retries only the remaining kinds.
     */
    public final void placeBets() {
        if (!StringUtils.isNotEmpty(jalveDorItems)) return;

        String jp2020JackpotId = "";
        long id = 0;
        String subType = "";
        boolean isMegaJackpotBet = false;
        BigDecimal jp2020WinAmount = null;
        LoginResponse loginResponse = SessionInfo.getInstance().loginResponse;
        JalveDorType prematchType = null,
                jackpotType = null,
                jp2020Type = null,
                liveType = null,
                pellaDexType = null;

        // If a kind appears more than once, its last row wins. Kinds 2 and 3 share one slot, so
        // the later of the two decides the jackpot id, the "MJP"/"JP" subtype and the mega flag.
        for (int i = 0; i < jalveDorItems.size(); i++) {
            JalveDorType slipItem = jalveDorItems.get(i);
            switch (slipItem.getJalveDorType()) {
                case 1:
                    prematchType = slipItem;
                    break;

                case 2:
                    jackpotType = slipItem;
                    id = jackpotSummary.getMegaId();
                    subType = "MJP";
                    isMegaJackpotBet = true;
                    break;

                case 3:
                    jackpotType = slipItem;
                    id = jackpotSummary.getId();
                    subType = "JP";
                    isMegaJackpotBet = false;
                    break;

                case 4:
                    liveType = slipItem;
                    break;

                case 5:
                    pellaDexType = slipItem;
                    break;

                case 6:
                    jp2020Type = slipItem;
                    if (jp2020Summary != null && jp2020Summary.jackpotPrizes != null) {
                        jp2020JackpotId = jp2020Summary.jackpotPrizes.getJackpotId();
                        // The jp2020 win amount is the entry whose title number equals the row's
                        // match count, the same rule rebuild uses for the stake.
                        for (Jp2020BetAmounts.Jp2020Amount amount : jp2020Summary.jackpotBetAmounts
                                .amounts) {
                            if (amount.getJpTitleInt() == slipItem.matchSize()) {
                                jp2020WinAmount = BigDecimal.valueOf(amount.getAmount());
                                break;
                            }
                        }
                    }
                    break;

            }
        }

        // The spinner row is dropped before any request is sent.
        clearBetSpinnerItem();


        if (prematchType != null && !prematchPlaced && canPlacePrematch) {

            ArrayList<SimpleBet> simpleBetList = new ArrayList<>();

            if (prematchType.getJalveDorType() == 1) {
                // Only the first chosen selection of each match becomes a SimpleBet. A match with
                // null selections is skipped. Each request gets a new random UUID string.
                for (Match match : (List<Match>) (List) prematchType.getMatches()) {
                    if (match.getChosenOddsSelections() != null) {
                        SimpleBet simpleBet = new SimpleBet(
                                ((Selection) match.getChosenOddsSelections().iterator().next()).getId(),
                                ((Selection) match.getChosenOddsSelections().iterator().next()).getOdds()
                        );
                        simpleBetList.add(simpleBet);
                    }
                }
            }

            // Needs prematchStake, a login response and betRestrictions to be non-null, since each
            // is dereferenced while building the request.
            ordinaryBetApi.api.placeOrdinaryBet(ApiVersionDetector.getApiVersion(),
                    new PlaceOrdinaryBetParams(
                            SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token,
                            prematchStake.toString(),
                            simpleBetList,
                            loginResponse.getOperator(),
                            ((AppPreferencesImpl) preferences).isOddsChangesHidden(),
                            betRestrictions.isBetSpinnerEnabled()),
                    UUID.randomUUID().toString()).g(un.a_2.a())
                    .e(in.a_2.a())
                    .a(new BetPlaceCallback(this, prematchType, 0))
                    .b(new BetPlaceCallback(this, prematchType, 1))
                    .f(new OrdinaryBetCallback(this, simpleBetList, prematchType));
        }

        if (jackpotType != null && !jackpotPlaced && canPlaceJackpot) {

            StringBuilder sb = new StringBuilder("");
            // Every chosen selection id is joined with commas, and the trailing comma is then
            // dropped. For example, ids 11 and 12 give "11,12". With no selections at all,
            // deleteCharAt(-1) throws StringIndexOutOfBoundsException.
            for (Match match : (List<Match>) (List) jackpotType.getMatches()) {
                Iterator<Selection> iterator = match.getChosenOddsSelections().iterator();
                while (iterator.hasNext()) {
                    Selection selection = iterator.next();
                    sb.append(selection.getId()).append(",");
                }
            }
            sb.deleteCharAt(sb.length() - 1);

            ordinaryBetApi.api.placeJackpotBet(ApiVersionDetector.getApiV4V2(),
                    new PlaceJackpotBetParams(
                            SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token,
                            id,
                            isMegaJackpotBet,
                            sb.toString(),
                            loginResponse.getOperator(),
                            ((AppPreferencesImpl) preferences).sharedPreferences.getBoolean("is_quickpick", false)
                    ))
                    .g(un.a_2.a())
                    .e(in.a_2.a())
                    .a(new BetPlaceCallback(this, jackpotType, 2))
                    .b(new BetPlaceCallback(this, jackpotType, 3))
                    .f(new JackpotBetCallback(this, subType, jackpotType, isMegaJackpotBet));
        }

        if (liveType != null && !livePlaced && canPlaceLive) {
            ArrayList<LiveSimpleBet> liveSimpleBets = new ArrayList<>();

            if (liveType.getJalveDorType() == 4) {
                // Each live event contributes its first chosen selection and its market details,
                // but only when both are present. The event label is "team1 V team2".
                for (LiveEvent liveEvent : (List<LiveEvent>) (List) liveType.getMatches()) {
                    LiveMarket liveMarket = liveEvent.getLiveMarket();
                    if (liveEvent.getChosenOddsSelections() != null && liveMarket != null) {
                        LiveSelection incomingBet = (LiveSelection) liveEvent.getChosenOddsSelections()
                                .iterator().next();
                        liveSimpleBets.add(new LiveSimpleBet(
                                (long) incomingBet.getId(),
                                incomingBet.getCurrOdds(),
                                liveMarket.getSequence(),
                                liveMarket.getId(),
                                liveEvent.getId(),
                                liveMarket.getName(),
                                incomingBet.getOutcome(),
                                liveEvent.getSportId(),
                                liveEvent.getTeam1() + " V " + liveEvent.getTeam2()
                        ));
                    }
                }
            }

            liveBetApi.placeLiveBet(SessionInfo.getInstance().token,
                    ApiVersionDetector.getApiVersion(),
                    SessionInfo.getInstance().userId,
                    new PlaceLiveBetRequest(liveStake.toString(),
                            ((AppPreferencesImpl) preferences).isOddsChangesHidden(),
                            liveSimpleBets,
                            AppFlavor.isForeignCurrency() ?
                                    ((CommonPreferences) preferences).getCurrency() : "",
                            liveRestrictions.isBetSpinnerEnabled()))
                    .d(new ScheduledFunction(un.a_2.a(), 2))
                    .a(new BetPlaceCallback(this, liveType, 4))
                    .b(new BetPlaceCallback(this, liveType, 5))
                    .f(new LiveBetCallback(this, liveSimpleBets, liveType));
        }

        // Kind 5 rows also go through placeLiveBet, built from market objects with the label
        // "team1 vs team2". The spinner argument is null here.
        if (pellaDexType != null && !pellaDexPlaced && canPlacePellaDex) {

            ArrayList<LiveSimpleBet> liveSimpleBets = new ArrayList<>();

            if (pellaDexType.getJalveDorType() == 5) {
                for (PellaDexMarket pellaDexEvent : (List<PellaDexMarket>) (List) pellaDexType.getMatches()) {
                    if (pellaDexEvent.getSelections() != null) {
                        PellaDexSelection incomingBet = (PellaDexSelection) pellaDexEvent.getSelections()
                                .iterator().next();
                        liveSimpleBets.add(new LiveSimpleBet(
                                (long) incomingBet.getId(),
                                incomingBet.getOdds(),
                                pellaDexEvent.getSequence(),
                                pellaDexEvent.getId(),
                                pellaDexEvent.getEventId(),
                                pellaDexEvent.getName(),
                                incomingBet.getOutcome(),
                                pellaDexEvent.getSportId(),
                                pellaDexEvent.getTeam1() + " vs " + pellaDexEvent.getTeam2()
                        ));
                    }
                }
            }

            liveBetApi.placeLiveBet(SessionInfo.getInstance().token,
                    ApiVersionDetector.getApiVersion(),
                    SessionInfo.getInstance().userId,
                    new PlaceLiveBetRequest(pellaDexStake.toString(),
                            ((AppPreferencesImpl) preferences).isOddsChangesHidden(),
                            liveSimpleBets,
                            AppFlavor.isForeignCurrency() ?
                                    ((CommonPreferences) preferences).getCurrency() : "",
                            null))
                    .a(new BetPlaceCallback(this, pellaDexType, 6))
                    .b(new BetPlaceCallback(this, pellaDexType, 7))
                    .f(new JalveDorDoneCallback(this, pellaDexType, 0));
        }

        if (jp2020Type != null && !jp2020Placed && canPlaceJp2020) {
            ArrayList<EventPick> eventPickList = new ArrayList<>();

            if (jp2020Type.getJalveDorType() == 6) {
                // A jp2020 pick is sent per match, even one with no selections, in which case the
                // list is empty. It is keyed "sr:match:<id>" and lists selection names rather than
                // ids.
                for (Match match : (List<Match>) (List) jp2020Type.getMatches()) {
                    ArrayList<String> bets = new ArrayList<>();
                    if (match.getChosenOddsSelections() != null) {
                        for (Selection selection : match.getChosenOddsSelections()) {
                            bets.add(selection.getName());
                        }
                    }
                    eventPickList.add(new EventPick("sr:match:" + match.getId(), bets));
                }
            }

            // The possible win shown on the row is text, so it is parsed back into a BigDecimal
            // for the request.
            BigDecimal possibleWin = AmountFormatUtils
                    .parseAmount(jp2020Type.getPossibleWin());

            jp2020BetApi.api.placeJp2020Bet(SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token,
                            UUID.randomUUID().toString(),
                            new PlaceJp2020BetParams(jp2020JackpotId,
                                    SessionInfo.getInstance().userId,
                                    loginResponse.getOperator(),
                                    possibleWin,
                                    jp2020WinAmount,
                                    eventPickList))
                    .g(un.a_2.a())
                    .e(in.a_2.a())
                    .a(new BetPlaceCallback(this, jp2020Type, 8))
                    .b(new BetPlaceCallback(this, jp2020Type, 9))
                    .f(new JalveDorDoneCallback(this, jp2020Type, 1));
        }

    }

    /**
     * Deletes one match from the stored map for the given kind and writes the map back, even when
     * it was null. Jackpot kinds also turn off quick pick. An unknown type changes nothing, and
     * the slip is rebuilt only when asked.
     */
    public final void removeBet(long matchId, int type, boolean updateJalveDor) {
        Map currentBets;
        switch (type) {
            case 1:
                currentBets = ((AppPreferencesImpl) preferences).getPrematchBets();
                if (currentBets != null) {
                    // matchId is boxed to Long, which matches the Long keys of the stored maps.
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setPrematchBets(currentBets);
                break;

            case 2:
                currentBets = ((AppPreferencesImpl) preferences).getMegaJackpotBets();
                if (currentBets != null) {
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setMegaJackpotBets(currentBets);
                ((AppPreferencesImpl) preferences).setQuickPick(Boolean.FALSE);
                break;

            case 3:
                currentBets = ((AppPreferencesImpl) preferences).getJackpotBets();
                if (currentBets != null) {
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setJackpotBets(currentBets);
                ((AppPreferencesImpl) preferences).setQuickPick(Boolean.FALSE);
                break;

            case 4:
                currentBets = ((AppPreferencesImpl) preferences).getLiveBets();
                if (currentBets != null) {
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setLiveBets(currentBets);
                break;

            case 5:
                currentBets = ((AppPreferencesImpl) preferences).getJengaBets();
                if (currentBets != null) {
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setJengaBets(currentBets);
                break;

            case 6:
                currentBets = ((AppPreferencesImpl) preferences).getJp2020Bets();
                if (currentBets != null) {
                    currentBets.remove(matchId);
                }
                ((AppPreferencesImpl) preferences).setJp2020Bets(currentBets);
                break;
        }

        if (updateJalveDor) {
            rebuildJalveDorTypes();
        }
    }

    /**
     * Clears the spinner item and removes the last row of bet kind 7, scanning from the end. Only
     * that one row is removed.
     */
    public final void clearBetSpinnerItem() {
        betSpinnerItem = null;
        for (int i = jalveDorItems.size() - 1; i >= 0; i--) {
            JalveDorType slipType = jalveDorItems.get(i);
            if (slipType.getJalveDorType() == 7) {
                jalveDorItems.remove(i);
                break;
            }
        }
    }

    /**
     * Posts sponsors only when the spinner is enabled and the config lists sponsors. Each image
     * name gets the CDN prefix plus "/assets", so with CDN value C and image "/a.png" the result
     * is C + "/assets/a.png". The "skip_spinner_anim" flag (false by default) is sent along.
     */
    public final void loadSponsors() {
        if (betRestrictions == null || !betRestrictions.isBetSpinnerEnabled()) return;

        if (appConfig == null || !StringUtils.isNotEmpty(appConfig.getSponsors())) return;
        List<Sponsor> sponsors = (List<Sponsor>) appConfig.getSponsors().stream().map(Sponsor::new)
                .collect(Collectors.toList());
        for (Sponsor sponsor : sponsors) {
            sponsor.setImageName(appConfig.getCdnService()
                    + "/assets"
                    + sponsor.getImageName());
        }

        sponsorsData.q(new SponsorsState(
                ((AppPreferencesImpl) preferences).sharedPreferences.getBoolean("skip_spinner_anim", false),
                sponsors));
    }

}
