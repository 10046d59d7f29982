/*
 * Builds a betting slip from selections kept in preferences, checks stakes against configured
 * limits and sends placement requests for each slip kind: ordinary prematch, mega jackpot,
 * jackpot, live, fentaLor markets and jp2020. The constructor gathers repositories from the
 * dependency component and loads config, restrictions and jackpot summaries. It then either
 * requests the profile first or shows the slip and calls refreshJalveDor at once. refreshJalveDor
 * turns the stored selection maps into JalveDorType slips with stakes, possible wins, a help entry
 * and multibet bonus rows, and hands them to the view. placeBets reads jalveDorList, picks one
 * slip per kind and fires one request for each kind that is enabled and not in flight. The static
 * helpers take the presenter as an explicit first argument and share its fields, chiefly
 * jalveDorList, the restrictions and the in-flight flags.
 */
package jalvedor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.auth.repository.AuthRepository;
import app.balance.BalanceRepository;
import app.live2.MarketUtils;
import app.binding2.ActionDialog;
import favorites.FavoritesRepository;
import app.inject.AppComponent;
import app.jp2020.Jp2020Repository;
import com.google.gson.Gson;
import app.live.bet.LiveBetPlacer;
import app.util3.Logger2;
import app.login.LoginSubscriber;
import app.login.SwitchingSubscriber;
import mainthread.MainScheduler;
import app.errors.ViewPresenter;
import payout.PayoutHelper;
import payout.StakeCalculator;
import app.push3.PushManager;
import rx.Subscription;
import app.features.RegionFlags;
import schedulers.IoScheduler;
import app.jalvedor.share.JalveDorShareHolder;
import signing.ContextDataStore;
import app.melvotec.BetSpinnerShareHolder;
import app.text.StringUtils;
import org.joda.time.DateTime;
import app.ui.DateHelper;
import app.ui.ValueUtils;

import com.evtario.sportpesa.authmodule.data.params.XtremePushPlaceBetParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;
import com.evtario.sportpesa.data.models.bet_builder.PellaDexSelection;
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue;
import com.evtario.sportpesa.data.models.betlip.JalveDorMultiBonus;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.models.place_bet.LiveSimpleBet;
import com.evtario.sportpesa.data.models.place_bet.SimpleBet;
import com.evtario.sportpesa.data.params.place_bet.PlaceLiveBetRequest;
import com.evtario.sportpesa.data.params.place_bet.PlaceOrdinaryBetParams;
import com.evtario.sportpesa.data.params.place_bet.jackpot.PlaceJackpotBetParams;
import com.evtario.sportpesa.data.params.place_bet.jp2020.EventPick;
import com.evtario.sportpesa.data.params.place_bet.jp2020.PlaceJp2020BetParams;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.tz.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import app.obnetro.JalveDorView;
import app.obnetro.JalveDorTypeStore;
import app.obnetro.BetCodeLoadSubscriber;
import app.obnetro.BooleanSetterAction;
import app.obnetro.JalveDorTypeAction;
import app.obnetro.PlaceBetSubscriber;
import app.obnetro.ShareResponseSubscriber;

/**
 * view and disposable are inherited from ViewPresenter. Every display call here casts view to
 * JalveDorView, so the attached view must implement it.
 */
public final class JalveDorPresenter extends ViewPresenter {
    /**
     * liveStakeAmount is sent as the live request's stake through toString, so it must be non-null
     * before placeBets sends a live slip.
     */
    public BigDecimal pendingAmount, bonusAmount, liveStakeAmount;
    public Context context;
    public BalanceRepository jackpotRepository;
    public FavoritesRepository betRepository;
    /**
     * Despite the field names, betRepository carries both the ordinary and the jackpot placement
     * calls, and bettingService is the AuthRepository used for the profile request in the
     * constructor.
     */
    public AuthRepository bettingService;
    /**
     * Holds the default bet sum read on the previous refreshJalveDor. The next refresh compares
     * against it to decide whether to reload the per-type stake defaults. Each slip kind also uses
     * it as a fallback stake when its own default is null or zero.
     */
    public BigDecimal balanceSnapshot;
    /**
     * Slip of type 7 holding the spinner queue. updateSpinnerJalveDor writes it into jalveDorList,
     * and clearSpinnerJalveDor, which runs at the start of placeBets, sets it back to null.
     */
    public JalveDorType spinnerJalveDor;
    /**
     * Java initialises these to false. placeBets sends a slip kind only while its flag is true.
     */
    public boolean ordinaryBetEnabled, liveBetEnabled, fentaLorEnabled, jackpotBetEnabled, jp2020BetEnabled;
    public String pendingCode, pendingLink;
    /**
     * Stakes sent through toString for the ordinary and fentaLor requests. Each must be non-null
     * when its slip is placed.
     */
    public BigDecimal ordinaryStakeAmount, jengaStakeAmount;
    public Gson serializer;
    /**
     * Field initialisers run before the constructor body, so the store receives a presenter whose
     * dependency fields are still null at that moment.
     */
    public JalveDorTypeStore dataStore = new JalveDorTypeStore(this);
    /**
     * Per-type stake defaults. They are loaded from preferences in the constructor, reloaded by
     * refreshJalveDor when the default bet sum changes, and overwritten by saveDefaultStake.
     */
    public BigDecimal ordinaryStakeDefault, liveStakeDefault, jengaStakeDefault;
    /**
     * While a flag is true, placeBets skips that slip kind, which prevents duplicate submissions.
     * onBetAddedFromLink resets all five flags to false.
     */
    public boolean ordinaryBetInFlight = false, jackpotBetInFlight = false, liveBetInFlight = false,
            fentaLorInFlight = false, jp2020BetInFlight = false;
    public LiveBetPlacer liveBetRepository;
    public Jp2020Repository jp2020Repository;
    public BetSpinnerShareHolder sessionRepository;
    public JalveDorShareHolder shareRepository;
    public PushManager xtremePushManager;
    public AppPreferences preferences;
    public AnalyticsTracker analyticsTracker;
    /**
     * Read once in the constructor and may be null. The constructor then skips showing the slip,
     * but refreshJalveDor, fetchShareableBet and markShareableUsed dereference it and need it
     * non-null.
     */
    public final AppConfigResponse appConfig;
    /**
     * Formats the possible-win strings that refreshJalveDor stores on the prematch, live and
     * fentaLor slips.
     */
    public final StakeCalculator oddsCalculator;
    /**
     * Supplies stake limits, the maximum selection count, default amounts and the spinner and
     * multibet-bonus switches. It is dereferenced without a null check in addSpinnerQueueItem,
     * isValidPreMatchAndFentaLor, placeBets and the prematch branch of refreshJalveDor.
     */
    public JalveDorRestrictions jalveDorRestrictions;
    /**
     * May be null. refreshJalveDor and placeBets check it before use and fall back to no default
     * stake, no bonus row and a null spinner flag.
     */
    public final LiveBetRestrictions liveRestrictions;
    /**
     * Parsed from the JSON string stored under "jp_summary". Gson returns null for a null string,
     * and refreshJalveDor then builds no jackpot or mega jackpot slip.
     */
    public JackpotSummary jackpotSummary;
    public Jp2020Summary jp2020Summary;
    /**
     * Only set when config and restrictions both exist. The amount errors in
     * isValidPreMatchAndFentaLor pass it as the message key.
     */
    public String currencyCode;
    /**
     * The list the view currently shows, as raw JalveDorType entries. Order matters: the spinner
     * slip goes to index 0 when first added, and removeHelpItem looks only at indexes 0 and 1.
     * Methods that index it need it non-null.
     */
    public List jalveDorList;
    /**
     * Rebuilt as a new LinkedHashSet on every refresh, so insertion order is kept: prematch, mega
     * jackpot, jackpot, jp2020, live, fentaLor. More than one entry turns on banker mode in the
     * view.
     */
    public LinkedHashSet jalveDorItems;
    public ActionDialog placeBetCallback;

    /**
     * Dependencies are taken first, because the config, restriction and summary reads below all go
     * through preferences.
     */
    public JalveDorPresenter() {
        // ComponentHolder.component must be initialised before any presenter is created, or this
        // line throws a NullPointerException.
        AppComponent appComponent = ComponentHolder.component;
        this.jackpotRepository = (BalanceRepository) appComponent.balanceProvider.get();
        this.betRepository = (FavoritesRepository) appComponent.userServiceProvider.get();
        this.bettingService = (AuthRepository) appComponent.authUserProvider.get();
        this.liveBetRepository = (LiveBetPlacer) appComponent.liveUserServiceProvider.get();
        this.jp2020Repository = (Jp2020Repository) appComponent.jp2020ServiceProvider.get();
        this.sessionRepository = (BetSpinnerShareHolder) appComponent.betSpinnerShareServiceProvider.get();
        this.shareRepository = (JalveDorShareHolder) appComponent.jalveDorShareServiceProvider.get();
        this.preferences = (AppPreferences) appComponent.taskRouterProvider.get();
        this.analyticsTracker = (AnalyticsTracker) appComponent.taskCallbacksProvider.get();
        this.serializer = (Gson) appComponent.gsonProvider.get();
        this.xtremePushManager = (PushManager) appComponent.localSportServiceProvider.get();
        this.appConfig = preferences.getCountryConfig();
        this.jalveDorRestrictions = preferences.getBetConfig();
        this.liveRestrictions = preferences.getLiveRestrict();
        // The raw SharedPreferences and Gson inside the implementation are reached by a cast. Any
        // other AppPreferences implementation would make this throw ClassCastException.
        AppPreferencesImpl commonPreferences = (AppPreferencesImpl) this.preferences;
        this.jackpotSummary = (JackpotSummary) commonPreferences.gson.fromJson(
                commonPreferences.prefs.getString("jp_summary", null), JackpotSummary.class);
        this.jp2020Summary = preferences.getJp2020Summary();

        this.ordinaryStakeDefault = preferences.getPrematchAmount();
        this.liveStakeDefault = preferences.getLiveAmount();
        this.jengaStakeDefault = preferences.getFentalorAmount();
        this.oddsCalculator = new StakeCalculator();
        new PayoutHelper();

        // The slip is only shown once both the country config and the bet restrictions are
        // present; without them neither the profile request nor refreshJalveDor runs here.
        if (appConfig != null && jalveDorRestrictions != null) {
            this.currencyCode = preferences.getCurrency2();
            JalveDorRestrictions restrictions = jalveDorRestrictions;
            // On TZ with a logged-in user, the profile is fetched first and the slip is not shown
            // directly. SwitchingSubscriber receives the restrictions together with the value 10,
            // and BooleanSetterAction runs with 0 on subscribe and 1 on terminate.
            if (RegionFlags.isTz() && preferences.isLoggedIn()) {
                Subscription subscription =
                        bettingService.getProfile(ApiVersionDetector.getApiV4V2(),
                                preferences.getUsername(), preferences.getToken())
                                .doOnSubscribe(new BooleanSetterAction(this, 0))
                                .doOnTerminate(new BooleanSetterAction(this, 1))
                                .subscribe(new SwitchingSubscriber(this, restrictions, 10));

                // The profile subscription is kept in the inherited disposable container. The
                // other requests in this class are not added to it.
                disposable.add(subscription);
            } else {
                ((JalveDorView) view).showJalveDor(
                        currencyCode, this.appConfig.getHasTaxes(), restrictions,
                        this.jackpotSummary, false, this.appConfig.isSharableEnabled(),
                        this.appConfig.isRebetEnabled(),
                        this.appConfig.getMinOddMultibet());

                // This runs after showJalveDor, so the view is set up with currency, taxes and
                // multibet minimum before refreshJalveDor pushes the slip items.
                refreshJalveDor();
            }
        }
        ((JalveDorView) view).showJackpotSummary(this.jp2020Summary);
        // The jp2020 summary has already been passed to the view unconditionally, even when config
        // or restrictions are missing. The sponsor block below needs both restrictions and config.
        JalveDorRestrictions restrictions = jalveDorRestrictions;
        if (restrictions != null && restrictions.isBetSpinnerEnabled() && this.appConfig != null &&
                ValueUtils.isNotEmpty(this.appConfig.getSponsors())) {

            List<Sponsor> sponsors = this.appConfig.getSponsors();
            Iterator<Sponsor> it = sponsors.iterator();
            // Each sponsor's image name is rewritten in place to the CDN base, then "/assets",
            // then the old name. A CDN value C and image name "/a.png" give "C/assets/a.png".
            while (it.hasNext()) {
                Sponsor sponsor = it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(this.appConfig.getCdnService());
                sb.append("/assets");
                sb.append(sponsor.getImageName());
                sponsor.setImageName(sb.toString());
            }
            ((JalveDorView) view).showBets(
                    ((AppPreferencesImpl) preferences).prefs.getBoolean("skip_spinner_anim", false), sponsors);
        }
    }

    /**
     * Does nothing unless the spinner is enabled, and needs non-null restrictions. When a spinner
     * slip exists with a non-empty queue, the item is appended, including a null item. Otherwise a
     * non-null item starts a new type-7 slip, replacing a slip whose queue was empty. Both paths
     * rewrite the list through updateSpinnerJalveDor.
     */
    public static void addSpinnerQueueItem(JalveDorPresenter presenter,
            BSpinPreMatchLiveQueue newItem) {
        if (presenter.jalveDorRestrictions.isBetSpinnerEnabled()) {
            JalveDorType spinnerSlip = presenter.spinnerJalveDor;
            if (spinnerSlip != null && ValueUtils.isNotEmpty(spinnerSlip.betSpinnerQueueList)) {
                presenter.spinnerJalveDor.betSpinnerQueueList.add(newItem);
                presenter.updateSpinnerJalveDor();
            } else if (newItem != null) {
                // Type 7 is the slip type that updateSpinnerJalveDor and clearSpinnerJalveDor
                // search jalveDorList for.
                int spinnerType = 7;
                presenter.spinnerJalveDor = new JalveDorType(spinnerType, 3, newItem);
                presenter.updateSpinnerJalveDor();
            }
        }
    }

    /**
     * Removes at most one entry whose item type is 4, looking only at positions 0 and 1. Position
     * 0 wins when both match, and lists of any other shape are left unchanged.
     */
    public static void removeHelpItem(JalveDorPresenter presenter) {
        if (presenter.jalveDorList.size() > 0 &&
                ((JalveDorType) presenter.jalveDorList.get(0)).getItemType() == 4) {
            presenter.jalveDorList.remove(0);
        } else if (presenter.jalveDorList.size() > 1 &&
                ((JalveDorType) presenter.jalveDorList.get(1)).getItemType() == 4) {
            presenter.jalveDorList.remove(1);
        }
    }

    /**
     * Sends the analytics event "bet_placed" with the account number under "userId".
     */
    public static void logBetPlaced(JalveDorPresenter presenter, String accountNumber) {
        Bundle data = new Bundle();
        data.putString("userId", accountNumber);
        presenter.analyticsTracker.logEventWithParams("bet_placed", data);
    }

    /**
     * Returns null when the odds-change preference is on. Otherwise it pairs the "odds_changes"
     * preference (default true) with whether the "notnow_dura" deadline has passed. A missing or
     * zero deadline counts as expired. A deadline one second ago gives expired true, and one an
     * hour ahead gives false.
     */
    public static AcceptOddsChanges getAcceptOddsChanges(JalveDorPresenter presenter) {
        if (presenter.preferences.isOddsChange()) {
            return null;
        } else {
            AppPreferencesImpl impl1 = (AppPreferencesImpl) presenter.preferences;
            boolean isExpired = false;
            long creationTime = 0L;
            // "notnow_dura" is compared with System.currentTimeMillis, so it is read as an
            // epoch-millisecond deadline. The default of 0 marks it absent.
            long currentTime = impl1.prefs.getLong("notnow_dura", creationTime);

            if (currentTime != 0) {
                SimpleDateFormat sdf = DateHelper.isoFormat;
                isExpired = System.currentTimeMillis() > currentTime;
            } else {
                isExpired = true;
            }
            boolean oddsChanges =
                    ((AppPreferencesImpl) presenter.preferences).prefs.getBoolean("odds_changes", true);
            return new AcceptOddsChanges(oddsChanges, isExpired);
        }
    }

    /**
     * Sharing is set before the details dialog is shown, using the same dismiss flag for both
     * calls.
     */
    public static void showErrorDialog(JalveDorPresenter presenter, int messageResId,
            boolean shouldDismiss, String errorKey, String errorMessage) {
        ((JalveDorView) presenter.view).setSharing(true, shouldDismiss);
        ((JalveDorView) presenter.view).showBetDetails(messageResId, shouldDismiss, errorKey, errorMessage);
    }

    /**
     * Runs its checks in a fixed order: empty slip, single-bet limits, then for multis the count,
     * minimum and maximum, then funds. The first failure shows its error, calls onSlipOpened and
     * returns false. totalStake is the available amount. For a single stake of 50 with limits 10
     * to 1000 and totalStake 30, the limits pass and the funds check fails.
     */
    public static boolean isValidPreMatchAndFentaLor(JalveDorPresenter presenter, JalveDorType jalveDor,
            BigDecimal totalStake) {
        boolean isValid = true;
        List<Object> matches = jalveDor.getMatches();
        if (!ValueUtils.isNotEmpty(matches)) {
            ((JalveDorView) presenter.view).onSlipOpened();
            return false;
        }
        // The slip's own money sum is validated, not the presenter's stake fields.
        BigDecimal stakeAmount = jalveDor.getBetMoneySum();
        if (matches.size() == 1) {
            // compareTo greater than zero means the minimum exceeds the stake. A minimum of 10
            // against a stake of 5 fails.
            if (presenter.jalveDorRestrictions.getMinBetSingle().compareTo(stakeAmount) > 0) {
                presenter.showAmountError(jalveDor.getJalveDorType(), R.string.minimum_bet_amount,
                        presenter.currencyCode, presenter.jalveDorRestrictions.getMinBetSingle());
                Logger2.log("aksnkadnskd enable isValidPreMatchAndFentaLor");
                ((JalveDorView) presenter.view).onSlipOpened();
                return false;
            }

            if (presenter.jalveDorRestrictions.getMaxBetSingle().compareTo(stakeAmount) < 0) {
                presenter.showAmountError(jalveDor.getJalveDorType(), R.string.maximum_bet_amount,
                        presenter.currencyCode, presenter.jalveDorRestrictions.getMaxBetSingle());
                ((JalveDorView) presenter.view).onSlipOpened();
                return false;
            }
        } else if (matches.size() > 1) {
            // The selection count is checked before the amounts, so a slip that is both too long
            // and too small reports too_many_bets.
            if (matches.size() > presenter.jalveDorRestrictions.getMaxBetNum()) {
                presenter.showSimpleError(jalveDor.getJalveDorType(), true, "bet", R.string.too_many_bets);
                ((JalveDorView) presenter.view).onSlipOpened();
                return false;
            }
            if (presenter.jalveDorRestrictions.getMinBetMulti().compareTo(stakeAmount) > 0) {
                presenter.showAmountError(jalveDor.getJalveDorType(), R.string.minimum_bet_amount,
                        presenter.currencyCode, presenter.jalveDorRestrictions.getMinBetMulti());
                ((JalveDorView) presenter.view).onSlipOpened();
                return false;
            }
            if (presenter.jalveDorRestrictions.getMaxBetMulti().compareTo(stakeAmount) < 0) {
                presenter.showAmountError(jalveDor.getJalveDorType(), R.string.maximum_bet_amount,
                        presenter.currencyCode, presenter.jalveDorRestrictions.getMaxBetMulti());
                ((JalveDorView) presenter.view).onSlipOpened();
                return false;
            }
        }
        // The funds check comes last. With quick deposit enabled no message is shown, but the
        // method still calls onSlipOpened and returns false.
        if (totalStake.compareTo(stakeAmount) < 0) {
            if (!presenter.appConfig.isQuickDepositEnabled()) {
                presenter.showSimpleError(jalveDor.getJalveDorType(), false, "bet",
                        R.string.err_not_enough_amount);
            }
            ((JalveDorView) presenter.view).onSlipOpened();
            return false;
        }
        return isValid;
    }

    /**
     * Sharing is set with the same autoHide flag before the accepted-bet display receives the
     * title, message, the two extra ints and the odds-change choice.
     */
    public static void showPlaceBetResult(JalveDorPresenter presenter, int titleResId,
            boolean autoHide, String message, int extra1, int extra2, AcceptOddsChanges acceptOdds) {
        ((JalveDorView) presenter.view).setSharing(true, autoHide);
        ((JalveDorView) presenter.view).showBetAccepted(titleResId, autoHide, message, extra1, extra2, acceptOdds);
    }

    /**
     * Replaces the first type-7 slip in jalveDorList with spinnerJalveDor, or inserts it at index
     * 0 when none exists, so there is at most one spinner slip. It then calls onSubmit on the
     * view.
     */
    public final void updateSpinnerJalveDor() {
        int index = -1;
        for (int i = 0; i < this.jalveDorList.size(); i++) {
            if (((JalveDorType) this.jalveDorList.get(i)).getJalveDorType() == 7) {
                index = i;
                break;
            }
        }

        if (index == -1) {
            jalveDorList.add(0, spinnerJalveDor);
        } else {
            jalveDorList.set(index, spinnerJalveDor);
        }

        ((JalveDorView) this.view).onSubmit();
    }

    /**
     * Wipes the stored selections and all in-flight flags, then stores the incoming map under one
     * selection kind chosen by linkType. For "jackpot" the kind comes from selectedMarket:
     * "jackpot", "multi" for jp2020, or "megajackpot". Unknown values store nothing but still log
     * the event and refresh. A null linkType or, for jackpot links, a null selectedMarket throws
     * at hashCode.
     */
    public final void onBetAddedFromLink(String linkType, Map slipSelections, String selectedMarket, boolean disabled) {
        preferences.clearSelOdds();
        ordinaryBetInFlight = false;
        liveBetInFlight = false;
        fentaLorInFlight = false;
        jp2020BetInFlight = false;
        jackpotBetInFlight = false;
        Bundle bundle = new Bundle();
        int linkTypeIndex = -1;
        // This is the expanded form of a switch on strings. Each hash constant is followed by an
        // equals check, so a colliding string cannot reach the wrong branch. For example, "live"
        // sets index 2.
        int hashCode = linkType.hashCode();
        if (hashCode != -1837102570) {
            if (hashCode != -1282321150) {
                if (hashCode == 3322092 && linkType.equals("live")) {
                    linkTypeIndex = 2;
                }
            } else if (linkType.equals("prematch")) {
                linkTypeIndex = 1;
            }
        } else if (linkType.equals("jackpot")) {
            linkTypeIndex = 0;
        }
        // Index 0, the jackpot link, is handled in the final else, which then dispatches again on
        // selectedMarket.
        if (linkTypeIndex != 0) {
            if (linkTypeIndex != 1) {
                if (linkTypeIndex == 2) {
                    preferences.setSelOddsLive(slipSelections);
                    bundle.putString("bet_type", "Live");
                }
            } else {
                preferences.setSelOddsPrem(slipSelections);
                bundle.putString("bet_type", "Prematch");
            }
        } else {
            int selectionType = -1;
            switch (selectedMarket.hashCode()) {
                case -1837102570:
                    if (selectedMarket.equals("jackpot")) {
                        selectionType = 0;
                    }
                    break;
                case 104256825:
                    if (selectedMarket.equals("multi")) {
                        selectionType = 1;
                    }
                    break;
                case 1555329380:
                    if (selectedMarket.equals("megajackpot")) {
                        selectionType = 2;
                    }
                    break;
                default:
                    break;
            }

            switch (selectionType) {
                case 0:
                    preferences.setSelOddsJackpot(slipSelections);
                    bundle.putString("bet_type", "Jackpot");
                    break;
                case 1:
                    preferences.setSelOddsJp2020(slipSelections);
                    bundle.putString("bet_type", "Jp2020");
                    break;
                case 2:
                    preferences.setSelOddsMegaJkpt(slipSelections);
                    bundle.putString("bet_type", "MegaJackpot");
                    break;
                default:
                    break;
            }
        }
        // disabled true logs the "From_Link" event name, and false keeps "From_Code". The bundle
        // has no "bet_type" when no branch matched.
        String eventName = "Bet_Added_Success_From_Code";
        if (disabled) {
            eventName = "Bet_Added_Success_From_Link";
        }
        analyticsTracker.logEventWithParams(eventName, bundle);
        // The refresh rebuilds the slip from the selections saved just above. clearSelOdds ran
        // first, so the earlier selections are not mixed in.
        refreshJalveDor();
        ((JalveDorView) view).setLoading(true);
    }

    /**
     * A linear scan that returns false as soon as any amount's title number equals jpTitleInt. An
     * empty list returns true.
     */
    public final boolean isJpTitleUnused(List<Jp2020BetAmounts.Jp2020Amount> jp2020Amounts, int jpTitleInt) {
        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : jp2020Amounts) {
            if (jp2020Amount.getJpTitleInt() == jpTitleInt) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only runs when sharing is enabled. The request is keyed by a hash of the path
     * "/getShareable/<code>/100", and the path repeats the code and the 100 passed to the call.
     * The code "AB12" gives "/getShareable/AB12/100". Results arrive on the main thread, with the
     * setter action run with 2 on subscribe and 3 on terminate.
     */
    public final void fetchShareableBet(String shareableCode, String jackpotTitle, String jackpotType,
            boolean isVersusBet) {
        if (appConfig.isSharableEnabled()) {
            String fileName = Uri.parse("/getShareable/" + shareableCode + "/100").toString();
            String key = RegionFlags.appName;
            String hash = ContextDataStore.hash(fileName);

            shareRepository.api.getShareable(hash, shareableCode, 100)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new BooleanSetterAction(this, 2))
                    .doOnTerminate(new BooleanSetterAction(this, 3))
                    .subscribe(new BetCodeLoadSubscriber(
                            this, isVersusBet, jackpotTitle, shareableCode, jackpotType));
        }
    }

    /**
     * Same hashing scheme as fetchShareableBet but with "/usedShareable/". No loading actions are
     * attached, and ShareResponseSubscriber gets 0.
     */
    public final void markShareableUsed(String shareableCode) {
        if (appConfig.isSharableEnabled()) {
            String fileName = Uri.parse("/usedShareable/" + shareableCode + "/100").toString();
            String key = RegionFlags.appName;
            String hash = ContextDataStore.hash(fileName);

            shareRepository.api.usedShareable(hash, shareableCode, 100)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .subscribe(new ShareResponseSubscriber(this, 0));
        }
    }

    /**
     * Scans jalveDorList for one slip per kind, drops the spinner slip, then sends up to five
     * independent requests. Each kind needs its slip present, its in-flight flag false and its
     * enabled flag true. Requests are not ordered relative to each other, and one kind failing
     * does not stop the others from being sent.
     */
    public final void placeBets() {
        if (!ValueUtils.isNotEmpty(jalveDorList)) {
            return;
        }
        // getOperator is called for the ordinary, jackpot and jp2020 requests, so a logged-in user
        // must be stored when any of those is sent.
        LoginResponse user = preferences.getUser();
        JalveDorType singleAndMultiBet = null, jackpotBet = null, liveBet = null, fentaLor = null, jp2020Bet = null;
        boolean isMegaJackpot = false;
        long jackpotId = 0;
        String jackpotCode = "";
        BigDecimal jp2020BetAmount = null;
        String jp2020Id = "";
        // A later slip of the same kind replaces an earlier one. Types 2 and 3 share jackpotBet,
        // so the later of the two decides the id, the code and the mega flag. A list with type 3
        // then type 2 sends a mega bet coded "MJP".
        for (int i2 = 0; i2 < jalveDorList.size(); i2++) {
            JalveDorType item = (JalveDorType) jalveDorList.get(i2);
            switch (item.getJalveDorType()) {
                case 1:
                    singleAndMultiBet = item;
                    break;
                case 2:
                    // This assumes the jackpot summary is present whenever a jackpot slip exists;
                    // refreshJalveDor only builds those slips when it is not null.
                    jackpotId = jackpotSummary.getMegaId();
                    jackpotCode = "MJP";
                    jackpotBet = item;
                    isMegaJackpot = true;
                    break;
                case 3:
                    jackpotId = jackpotSummary.getId();
                    jackpotCode = "JP";
                    jackpotBet = item;
                    isMegaJackpot = false;
                    break;
                case 4:
                    liveBet = item;
                    break;
                case 5:
                    fentaLor = item;
                    break;
                case 6: {
                    Jp2020Summary summary = this.jp2020Summary;
                    // The jp2020 amount is the one whose title number equals the slip's match
                    // count, so 13 selections pick the title-13 amount. Without a summary or
                    // prizes, the id stays "" and the amount null.
                    if (summary != null && summary.jackpotPrizes != null) {
                        jp2020Id = summary.jackpotPrizes.getJackpotId();
                        for (Jp2020BetAmounts.Jp2020Amount jp2020Amount : summary.jackpotBetAmounts != null ? summary.jackpotBetAmounts.amounts : Collections.<Jp2020BetAmounts.Jp2020Amount>emptyList()) {
                            if (jp2020Amount.getJpTitleInt() == item.matchSize()) {
                                jp2020BetAmount = BigDecimal.valueOf(jp2020Amount.getAmount());
                                break;
                            }
                        }
                    }
                    jp2020Bet = item;
                    break;
                }
                default:
                    break;
            }
        }
        // The spinner slip is removed from the field and the list before any request is built. No
        // case above selects type 7, so it is never placed itself.
        clearSpinnerJalveDor();
        if (singleAndMultiBet != null && !ordinaryBetInFlight && ordinaryBetEnabled) {
            List<SimpleBet> simpleBets = new ArrayList<>();
            if (singleAndMultiBet.getJalveDorType() == 1) {
                for (Object match : singleAndMultiBet.getMatches()) {
                    Match match2 = (Match) match;
                    // Only the first chosen selection of each match is sent, and matches with null
                    // selections are skipped. A non-null but empty selection set would throw
                    // NoSuchElementException at next().
                    if (match2.getChosenOddsSelections() != null) {
                        simpleBets.add(new SimpleBet(match2.getChosenOddsSelections().iterator().next().getId(),
                                match2.getChosenOddsSelections().iterator().next().getOdds()));
                    }
                }
            }

            FavoritesRepository favoritesRepository = betRepository;
            String apiVersion = ApiVersionDetector.getApiVersion();
            PlaceOrdinaryBetParams ordinaryBetParams = new PlaceOrdinaryBetParams(
                    preferences.getUsername(), preferences.getToken(),
                    this.ordinaryStakeAmount.toString(), simpleBets,
                    user.getOperator(), preferences.isOddsChange(),
                    jalveDorRestrictions.isBetSpinnerEnabled());

            // Each ordinary placement gets a fresh random request id.
            String requestId = UUID.randomUUID().toString();
            // JalveDorTypeAction runs with 0 on subscribe and 1 on terminate. PlaceBetSubscriber
            // gets the sent bets, the slip and kind 0.
            favoritesRepository.api.placeOrdinaryBet(apiVersion, ordinaryBetParams, requestId)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new JalveDorTypeAction(this, singleAndMultiBet, 0))
                    .doOnTerminate(new JalveDorTypeAction(this, singleAndMultiBet, 1))
                    .subscribe(new PlaceBetSubscriber(this, simpleBets, singleAndMultiBet, 0));
        }
        if (jackpotBet != null && !jackpotBetInFlight && jackpotBetEnabled) {
            // Every chosen selection of every match is joined as comma-separated ids. Selections
            // 11 and 12, then 13, give "11,12,13". The selection sets are iterated without a null
            // check.
            StringBuilder picks = new StringBuilder("");
            for (Object match : jackpotBet.getMatches()) {
                for (Selection selection : ((Match) match).getChosenOddsSelections()) {
                    picks.append(selection.getId());
                    picks.append(",");
                }
            }
            // Drop the trailing separator
            picks.deleteCharAt(picks.length() - 1);
            FavoritesRepository favoritesRepository = this.betRepository;
            String v4V2 = ApiVersionDetector.getApiV4V2();
            // The quick-pick flag comes from the "is_quickpick" preference and defaults to false.
            PlaceJackpotBetParams jackpotBetParams = new PlaceJackpotBetParams(
                    preferences.getUsername(),
                    preferences.getToken(),
                    jackpotId, isMegaJackpot, picks.toString(),
                    user.getOperator(),
                    ((AppPreferencesImpl) preferences).prefs.getBoolean("is_quickpick", false));
            // The jackpot call uses the V4V2 API version string. LoginSubscriber receives the code
            // ("JP" or "MJP"), the slip and the mega flag.
            favoritesRepository.api.placeJackpotBet(v4V2, jackpotBetParams)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new JalveDorTypeAction(this, jackpotBet, 2))
                    .doOnTerminate(new JalveDorTypeAction(this, jackpotBet, 3))
                    .subscribe(new LoginSubscriber(this, jackpotCode, jackpotBet, isMegaJackpot));
        }
        if (liveBet != null && !liveBetInFlight && liveBetEnabled) {
            List<LiveSimpleBet> simpleBets = new ArrayList<>();
            if (liveBet.getJalveDorType() == 4) {
                for (Object item : liveBet.getMatches()) {
                    LiveEvent liveEvent = (LiveEvent) item;
                    LiveMarket liveMarket = liveEvent.getLiveMarket();
                    // Events without chosen selections or without a market are skipped. Only the
                    // first selection is sent, at its current odds.
                    if (liveEvent.getChosenOddsSelections() != null && liveMarket != null) {
                        LiveSelection liveSelection =
                                liveEvent.getChosenOddsSelections().iterator().next();
                        // The event label is built as team1, " V ", team2, for example "A V B".
                        simpleBets.add(new LiveSimpleBet(
                                Long.valueOf(liveSelection.getId()), liveSelection.getCurrOdds(),
                                Integer.valueOf(liveMarket.getSequence()), Long.valueOf(liveMarket.getId()),
                                liveEvent.getId(), liveMarket.getName(), liveSelection.getOutcome(),
                                Long.valueOf(liveEvent.getSportId()),
                                liveEvent.getTeam1() + " V " + liveEvent.getTeam2()));
                    }
                }
            }

            LiveBetPlacer liveBetPlacer = liveBetRepository;
            String token = preferences.getToken();
            String apiVersion = ApiVersionDetector.getApiVersion();
            String username = preferences.getUsername();
            // A currency is sent only for IOM, otherwise "". The spinner flag is null when there
            // are no live restrictions.
            PlaceLiveBetRequest liveBetRequest = new PlaceLiveBetRequest(this.liveStakeAmount.toString(),
                    preferences.isOddsChange(), simpleBets, RegionFlags.isIom() ? this.preferences.getCurrency2() : "",
                    this.liveRestrictions != null ? this.liveRestrictions.isBetSpinnerEnabled() : null);

            // Only unsubscription is moved to the io scheduler. Subscription and delivery threads
            // are whatever placeBet returns. The actions run with 4 and 5, and the subscriber gets
            // kind 1.
            liveBetPlacer.placeBet(token, apiVersion, username, liveBetRequest)
                    .unsubscribeOn(IoScheduler.io())
                    .doOnSubscribe(new JalveDorTypeAction(this, liveBet, 4))
                    .doOnTerminate(new JalveDorTypeAction(this, liveBet, 5))
                    .subscribe(new PlaceBetSubscriber(this, simpleBets, liveBet, 1));
        }
        // fentaLor markets go through the live placer with jengaStakeAmount and a null spinner
        // flag. Each market contributes its first selection, and markets with null selections are
        // skipped.
        if (fentaLor != null && !fentaLorInFlight && fentaLorEnabled) {
            List<LiveSimpleBet> simpleJengaBets = new ArrayList<>();
            if (fentaLor.getJalveDorType() == 5) {
                for (Object match : fentaLor.getMatches()) {
                    PellaDexMarket pellaDexMarket = (PellaDexMarket) match;
                    if (pellaDexMarket.getSelections() != null) {
                        PellaDexSelection builderSelection = pellaDexMarket.getSelections().iterator().next();
                        // The same LiveSimpleBet shape as live bets is used, but with the market's
                        // own event and sport ids and a " vs " label. The actions run with 6 and
                        // 7, and the subscriber gets kind 2.
                        simpleJengaBets.add(new LiveSimpleBet(
                                Long.valueOf(builderSelection.getId()), builderSelection.getOdds(),
                                Integer.valueOf(pellaDexMarket.getSequence()), Long.valueOf(pellaDexMarket.getId()),
                                Long.valueOf(pellaDexMarket.getEventId()), pellaDexMarket.getName(),
                                builderSelection.getOutcome(), Long.valueOf(pellaDexMarket.getSportId()),
                                pellaDexMarket.getTeam1() + " vs " + pellaDexMarket.getTeam2()));
                    }
                }
            }
            liveBetRepository.placeBet(preferences.getToken(), ApiVersionDetector.getApiVersion(), preferences.getUsername(),
                    new PlaceLiveBetRequest(jengaStakeAmount.toString(), preferences.isOddsChange(),
                            simpleJengaBets, RegionFlags.isIom() ? preferences.getCurrency2() : "",
                            null))
                    .doOnSubscribe(new JalveDorTypeAction(this, fentaLor, 6))
                    .doOnTerminate(new JalveDorTypeAction(this, fentaLor, 7))
                    .subscribe(new PlaceBetSubscriber(this, simpleJengaBets, fentaLor, 2));
        }
        if (jp2020Bet != null && !jp2020BetInFlight && jp2020BetEnabled) {
            List<EventPick> eventPicks = new ArrayList<>();
            if (jp2020Bet.getJalveDorType() == 6) {
                // jp2020 picks are selection names, not ids. A match with id 123 and picks "1" and
                // "X" becomes an EventPick for "sr:match:123" with ["1", "X"]. A match with null
                // selections sends an empty pick list.
                for (Match match : (List<Match>) (List) jp2020Bet.getMatches()) {
                    List<String> picks = new ArrayList<>();
                    if (match.getChosenOddsSelections() != null) {
                        for (Selection selection : match.getChosenOddsSelections()) {
                            picks.add(selection.getName());
                        }
                    }
                    eventPicks.add(new EventPick(
                            StringUtils.builderOf("sr:match:").append(match.getId()).toString(),
                            picks));
                }
            }
            // The slip's possible-win text is converted to an amount by Logger2.toAmount and sent
            // with the bet.
            BigDecimal param2 = Logger2.toAmount(jp2020Bet.getPossibleWin());
            Logger2.log("aksnkadnskd ------------------------------------ place jpbet --------------------------------------");

            Jp2020Repository jp2020Repository = this.jp2020Repository;
            String username = preferences.getUsername();
            String token = preferences.getToken();
            String uuid = UUID.randomUUID().toString();

            // jp2020Id and jp2020BetAmount come from the scan above. The amount is null when no
            // title number matched the match count.
            PlaceJp2020BetParams jp2020BetParams = new PlaceJp2020BetParams(jp2020Id,
                    preferences.getUsername(), user.getOperator(), param2, jp2020BetAmount, eventPicks);

            // A fresh random id is passed with every jp2020 placement. The actions run with 8 and
            // 9.
            jp2020Repository.api.placeJp2020Bet(username, token, uuid, jp2020BetParams)
                    .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new JalveDorTypeAction(this, jp2020Bet, 8))
                    .doOnTerminate(new JalveDorTypeAction(this, jp2020Bet, 9))
                    .subscribe(new PlaceBetSubscriber(this, jp2020Bet, eventPicks));
        }
    }

    /**
     * Clears the field, then scans from the end of the list and removes at most one type-7 slip,
     * the last one found.
     */
    public final void clearSpinnerJalveDor() {
        this.spinnerJalveDor = null;
        for (int i = this.jalveDorList.size() - 1; i >= 0; i--) {
            JalveDorType jalveDorType = (JalveDorType) this.jalveDorList.get(i);
            if (jalveDorType.getJalveDorType() == 7) {
                this.jalveDorList.remove(i);
                return;
            }
        }
    }

    /**
     * Only types 1 (prematch), 4 (live) and 5 (fentaLor) are persisted and cached. Other types are
     * ignored, and balanceSnapshot is left as it is.
     */
    public final void saveDefaultStake(int betType, BigDecimal stakeAmount) {
        if (betType == 1) {
            preferences.setPrematchAmount(stakeAmount);
            this.ordinaryStakeDefault = stakeAmount;
        } else if (betType == 4) {
            preferences.setLiveAmount(stakeAmount);
            this.liveStakeDefault = stakeAmount;
        } else if (betType == 5) {
            preferences.setFentalorAmount(stakeAmount);
            this.jengaStakeDefault = stakeAmount;
        }
    }

    /**
     * Rebuilds the slip items from the stored selection maps. Each kind gets its stake from its
     * default, then the default bet sum, then the restriction defaults, plus a possible win where
     * the calculator supports it. It then adds the one-time help entry and the multibet bonus rows
     * and hands the list to the view. A null or empty map skips that kind.
     */
    public final void refreshJalveDor() {
        BigDecimal diff = this.balanceSnapshot;
        // The cached per-type defaults are reloaded on the first run or when the stored default
        // bet sum has changed. For example, a snapshot of 100 against a new sum of 200 reloads
        // them.
        if (diff == null || diff.compareTo(preferences.getDefBetSum()) != 0) {
            this.ordinaryStakeDefault = preferences.getPrematchAmount();
            this.liveStakeDefault = preferences.getLiveAmount();
            this.jengaStakeDefault = preferences.getFentalorAmount();
        }
        this.balanceSnapshot = preferences.getDefBetSum();
        this.jalveDorItems = new LinkedHashSet();
        // Shared between the prematch, jackpot and jp2020 sections
        BigDecimal betAmount = null;
        Map premSelections = preferences.getSelOddsPrem();
        if (premSelections != null && premSelections.size() > 0) {
            // Map values become the slip's matches in the map's iteration order.
            ArrayList<Match> premMatches = new ArrayList<>(premSelections.values());
            if (ValueUtils.isNotEmpty(premMatches)) {
                BigDecimal premStakeAmount = this.ordinaryStakeDefault;
                // Fallback chain: type default, then the default bet sum, then the restriction
                // default for single or multi. A zero default, a zero bet sum and three matches
                // give the multi default. A null bet sum reached here would throw at the zero
                // check below.
                if (premStakeAmount == null || premStakeAmount.compareTo(BigDecimal.ZERO) == 0) {
                    premStakeAmount = this.balanceSnapshot;
                }
                if (premStakeAmount.compareTo(BigDecimal.ZERO) == 0) {
                    if (premMatches.size() > 1) {
                        premStakeAmount = this.jalveDorRestrictions.getMultiBetDefaultAmount();
                    } else {
                        premStakeAmount = this.jalveDorRestrictions.getSingleBetDefaultAmount();
                    }
                }
                betAmount = premStakeAmount;
                JalveDorType premBetType =
                        new JalveDorType(premMatches, 1, premMatches.size() > 1 ? R.string.label_multi_bet : R.string.label_single_bet,
                        1, premStakeAmount, "", 0.0, null,
                        this.appConfig.getMinOddMultibet());

                // The possible win comes from the slip's total odds, the chosen stake and whether
                // the slip is a multi.
                String possibleWin = this.oddsCalculator.formatPrematchPayout(
                        premBetType.getTotalOdds(), premStakeAmount, premMatches.size() > 1);

                premBetType.setPossibleWin(possibleWin);
                this.jalveDorItems.add(premBetType);
            }
        }
        Map megaJackpotSelections = preferences.getSelOddsMegaJkpt();
        if (megaJackpotSelections != null && megaJackpotSelections.size() > 0) {
            ArrayList<Match> megaMatches = new ArrayList<>(megaJackpotSelections.values());
            // Mega jackpot slips need a summary and a positive mega amount, and that amount
            // becomes the stake.
            if (ValueUtils.isNotEmpty(megaMatches) && this.jackpotSummary != null &&
                    this.jackpotSummary.getMegaBetAmount() > 0) {
                betAmount = BigDecimal.valueOf(jackpotSummary.getMegaBetAmount());
                this.jalveDorItems.add(new JalveDorType(megaMatches, 2, R.string.label_mega_jackpot_bet, 1,
                        betAmount, "", 0.0, null, null));
            }
        }
        Map jackpotSelections = preferences.getSelOddsJackpot();
        if (jackpotSelections != null && jackpotSelections.size() > 0) {
            ArrayList<Match> jackpotMatches = new ArrayList<>(jackpotSelections.values());
            // Jackpot slips likewise need a summary and a positive bet amount, which becomes the
            // stake.
            if (ValueUtils.isNotEmpty(jackpotMatches) && jackpotSummary != null &&
                    jackpotSummary.getBetAmount() > 0) {
                betAmount = BigDecimal.valueOf(jackpotSummary.getBetAmount());
                this.jalveDorItems.add(new JalveDorType(jackpotMatches, 3, R.string.label_jackpot_bet, 1,
                        betAmount, "", 0.0, null, null));
            }
        }
        Map jp2020Selections = preferences.getSelOddsJp2020();
        if (jp2020Selections != null && jp2020Selections.size() > 0) {
            ArrayList<Match> jp2020Matches = new ArrayList<>(jp2020Selections.values());
            if (ValueUtils.isNotEmpty(jp2020Matches) && jp2020Summary != null) {
                Jp2020BetAmounts jp2020BetAmounts = jp2020Summary.jackpotBetAmounts;
                String divisionName = "";
                // Reset so a prematch or jackpot amount never carries into the jp2020 slip.
                betAmount = null;
                if (jp2020BetAmounts != null &&
                        ValueUtils.isNotEmpty(jp2020BetAmounts.amounts)) {
                    // The division is found by comparing the number of stored selections with each
                    // amount's title number. Without a match, betAmount stays null.
                    int selectionCount = jp2020Selections.size();
                    Iterator<Jp2020BetAmounts.Jp2020Amount> it =
                            jp2020Summary.jackpotBetAmounts.amounts.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Jp2020BetAmounts.Jp2020Amount next = it.next();
                        if (next.getJpTitleInt() == selectionCount) {
                            betAmount = BigDecimal.valueOf(next.getAmount());
                            divisionName = next.getJackpotType();
                            break;
                        }
                    }
                }
                // The exchange rate applies only on IOM and only when the whole rate chain exists
                // and is positive. Otherwise it stays 0.0.
                double exchangeRate = 0.0;
                if (RegionFlags.isIom() &&
                        this.jp2020Summary.currencyExchangeRate != null &&
                        this.jp2020Summary.currencyExchangeRate.exchangeRate != null &&
                        this.jp2020Summary.currencyExchangeRate.exchangeRate.rate != null &&
                        this.jp2020Summary.currencyExchangeRate.exchangeRate.rate
                        .doubleValue() > 0.0) {
                    exchangeRate = this.jp2020Summary.currencyExchangeRate.exchangeRate.rate;
                }
                // The superjackpot label is chosen per region, checking TZ, then KE, then ZA, with
                // a generic label otherwise.
                int slipTypeLabel = RegionFlags.isTz() ? R.string.label_superjackpot_bet_tz : RegionFlags.isKe() ? R.string.label_superjackpot_bet_ke :
                        RegionFlags.isZa() ?
                                R.string.label_superjackpot_bet_za :
                                R.string.label_superjackpot_bet;

                this.jalveDorItems.add(
                        new JalveDorType(jp2020Matches, 6, slipTypeLabel, 1, betAmount,
                                divisionName, exchangeRate,
                                this.jp2020Summary.jackpotPrizes != null ?
                                        this.jp2020Summary.jackpotPrizes.getPrizes() : null, null));
            }
        }
        // Live uses the same fallback chain as prematch, but the restriction step needs
        // liveRestrictions. Without them a zero stake stays zero.
        Map liveSelections = preferences.getSelOddsLive();
        if (liveSelections != null && liveSelections.size() > 0) {
            ArrayList<LiveEvent> liveEvents = new ArrayList<>(liveSelections.values());
            if (ValueUtils.isNotEmpty(liveEvents)) {
                BigDecimal liveStakeAmount = this.liveStakeDefault;
                if (liveStakeAmount == null || liveStakeAmount.compareTo(BigDecimal.ZERO) == 0) {
                    liveStakeAmount = this.balanceSnapshot;
                }
                if (liveStakeAmount.compareTo(BigDecimal.ZERO) == 0 && this.liveRestrictions != null) {
                    if (liveEvents.size() > 1) {
                        liveStakeAmount = this.liveRestrictions.getMultiBetDefaultAmount();
                    } else {
                        liveStakeAmount = this.liveRestrictions.getSingleBetDefaultAmount();
                    }
                }
                JalveDorType liveBetType =
                        new JalveDorType(liveEvents, 4, liveEvents.size() > 1 ? R.string.label_live_multi_bet : R.string.label_live_single_bet,
                        1, liveStakeAmount, "", 0.0, null,
                        this.appConfig.getMinOddMultibet());

                // Live slips use the live payout formatting instead of the prematch one.
                liveBetType.setPossibleWin(this.oddsCalculator.formatLivePayout(
                        liveBetType.getTotalOdds(), liveStakeAmount, liveEvents.size() > 1));
                this.jalveDorItems.add(liveBetType);
            }
        }
        Map jengaSelections = preferences.getSelOddsJb();
        boolean shouldAddJb = jengaSelections != null;
        if (shouldAddJb && jengaSelections.size() > 0) {
            ArrayList<PellaDexMarket> jengaSelectionsList = new ArrayList<>(jengaSelections.values());
            if (ValueUtils.isNotEmpty(jengaSelectionsList)) {
                // fentaLor falls back like prematch, but always to the single-bet default, and
                // only when restrictions exist.
                BigDecimal jengaStakeAmount = this.jengaStakeDefault;
                if (jengaStakeAmount == null || jengaStakeAmount.compareTo(BigDecimal.ZERO) == 0) {
                    jengaStakeAmount = this.balanceSnapshot;
                }
                if (jengaStakeAmount.compareTo(BigDecimal.ZERO) == 0) {
                    JalveDorRestrictions jalveDorRestrictions2 = this.jalveDorRestrictions;
                    if (jalveDorRestrictions2 != null) {
                        jengaStakeAmount = jalveDorRestrictions2.getSingleBetDefaultAmount();
                    }
                }
                JalveDorType fentaLorSlipType =
                        new JalveDorType(jengaSelectionsList, 5, R.string.label_fentalor, 1, jengaStakeAmount, "", 0.0, null, null);
                // fentaLor payout uses the prematch formatter with the multi flag false, whatever
                // the market count.
                String formatPrematchPayout = this.oddsCalculator.formatPrematchPayout(
                        fentaLorSlipType.getTotalOdds(), jengaStakeAmount, false);
                fentaLorSlipType.setPossibleWin(formatPrematchPayout);
                this.jalveDorItems.add(fentaLorSlipType);
            }
        }

        JalveDorMultiBonus liveMultiBet = null;
        if (!this.jalveDorItems.isEmpty()) {
            // Working copy that receives the help entry and bonus rows. jalveDorItems keeps only
            // the real slips, so the banker-mode count below is not inflated.
            ArrayList<JalveDorType> tempJalveDorList = new ArrayList<>(this.jalveDorItems);
            // The help item is shown only once
            if (((AppPreferencesImpl) this.preferences).prefs.getBoolean("b_help", true)) {
                // The flag is written right after insertion, so the next refresh no longer adds
                // the entry.
                tempJalveDorList.add(0, new JalveDorType(4));
                AppPreferencesImpl pref = (AppPreferencesImpl) this.preferences;
                synchronized (pref.prefs) {
                    pref.prefs.edit().putBoolean("b_help", false).apply();
                }
            }
            Iterator<JalveDorType> it2 = tempJalveDorList.iterator();
            JalveDorMultiBonus spinnerMultiBet = null;
            while (it2.hasNext()) {
                JalveDorType slipItem = it2.next();
                // Only entries with item type 1 are checked for multibet bonuses, and the other
                // entries are skipped.
                if (slipItem.getItemType() == 1) {
                    List<Object> slipMatches = slipItem.getMatches();
                    // Number of selections whose odds reach the multibet minimum
                    int sameOddCount = 0;
                    if (ValueUtils.isNotEmpty(slipMatches)) {
                        // When a minimum odd is configured, only selections whose first chosen
                        // odds reach it are counted. Otherwise every match counts. With a minimum
                        // of 1.20 and odds 1.10, 1.50 and 2.00 the count is 2. Odds strings are
                        // parsed as BigDecimal, so non-numeric odds throw.
                        if (ValueUtils.isNotBlank(this.appConfig.getMinOddMultibet())) {
                            for (Object eventItem : slipMatches) {
                                if (eventItem instanceof Match) {
                                    Match sportEvent = (Match) eventItem;
                                    if (sportEvent.getChosenOddsSelections() != null) {
                                        Iterator<Selection> marketDataList = sportEvent.getChosenOddsSelections().iterator();
                                        if (marketDataList.hasNext() && new BigDecimal(marketDataList.next().getOdds())
                                                .compareTo(new BigDecimal(this.appConfig.getMinOddMultibet())) >= 0) {
                                            sameOddCount++;
                                        }
                                    }
                                }
                                if (eventItem instanceof LiveEvent) {
                                    LiveEvent liveEvent = (LiveEvent) eventItem;
                                    if (liveEvent.getChosenOddsSelections() != null) {
                                        Iterator<LiveSelection> selectionList = liveEvent.getChosenOddsSelections().iterator();
                                        if (selectionList.hasNext() && new BigDecimal(selectionList.next().getCurrOdds())
                                                .compareTo(new BigDecimal(this.appConfig.getMinOddMultibet())) >= 0) {
                                            sameOddCount++;
                                        }
                                    }
                                }
                            }
                        } else {
                            sameOddCount = slipItem.matchSize();
                        }
                    }
                    int betCount = slipItem.matchSize();
                    if (betCount > 0) {
                        // A prematch slip with bonus enabled sorts the restriction's bonus list in
                        // place and builds the bonus from the match count, maxBetNum, true and the
                        // qualifying count. continue then skips the live check.
                        if (slipItem.getJalveDorType() == 1) {
                            JalveDorRestrictions jalveDorRestrictions3 = this.jalveDorRestrictions;
                            if (jalveDorRestrictions3 != null && jalveDorRestrictions3.isMultiBetBonusEnabled()) {
                                Collections.sort(this.jalveDorRestrictions.multibetBonus);
                                spinnerMultiBet = new JalveDorMultiBonus(betCount,
                                        this.jalveDorRestrictions.multibetBonus,
                                        this.jalveDorRestrictions.getMaxBetNum(), true, sameOddCount);
                                continue;
                            }
                        }
                        // Live slips use the live restrictions, getMultiMaxGames and false
                        // instead.
                        if (slipItem.getJalveDorType() == 4) {
                            LiveBetRestrictions liveBetRestrictions2 = this.liveRestrictions;
                            if (liveBetRestrictions2 != null && liveBetRestrictions2.isMultiBetBonusEnabled()) {
                                Collections.sort(this.liveRestrictions.multibetBonus);
                                liveMultiBet = new JalveDorMultiBonus(betCount,
                                        this.liveRestrictions.multibetBonus,
                                        this.liveRestrictions.getMultiMaxGames(), false, sameOddCount);
                            }
                        }
                    }
                }
            }
            // The live row is inserted first and the prematch row afterwards, both at index 0. So
            // the prematch bonus ends up on top, then the live bonus, then the help entry.
            if (liveMultiBet != null) {
                tempJalveDorList.add(0, new JalveDorType(5, liveMultiBet, 2));
            }
            if (spinnerMultiBet != null) {
                tempJalveDorList.add(0, new JalveDorType(5, spinnerMultiBet, 1));
            }
            ((JalveDorView) this.view).setEnabled2(false);
            ((JalveDorView) this.view).hideCommands(tempJalveDorList);
        } else {
            // With no slip items, the view's flag is set from whether the current jalveDorList is
            // empty. The view does not receive a new list on this path.
            int totalMatches = MarketUtils.sizeOf(this.jalveDorList);
            ((JalveDorView) this.view).setEnabled2(totalMatches == 0);
        }
        ((JalveDorView) this.view).setBankerMode(this.jalveDorItems.size() > 1);
    }

    /**
     * Sends a push event made of the username and the current local time as "yyyy-MM-dd HH:mm" in
     * the default locale. The params are serialised by Gson and re-parsed into a JSONObject. A
     * parse failure is only logged, and the context field is passed as it stands.
     */
    public final void sendXtremePushPlaceBet() {
        String betId = preferences.getUsername();
        DateTime dateTime = new DateTime();
        Date c2 = dateTime.toDate();
        SimpleDateFormat isoFormat = DateHelper.isoFormat;
        Locale locale = Locale.getDefault();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        String betTime = formatter.format(c2);
        XtremePushPlaceBetParamsJS bet = new XtremePushPlaceBetParamsJS(betId, betTime);
        try {
            xtremePushManager.sendEventData(context, new JSONObject(serializer.toJson(bet)));
        } catch (JSONException e) {
            Logger2.logError("unparseable json Object xtremepush");
        }
    }

    /**
     * Sharing is set with the same cancelable flag, then the message is shown through
     * showOddsChanged with a null last argument. The first argument is the slip type value at
     * every call in this class.
     */
    public final void showSimpleError(int theme, boolean cancelable, String messageKey, int extraParam) {
        ((JalveDorView) this.view).setSharing(true, cancelable);
        ((JalveDorView) this.view).showOddsChanged(theme, cancelable, messageKey, extraParam, null);
    }

    /**
     * Always non-cancelable, shown under the key "bet_amount_err". In this class messageKey
     * receives the currency code and amount receives the violated limit.
     */
    public final void showAmountError(int theme, int titleResId, String messageKey, BigDecimal amount) {
        ((JalveDorView) this.view).setSharing(true, false);
        ((JalveDorView) this.view).showBetPlaced(theme, false, "bet_amount_err", titleResId, messageKey, amount);
    }

    /**
     * True only for counts above one: 1 gives false and 2 gives true.
     */
    public static boolean isMultiple(JalveDorPresenter presenter, int count) {
        return count > 1;
    }
}
