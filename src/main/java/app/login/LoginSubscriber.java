/*
 * One RxJava Subscriber class serves four unrelated callers, chosen by the mode its constructor
 * sets, and owner, payload, tag and rememberMe hold different things in each mode. In mode 0 it
 * takes the response of LoginPresenter.login, stores session, remember-me and credential data, may
 * open the terms dialogs, and then starts a profile request. Mode 1 fills a BalancePresenter view
 * with pending withdrawals, and mode 2 handles the result of a JalveDorPresenter jackpot bet. Mode
 * 3 passes mapped observables to a downstream subscriber and forwards at most one error to it.
 */
package app.login;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.PlaceJackpotBetResponse;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;
import com.evtario.sportpesa.tz.R;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.AppHolder;
import app.auth.repository.AuthRepository;
import jalvedor.JalveDorPresenter;
import app.obnetro.JalveDorView;
import app.features.RegionFlags;
import app.view.commands.BalancePresenter;
import app.view.commands.UiViewTarget;
import app.util3.Logger2;
import app.messaging.TaskRouter;
import app.funds.ids.StringResources;
import app.ui.ValueUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;
import rx.exceptions.OnErrorThrowable;
import rx.functions.Func1;

// Mode 0: login result, 1: pending withdrawals, 2: jackpot bet placement,
// 3: maps each item to an inner observable and pairs its values with the item.
public final class LoginSubscriber extends Subscriber {

    /**
     * Fixed in the constructor and switched on by every callback.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object tag;
    /**
     * Mode 0 holds the fromOnLogin flag and mode 1 the pull-to-refresh flag. In mode 2 it is the
     * lucky-jackpot flag, which picks getSelOddsMegaJkpt over getSelOddsJackpot. In mode 3 it is a
     * done flag that starts false and turns true at the first error.
     */
    public boolean rememberMe;

    /**
     * login passes its fromOnLogin argument here as rememberMe, the nullable remember-user choice
     * as payload and the login method label as tag.
     */
    public LoginSubscriber(LoginPresenter target, boolean rememberMe, Boolean remember,
            String loginMethod) {
        this.mode = 0;
        this.owner = target;
        this.rememberMe = rememberMe;
        this.payload = remember;
        this.tag = loginMethod;
    }

    /**
     * items, credentialsToken and isPullToRefresh are passed back to showTransactions once the
     * withdraw response arrives.
     */
    public LoginSubscriber(BalancePresenter target, List items, String credentialsToken,
            boolean isPullToRefresh) {
        this.mode = 1;
        this.owner = target;
        this.payload = items;
        this.tag = credentialsToken;
        this.rememberMe = isPullToRefresh;
    }

    public LoginSubscriber(JalveDorPresenter target, String jackpotType, JalveDorType jackpotData,
            boolean isLuckyJackpot) {
        this.mode = 2;
        this.owner = target;
        this.tag = jackpotType;
        this.payload = jackpotData;
        this.rememberMe = isLuckyJackpot;
    }

    /**
     * mapper turns each item into an inner Observable, and serializer is handed to TaskRouter
     * together with the item. downstream receives the mapped observables.
     */
    public LoginSubscriber(Subscriber downstream, Func1 mapper, rx.functions.Func2 serializer) {
        this.mode = 3;
        this.payload = downstream;
        this.tag = mapper;
        this.owner = serializer;
    }

    @Override
    public void setProducer(Producer producerSetter) {
        switch (mode) {
            case 3:
                ((Subscriber) payload).setProducer(producerSetter);
                break;
            default:
                super.setProducer(producerSetter);
                break;
        }
    }

    @Override
    public final void onCompleted() {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                break;
            default:
                if (!rememberMe) {
                    ((Subscriber) payload).onCompleted();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (mode) {
            case 0:
                // When fromOnLogin was set, a failed login clears the remember-me username and
                // reopens the options dialog with empty arguments instead of reporting the error.
                if (rememberMe) {
                    ((AppPreferences) ((LoginPresenter) owner).preferences).setRememberedUsernameMe(
                            "");
                    ((ViewListener) ((LoginPresenter) owner).view).showOptionsDialog(null, false,
                            null, false);
                    return;
                }
                ((LoginPresenter) owner).handleError(th);
                return;
            case 1:
                ((BalancePresenter) owner).handleError(th);
                return;
            case 2:
                ((JalveDorView) ((JalveDorPresenter) owner).view).onSlipOpened();
                try {
                    // An HTTP error carries a jackpot response in its error body. It is parsed
                    // with the owner's Gson and handled like a rejected bet; any other throwable
                    // goes to the owner's generic handler.
                    if (th instanceof HttpException) {
                        Response<?> response = ((HttpException) th).response();
                        handleJackpotResponse(
                                (PlaceJackpotBetResponse) ((JalveDorPresenter) owner).serializer.fromJson(
                                        response.errorBody().string(),
                                        PlaceJackpotBetResponse.class));
                        return;
                    }
                    ((JalveDorPresenter) owner).handleError(th);
                    return;
                } catch (Exception e) {
                    Logger2.logError(e.toString());
                    ((JalveDorPresenter) owner).handleError(th);
                    return;
                }
            default:
                // Any error after the first goes to AppHolder.reportError instead, because
                // downstream has already received onError.
                if (rememberMe) {
                    AppHolder.reportError(th);
                    return;
                }
                rememberMe = true;
                ((Subscriber) payload).onError(th);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Starts at zero. Mode 0 passes it as the SwitchingSubscriber argument, and mode 2 uses it
        // as the loop index over jalveDorList.
        int i2 = 0;
        switch (mode) {
            case 0:
                LoginResponse loginResponse = (LoginResponse) obj;
                // A null response does nothing. Under the Iom flag the stored username is the user
                // id rather than the username.
                if (loginResponse != null) {
                    ((LoginPresenter) owner).preferences.setToken(loginResponse.getToken());
                    ((LoginPresenter) owner).preferences.setLoggedInUser(loginResponse);
                    ((LoginPresenter) owner).preferences.setUsername(
                            !RegionFlags.isIom() ? loginResponse.getUsername()
                                    : loginResponse.getUserId());
                    // If either the terms or the privacy version differs from the latest, the
                    // response is kept on the presenter, terms are marked unaccepted and
                    // openTermsAndPrivacy(false, false) shows the terms dialog. Otherwise terms
                    // count as accepted. The country ISO code is saved under country_of_res in
                    // both cases.
                    if (RegionFlags.isIom()) {
                        if (!loginResponse.getTcLastVersion()
                                .equals(loginResponse.getTcVersion()) || !loginResponse.getPpLastVersion()
                                .equals(loginResponse.getPpVersion())) {
                            LoginPresenter loginPresenter2 = (LoginPresenter) owner;
                            loginPresenter2.loginResponse = loginResponse;
                            loginPresenter2.preferences.setTermsAccepted(false);
                            LoginPresenter.openTermsAndPrivacy((LoginPresenter) owner, false, false);
                        } else {
                            ((LoginPresenter) owner).preferences.setTermsAccepted(true);
                        }
                        AppPreferences countryPreferences =
                                (AppPreferences) ((LoginPresenter) owner).preferences;
                        String countryISO = loginResponse.getCountryISO();
                        synchronized (countryPreferences.prefs) {
                            countryPreferences.prefs.edit().putString("country_of_res", countryISO)
                                    .apply();
                        }
                    } else if (RegionFlags.isKe()) {
                        // Under the Ke flag the same check also reports which versions changed.
                        // For example, a new privacy version alone gives z false and z2 true,
                        // which opens only the privacy dialog. Other regions leave termsAccepted
                        // untouched.
                        if (!loginResponse.getTcLastVersion()
                                .equals(loginResponse.getTcVersion()) || !loginResponse.getPpLastVersion()
                                .equals(loginResponse.getPpVersion())) {
                            LoginPresenter loginPresenter3 = (LoginPresenter) owner;
                            loginPresenter3.loginResponse = loginResponse;
                            loginPresenter3.preferences.setTermsAccepted(false);
                            LoginPresenter.openTermsAndPrivacy((LoginPresenter) owner,
                                    !loginResponse.getTcLastVersion()
                                            .equals(loginResponse.getTcVersion()),
                                    !loginResponse.getPpLastVersion()
                                            .equals(loginResponse.getPpVersion()));
                        } else {
                            ((LoginPresenter) owner).preferences.setTermsAccepted(true);
                        }
                    }
                    PreferencesStore preferencesStore = ((LoginPresenter) owner).preferences;
                    // Only a logged-in Iom user takes the currency from the response; everyone
                    // else takes it from the country config.
                    preferencesStore.setCurrency(RegionFlags.isIom() && ((LoginPresenter) owner).preferences.isLoggedIn() ? loginResponse.getCurrency() : ((LoginPresenter) owner).preferences.getCountryConfig()
                            .getCurrency());
                    // A null payload leaves all remember-me data as it is. True clears the plain
                    // remembered username and stores the typed username and password under
                    // remember-me. False copies the plain remembered username to remember-me and
                    // blanks the saved password.
                    if (((Boolean) payload) != null) {
                        if (((Boolean) payload).booleanValue() && ValueUtils.isNotBlank(
                                ((LoginPresenter) owner).preferences.getRememberedUsername())) {
                            ((LoginPresenter) owner).preferences.setRememberedUsername("");
                        }
                        ((LoginPresenter) owner).preferences.setRememberedUsernameMe(
                                ((Boolean) payload).booleanValue() ? ((LoginPresenter) owner).loginParams.getUsr() : ((LoginPresenter) owner).preferences.getRememberedUsername());
                        // If storing the password throws, an empty password is written instead.
                        try {
                            ((LoginPresenter) owner).credentialsStore.setRememberedPassword(
                                    ((Boolean) payload).booleanValue() ? ((LoginPresenter) owner).loginParams.getPwd() : "");
                        } catch (Exception unused) {
                            ((LoginPresenter) owner).credentialsStore.setRememberedPassword("");
                        }
                    }
                    // The login method label from the caller goes with the login analytics event.
                    Bundle bundle = new Bundle();
                    bundle.putString("LoginMethod", (String) tag);
                    ((LoginPresenter) owner).analytics.logEventWithParams("login", bundle);
                    AppPreferences phonePreferences =
                            (AppPreferences) ((LoginPresenter) owner).preferences;
                    // Iom takes the phone from the response through nonBlankOrEmpty; other regions
                    // write back the phone already held in preferences, under k_phone.
                    String savedPhone = RegionFlags.isIom() ? ValueUtils.nonBlankOrEmpty(
                            loginResponse.getPhone())
                            : ((LoginPresenter) owner).preferences.getPhone();
                    synchronized (phonePreferences.prefs) {
                        phonePreferences.prefs.edit().putString("k_phone", savedPhone).apply();
                    }
                    // The language is replaced only when the response carries a non-blank one.
                    if (ValueUtils.isNotBlank(loginResponse.getLanguage())) {
                        ((LoginPresenter) owner).preferences.setLanguage(
                                loginResponse.getLanguage());
                    }
                    if (RegionFlags.isZa()) {
                        ((LoginPresenter) owner).preferences.setUserStatus(loginResponse.getStatus());
                    }
                    // When the username just used differs from the stored one, the saved
                    // quick-login data for the chosen method is reset. With rememberPassword the
                    // fingerprint password and IV are cleared and fp_username is rewritten;
                    // otherwise the pattern password and pin are cleared and ptn_username is
                    // rewritten. Both branches set their later flag, and a matching username keeps
                    // everything.
                    if (((LoginPresenter) owner).rememberPassword) {
                        String usr = ((LoginPresenter) owner).loginParams.getUsr();
                        if (!((LoginPresenter) owner).credentialsStore.getFingerprintUsername()
                                .equals(usr)) {
                            ((LoginPresenter) owner).credentialsStore.setFingerprintPassword("");
                            ((LoginPresenter) owner).credentialsStore.setLastIv("");
                            ((LoginPresenter) owner).credentialsStore.setFingerprintLater(true);
                            LoginPresenter loginPresenter = (LoginPresenter) owner;
                            EncryptedCredentialsStore credentialsStore = loginPresenter.credentialsStore;
                            String newUsr = loginPresenter.loginParams.getUsr();
                            // The username is written through the credential store's preferences
                            // while holding its lock, as the other preference edits in this class
                            // do.
                            synchronized (credentialsStore.preferences) {
                                android.content.SharedPreferences.Editor editor = credentialsStore.preferences.edit();
                                editor.putString("fp_username", newUsr);
                                editor.apply();
                            }
                        }
                    } else {
                        String usr2 = ((LoginPresenter) owner).loginParams.getUsr();
                        if (!((LoginPresenter) owner).credentialsStore.getPatternUsername()
                                .equals(usr2)) {
                            ((LoginPresenter) owner).credentialsStore.setPatternPassword("");
                            ((LoginPresenter) owner).credentialsStore.setPatternPinCode("");
                            ((LoginPresenter) owner).credentialsStore.setPatternLater(true);
                            LoginPresenter loginPresenter4 = (LoginPresenter) owner;
                            EncryptedCredentialsStore credentialsStore = loginPresenter4.credentialsStore;
                            String newUsr = loginPresenter4.loginParams.getUsr();
                            synchronized (credentialsStore.preferences) {
                                android.content.SharedPreferences.Editor editor = credentialsStore.preferences.edit();
                                editor.putString("ptn_username", newUsr);
                                editor.apply();
                            }
                        }
                    }
                    // The profile is fetched only when the region is neither Iom nor Ke, or when
                    // terms were accepted above, so a pending terms dialog blocks it. ToggleAction
                    // 2 and 3 show and hide loading around the request, and the response's market
                    // layout is passed to SwitchingSubscriber.
                    if (!RegionFlags.isIom() && !RegionFlags.isKe()
                            || ((LoginPresenter) owner).preferences.isTermsAccepted()) {
                        LoginPresenter loginPresenter5 = (LoginPresenter) owner;
                        String marketLayout = loginResponse.getMarketLayout();
                        AuthRepository authRepository = loginPresenter5.authApi;
                        String phone = loginPresenter5.preferences.getPhone();
                        String token = loginPresenter5.preferences.getToken();
                        loginPresenter5.disposable.a(authRepository.getProfile(
                                ApiVersionDetector.getApiV2V3V4V5(), phone,
                                token).doOnSubscribe(new ToggleAction(loginPresenter5, 2))
                                .doOnTerminate(new ToggleAction(loginPresenter5, 3))
                                .subscribe(new SwitchingSubscriber(loginPresenter5, marketLayout, i2)));
                    }
                }
                return;
            case 1:
                WithdrawRequest withdrawRequest = (WithdrawRequest) obj;
                // A null response does nothing; otherwise the transaction list is shown first.
                if (withdrawRequest != null) {
                    ((BalancePresenter) owner).showTransactions((List) payload, (String) tag,
                            rememberMe);
                    // With withdrawals present, a divider is shown and then the withdrawals. With
                    // none, a pull-to-refresh shows a single empty entry.
                    if (ValueUtils.isNotEmpty(withdrawRequest.getWithdraws())) {
                        ((UiViewTarget) ((BalancePresenter) owner).view).showCommands(
                                Collections.singletonList(
                                        new CommonDivider(StringResources.withdraw_divider_text,
                                                false)));
                        BalancePresenter balancePresenter = (BalancePresenter) owner;
                        List<PendingWithdraw> withdraws = withdrawRequest.getWithdraws();
                        Objects.requireNonNull(balancePresenter);
                        if (withdraws.isEmpty()) {
                            ArrayList arrayList = new ArrayList();
                            arrayList.add("No pending Withdrawals");
                            ((UiViewTarget) balancePresenter.view).showCommands(arrayList);
                        } else {
                            ((UiViewTarget) balancePresenter.view).showCommands(withdraws);
                        }
                    } else if (rememberMe) {
                        ((UiViewTarget) ((BalancePresenter) owner).view).showCommands(
                                Collections.singletonList(""));
                    }
                }
                return;
            case 2:
                PlaceJackpotBetResponse placeJackpotBetResponse = (PlaceJackpotBetResponse) obj;
                if (placeJackpotBetResponse != null) {
                    // A nonzero return code is a rejected bet and goes to handleJackpotResponse;
                    // zero means success.
                    if (placeJackpotBetResponse.getReturnCode() != 0) {
                        handleJackpotResponse(placeJackpotBetResponse);
                    } else {
                        ((JalveDorPresenter) owner).jackpotBetInFlight = true;
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("Jackpot_Type", (String) tag);
                        // Combinations is the total odds rounded half up to a whole number, so
                        // 12.5 is logged as 13.
                        bundle2.putSerializable("Combinations",
                                ((JalveDorType) payload).getTotalOdds()
                                        .setScale(0, RoundingMode.HALF_UP)
                                        .intValue());
                        ((JalveDorPresenter) owner).analyticsTracker.logEventWithParams(
                                "Jackpot_Bet", bundle2);
                        if (RegionFlags.isTz()) {
                            ((JalveDorView) ((JalveDorPresenter) owner).view).showProfile(null);
                        }
                        JalveDorPresenter.removeHelpItem((JalveDorPresenter) owner);
                        JalveDorPresenter jalveDorPresenter2 = (JalveDorPresenter) owner;
                        ((JalveDorPresenter) owner).pendingAmount.toString();
                        String.valueOf(((JalveDorType) payload).getMatches().size());
                        ((JalveDorType) payload).getTotalOdds().toString();
                        jalveDorPresenter2.sendXtremePushPlaceBet();
                        JalveDorPresenter jalveDorPresenter3 = (JalveDorPresenter) owner;
                        JalveDorPresenter.logBetPlaced(jalveDorPresenter3,
                                ((AppPreferences) jalveDorPresenter3.preferences).getUser()
                                        .getUserId());
                        // Only the first match with a non-blank loadedBetCode is marked as used.
                        for (Match match : (List<Match>) (List) ((JalveDorType) payload).getMatches()) {
                            if (ValueUtils.isNotBlank(match.loadedBetCode)) {
                                ((JalveDorPresenter) owner).markShareableUsed(match.loadedBetCode);
                                break;
                            }
                        }
                        // The first list entry of type 2 or 3 becomes item type 2 with the
                        // server's message and the saved odds for rebetting. Those odds come from
                        // getSelOddsMegaJkpt when rememberMe is set and from getSelOddsJackpot
                        // otherwise. Both saved selections and quick pick are then cleared.
                        for (; i2 < ((JalveDorPresenter) owner).jalveDorList.size(); i2++) {
                            JalveDorType jalveDorType =
                                    (JalveDorType) ((JalveDorPresenter) owner).jalveDorList.get(i2);
                            if (jalveDorType.getJalveDorType() == 2 || jalveDorType.getJalveDorType() == 3) {
                                jalveDorType.setSuccessMsg(placeJackpotBetResponse.getMsgText());
                                jalveDorType.setItemType(2);
                                jalveDorType.setSelectedOddsRebet(
                                        rememberMe ? ((AppPreferencesImpl) ((JalveDorPresenter) owner).preferences).getSelOddsMegaJkpt() : ((AppPreferencesImpl) ((JalveDorPresenter) owner).preferences).getSelOddsJackpot());
                                break;
                            }
                        }
                        ((AppPreferencesImpl) ((JalveDorPresenter) owner).preferences).clearSelOddsMegaJkpt();
                        ((AppPreferencesImpl) ((JalveDorPresenter) owner).preferences).clearSelOddsJackpot();
                        ((AppPreferencesImpl) ((JalveDorPresenter) owner).preferences).setQuickPick(
                                false);
                        ((JalveDorView) ((JalveDorPresenter) owner).view).showTerms();
                    }
                }
                return;
            default:
                Observable call;
                // The mapper can throw, so its call is guarded. On success, downstream receives
                // the inner observable mapped through a TaskRouter built from the item and
                // serializer.
                try {
                    call = (Observable) ((Func1) tag).call(obj);
                } catch (Throwable th) {
                    // throwIfFatal rethrows fatal errors. Any other error unsubscribes this
                    // subscriber, records the failing item as the last cause and goes through this
                    // class's own onError, so the done flag applies.
                    rx.exceptions.Exceptions.throwIfFatal(th);
                    unsubscribe();
                    OnErrorThrowable.addValueAsLastCause(th, obj);
                    onError(th);
                    return;
                }
                ((Subscriber) payload).onNext(call.map(
                        new TaskRouter(obj, (rx.functions.Func2) owner, 24)));
        }
    }

    /**
     * Return code 423 shows the inactive error, and 409 or 29 shows the already-placed error, each
     * with the server's warning flag and placement message. Any other code opens the generic error
     * dialog with the server's message text. Every branch passes the jackpot type taken from
     * payload.
     */
    public final void handleJackpotResponse(PlaceJackpotBetResponse rawResponse) {
        if (rawResponse.getReturnCode() == 423) {
            ((JalveDorPresenter) owner).showSimpleError(((JalveDorType) payload).getJalveDorType(),
                    rawResponse.isWarning(), rawResponse.getMsgPlace(),
                    R.string.jp_err_inactive);
        } else if (rawResponse.getReturnCode() == 409 || rawResponse.getReturnCode() == 29) {
            ((JalveDorPresenter) owner).showSimpleError(((JalveDorType) payload).getJalveDorType(),
                    rawResponse.isWarning(), rawResponse.getMsgPlace(),
                    R.string.jp_err_bet_already_placed);
        } else {
            JalveDorPresenter.showErrorDialog((JalveDorPresenter) owner,
                    ((JalveDorType) payload).getJalveDorType(), rawResponse.isWarning(),
                    rawResponse.getMsgPlace(), rawResponse.getMsgText());
        }
    }
}
