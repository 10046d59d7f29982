/*
 * Drives the bet-slip screen. It reads the stored selection maps from AppPreferences, works out
 * counts, combined odds and multibet-bonus eligibility, and pushes the result and user data to the
 * view through viewState cast to ViewListener. The constructor takes every dependency from the
 * shared component, registers with the balance listener and starts the initial requests, then
 * renders the pre-match state and user info. Network results come back through callback objects
 * such as ResponseSubscriber and ViewToggleAction, each built with this presenter and a numeric
 * tag. Every subscription is added to disposable. updateSelectionState holds the preferences lock,
 * so concurrent callers run it one at a time.
 */
package app.jalvedor;

import android.content.Context;
import android.os.Handler;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.XtremePushLangParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.UserBalanceAndChipsListener;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics2.AnalyticsTracker;
import mainthread.MainScheduler;
import app.auth.repository.AuthRepository;
import app.balance.BalanceRepository;
import app.broadcast.FavoritesObserver;
import app.config.AppConfigLoader;
import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.inject.AppComponent;
import app.jp2020.Jp2020Repository;
import app.live.bet.LiveBetPlacer;
import app.util3.Logger2;
import app.offers.OfferRepository;
import app.push3.PushManager;
import schedulers.IoScheduler;
import payout.StakeCalculator;
import app.help.UiUpdateTask;
import app.ui.ValueUtils;
import favorites.FavoritesRepository;
import com.google.gson.Gson;

// Presenter for the bet slip: keeps selection counts, total odds and user data in sync with the view.
public final class JalveDorPresenterImpl extends ViewPresenter implements MarkerListener {

    /**
     * Cached pre-match restrictions. updateSelectionState fills this from preferences while it is
     * still null and reads it for the multibet bonus threshold.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    /**
     * Live counterpart of jalveDorRestrictions, filled lazily the same way and used for the live
     * bonus check.
     */
    public LiveBetRestrictions liveBetRestrictions;

    public AppPreferences preferences;
    public Context context;
    public boolean jalveDorLoaded;
    public EncryptedCredentialsStore commonPreferences;
    public AppConfigLoader appSession;
    public UserBalanceAndChipsListener userBalanceListener;
    public AppConfigResponse appConfig;
    /**
     * When true, loadJalveDorRestrictions always uses the repository loader, even when isIom
     * holds.
     */
    public boolean useGlobalRestrictions;

    public OfferRepository jalveDorRepository;
    public FavoritesRepository oddsRepository;
    public BalanceRepository balanceRepository;
    public AuthRepository profileRepository;
    public LiveBetPlacer chipsRepository;
    public Jp2020Repository jackpotRepository;

    public AnalyticsTracker analyticsTracker;
    public Gson jsonSerializer;

    /**
     * Requires ComponentHolder.component to be set up already. Each provider result is cast to the
     * type of the field it fills.
     */
    public JalveDorPresenterImpl() {
        AppComponent component = ComponentHolder.component;
        jalveDorRepository = (OfferRepository) component.offerServiceProvider.get();
        oddsRepository = (FavoritesRepository) component.userServiceProvider.get();
        balanceRepository = (BalanceRepository) component.balanceProvider.get();
        profileRepository = (AuthRepository) component.authUserProvider.get();
        chipsRepository = (LiveBetPlacer) component.liveUserServiceProvider.get();
        jackpotRepository = (Jp2020Repository) component.jp2020ServiceProvider.get();
        analyticsTracker = (AnalyticsTracker) component.taskCallbacksProvider.get();
        jsonSerializer = (Gson) component.gsonProvider.get();
        context = (Context) component.contextProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();
        commonPreferences = (EncryptedCredentialsStore) component.actionDialogProvider.get();

        appSession = (AppConfigLoader) component.serviceFactoryProvider.get();
        userBalanceListener = (UserBalanceAndChipsListener) component.userBalanceProvider.get();
        appConfig = (AppConfigResponse) component.appConfigProvider.get();

        // Registers this presenter with the shared UserBalanceAndChipsListener before any request
        // is issued.
        userBalanceListener.setUserBalanceListener(this);

        // A logged-in isIom user who has not accepted the terms is removed from the session at
        // once, yet the rest of the constructor still runs.
        if (RegionFlags.isIom() && preferences.isLoggedIn() && !preferences.isTermsAccepted()) {
            ((ViewListener) viewState).wipeOutFromCurrentSession();
        }
        // The jp2020 summary is fetched only outside isKe, for a logged-in user whose stored
        // config enables it.
        if(!RegionFlags.isKe() && preferences.isLoggedIn() && preferences.getAppConfig() != null && preferences.getAppConfig().isJp2020Enabled()){
            // isLoggedIn already holds inside this branch, so the country is sent exactly when
            // isIom holds and null is sent otherwise.
            String countryOfResidence = RegionFlags.isIom() && preferences.isLoggedIn() ? preferences.getCountryOfResidence() : null;
            disposable.add(jackpotRepository.getJp2020Summary(countryOfResidence)
                    .doOnSubscribe(new ViewToggleAction(this, 2))
                    .doOnTerminate(new ViewToggleAction(this, 3))
                    .subscribe(new ResponseSubscriber(this, 7)));
        }

        // Renders the initial counts and odds from the stored selections before any network result
        // arrives.
        updateSelectionState("sel_odds_prem");

        if (preferences.isLoggedIn()) {
            // Favorites use API v4 when isZa holds and v2 otherwise.
            disposable.add(oddsRepository.fetchFavorites(
                    RegionFlags.isZa() ? "v4" : "v2",
                    preferences.getUsername(),
                    preferences.getToken())
                    .doOnSubscribe(new ViewToggleAction(this, 4))
                    .doOnTerminate(new ViewToggleAction(this, 5))
                    .subscribe(new ResponseSubscriber(this, 6)));
        }

        // This local shadows the injected appConfig field and reads the copy saved in preferences;
        // all view setup below is skipped when none is stored.
        AppConfigResponse appConfig = preferences.getAppConfig();
        if (appConfig != null) {
            ((ViewListener) viewState).setButtonsEnabled(appConfig.isGlobalSearchEnabled(), appConfig.isSharableEnabled());

            if (RegionFlags.isTz()) {
                ((ViewListener) viewState).setLanguage(preferences.getLanguage());
            }

            LoginResponse user = preferences.getUser();
            // A null stored user gives an empty jackpot text rather than null. showConfirm only
            // receives that text for a logged-in isTz user.
            String jpText = user != null ? user.getFreeJackpot() : "";
            ((ViewListener) viewState).showConfirm(appConfig.getCdnService(), preferences.isLoggedIn() && RegionFlags.isTz() ? jpText : "", preferences.isFreeJpAlreadyShown());
            // With a null profile this starts a profile request, but only for a logged-in isTz
            // user.
            updateFreeJackpot(null);
        }

        updateUserInfo();
    }

    /**
     * Does nothing outside isTz or when logged out. A given profile is applied directly, and a
     * profile with no inner profile is ignored. A null argument instead requests the profile,
     * whose result arrives through ResponseSubscriber tag 4.
     */
    public final void updateFreeJackpot(ProfileResponse profile) {
        if (RegionFlags.isTz() && preferences.isLoggedIn()) {
            if (profile != null) {
                if (profile.getProfile() != null) {
                    // getFreeJackpot must not be null here. If the shown flag is set and the value
                    // equals either literal, the flag is cleared. For example, flag true with "no
                    // free jackpot" means the showConfirm below receives false.
                    if (preferences.isFreeJpAlreadyShown() && (profile.getProfile().getFreeJackpot().equals("free jackpot") || profile.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                        preferences.setFreeJpAlreadyShowed(false);
                    }
                    // Stored before showConfirm, so preferences hold the value that the view is
                    // given.
                    preferences.setFreeJp(profile.getProfile().getFreeJackpot());
                    ((ViewListener) viewState).showConfirm(preferences.getAppConfig().getCdnService(), profile.getProfile().getFreeJackpot(), preferences.isFreeJpAlreadyShown());
                }
            } else {
                disposable.add(profileRepository.getProfile(
                        ApiVersionDetector.getApiV4V2(),
                        preferences.getUsername(),
                        preferences.getToken())
                        .doOnSubscribe(new ViewToggleAction(this, 0))
                        .doOnTerminate(new ViewToggleAction(this, 1))
                        .subscribe(new ResponseSubscriber(this, 4)));
            }
        }
    }

    /**
     * Does nothing when logged out. isTz fetches the profile using the v2 to v5 detector. Every
     * other region opens the transfer chips dialog at once, with no request.
     */
    public final void refreshUserStatus() {
        if (!preferences.isLoggedIn()) return;

        if (RegionFlags.isTz()) {
            disposable.add(profileRepository.getProfile(
                    ApiVersionDetector.getApiV2V3V4V5(),
                    preferences.getUsername(),
                    preferences.getToken())
                    .doOnSubscribe(new ViewToggleAction(this, 10))
                    .doOnTerminate(new ViewToggleAction(this, 11))
                    .subscribe(new ResponseSubscriber(this, 0)));

        } else {
            ((ViewListener) viewState).showTransferChipsDialog();
        }
    }

    /**
     * The same showLoading flag goes to the subscribe, terminate and result callbacks;
     * refreshSelections passes false.
     */
    public final void loadUserBalance(boolean showLoading) {
        if (preferences.isLoggedIn()) {
            disposable.add(balanceRepository.getBalance(
                    ApiVersionDetector.getApiVersion(),
                    preferences.getUsername(),
                    preferences.getToken())
                    .doOnSubscribe(new GuardedToggleAction(this, showLoading, 0))
                    .doOnTerminate(new GuardedToggleAction(this, showLoading, 1))
                    .subscribe(new FavoritesObserver(this, showLoading, 4)));
        }
    }

    /**
     * The isIom path calls the global endpoint with the user's currency and sets its own
     * schedulers: IO for the call, main thread for results. Both other branches use the repository
     * loader. Either result goes to ResponseSubscriber tag 1.
     */
    public final void loadJalveDorRestrictions() {
        String apiVersion = ApiVersionDetector.getApiVersion();

        Observable offersSObs;

        if (useGlobalRestrictions) {
            offersSObs = jalveDorRepository.loadJalveDorRestrictions(apiVersion);
        } else if (RegionFlags.isIom()) {
            String currency = preferences.getCurrency2();
            offersSObs = jalveDorRepository.offerApi.getJalveDorRestrictionsGlobal(apiVersion, currency)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainScheduler.get());
        } else {
            offersSObs = jalveDorRepository.loadJalveDorRestrictions(apiVersion);
        }
        disposable.add(offersSObs
                .subscribe(new ResponseSubscriber(this, 1)));
    }

    public final void trackEvent(String event) {
        analyticsTracker.logEvent(event);
    }

    /**
     * Counts the entries whose first chosen odd reaches {@link AppConfigResponse#getMinOddMultibet};
     * without a configured minimum every entry counts.
     */
    public final int countMultibetSelections(Map params) {
        AppConfigResponse appConfig = preferences.getAppConfig();
        int valid = 0;
        // With no usable minimum, or with a null map, the result is simply the map size, or 0 for
        // null. For example, a minimum of 1.50 with entries whose first odds are 1.40 and 2.00
        // gives 1.
        if (appConfig == null || !ValueUtils.isNotBlank(appConfig.getMinOddMultibet())
                || params == null) {
            valid = params != null ? params.size() : 0;
        } else {
            for (Object o : params.values()) {
                if (o instanceof Match){
                    Match match = (Match) o;
                    if (match.getChosenOddsSelections() != null) {
                        for (Selection s : match.getChosenOddsSelections()) {
                            // The minimum is parsed with new BigDecimal, so it must be a valid
                            // decimal string or a NumberFormatException is thrown.
                            if (new BigDecimal(s.getOdds()).compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0) {
                                valid++;
                            }
                            break; // only one selection for each match
                        }
                    }
                }if (o instanceof LiveEvent){
                    LiveEvent match = (LiveEvent) o;
                    if (match.getChosenOddsSelections() != null) {
                        for (LiveSelection s : match.getChosenOddsSelections()) {
                            if (new BigDecimal(s.getCurrOdds()).compareTo(new BigDecimal(appConfig.getMinOddMultibet())) >= 0) {
                                valid++;
                            }
                            break; // only one selection for each match
                        }
                    }
                }
            }
        }

        return valid;
    }

    /**
     * Multiplies the first chosen odd of every entry, capped by the maximum total odds of the entry type.
     */
    public final BigDecimal calculateTotalOdds(Map params) {
        if (params != null) {
            Iterator iter = params.entrySet().iterator();
            List<BigDecimal> multi = new ArrayList<>();
            // Each Match or LiveEvent entry overwrites this cap, so the cap used is that of the
            // last such entry in iteration order. PellaDexMarket entries leave it unchanged, and a
            // map holding only those passes null.
            BigDecimal MAX_ODD = null;
            while (iter.hasNext()) {
                Map.Entry firstEntry = (Map.Entry) iter.next();

                if (firstEntry.getValue() instanceof Match) {
                    MAX_ODD = JalveDorType.MAX_TOTAL_ODDS_PREMATCH;
                    Match match = (Match) firstEntry.getValue();
                    if (match.getChosenOddsSelections() != null) {
                        Iterator iterator = match.getChosenOddsSelections().iterator();
                        while (iterator != null && iterator.hasNext()) {
                            Selection firstEntry1 = (Selection) iterator.next();
                            // For example, first odds of 2.00 and 1.50 collect [2.00, 1.50], a
                            // product of 3.00 before the cap.
                            multi.add(new BigDecimal(firstEntry1.getOdds()));
                            //Always use one selection for match
                            break;
                        }
                    }
                } else if (firstEntry.getValue() instanceof LiveEvent) {
                    LiveEvent match = (LiveEvent) firstEntry.getValue();
                    MAX_ODD = JalveDorType.MAX_TOTAL_ODDS_LIVE;
                    if (match.getChosenOddsSelections() != null) {
                        Iterator iterator = match.getChosenOddsSelections().iterator();
                        while (iterator != null && iterator.hasNext()) {
                            LiveSelection firstEntry1 = (LiveSelection) iterator.next();
                            multi.add(new BigDecimal(firstEntry1.getCurrOdds()));
                            //Always use one selection for match
                            break;
                        }
                    }
                } else if (firstEntry.getValue() instanceof PellaDexMarket) {
                    PellaDexMarket match = (PellaDexMarket) firstEntry.getValue();
                    if (match.getSelections() != null) {
                        Iterator iterator = match.getSelections().iterator();
                        while (iterator != null && iterator.hasNext()) {
                            PellaDexSelection firstEntry1 = (PellaDexSelection) iterator.next();
                            multi.add(new BigDecimal(firstEntry1.getOdds()));
                            //Always use one selection for match
                            break;
                        }
                    }
                }
            }
            return StakeCalculator.productCappedAt(multi, MAX_ODD);
        } else {
            // A null map gives zero rather than the product of an empty list.
            return BigDecimal.valueOf(0);
        }
    }

    /**
     * Only runs for logged-in users. Entries 1 and 2 of the stored avatar array must both be
     * non-blank, otherwise title and message are set to empty strings. The array needs at least
     * three elements.
     */
    public final void updateUserInfo() {
        if (preferences.isLoggedIn()) {
            String[] userInfo = preferences.getUserAvatar();
            if (ValueUtils.isNotBlank(userInfo[2]) && ValueUtils.isNotBlank(userInfo[1])) {
                ((ViewListener) viewState).showTitledMessage(userInfo[1], userInfo[2]);
            } else {
                ((ViewListener) viewState).showTitledMessage("", "");
            }
        }
    }

    /**
     * Sets the push user id first, then serializes the params with Gson and re-parses them into a
     * JSONObject for sendEventData; the username fills two fields. A parse failure is only logged,
     * leaving the user id set but sending no event.
     */
    public final void sendXtremePushParams(String accountId, String lang, String username) {
        PushManager.instance.setUserId(accountId);
        XtremePushLangParamsJS pushParams = new XtremePushLangParamsJS(accountId, username, username, lang);
        try {
            PushManager.instance.sendEventData(context, new JSONObject(jsonSerializer.toJson(pushParams)));
        } catch (JSONException exception) {
            Logger2.log("unparseable json Object xtremepush");
        }
    }

    public final void refreshSelections(String selection) {
        if (preferences.isLoggedIn()) {
            loadUserBalance(false);
        } else {
            // new Handler() binds to the calling thread's Looper, so this path must run on a
            // thread that has one, such as the main thread.
            Handler handler = new Handler();
            // A non-blank selection waits 500 ms before UiUpdateTask runs; otherwise the task is
            // posted after 1 ms.
            int delay = ValueUtils.isNotBlank(selection) ? 500 : 1;
            handler.postDelayed(new UiUpdateTask(this, selection, 16), delay);
        }
    }

    /**
     * Treats a null map as empty; used for every selection map below.
     */
    public final int countEntries(Map map) {
        return map == null ? 0 : map.size();
    }

    /**
     * curSelection must not be null, since equals is called on it. The six bet-slip keys recompute
     * and push the whole summary. "favorites" only refreshes the favorites list for a logged-in
     * user, and any other key does nothing.
     */
    public final void updateSelectionState(String curSelection) {
        synchronized (preferences) {
            if (curSelection.equals("sel_odds_prem")
                    || curSelection.equals("sel_odds_mega_jkpt")
                    || curSelection.equals("sel_odds_jackpot_jkpt")
                    || curSelection.equals("sel_odds_jp2020")
                    || curSelection.equals("sel_odds_live")
                    || curSelection.equals("sel_odds_jb")) {

                Map preMoadds = preferences.getSelOddsPrem();
                Map megaMap = preferences.getSelOddsMegaJkpt();
                Map jackpotMap = preferences.getSelOddsJackpot();
                Map jackpot2020Map = preferences.getSelOddsJp2020();
                Map liveMoadds = preferences.getSelOddsLive();
                Map fentalorMap = preferences.getSelOddsJb();

                // see if more than one type of selection exist
                int oddsPreMatch = countEntries(preMoadds);
                int oddsMega = countEntries(megaMap);
                int oddsJackpot = countEntries(jackpotMap);
                int oddsJp2020 = countEntries(jackpot2020Map);
                int oddsLive = countEntries(liveMoadds);
                int oddsFentalor = countEntries(fentalorMap);

                int temp = 0;
                // count them
                if (oddsPreMatch > 0) temp++;
                if (oddsMega > 0) temp++;
                if (oddsJackpot > 0) temp++;
                if (oddsJp2020 > 0) temp++;
                if (oddsLive > 0) temp++;
                if (oddsFentalor > 0) temp++;

                // For example, 3 pre-match picks and nothing else gives temp 1 and oddsCase true.
                // Two pre-match picks plus 1 live gives temp 2, so totalOdds stays 0 and
                // resultType stays empty.
                boolean oddsCase = temp == 1; // only one type of selection exists
                int type1 = countEntries(preMoadds);
                // type2 and type5 count only picks that reach the multibet minimum odd, and they
                // feed the bonus checks below.
                int type2 = countMultibetSelections(preMoadds);

                int type4 = countEntries(megaMap);
                int type3 = countEntries(jackpotMap);
                // Adds pre-match, mega, jackpot and jp2020 entries; totalCount then adds live and
                // the jb map, so it covers all six maps.
                int type4x = type1 + type4 + type3 + countEntries(jackpot2020Map);
                int liveOdds = countEntries(liveMoadds);
                int type5 = countMultibetSelections(liveMoadds);

                int type6 = countEntries(fentalorMap);
                int totalCount = type4x + liveOdds + type6;

                BigDecimal totalOdds = new BigDecimal(0);

                // Only the pre-match, live and jb maps produce odds, so a slip of only
                // jackpot-type maps keeps 0. With oddsCase at most one of these three is
                // non-empty, so at most one assignment runs.
                if (oddsCase) {
                    if (countEntries(preMoadds) > 0) {
                        totalOdds = calculateTotalOdds(preMoadds);
                    }
                    if (countEntries(liveMoadds) > 0) {
                        totalOdds = calculateTotalOdds(liveMoadds);
                    }
                    if (countEntries(fentalorMap) > 0) {
                        totalOdds = calculateTotalOdds(fentalorMap);
                    }
                }

                // ui
                if (curSelection.equals("sel_odds_prem")) {
                    ((ViewListener) viewState).notifyPreMatchAdapter();
                }
                if (curSelection.equals("sel_odds_live")) {
                    ((ViewListener) viewState).notifyLiveAdapter();
                    ((ViewListener) viewState).notifyLiveMarketsAdapter();
                }
                if (curSelection.equals("sel_odds_jb")) {
                    ((ViewListener) viewState).notifyJengaBetsAdapter();
                }
                // scrollTo receives the mega and jackpot entry counts.
                if (curSelection.equals("sel_odds_mega_jkpt")
                        || curSelection.equals("sel_odds_jackpot_jkpt")
                        || curSelection.equals("sel_odds_jp2020")) {
                    ((ViewListener) viewState).notifyJp2020Adapter();
                    ((ViewListener) viewState).scrollTo(type4, type3);
                }

                boolean bPrematch = oddsCase && preMoadds != null && preMoadds.size() > 0;
                boolean bLive = oddsCase && liveMoadds != null && liveMoadds.size() > 0;
                String resultType = "";

                // jb is checked before mega, mega before jackpot and jackpot before jp2020. With
                // oddsCase true, only one of these maps can be non-empty.
                if (oddsCase) {
                    if (fentalorMap != null && fentalorMap.size() > 0) {
                        resultType = "fentalor";
                    } else if (megaMap != null && megaMap.size() > 0) {
                        resultType = "mjp";
                    } else if (jackpotMap != null && jackpotMap.size() > 0) {
                        resultType = "jp";
                    } else if (jackpot2020Map != null && jackpot2020Map.size() > 0) {
                        resultType = "jp2020";
                    }
                }

                boolean hasMBEnabled = false;

                // Falls back to preferences only while the field is null; a value already set is
                // kept for later calls.
                if (jalveDorRestrictions == null) {
                    jalveDorRestrictions = preferences.getBetConfig();
                }

                if (liveBetRestrictions == null) {
                    liveBetRestrictions = preferences.getLiveRestrict();
                }

                if (type2 > 0 &&
                        jalveDorRestrictions != null &&
                        jalveDorRestrictions.isMultiBetBonusEnabled()) {
                    // Sorts the shared bonus list in place by its natural order. Element 0's
                    // selection count then becomes the threshold, so the list must be non-empty
                    // whenever the bonus is enabled. For example, if it sorts to a 3-selection
                    // tier, 4 qualifying picks set the flag.
                    Collections.sort(jalveDorRestrictions.multibetBonus);
                    hasMBEnabled = type2 >= jalveDorRestrictions.multibetBonus.get(0).getSelection();
                }

                // The live check can only raise the flag and never clears a true from the
                // pre-match check, so either source qualifying is enough.
                if (type5 > 0 &&
                        liveBetRestrictions != null &&
                        liveBetRestrictions.isMultiBetBonusEnabled()) {
                    Collections.sort(liveBetRestrictions.multibetBonus);
                    if (type5 >= liveBetRestrictions.multibetBonus.get(0).getSelection()) {
                        hasMBEnabled = true;
                    }
                }

                ((ViewListener) viewState).setJalveDorData(
                        totalCount,
                        StakeCalculator.formatMoneyTwoDp(totalOdds),
                        oddsCase,
                        bPrematch,
                        bLive,
                        resultType,
                        hasMBEnabled);
            } else if (curSelection.equals("favorites")) {
                // Logged-out users get no favorites update at all, not an empty list.
                if (preferences.isLoggedIn()) {
                    ((ViewListener) viewState).updateFavorites(preferences.getFavorites());
                }
            }
        }
    }

}
