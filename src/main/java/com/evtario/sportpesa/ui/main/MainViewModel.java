/*
 * Holds the main screen's shared state. The constructor takes repositories and preferences from
 * the injector's component, seeds LiveData from the stored app config, session flags and stored
 * selections, and starts the jp2020-config, app-config and profile requests when their conditions
 * hold. The selection maps kept in preferences feed updateSelectionState. It sizes them with
 * countSelections, counts qualifying odds with countMultibetOdds, multiplies odds with
 * calculateTotalOdds and packs everything into one BetSlipState. Requests go into the inherited
 * disposables together with handler objects built from this view model and an index.
 */
package com.evtario.sportpesa.ui.main;

import android.content.Context;
import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import appconfig.SettingsApi;

import auth.AuthRepository;

import c8.n_2;

import callbacks.BooleanActionHandler;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.XtremePushLangParamsJS;
import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import di.ServiceLocator;

import events.EventRepository;

import flavor.AppFlavor;

import games.GameRepository;

import gn.l_2;

import handlers.ActionHandler;
import handlers.BooleanCallbackHandler;
import handlers.CallbackHandler;

import injection.AppInjector;

import io.reactivex.android.schedulers.AndroidSchedulers;

import jackpot.Jp2020Repository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import loader.ImageLoader;

import numbers.BigDecimalUtils;

import org.json.JSONException;
import org.json.JSONObject;

import restrictions.RestrictionsRepository;

import runnables.KeyboardRunnable;

import session.SessionInfo;

import settings.SettingsRepository;

import states.BetSlipState;
import states.CdnConfigState;
import states.GlobalSearchState;
import states.JackpotSelection;

import app.text.StringUtils;

import user.UserBalanceListener;
import user.UserCredentials;

/**
 * Implements UserBalanceListener and registers itself on balanceNotifier in the constructor, so
 * the notifier calls back into this instance.
 */
public class MainViewModel extends BaseViewModel implements UserBalanceListener {
    /**
     * Holds the AnalyticsTracker; trackEvent forwards event names to it.
     */
    public AnalyticsTracker sessionRepository;
    public RestrictionsRepository restrictionsRepository;
    /**
     * A SettingsApi; the constructor calls getAppConfig on it for logged-in sessions.
     */
    public SettingsApi matchRepository;
    /**
     * AuthRepository used for the getProfile requests in updateFreeJackpot and loadUserProfile.
     */
    public AuthRepository profileRepository;
    public Jp2020Repository jp2020Repository;
    public EventRepository eventRepository;
    public GameRepository gameRepository;
    public SettingsRepository settingsRepository;
    public AppPreferences preferences;
    public AppConfigPreferences commonPreferences;
    /**
     * When true, loadJalveDorRestrictions always uses
     * restrictionsRepository.getJalveDorRestrictions; when false, the global flavor goes to the
     * region-specific API call instead.
     */
    public boolean useLocalRestrictions;

    public UserBalanceAndChipsListener balanceNotifier;
    public AppConfigResponse appConfig;
    /**
     * Receives the params object in sendXtremePushLang; the value it returns from i is parsed as a
     * JSONObject.
     */
    public n_2 jsonSerializer;

    /**
     * Filled lazily by updateSelectionState from preferences the first time it is null, then
     * reused on later calls.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    /**
     * Same lazy pattern as jalveDorRestrictions, loaded from the stored live bet restrictions.
     */
    public LiveBetRestrictions liveBetRestrictions;

    // state LiveDatas

    public MutableLiveData<GlobalSearchState> globalSearchState = new MutableLiveData<>();
    /**
     * Given the stored balance in the constructor, only when the flavor supports profiles and an
     * app config is stored.
     */
    public MutableLiveData balanceState = new MutableLiveData<>();
    public MutableLiveData<CdnConfigState> cdnConfigState = new MutableLiveData<>();
    public MutableLiveData<UserCredentials> userCredentialsState = new MutableLiveData<>();
    public MutableLiveData premSelectionFlag = new MutableLiveData<>();
    public MutableLiveData<Boolean> premOddsSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> liveOddsSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> liveOddsChanged = new MutableLiveData<>();
    public MutableLiveData<Boolean> pellaDexSelected = new MutableLiveData<>();
    public MutableLiveData<Boolean> jackpotSelected = new MutableLiveData<>();
    public MutableLiveData<JackpotSelection> jackpotSelections = new MutableLiveData<>();
    public MutableLiveData favoritesState = new MutableLiveData<>();
    /**
     * Receives the BetSlipState computed by updateSelectionState for any of the six selection
     * keys.
     */
    public MutableLiveData<BetSlipState> jalveDorState = new MutableLiveData<>();
    /**
     * Set to true by loadUserProfile on flavors without profile support, in place of a profile
     * request.
     */
    public MutableLiveData<Boolean> apiFallbackState = new MutableLiveData<>();
    public MutableLiveData pendingState = new MutableLiveData<>();
    public MutableLiveData jp2020State = new MutableLiveData<>();
    public boolean hasPendingRefresh;

    // event LiveDatas
    public LifecycleAwareLiveData globalSearchLiveData;
    public LifecycleAwareLiveData jackpotVisibleLiveData;
    public LifecycleAwareLiveData jp2020LiveData;
    public LifecycleAwareLiveData bannerLiveData;
    public LifecycleAwareLiveData matchLiveData;
    public LifecycleAwareLiveData liveLiveData;
    /**
     * Set to true in the constructor only for the global flavor with a logged-in user who has not
     * dismissed the banner.
     */
    public LifecycleAwareLiveData<Boolean> showBannerLiveData;
    public LifecycleAwareLiveData multibetLiveData;
    public LifecycleAwareLiveData favoritesLiveData;
    public LifecycleAwareLiveData selectionCountLiveData;
    public LifecycleAwareLiveData oddsLiveData;

    /**
     * Every repository and preference field is assigned before any later step uses it, and all
     * LifecycleAwareLiveData objects are created before showBannerLiveData is set. All of them
     * share the owner passed to super.
     */
    public MainViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        // Reads the static component; it must already be set when the view model is built, or the
        // provider lookups below throw NullPointerException.
        ServiceLocator component = AppInjector.component;
        restrictionsRepository = component.restrictionsRepositoryProvider.get();
        matchRepository = component.settingsApiProvider.get();
        settingsRepository = component.settingsRepositoryProvider.get();
        profileRepository = component.authRepositoryProvider.get();
        eventRepository = component.eventRepositoryProvider.get();
        jp2020Repository = component.jp2020RepositoryProvider.get();
        sessionRepository = component.analyticsTrackerProvider.get();
        jsonSerializer = component.jsonSerializerProvider.get();
        preferences = component.appPreferencesProvider.get();
        commonPreferences = component.appConfigPreferencesProvider.get();
        gameRepository = component.gameRepositoryProvider.get();
        balanceNotifier = component.balanceListenerProvider.get();
        appConfig = component.appConfigResponseProvider.get();

        // LiveData config

        globalSearchLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        jackpotVisibleLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        jp2020LiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        bannerLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        matchLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        liveLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        showBannerLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        multibetLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        favoritesLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        selectionCountLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        oddsLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);

        // Runs after all fields are assigned, so the view model is fully wired before the notifier
        // holds a reference to it.
        balanceNotifier.setUserBalanceListener(this);

        // show the banner
        if (AppFlavor.isGlobal()) {
            // Both conditions must hold: a guest, or a user who dismissed the banner, leaves
            // showBannerLiveData without a value.
            if (SessionInfo.getInstance().loggedIn && !((AppPreferencesWrapper) preferences).isBannerDismissed()) {
                showBannerLiveData.q(true);
            }

        }

        // get jp2020 info
        if (((AppPreferencesWrapper) preferences).getAppConfig() != null
                && ((AppPreferencesWrapper) preferences).getAppConfig().isJp2020Enabled()) {
            // Stays null for non-global flavors and for guests; only a logged-in user on the
            // global flavor sends the stored jackpot id.
            String jackpotId = null;

            if (AppFlavor.isGlobal()) {
                jackpotId = SessionInfo.getInstance().loggedIn
                        ? ((AppPreferencesWrapper) preferences).getJackpotId()
                        : null;
            }
            // Starts the jp2020 config request only when the stored app config exists and has
            // jp2020 enabled; a missing config skips it.
            disposables.a(jp2020Repository.getJp2020Config(jackpotId)
                    .a(new CallbackHandler(this, 0))
                    .b(new CallbackHandler(this, 1))
                    .f(new ActionHandler(this, 7)));
        }
        // Computes the initial jalvedor state from stored prematch selections before any network
        // result arrives.
        updateSelectionState("sel_odds_prem");
        if (SessionInfo.getInstance().loggedIn) {
            // Picks v4 when the flavor reports API v4 and v2 otherwise, instead of using
            // ApiVersionDetector like the other requests here.
            String apiVersion = AppFlavor.isApiV4() ? "v4" : "v2";

            disposables.a(matchRepository
                    .getAppConfig(apiVersion, SessionInfo.getInstance().userId, SessionInfo.getInstance().token)
                    .a(new CallbackHandler(this, 2))
                    .b(new CallbackHandler(this, 3))
                    .f(new ActionHandler(this, 6)));
        }

        // When no app config is stored, the global search state, balance, CDN state and
        // free-jackpot fetch below are all skipped.
        AppConfigResponse config = ((AppPreferencesWrapper) preferences).getAppConfig();
        if (config != null) {
            // cache some interface state
            globalSearchState.q(new GlobalSearchState(config.isGlobalSearchEnabled(),
                    config.isSharableEnabled()));

            if (AppFlavor.supportsProfile()) {
                balanceState.q(((AppPreferencesWrapper) preferences).getBalance());
            }
            // Stays empty without a login response, and the CDN state below uses it only for
            // logged-in users on profile flavors. For example, a guest always gets an empty
            // free-jackpot value.
            String freeJackpot = "";
            LoginResponse login = SessionInfo.getInstance().loginResponse;

            if (login != null)
                freeJackpot = login.getFreeJackpot();

            // Built from the stored config, the login's free-jackpot value and the stored active
            // flag, before the profile request below can refresh them.
            cdnConfigState.q(new CdnConfigState(config.getCdnService(),
                    SessionInfo.getInstance().loggedIn && AppFlavor.supportsProfile() ? freeJackpot : "",
                    ((AppPreferencesImpl) preferences).isFreeJackpotActive()));

            // fetch the free jackpot from the API
            updateFreeJackpot(null);
        }

        // Runs last, so the credentials LiveData reflects the session as it stands after all the
        // setup above.
        updateUserCredentials();
    }

    /**
     * Works in two modes. With null it starts a profile request. With a response it applies that
     * response's free-jackpot value. Either mode does nothing when the flavor lacks profile
     * support or the user is logged out.
     */
    public final void updateFreeJackpot(ProfileResponse loginResponse) {
        // fetch available free jackpot info
        if (AppFlavor.supportsProfile() && SessionInfo.getInstance().loggedIn) {
            if (loginResponse == null) {
                disposables.a(profileRepository // request for available free jackpot info
                        .getProfile(ApiVersionDetector.getApiV4V2(), SessionInfo.getInstance().userId,
                                SessionInfo.getInstance().token)
                        .a(new CallbackHandler(this, 4))
                        .b(new CallbackHandler(this, 5))
                        .f(new ActionHandler(this, 4)));
            } else {

                ProfileResponse resp = loginResponse;
                // A response without a profile changes nothing; the stored values and CDN state
                // stay as they were.
                if (resp.getProfile() == null) return;

                // Clears the stored active flag only when it is on and the profile reports either
                // of these two literal values. Any other value leaves the flag unchanged.
                if (((AppPreferencesImpl) preferences).isFreeJackpotActive()
                        && (resp.getProfile().getFreeJackpot().equals("free jackpot") || resp.getProfile
                        ().getFreeJackpot().equals("no free jackpot")))
                    ((AppPreferencesImpl) preferences).setFreeJackpotActive(false);

                ((AppPreferencesImpl) preferences).setFreeJackpot(resp.getProfile().getFreeJackpot());
                // Rebuilds the CDN state from the stored app config, which must be non-null here,
                // plus the new free-jackpot value and the possibly cleared flag.
                cdnConfigState.r(new CdnConfigState(((AppPreferencesWrapper) preferences).getAppConfig().getCdnService(),
                        resp.getProfile().getFreeJackpot(), ((AppPreferencesImpl) preferences).isFreeJackpotActive()));
            }
        }
    }

    /**
     * Returns early for guests. It uses getApiV2V3V4V5 for the version, while updateFreeJackpot
     * uses getApiV4V2.
     */
    public final void loadUserProfile() {
        if (!SessionInfo.getInstance().loggedIn) return;

        if (AppFlavor.supportsProfile()) {
            disposables.a(profileRepository
                    .getProfile(ApiVersionDetector.getApiV2V3V4V5(), SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token)
                    .a(new CallbackHandler(this, 6))
                    .b(new CallbackHandler(this, 7))
                    .f(new ActionHandler(this, 0)));
        } else {
            apiFallbackState.r(true);
        }
    }

    /**
     * Does nothing for guests. The pending flag is passed into every handler object, so the
     * handlers receive it together with the result.
     */
    public final void loadSettings(boolean pending) {
        if (SessionInfo.getInstance().loggedIn) {
            // This subscription is added to the disposables, so it is cleared along with the
            // other requests.
            disposables.a(settingsRepository
                    .getSettings(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().userId,
                            SessionInfo.getInstance().token)
                    .a(new BooleanCallbackHandler(this, pending, 0))
                    .b(new BooleanCallbackHandler(this, pending, 1))
                    .f(new BooleanActionHandler(this, pending, 5)));
        }
    }


    /**
     * Chooses between three restriction sources. Local restrictions, or any non-global flavor, use
     * the repository method. A global flavor with remote restrictions calls the repository's api
     * with the stored region code.
     */
    public final void loadJalveDorRestrictions() {
        String apiVersion = ApiVersionDetector.getApiVersion();
        l_2 jalveDorLiveData;

        if (useLocalRestrictions) {
            jalveDorLiveData = restrictionsRepository.getJalveDorRestrictions(apiVersion);
        } else {
            if (AppFlavor.isGlobal()) {
                // Unlike the other two paths, this one applies g with un.a_2.a() and e with
                // AndroidSchedulers.mainThread() itself, because it bypasses the repository
                // method.
                jalveDorLiveData = restrictionsRepository
                        .api.getJalveDorRestrictionsGlobal(apiVersion,
                                ((AppPreferencesWrapper) preferences).getRegionCode())
                            .g(un.a_2.a())
                            .e(AndroidSchedulers.mainThread());
            } else {
                jalveDorLiveData = restrictionsRepository.getJalveDorRestrictions(apiVersion);
            }
        }

        // Subscribes to whichever source was chosen and keeps the subscription in disposables with
        // ActionHandler index 1.
        disposables.a(jalveDorLiveData
          .f(new ActionHandler(this, 1)));
    }

    /**
     * When the stored config has a non-empty minimum multibet odd, counts Match and LiveEvent
     * values whose first chosen selection is at or above it. For example, with a minimum of 1.20,
     * first odds of 1.10, 1.50 and a live 1.20 give 2. Values of other types, and entries with no
     * selections, add nothing. A null map gives 0.
     */
    public final int countMultibetOdds(Map items) {
        AppConfigResponse appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();
        int count = 0;

        if (appConfig != null && StringUtils.isNotEmpty(appConfig.getMinOddMultibet()) && items != null) {

            for (Object obj : items.values()) {

                if (obj instanceof Match) {
                    if (((Match) obj).getChosenOddsSelections() != null)
                        for (Selection item :((Match)obj).getChosenOddsSelections()) {

                            // Both sides are parsed as BigDecimal from strings, so 1.2 and 1.20
                            // compare equal. A string that is not a number throws
                            // NumberFormatException.
                            if (new BigDecimal(item.getOdds())
                                    .compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0)
                                count += 1;
                            break; // only the first selection counts
                        }
                }

                if (obj instanceof LiveEvent) {
                    if (((LiveEvent)obj).getChosenOddsSelections() != null)
                        for (LiveSelection selection : ((LiveEvent)obj).getChosenOddsSelections()) {
                            // Live entries use the current odds of the selection rather than a
                            // plain odds value.
                            if (new BigDecimal(selection.getCurrOdds())
                                    .compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0)
                                count += 1;
                            break; // only the first selection counts
                        }
                }
            }
        } else if (items != null){
            // With no config or no minimum set, every value counts whatever its type or odds, so a
            // map of three entries gives 3.
            for (Object item : items.values()) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * Collects at most one odds factor per entry and passes the list, together with a cap, to
     * BigDecimalUtils.multiply. A null map returns zero without calling it.
     */
    public final BigDecimal calculateTotalOdds(Map items) {
        if (items != null) {
            ArrayList<BigDecimal> oddsSelections = new ArrayList<>();
            BigDecimal maxTotalOdds = null;

            for (Map.Entry pair : (Iterable<Map.Entry>) items.entrySet()) {

                if (pair.getValue() instanceof Match) {
                    maxTotalOdds = JalveDorType.MAX_TOTAL_ODDS_PREMATCH;
                    Match value = (Match) pair.getValue();

                    if (value.getChosenOddsSelections() != null)
                        for (Selection selection : value.getChosenOddsSelections()) {
                            oddsSelections.add(new BigDecimal(selection.getOdds()));
                            break; // only the first selection counts
                        }
                    // Skips the LiveEvent and PellaDexMarket checks for this entry, since a Match
                    // matched already.
                    continue; // GO TO NEXT ITERATION
                }

                if (pair.getValue() instanceof LiveEvent) {
                    LiveEvent value = (LiveEvent) pair.getValue();
                    maxTotalOdds = JalveDorType.MAX_TOTAL_ODDS_LIVE;

                    if (value.getChosenOddsSelections() != null)
                        for (LiveSelection selection : value.getChosenOddsSelections()) {
                            oddsSelections.add(new BigDecimal(selection.getCurrOdds()));
                            break; // only the first selection counts
                        }
                    continue; // GO TO NEXT ITERATION
                }
                // PellaDexMarket entries add a factor but do not set the cap.
                if (pair.getValue() instanceof PellaDexMarket) {
                    PellaDexMarket value = (PellaDexMarket) pair.getValue();

                    if (value.getSelections() != null)
                        for (PellaDexSelection selection : value.getSelections()) {
                            oddsSelections.add(new BigDecimal(selection.getOdds()));
                            break;
                        }
                }
            }
            // The cap comes from the last Match or LiveEvent entry seen; a map holding only
            // PellaDexMarket entries leaves it null. Each entry adds at most one factor, e.g.
            // odds 1.50 and 2.00 give a product of 3.00 before the cap is applied.
            return BigDecimalUtils.multiply(oddsSelections, maxTotalOdds);
        }
        return BigDecimal.valueOf(0L);
    }

    /**
     * Only logged-in sessions change the LiveData; guests leave it untouched. The stored
     * credentials array needs at least three elements, and indexes 1 and 2 are the two values
     * used.
     */
    public final void updateUserCredentials() {
        // reset/update user creds on login/pincode
        if (SessionInfo.getInstance().loggedIn) {
            String[] creds = ((AppPreferencesWrapper) preferences).getCredentials();
            // Both values must be non-empty; if either is empty, the LiveData gets a pair of empty
            // strings rather than one half.
            if (StringUtils.isNotEmpty(creds[2]) && StringUtils.isNotEmpty(creds[1]))
                userCredentialsState.r(
                        new UserCredentials(creds[1], creds[2]));
            else
                userCredentialsState.r(new UserCredentials("", ""));
        }
    }

    /**
     * Logged-in users reload settings at once, with pending false. Guests get a delayed
     * KeyboardRunnable carrying this view model, the key and 29. It waits 500 ms for a non-empty
     * key and 1 ms otherwise.
     */
    public final void scheduleRefresh(String fileType) {
        if (SessionInfo.getInstance().loggedIn) {
            loadSettings(false);
        } else {
            // not logged in: post the refresh with a delay
            if (StringUtils.isNotEmpty(fileType)) {
                // A Handler built with no arguments binds to the calling thread's Looper, so this
                // path must run on a thread that has one, such as the main thread.
                new Handler().postDelayed(new KeyboardRunnable(this, fileType, 29), 500L);
            } else {
                new Handler().postDelayed(
                        new KeyboardRunnable(this, fileType, 29),
                        1L);
            }
        }
    }

    /**
     * Recomputes the slip state for the six selection keys and refreshes the favorites LiveData
     * for the favorites key. Other keys do nothing.
     */
    public final void updateSelectionState(String fileType) {
        // Serialises callers on the shared preferences object while the six maps are read and the
        // state is built from them.
        synchronized (preferences) {
            // calculate the display state of the jalvedor button
            if (fileType.equals("sel_odds_prem") || fileType.equals("sel_odds_mega_jkpt")
                    || fileType.equals("sel_odds_jackpot_jkpt") || fileType.equals("sel_odds_jp2020")
                    || fileType.equals("sel_odds_live") || fileType.equals("sel_odds_jb")) {
                String activeTab = "";

                Map premSelections = ((AppPreferencesImpl) preferences).getPrematchSelections();
                Map megaJackSelections = ((AppPreferencesImpl) preferences).getMegaJackpotSelections();
                Map jackSelections = ((AppPreferencesImpl) preferences).getJackpotSelections();
                Map jp2020Selections = ((AppPreferencesImpl) preferences).getJp2020Selections();
                Map liveSelections = ((AppPreferencesImpl) preferences).getLiveSelections();
                Map jbSelections = ((AppPreferencesImpl) preferences).getFentalorSelections();
                // selection counts
                int premSelCount = countSelections(premSelections);
                int megaJackSelCount = countSelections(megaJackSelections);
                int jackSelCount = countSelections(jackSelections);
                int jp2020SelCount = countSelections(jp2020Selections);
                int liveSelCount = countSelections(liveSelections);
                int jbSelCount = countSelections(jbSelections);

                // cards selected
                int cardsSelectedCount = 0;
                if (premSelCount > 0) cardsSelectedCount += 1;
                if (megaJackSelCount > 0) cardsSelectedCount += 1;
                if (jackSelCount > 0) cardsSelectedCount += 1;
                if (jp2020SelCount > 0) cardsSelectedCount += 1;
                if (liveSelCount > 0) cardsSelectedCount += 1;
                if (jbSelCount > 0) cardsSelectedCount += 1;
                // the jalvedor only applies when a single kind of selection is made
                boolean isBetlipEnabled = cardsSelectedCount == 1;

                // selections reaching the minimum multibet odds
                int premMultibetCount = countMultibetOdds(premSelections);
                int liveMultibetCount = countMultibetOdds(liveSelections);
                int totalSelCount = premSelCount + megaJackSelCount + jackSelCount + jp2020SelCount
                        + liveSelCount + jbSelCount;

                BigDecimal totalOdds = new BigDecimal(0);
                // Total odds stay zero unless a single kind is selected, and only prematch, live
                // and Fentalor selections produce a total; jackpot-only slips show zero.
                if (isBetlipEnabled) {
                    // Because the jalvedor is enabled only when one kind is non-empty, at most one
                    // of these three assignments runs.
                    if (countSelections(premSelections) > 0)
                        totalOdds = calculateTotalOdds(premSelections);
                    if (countSelections(liveSelections) > 0)
                        totalOdds = calculateTotalOdds(liveSelections);
                    if (countSelections(jbSelections) > 0)
                        totalOdds = calculateTotalOdds(jbSelections);
                }
                // CACHE SELECTION STATES
                if (fileType.equals("sel_odds_prem"))
                    premOddsSelected.r(true);
                // Live selections set two flags at once, marking both that live odds were selected
                // and that they changed.
                if (fileType.equals("sel_odds_live")) {
                    liveOddsSelected.r(true);
                    liveOddsChanged.r(true);
                }
                if (fileType.equals("sel_odds_jb")) {
                    pellaDexSelected.r(true);
                }
                // The three jackpot keys share one flag. The counts object carries only the mega
                // and regular jackpot sizes, not the jp2020 size.
                if (fileType.equals("sel_odds_mega_jkpt") ||
                        fileType.equals("sel_odds_jackpot_jkpt") ||
                        fileType.equals("sel_odds_jp2020")) {
                    jackpotSelected.r(true);
                    // jackpot selection counts
                    jackpotSelections.r(new JackpotSelection(megaJackSelCount, jackSelCount));
                }

                // True only when prematch is the single selected kind; eventEnabled below is the
                // same test for live.
                boolean multiBetEnabled = isBetlipEnabled && premSelections != null
                        && premSelections.size() > 0;
                boolean eventEnabled = isBetlipEnabled && liveSelections != null
                        && liveSelections.size() > 0;

                // Names the tab only for the fentalor and jackpot kinds. A prematch-only or
                // live-only slip keeps an empty active tab. With exactly one kind non-empty, at
                // most one branch can match.
                if (isBetlipEnabled) {
                    if (jbSelections != null && jbSelections.size() > 0) {
                        activeTab = "fentalor";
                    } else if (megaJackSelections != null && megaJackSelections.size() > 0) {
                        activeTab = "mjp";
                    } else if (jackSelections != null && jackSelections.size() > 0) {
                        activeTab = "jp";
                    } else if (jp2020Selections != null && jp2020Selections.size() > 0) {
                        activeTab = "jp2020";
                    }
                }

                if (jalveDorRestrictions == null) {
                    jalveDorRestrictions = ((AppPreferencesImpl) preferences).getJalveDorRestrictions();
                }

                if (liveBetRestrictions == null) {
                    liveBetRestrictions = ((AppPreferencesImpl) preferences).getLiveBetRestrictions();
                }

                boolean hasMultiBetBonus;
                // Sorts the bonus list in place, then uses the first element's selection value as
                // the threshold. For example, if the sorted first entry has selection 3, then
                // three qualifying prematch picks turn the flag on.
                if (premMultibetCount > 0 && jalveDorRestrictions != null
                        && jalveDorRestrictions.isMultiBetBonusEnabled()) {
                    Collections.sort(jalveDorRestrictions.multibetBonus);
                    hasMultiBetBonus = premMultibetCount >= jalveDorRestrictions.multibetBonus
                            .get(0).getSelection();
                } else {
                    hasMultiBetBonus = false;
                }
                // The live check can only set the flag to true, never clear it, so either the
                // prematch or the live count reaching its threshold is enough.
                if (liveMultibetCount > 0 && liveBetRestrictions != null &&
                        liveBetRestrictions.isMultiBetBonusEnabled()) {
                    Collections.sort(liveBetRestrictions.multibetBonus);
                    if (liveMultibetCount >= liveBetRestrictions.multibetBonus
                            .get(0).getSelection())
                        hasMultiBetBonus = true;
                }

                // Total odds are formatted to a string here; they stay zero for disabled or
                // jackpot-only slips.
                jalveDorState.r(new BetSlipState(totalSelCount,
                        BigDecimalUtils.format(totalOdds), isBetlipEnabled,
                        multiBetEnabled, eventEnabled, activeTab, hasMultiBetBonus));
                // Returns so the favorites branch below is never reached for selection keys.
                return;
            }
            // Favorites are pushed only for logged-in users; a guest leaves favoritesState
            // unchanged.
            if (fileType.equals("favorites") && SessionInfo.getInstance().loggedIn) {
                favoritesState.r(((AppPreferencesImpl) preferences).getFavorites());
            }
        }
    }

    /**
     * Calls o on ql.k_2.v with the event name, then builds the params, turns them into a string
     * with jsonSerializer, parses that as a JSONObject and passes it with the context to p. A
     * JSONException is logged and swallowed, and the first call has already run by then.
     */
    public final void sendXtremePushLang(String eventName, String lang, String style, Context context) {
        ql.k_2.v.o(eventName);
        XtremePushLangParamsJS param = new XtremePushLangParamsJS(eventName, style, style, lang);
        try {
            ql.k_2.v.p(context,
                    new JSONObject(jsonSerializer.i(param)));
        } catch (JSONException e) {
            ImageLoader.log("unparseable json Object xtremepush");
        }
    }

    /**
     * Treats a null map as empty, so callers never need their own null check before summing
     * counts.
     */
    public final int countSelections(Map items) {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Forwards the event name unchanged to the analytics tracker.
     */
    public final void trackEvent(String event) {
        sessionRepository.track(event);
    }

}
