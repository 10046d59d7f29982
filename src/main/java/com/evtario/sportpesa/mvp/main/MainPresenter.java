/*
 * Drives the main screen. At construction it loads the balance, live bet restrictions and
 * favorites, rebuilds the bet slip summary and pushes config-driven settings to the view. Network
 * calls go through injected repositories as RxJava Observables, and their results are kept in
 * Preferences and in the market lists held here before reaching MainView. getJalveDorRestrictions
 * starts a chain: restrictions, then custom markets for signed-in users, then
 * combineSportsDefaultMarkets, which fills the sport list and the markets that fetchDefaultMarkets
 * later reads. onSharedPreferenceChanged turns the stored picks of six bet kinds into a count, a
 * total and a bet type label for the view.
 */
package com.evtario.sportpesa.mvp.main;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Selection;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isListOk;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.isStringOk;
import static com.evtario.sportpesa.config.SportPesaConfig.isIsleOfMan;
import static com.evtario.sportpesa.config.SportPesaConfig.isSouthAfrica;
import static com.evtario.sportpesa.config.SportPesaConfig.isTanzania;
import static com.evtario.sportpesa.utils.SportIcons.SOCCER;

/**
 * Authentication state in Preferences decides most branches: signed-in users get available and
 * custom markets, balance, favorites and free jackpot data, while guests get default markets only.
 */
@SuppressWarnings("WeakerAccess")
public class MainPresenter extends BaseMvpPresenter<MainView> {

    /**
     * Markets for signed-in users on the soccer tab, filled by combineSportsDefaultMarkets or
     * fetchDefaultMarkets.
     */
    private List<Markets> availableMarkets;
    /**
     * Markets used for guests, and for signed-in users on any tab other than soccer.
     */
    private List<Markets> defaultMarkets;
    /**
     * Set by the view; onProfilePictureClick offers the fingerprint dialog only when this is true
     * and a fingerprint is also configured.
     */
    private boolean fingerPrintAvailable;

    /**
     * Custom markets from getJalveDorRestrictions; fetchDefaultMarkets hands only the first
     * element to the view.
     */
    List<Markets> customMarkets;

    /**
     * Bet type labels passed to setJalveDorData when a single jackpot-like kind is the only kind
     * with picks.
     */
    public static final String TYPE_JENGA_BET = "fentalor";
    private static final String TYPE_MEGA_JACKPOT = "mjp";
    private static final String TYPE_JACKPOT = "jp";
    private static final String TYPE_JP2020 = "jp2020";

    @Inject AppConfigRepository appConfigRepository;
    @Inject AuthRepository authRepository;
    @Inject LiveUserRepository liveUserRepository;
    @Inject UserBalanceRepository userBalanceRepository;
    @Inject public OfferRepository offerRepository;
    @Inject public LiveOfferRepository liveOfferRepository;
    @Inject AMAuthRepository mAuthRepository;

    @Inject FirebaseCustomAnalytics analytics;

    @Inject public Preferences pref;

    public void setFingerPrintAvailable(boolean fingerPrintAvailable) {
        this.fingerPrintAvailable = fingerPrintAvailable;
    }

    /**
     * Injection must come first, since every later step reads pref or a repository. The odds
     * summary is primed with the "sel_odds_prem" key, but any of the six odds keys recomputes all
     * kinds the same way.
     */
    public MainPresenter() {
        SportpesaApplication.b().inject(this);
        availableMarkets = new ArrayList<>();
        defaultMarkets = new ArrayList<>();
        customMarkets = new ArrayList<>();

        // A signed-in Isle of Man user who has not accepted the terms is wiped from the current
        // session; the constructor then carries on with the other loads.
        if (isIsleOfMan() && pref.isAuthenticated() && !pref.isTermsAccepted())
            getViewState().wipeOutFromCurrentSession();

        onSharedPreferenceChanged("sel_odds_prem");
        // Silent load: no loading indicator, and the balance is neither shown nor used to open the
        // menu.
        getBalance(true);
        getLiveBetRestrictions();
        getFavorites();

        // Search, language, images and the free jackpot check all need a stored app config and are
        // skipped without one.
        AppConfigResponse config = pref.getAppConfig();
        if (config != null) {
            // For global search
            getViewState().setGlobalSearchEnabled(config.isGlobalSearchEnabled());
            if (isTanzania()) getViewState().setLanguage(pref.getLanguage());

            LoginResponse resp = pref.getUser();
            // The free jackpot value reaches the view only for signed-in Tanzania users; everyone
            // else gets an empty string.
            String freeJackpot = resp != null? resp.getFreeJackpot() : "";
            getViewState().setImages(config.getCdnService(),
                    pref.isAuthenticated() && isTanzania()? freeJackpot : "",
                    pref.isFreeJpDialogAlreadyShowed());
            checkFreeJp();
        }
        // For scrolling
        getViewState().setSportsScrolled(pref.isAlreadyScrolled());
        // Refresh Avatar
        onAvatarHasChanged();
    }

    /**
     * Does nothing for guests. Expects at least three avatar values. Indexes 1 and 2 must both be
     * usable, otherwise the avatar is reset with empty strings.
     */
    public void onAvatarHasChanged() {
        if (pref.isAuthenticated()) {
            String[] values = pref.getAvatarValues();
            if (isStringOk(values[2]) && isStringOk(values[1]))
                getViewState().refreshAvatar(values[1], values[2]);
            else getViewState().refreshAvatar("", "");
        }
    }

    /**
     * Version by market: South Africa v4, Isle of Man v3, all others v2. The same rule repeats in
     * several methods below. Isle of Man also sends the currency.
     */
    public void getJalveDorRestrictions() {
        String version = "v2";
        if (isSouthAfrica()) version = "v4";
        else if (isIsleOfMan()) version = "v3";

        Observable<JalveDorRestrictions> observable = isIsleOfMan()
                ? offerRepository.getJalveDorRestrictionsGlobal(version, getCurrency())
                : offerRepository.getJalveDorRestrictions(version);
        // Copied into a final local so the nested anonymous subscriber can read it.
        String finalVersion = version;
        Observable.subscribe(new Subscriber<JalveDorRestrictions>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(JalveDorRestrictions response) {
                // A null response ends the chain, so neither the custom markets nor the sport list
                // are refreshed.
                if (response != null) {
                    pref.setJalveDorRestrictions(response);
                    // Signed-in users fetch custom markets first and only then the navigation
                    // tree; guests go straight to the tree. An error on custom markets stops the
                    // chain before the tree is loaded.
                    if (pref.isAuthenticated()) {
                        Observable<List<Markets>> observable = authRepository
                                .getCustomMarkets(finalVersion, pref.getUsername(),
                                        pref.getAccessToken());
                        Observable.subscribe(new Subscriber<List<Markets>>() {
                            @Override public void onCompleted() {}

                            @Override public void onError(Throwable e) {
                                handleResponseError(e);
                            }

                            @Override public void onNext(List<Markets> response) {
                                customMarkets = response;
                                pref.setCustomMarkets(customMarkets);
                                combineSportsDefaultMarkets();
                            }
                        }, observable);
                    } else combineSportsDefaultMarkets();
                }
            }
        }, observable);
    }

    private String getCurrency() {
        return pref.getCurrency();
    }

    /**
     * Stores live bet restrictions; a null response writes nothing.
     */
    private void getLiveBetRestrictions() {
        Observable<LiveBetRestrictions> observable = liveUserRepository.getRestrictions();
        Observable.subscribe(new Subscriber<LiveBetRestrictions>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(LiveBetRestrictions response) {
                if (response != null) pref.setLiveBetRestrictions(response);
            }
        }, observable);
    }

    /**
     * The markets request starts only after the navigation tree emits, and Pair::new pairs each
     * tree with the markets fetched for it, so the view gets one combined result. Authentication
     * is read again when the tree arrives and again in onNext to choose between available and
     * default markets.
     */
    final void combineSportsDefaultMarkets() {
        String version = "v2";
        if (isSouthAfrica()) version = "v4";
        else if (isIsleOfMan()) version = "v3";

        final String finalVersion = version;
        // Pairs the navigation tree with the markets fetched after it
        Observable<Pair<List, List<Markets>>> observableCombined = offerRepository
                .getNavigationTree(version)
                .flatMap(response -> pref.isAuthenticated()
                        ? offerRepository.getAvailableMarkets(finalVersion)
                        : offerRepository.getDefaultMarkets(finalVersion), Pair::new);
        Observable.subscribe(new Subscriber<Pair<List, List<Markets>>>() {
            @Override public void onCompleted() {}

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(Pair<List, List<Markets>> response) {
                // Null markets keep the previous lists. A null or empty tree leaves the stored and
                // shown sport list unchanged.
                if (response.second != null) {
                    if (pref.isAuthenticated()) {
                        availableMarkets = response.second;
                        pref.setAvailableMarkets(availableMarkets);
                    } else {
                        defaultMarkets = response.second;
                        pref.setDefaultMarkets(defaultMarkets);
                    }
                }
                if (response.first != null && response.first.size() > 0) {
                    pref.setSportsList(response.first);
                    getViewState().setSportsList(response.first);
                }
            }
        }, observableCombined);
    }

    /**
     * Available markets are used only for a signed-in user on the soccer tab. With a usable cached
     * list, it sends the first market whose sport id matches, plus the first custom market or
     * null; if nothing matches, nothing is sent. Otherwise it fetches the list, keeps it in memory
     * only, not in pref, and calls itself again.
     */
    public void fetchDefaultMarkets(long sportId) {
        boolean isAuthAndOnSoccerTab = pref.isAuthenticated() && sportId == SOCCER.getSportId();
        List<Markets> markets = isAuthAndOnSoccerTab ? availableMarkets : defaultMarkets;
        if (isListOk(markets)) {
            for (Markets m : isAuthAndOnSoccerTab ? availableMarkets : defaultMarkets) {
                if (m.getSportId() == sportId) {
                    getViewState().setDefaultMarkets(m,
                            isListOk(customMarkets)? customMarkets.get(0) : null, sportId);
                    break;
                }
            }
        } else {
            String version = "v2";
            if (isSouthAfrica()) version = "v4";
            else if (isIsleOfMan()) version = "v3";

            Observable<List<Markets>> observable = isAuthAndOnSoccerTab
                    ? offerRepository.getAvailableMarkets(version)
                    : offerRepository.getDefaultMarkets(version);
            Observable.subscribe(new Subscriber<List<Markets>>() {
                @Override public void onCompleted() {}

                @Override public void onError(Throwable e) {
                    handleResponseError(e);
                }

                @Override public void onNext(List<Markets> response) {
                    if (isListOk(response)) {
                        if (isAuthAndOnSoccerTab) availableMarkets = response;
                        else defaultMarkets = response;
                        // The recursion ends because the list is stored only after passing the
                        // same isListOk check that guards the cached branch, so the second call
                        // takes that branch.
                        fetchDefaultMarkets(sportId);
                    }
                }
            }, observable);
        }
    }

    /**
     * Runs only for signed-in users. With silent set, the lambdas skip the loading indicator and
     * onNext ignores the response.
     */
    public void getBalance(boolean silent) {
        if (pref.isAuthenticated()) {
            String version = "v2";
            if (isSouthAfrica()) version = "v4";
            else if (isIsleOfMan()) version = "v3";
            Observable<BalanceResponse> observable = userBalanceRepository
                    .getBalance(version, pref.getUsername(), pref.getAccessToken())
                    .a(() -> {
                        if (!silent) getViewState().showLoadingIndicator(true);
                    })
                    .b(() -> {
                        if (!silent) getViewState().showLoadingIndicator(false);
                    });
            Observable.subscribe(new Subscriber<BalanceResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void onNext(BalanceResponse response) {
                    // The balance is shown and the logged menu opened only when both the user and
                    // the app config are stored.
                    if (response != null) if (!silent) {
                        LoginResponse resp = pref.getUser();
                        AppConfigResponse respConfig = pref.getAppConfig();
                        if (resp != null && respConfig != null) {
                            getViewState().setBalance(pref.getCurrency(), response.getBalance());
                            getViewState().openLoggedMenuFragment();
                        }
                    }
                }
            }, observable);
        }
    }

    /**
     * Signed-in users refresh and see their balance. Guests get the first choice whose check
     * passes: fingerprint, then pattern, then the login screen.
     */
    public void onProfilePictureClick() {
        if (pref.isAuthenticated()) getBalance(false);
        else {
            if (fingerPrintAvailable && pref.isFingerprintConfigured())
                getViewState().openFingerprintDialog();
            else if (pref.isPatternConfigured()) getViewState().openPatternDialog();
            else getViewState().openLoginFragment();
        }
    }

    /**
     * Each of the six odds keys rebuilds the whole summary from all six stored maps, so it does
     * not matter which kind changed. Keys other than these and "favorites" are ignored.
     */
    public void onSharedPreferenceChanged(String key) {
        switch (key) {
            case "sel_odds_prem":
            case "sel_odds_mega_jkpt":
            case "sel_odds_jackpot_jkpt":
            case "sel_odds_jp2020":
            case "sel_odds_live":
            case "sel_odds_jb":
                Map<Long, Object> preMatchSelectedOdds = pref.getSelectedOddsPreMatch();
                Map<Long, Object> megaJackpotSelectedOdds = pref.getSelectedOddsMegaJackpot();
                Map<Long, Object> jackpotSelectedOdds = pref.getSelectedOddsJackpot();
                Map<Long, Object> jp2020SelectedOdds = pref.getSelectedOddsJp2020();
                Map<Long, Object> liveSelectedOdds = pref.getSelectedOddsLive();
                Map<Long, Object> fentaLorSelectedOdds = pref.getSelectedOddsFentaLor();

                // Counts the kinds that have picks. With 3 pre-match picks and nothing else this
                // is true. With 2 pre-match and 1 live pick it is false, so totalOdds stays 0 and
                // the view gets "0.00".
                boolean onlyOneSelShown = isOnlyOneKindOfSel(selOddsSize(preMatchSelectedOdds),
                        selOddsSize(megaJackpotSelectedOdds), selOddsSize(jackpotSelectedOdds), selOddsSize(jp2020SelectedOdds),
                        selOddsSize(liveSelectedOdds), selOddsSize(fentaLorSelectedOdds));

                int preMatchSize = selOddsSize(preMatchSelectedOdds);
                int megaJackpotSize = selOddsSize(megaJackpotSelectedOdds);
                int jackpotSize = selOddsSize(jackpotSelectedOdds);
                int jp2020Size = selOddsSize(jp2020SelectedOdds);
                int liveSize = selOddsSize(liveSelectedOdds);
                int fentaLorSize = selOddsSize(fentaLorSelectedOdds);
                int size = preMatchSize + megaJackpotSize + jackpotSize + jp2020Size + liveSize + fentaLorSize;

                // Starts at zero so mixed kinds, jackpot-only slips and empty slips all report
                // "0.00". setScale(2, ROUND_DOWN) later truncates, so a total of 4.567 is sent as
                // "4.56".
                BigDecimal totalOdds = new BigDecimal(0);
                // A total is computed only for pre-match, live or fentalor. Jackpot kinds keep 0.
                // Since only one kind is present, at most one of these assignments runs.
                if (onlyOneSelShown) {
                    if (selOddsSize(preMatchSelectedOdds) > 0)
                        totalOdds = odd(preMatchSelectedOdds);
                    if (selOddsSize(liveSelectedOdds) > 0)
                        totalOdds = odd(liveSelectedOdds);
                    if (selOddsSize(fentaLorSelectedOdds) > 0)
                        totalOdds = odd(fentaLorSelectedOdds);
                }

                // Notify corresponding adapter
                if (size == 0) getViewState().clearAllSelectedOdds();
                else {
                    // The pre-match adapter is refreshed when that kind is empty but another is
                    // not. The jackpot adapter is refreshed only when exactly one of mega jackpot
                    // and jackpot has picks, such as sizes 0 and 4, but not 2 and 3.
                    if (preMatchSize == 0) getViewState().notifyPreMatchAdapter();
                    if ((megaJackpotSize == 0 && jackpotSize > 0)
                            || (jackpotSize == 0 && megaJackpotSize > 0))
                        getViewState().notifyJackpotAdapter(megaJackpotSize, jackpotSize);
                }

                // Only if there is Pre-match or Live selections
                boolean isPreMatch = onlyOneSelShown && preMatchSelectedOdds != null
                        && preMatchSelectedOdds.size() > 0;
                boolean isLive = onlyOneSelShown && liveSelectedOdds != null
                        && liveSelectedOdds.size() > 0;

                // Bet type
                String typeJackpot = "";
                // When one kind is shown, the type label checks fentalor first, then mega jackpot,
                // jackpot and jp2020. Pre-match and live leave it empty.
                String typeFentaLor = TYPE_JENGA_BET;
                if (onlyOneSelShown) {
                    if (fentaLorSelectedOdds != null && fentaLorSelectedOdds.size() > 0)
                        typeJackpot = typeFentaLor;
                    else if (megaJackpotSelectedOdds != null && megaJackpotSelectedOdds.size() > 0)
                        typeJackpot = TYPE_MEGA_JACKPOT;
                    else if (jackpotSelectedOdds != null && jackpotSelectedOdds.size() > 0)
                        typeJackpot = TYPE_JACKPOT;
                    else if (jp2020SelectedOdds != null && jp2020SelectedOdds.size() > 0)
                        typeJackpot = TYPE_JP2020;
                }

                // Notify activity to change UI according to size
                getViewState().setJalveDorData(size, String.valueOf(totalOdds
                        .setScale(2, BigDecimal.ROUND_DOWN)), onlyOneSelShown, isPreMatch, isLive,
                        typeJackpot);
                break;
            // Favorites reach the view only for signed-in users; getFavorites writes the list that
            // this case reads.
            case "favorites":
                if (pref.isAuthenticated()) {
                    List<Integer> favoritesId = pref.getFavorites();
                    ((MainView) getViewState()).updateFavorites(favoritesId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Collects the odds of the first chosen selection of each Match, LiveEvent or PellaDexMarket
     * value, using current odds for live events, and passes the list to
     * OddsUtils.calculateTotalOddsFormatted. Values of other types and entries without a chosen
     * selection add nothing. A null map gives 0.
     */
    private BigDecimal odd(Map<Long, Object> selectedOdds) {
        if (selectedOdds != null) {
            List<BigDecimal> oddsList = new ArrayList<>();
            for (Map.Entry<Long, Object> entry : selectedOdds.entrySet()) {
                if (entry.getValue() instanceof Match) {
                    Match match = (Match) entry.getValue();
                    if (match.getChosenOddsSelections() != null) {
                        Iterator<Selection> it = match.getChosenOddsSelections().iterator();
                        if (it != null && it.hasNext()) {
                            oddsList.add(new BigDecimal(it.next().getOdds()));
                        } else continue;
                    } else continue;
                } else if (entry.getValue() instanceof LiveEvent) {
                    LiveEvent event = (LiveEvent) entry.getValue();
                    if (event.getChosenOddsSelections() != null) {
                        Iterator<LiveSelection> it = event.getChosenOddsSelections().iterator();
                        if (it != null && it.hasNext()) {
                            oddsList.add(new BigDecimal(it.next().getCurrOdds()));
                        } else continue;
                    } else continue;
                } else if (entry.getValue() instanceof PellaDexMarket) {
                    PellaDexMarket pellaDexMarket = (PellaDexMarket) entry.getValue();
                    if (pellaDexMarket.getSelections() != null) {
                        Iterator<PellaDexSelection> it = pellaDexMarket.getSelections()
                                .iterator();
                        if (it != null && it.hasNext()) {
                            oddsList.add(new BigDecimal(it.next().getOdds()));
                        } else continue;
                    } else continue;
                }
            }

            return OddsUtils.calculateTotalOddsFormatted(oddsList);
        }
        return BigDecimal.valueOf(0);
    }

    /**
     * Treats a missing map as empty, so an absent kind counts as zero picks.
     */
    private int selOddsSize(Map<Long, Object> selOdds) {
        return selOdds == null? 0 : selOdds.size();
    }

    /**
     * A null or empty list leaves the view's live sports unchanged.
     */
    public void getSportsLive() {
        Observable<? extends List> observable = liveOfferRepository.getLiveSports();
        Subscription subscription = Observable.subscribe(new Subscriber<List>() {
            @Override public void onCompleted() { }

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(List response) {
                if (response != null && !response.isEmpty())
                    getViewState().setLiveSports(response);
            }
        }, observable);
        compositeSubscription.a(subscription);
    }

    /**
     * Stored so that a later constructor run tells the view the sports list was already scrolled.
     */
    public void setAlreadyScrolled() {
        pref.setSportsScrolled(true);
    }

    public void searchEventAnalytics() {
        analytics.setCustomEvent("Global_search");
    }

    /**
     * The constructor reads this flag and checkFreeJp may clear it.
     */
    public void setFreeJpDialogAlreadyShowed(boolean alreadyShowed) {
        pref.setFreeJpDialogAlreadyShowed(alreadyShowed);
    }

    /**
     * Runs only for signed-in Tanzania users, and the lambdas switch the loading indicator on and
     * off around the request.
     */
    public void checkFreeJp() {
        if (isTanzania() && pref.isAuthenticated()) {
            Observable<ProfileResponse> observable = mAuthRepository
                    .getProfile(isSouthAfrica()? "v4" : "v2", pref.getUsername(),
                            pref.getAccessToken())
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));

            Subscription subscription = Observable.subscribe(new Subscriber<ProfileResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void onNext(ProfileResponse response) {
                    if (response != null && response.getProfile() != null) {
                        // When the profile reports either "free jackpot" or "no free jackpot", the
                        // shown flag is cleared so the dialog can appear again. Then the value is
                        // stored and the images are refreshed with it.
                        if (pref.isFreeJpDialogAlreadyShowed()
                                && (response.getProfile().getFreeJackpot().equals("free jackpot")
                                || response.getProfile().getFreeJackpot().equals("no free jackpot")))
                            pref.setFreeJpDialogAlreadyShowed(false);
                        pref.setFreeJp(response.getProfile().getFreeJackpot());
                        getViewState().setImages(pref.getAppConfig().getCdnService(),
                                response.getProfile().getFreeJackpot(),
                                pref.isFreeJpDialogAlreadyShowed());
                    }
                }
            }, observable);
            compositeSubscription.a(subscription);
        }
    }

    /**
     * True only when exactly one of the six kinds has picks. With none, or with two or more, it is
     * false.
     */
    private boolean isOnlyOneKindOfSel(int preMatchSize, int megaJackpotSize, int jackpotSize,
                                       int jp2020Size, int liveSize, int fentaLorSize) {
        int selsCount = 0;
        if (preMatchSize > 0)
            selsCount++;
        if (megaJackpotSize > 0)
            selsCount++;
        if (jackpotSize > 0)
            selsCount++;
        if (jp2020Size > 0)
            selsCount++;
        if (liveSize > 0)
            selsCount++;
        if (fentaLorSize > 0)
            selsCount++;

        return selsCount == 1;
    }

    /**
     * Refetches the app config only after the stored refresh time has passed.
     */
    public void checkForCountryConfig() {
        Timestamp timestampNow = new Timestamp(System.currentTimeMillis());
        Timestamp timestampPref = new Timestamp(pref.getRefreshAppConfigTime());

        if (timestampNow.after(timestampPref)) getCountryConfig();
    }

    private void getCountryConfig() {
        //noinspection ConstantConditions
        Observable<AppConfigResponse> observable = appConfigRepository.getAppConfig()
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        Observable.subscribe(new Subscriber<AppConfigResponse>() {
            @Override public void onCompleted() {}

            @Override public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override public void onNext(AppConfigResponse response) {
                if (response != null) {
                    // The view is told only when the config differs from the stored one, yet the
                    // next refresh time moves forward on every non-null response. On an error or a
                    // null response the time stays, so the next check fetches again.
                    if (pref.appConfigHasChange(response)) {
                        pref.setAppConfig(response);
                        getViewState().onAppConfigChanged();
                    }
                    Timestamp timestampNow = new Timestamp(System.currentTimeMillis());
                    // Next time is in 30 minutes
                    Timestamp timestampNext = new Timestamp(timestampNow.getTime() + 1800000);
                    pref.setRefreshAppConfigTime(timestampNext.getTime());
                }
            }
        }, observable);
    }

    /**
     * Signed-in only. The version is v4 for South Africa and v2 otherwise, with no v3 case. The
     * two lambdas switch the loader state on and off.
     */
    public void getFavorites() {
        if (pref.isAuthenticated()) {
            String version = isSouthAfrica() ? "v4" : "v2";
            Observable<List<Favorite>> observable = authRepository
                    .getFavorites(version, pref.getUsername(), pref.getAccessToken())
                    .a(() -> setViewLoaderState(true, false, false))
                    .b(() -> setViewLoaderState(false, false, false));

            Subscription s = Observable.subscribe(new Subscriber<List<Favorite>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    handleResponseError(e);
                }

                @Override
                public void onNext(List<Favorite> response) {
                    // Only team ids are kept. The list goes to pref, and the view sees it when
                    // onSharedPreferenceChanged receives the "favorites" key.
                    List<Integer> favoritesId = new ArrayList<>();
                    for (Favorite favorite : response) {
                        favoritesId.add(favorite.getTeamId());
                    }
                    pref.setFavorites(favoritesId);
                }
            }, observable);
            compositeSubscription.a(s);
        }
    }

    /**
     * Only records an analytics event; no navigation happens here.
     */
    public void openLiveFromPreMatchEvent() {
        analytics.setCustomEvent("Open_live_from_prematch");
    }
}
