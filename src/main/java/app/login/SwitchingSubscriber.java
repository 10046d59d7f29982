/*
 * Routes the callbacks of one RxJava Subscriber to a different presenter depending on an integer
 * kind that is fixed when the object is built, so one class serves login, registration,
 * verification, chip transfer, withdrawal methods, cash-out banks, slip balance checks, profile
 * loading, match lists and live markets. onNext sends each result to handleProfile,
 * handleBasicResponse or handleList, or handles it inline for kinds 5 and 9. onError turns
 * failures into view messages for each kind. The three final fields are read on every callback and
 * cast to whatever types the kind expects, so a kind paired with the wrong owner or payload fails
 * with ClassCastException only when a callback arrives.
 */
package app.login;

import android.os.Build;
import android.os.Bundle;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.XtremePushRegaParamsJS;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.error.RetrofitErrorHandler;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.AcceptTermsAndConditionsException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ConnectionTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.InvalidZaIdException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.ElroRoException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SocketTimeOutException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.SystemShutdownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UnknownException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserBlockedException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserDormantException;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020BetAmounts;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveMarkets;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.tz.R;

import app.auth.presenter.RegistrationHolder;
import app.auth.presenter.RegistrationPresenter2;
import app.auth.presenter.RegistrationView;
import app.auth.presenter.UiListener;
import app.jalvedor.JalveDorPresenterImpl;
import jalvedor.JalveDorPresenter;
import app.obnetro.JalveDorView;
import app.deposit.DepositProvidersSubscriber;
import app.deposit.NavigationListener;
import app.errors.ErrorView;
import app.features.RegionFlags;
import app.funds.CashOutPresenter;
import app.funds.PesalinkCashOutView;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.DialogListener;
import app.util3.Logger2;
import app.live2.MarketUtils;
import rx.Subscriber;
import app.resources3.StringIds;
import app.search2.Listener;
import app.search2.MatchListPresenter;
import app.search2.SportLoadSubscriber;
import sports.SportType;
import app.text.StringUtils;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import app.verify.RegistrationView2;
import app.view.RegistrationPresenter;
import app.view.VerifyAccountView;
import app.view.commands2.BalanceCheckSubscriber;
import app.view.commands2.LiveView;
import app.withdrawal.WithdrawProvider;
import live.events.LiveEventsPresenter;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * One subscriber class serving many call sites: kind selects the behaviour, owner is the presenter
 * or subscriber that receives results, and payload is per-kind extra data (a String, params, a
 * list or a downstream subscriber). Kinds 0 to 14 are handled here; any other kind forwards every
 * callback to payload as a Subscriber.
 */
public final class SwitchingSubscriber extends Subscriber {
    /**
     * Read again inside handleBasicResponse, handleList and handleProfile, so those helpers act
     * only for the kinds they test and do nothing for any other kind.
     */
    public final int kind;
    /**
     * Owner type by kind: 0 LoginPresenter, 1 RegistrationHolder, 2 auth RegistrationPresenter2, 3
     * view RegistrationPresenter, 4 verify RegistrationPresenter2, 5 ChipsTransferPresenter, 6
     * DepositProvidersSubscriber, 7 BalanceCheckSubscriber, 8 CashOutPresenter, 9 and 10
     * JalveDorPresenter, 11 MatchListPresenter, 12 SportLoadSubscriber, 13 LiveEventsPresenter, 14
     * JalveDorPresenterImpl.
     */
    public final Object owner;
    /**
     * Payload type by kind: String for 0 to 4, 8, 11 and 14; TransferParams for 5; a limit list
     * for 6 and 7; the JalveDorType section list for 9; JalveDorRestrictions for 10; the LiveEvent
     * list for 12; the selected LiveMarket for 13.
     */
    public final Object payload;

    /**
     * The arguments come in the order owner, payload, kind, which differs from the order of the
     * fields. Swapping the two objects still compiles but fails at the first cast inside a
     * callback.
     */
    public SwitchingSubscriber(Object o, Object o2, int i) {
        super();
        this.kind = i;
        this.owner = o;
        this.payload = o2;
    }

    @Override
    public final void onCompleted() {
        // Kinds 0 to 14 ignore completion; only the forwarding kinds pass it on, so payload must
        // be a Subscriber for those.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
                return;
            default:
                ((Subscriber) payload).onCompleted();
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        // This local copy shadows the field, and the switch below reads it.
        int kind = this.kind;
        switch (kind) {
            // Errors for kind 0 end here, with no view update and no logging.
            case 0:
                break;
            case 1:
                // Every step below assumes e is a retrofit HttpException. Any other Throwable
                // fails the cast, lands in the catch block further down and goes to the generic
                // handleError.
                RegistrationHolder registrationHolder = (RegistrationHolder) this.owner;
                try {
                    Response toResponse = ((HttpException) e).response();
                    if (toResponse != null) {
                        ResponseBody body = toResponse.errorBody();
                        if (body != null) {
                            // Reading the error body as a string can throw IOException, which is
                            // caught below and sent to handleError like any other failure in this
                            // block.
                            String errorBodyString = body.string();
                            APIError parseError = RetrofitErrorHandler.parseError(errorBodyString);
                            // The raw body text is searched for "1366" before the parsed error is
                            // used. In Tz a match shows the message one index before the one
                            // mapped to code 1006. For example, if 1006 maps to index 10, index 9
                            // is shown.
                            if (errorBodyString.contains("1366") && RegionFlags.isTz()) {
                                ((UiListener) registrationHolder.view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                                ((UiListener) registrationHolder.view).logError(RegistrationHolder.class.getSimpleName());
                                return;
                            } else if (parseError == null || APIError.getIndexOfErrorMessage(parseError.getReturnCode()) == 0) {
                                registrationHolder.handleError(e);
                                return;
                            } else if (parseError.getReturnCode() != 48 || (!RegionFlags.isTz() && !RegionFlags.isKe())) {
                                ((UiListener) registrationHolder.view).showMessageIndex(APIError.getIndexOfErrorMessage(parseError.getReturnCode()));
                                ((UiListener) registrationHolder.view).logError(RegistrationHolder.class.getSimpleName());
                                return;
                            } else {
                                // For code 48 in Tz or Ke, an analytics event carrying the phone
                                // number from the stored registration params is logged before the
                                // already-registered screen is shown.
                                Bundle bundle = new Bundle();
                                bundle.putString("phone_number", registrationHolder.registrationParams.getUsr());
                                registrationHolder.userService.logEvent("user_already_registered", bundle);
                                ((UiListener) registrationHolder.view).showUserAlreadyExist();
                                ((UiListener) registrationHolder.view).logError(RegistrationHolder.class.getSimpleName());
                                return;
                            }
                        } else {
                            registrationHolder.handleError(e);
                            return;
                        }
                    } else {
                        registrationHolder.handleError(e);
                        return;
                    }
                } catch (Exception unused2) {
                    registrationHolder.handleError(e);
                    return;
                }
            // Kind 2 logs the error before anything else, then parses the body as kind 1 does. It
            // has no special case for code 48 and logs no further errors in its branches.
            case 2:
                ((RegistrationView) ((RegistrationPresenter2) this.owner).view).logError(SwitchingSubscriber.class.getSimpleName());
                RegistrationPresenter2 registrationPresenter2 = (RegistrationPresenter2) this.owner;
                // A ClassCastException from a non-HTTP error, or an IOException from reading the
                // body, goes to the catch block below and then to handleError.
                try {
                    Response toResponse2 = ((HttpException) e).response();
                    if (toResponse2 != null) {
                        ResponseBody body2 = toResponse2.errorBody();
                        if (body2 != null) {
                            String errorBodyString2 = body2.string();
                            APIError parseError2 = RetrofitErrorHandler.parseError(errorBodyString2);
                            if (errorBodyString2.contains("1366") && RegionFlags.isTz()) {
                                ((RegistrationView) registrationPresenter2.view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                                return;
                            } else if (parseError2 == null || APIError.getIndexOfErrorMessage(parseError2.getReturnCode()) == 0) {
                                registrationPresenter2.handleError(e);
                                return;
                            } else {
                                ((RegistrationView) registrationPresenter2.view).showMessageIndex(APIError.getIndexOfErrorMessage(parseError2.getReturnCode()));
                                return;
                            }
                        } else {
                            registrationPresenter2.handleError(e);
                            return;
                        }
                    } else {
                        registrationPresenter2.handleError(e);
                        return;
                    }
                } catch (Exception unused3) {
                    registrationPresenter2.handleError(e);
                    return;
                }
            // Kind 3 does no body parsing: it logs, then passes the raw throwable to the
            // presenter.
            case 3:
                ((VerifyAccountView) ((RegistrationPresenter) this.owner).view).logError(SwitchingSubscriber.class.getSimpleName());
                ((RegistrationPresenter) this.owner).handleError(e);
                return;
            case 4:
                // Only Za parses the error body for kind 4; every other region hands the throwable
                // straight to handleError.
                if (RegionFlags.isZa()) {
                    app.verify.RegistrationPresenter2 registrationPresenter22 = (app.verify.RegistrationPresenter2) this.owner;
                    try {
                        HttpException httpException = (HttpException) e;
                        Response toResponse3 = httpException.response();
                        if (toResponse3 != null) {
                            ResponseBody body3 = toResponse3.errorBody();
                            if (body3 != null) {
                                String errorBodyString3 = body3.string();
                                // Once read, the body text is kept inside a StringBodyException so
                                // that the fallback branch can pass it to handleError. An okhttp
                                // ResponseBody can be consumed only once.
                                StringBodyException stringBodyException = new StringBodyException(httpException, errorBodyString3);
                                // Kind 4 parses the body with the presenter's
                                // sessionStore.fromJson, not with RetrofitErrorHandler as kinds 1
                                // and 2 do.
                                APIError aPIError = registrationPresenter22.sessionStore.fromJson(errorBodyString3, APIError.class);
                                // Return code 274 with a non-blank description containing "match"
                                // counts as a successful registration, even though it arrived
                                // through onError.
                                if (aPIError != null && ValueUtils.isNotBlank(aPIError.getDescription()) && aPIError.getReturnCode() == 274 && aPIError.getDescription().contains("match")) {
                                    registrationPresenter22.view.showRegistrationSuccess();
                                    return;
                                } else if (toResponse3.code() == 422 && aPIError != null && ValueUtils.isNotBlank(aPIError.getDescription())) {
                                    int returnCode = aPIError.getReturnCode();
                                    if (returnCode == -5 || returnCode == -4 || returnCode == -3 || returnCode == -2) {
                                        registrationPresenter22.view.showCustomerCareError(aPIError.getDescription());
                                        return;
                                    } else {
                                        registrationPresenter22.view.showErrorMessage(aPIError.getDescription());
                                        return;
                                    }
                                } else {
                                    registrationPresenter22.handleError(stringBodyException);
                                    return;
                                }
                            } else {
                                registrationPresenter22.handleError(e);
                                return;
                            }
                        } else {
                            registrationPresenter22.handleError(e);
                            return;
                        }
                    } catch (IOException | ClassCastException e2) {
                        Logger2.error("Voucher exception e=" + e2.toString());
                        registrationPresenter22.handleError(e);
                        return;
                    }
                } else {
                    ((app.verify.RegistrationPresenter2) this.owner).handleError(e);
                    return;
                }
            // Kinds 5 to 8 only delegate. Kinds 6 and 7 reach their presenter through the
            // subscriber object held as owner.
            case 5:
                ((ChipsTransferPresenter) this.owner).handleError(e);
                return;
            case 6:
                ((DepositProvidersSubscriber) this.owner).presenter.handleError(e);
                return;
            case 7:
                ((BalanceCheckSubscriber) this.owner).presenter.handleError(e);
                return;
            case 8:
                ((CashOutPresenter) this.owner).handleError(e);
                return;
            // Before the error is handled, kind 9 hides the loading state and reopens the slip, so
            // the view is restored even if handleError throws. Any exception from handleError is
            // logged and not rethrown.
            case 9:
                ((JalveDorView) ((JalveDorPresenter) this.owner).view).showLoading(false);
                ((JalveDorView) ((JalveDorPresenter) this.owner).view).onSlipOpened();
                try {
                    ((JalveDorPresenter) this.owner).handleError(e);
                } catch (Exception e2) {
                    Logger2.error("placeBets getBalance:" + e2);
                }
                return;
            // Kind 10 wraps handleError the same way but leaves the loading state and the slip
            // untouched.
            case 10:
                try {
                    ((JalveDorPresenter) this.owner).handleError(e);
                } catch (Exception e2) {
                    Logger2.error(e2.toString());
                }
                return;
            case 11:
                ((MatchListPresenter) this.owner).handleError(e);
                return;
            // Errors for kind 12 are dropped without any view update.
            case 12:
                return;
            case 13:
                LiveEventsPresenter liveEventsPresenter = (LiveEventsPresenter) this.owner;
                DecimalFormat decimalFormat = LiveEventsPresenter.decimalFormat;
                // Kind 13 hands the throwable to the presenter and nothing else.
                liveEventsPresenter.handleError(e);
                return;
            // Kind 14 logs the stack trace, then maps the error to a dialog. The String payload is
            // passed on to the token-expired dialog.
            case 14:
                JalveDorPresenterImpl jalveDorPresenterImpl = (JalveDorPresenterImpl) this.owner;
                String str3 = (String) this.payload;
                StackTraceElement[] stackTrace = e.getStackTrace();
                // i runs from 1 to the trace length and indexes i - 1, so each frame from 0 to
                // length - 1 is logged once as a separate line. An empty trace logs nothing.
                for (int i = 1; i <= stackTrace.length; i++) {
                    StringBuilder p = StringUtils.builderOf("Err:");
                    p.append(e.toString());
                    p.append(", ");
                    p.append(e.getMessage());
                    p.append(" |Class Name:");
                    p.append(stackTrace[i - 1].getClassName());
                    p.append(" |Method Name:");
                    p.append(stackTrace[i - 1].getMethodName());
                    p.append(" |Line Number:");
                    p.append(stackTrace[i - 1].getLineNumber());
                    Logger2.error(p.toString());
                }
                try {
                    // Each catch below turns one exception type raised by handleException into a
                    // single view call. A dormant user gets no message at all, and if
                    // handleException returns normally nothing is shown.
                    RetrofitErrorHandler.handleException(e);
                } catch (APIException e3) {
                    // A positive message index shows that localized message. An index of 0 or less
                    // shows a dialog with the server description and return code.
                    if (e3.getMessageIndex() > 0) {
                        ((ErrorView) jalveDorPresenterImpl.view).showMessageIndex(e3.getMessageIndex());
                    } else {
                        ((ErrorView) jalveDorPresenterImpl.view).showErrorDialog(e3.getDescription(), e3.getReturnCode());
                    }
                } catch (UserTokenExpiredException e4) {
                    ((ErrorView) jalveDorPresenterImpl.view).showTokenExpired(false, e4.getDescription(), str3);
                } catch (InvalidZaIdException e5) {
                    ((ErrorView) jalveDorPresenterImpl.view).showTokenExpired(true, e5.getDescription(), str3);
                } catch (UnknownException unused4) {
                    ((ErrorView) jalveDorPresenterImpl.view).showGenericError(StringIds.err_generic_request);
                } catch (ConnectionTimeOutException | SocketTimeOutException unused5) {
                    ((ErrorView) jalveDorPresenterImpl.view).showGenericError(StringIds.err_generic_network);
                } catch (UserBlockedException unused6) {
                    ((ErrorView) jalveDorPresenterImpl.view).showUserBlocked();
                } catch (UserDormantException unused7) {
                } catch (ElroRoException | AcceptTermsAndConditionsException unused8) {
                    ((ErrorView) jalveDorPresenterImpl.view).showSelfExcluded();
                } catch (SystemShutdownException unused9) {
                    ((ErrorView) jalveDorPresenterImpl.view).showShutdown();
                } catch (PasswordException e6) {
                    ((ErrorView) jalveDorPresenterImpl.view).showPasswordError(e6.getErrorTitle(), e6.getErrorMessage());
                }
                return;
            // This branch assumes payload is a Subscriber; anything else fails the cast here.
            default:
                ((Subscriber) this.payload).onError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Kinds 0 and 10 go to handleProfile, kinds 1 to 4 and 14 to handleBasicResponse, and
        // kinds 6, 7, 8, 11, 12 and 13 to handleList.
        int kind = this.kind;
        if (kind == 0) {
            handleProfile((ProfileResponse) obj);
        } else if (kind == 1) {
            handleBasicResponse((BasicResponse) obj);
        } else if (kind == 2) {
            handleBasicResponse((BasicResponse) obj);
        } else if (kind == 3) {
            handleBasicResponse((BasicResponse) obj);
        } else if (kind == 4) {
            handleBasicResponse((BasicResponse) obj);
        } else if (kind == 5) {
            // A null transfer response is ignored. On success the amount from the TransferParams
            // payload is logged to analytics before the dialog shows the destination balance, the
            // source balance and the tax applied; a failed transfer shows the server message
            // instead.
            TransferResponse transferResponse = (TransferResponse) obj;
            if (transferResponse != null) {
                if (transferResponse.isSuccess()) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble("Transfer_amount", ((TransferParams) this.payload).amount);
                    ((ChipsTransferPresenter) this.owner).analytics.logEvent("Transfer_chips_to_Sp", bundle);
                    ((ChipsTransferPresenter) this.owner).view.showThreeStringDialog(transferResponse.getToBalance(), transferResponse.getFromBalance(), transferResponse.getTaxApplied());
                    return;
                }
                ((ChipsTransferPresenter) this.owner).view.displayError(transferResponse.getMessage());
            }
        } else if (kind == 6) {
            handleList((List) obj);
        } else if (kind == 7) {
            handleList((List) obj);
        } else if (kind != 8) {
            // Kind 8 skips this whole block and reaches handleList through the outer else at the
            // end of the method.
            if (kind == 9) {
                // Kind 9 checks the slip against the fresh balance. Loading is hidden first, so a
                // null balance response leaves the view idle and changes no presenter flags.
                BalanceResponse balanceResponse = (BalanceResponse) obj;
                ((JalveDorView) ((JalveDorPresenter) this.owner).view).showLoading(false);
                if (balanceResponse != null) {
                    // Locals by slip type: jalveDorType holds type 1, jalveDorType2 types 2 or 3,
                    // jalveDorType3 type 5, jalveDorType4 type 6 and jalveDorType5 type 4. Each
                    // stays null when its section is absent.
                    int i = 0;
                    JalveDorType jalveDorType = null;
                    JalveDorType jalveDorType2 = null;
                    JalveDorType jalveDorType3 = null;
                    JalveDorType jalveDorType4 = null;
                    JalveDorType jalveDorType5 = null;
                    // Payload is the list of JalveDorType sections. Slip type 1 is ordinary, 2 and
                    // 3 jackpot, 4 live, 5 jenga, 6 the jp2020 section; if a type repeats, the
                    // last one seen wins.
                    while (i < ((List) this.payload).size()) {
                        JalveDorType jalveDorType6 = (JalveDorType) ((List) this.payload).get(i);
                        int jalveDorType7 = jalveDorType6.getJalveDorType();
                        if (jalveDorType7 == 1) {
                            ((JalveDorPresenter) this.owner).ordinaryStakeAmount = jalveDorType6.getBetMoneySum();
                            jalveDorType = jalveDorType6;
                        } else if (jalveDorType7 == 2 || jalveDorType7 == 3) {
                            ((JalveDorPresenter) this.owner).pendingAmount = jalveDorType6.getBetMoneySum();
                            jalveDorType2 = jalveDorType6;
                        } else if (jalveDorType7 == 4) {
                            ((JalveDorPresenter) this.owner).liveStakeAmount = jalveDorType6.getBetMoneySum();
                            jalveDorType5 = jalveDorType6;
                        } else if (jalveDorType7 == 5) {
                            ((JalveDorPresenter) this.owner).jengaStakeAmount = jalveDorType6.getBetMoneySum();
                            jalveDorType3 = jalveDorType6;
                        } else if (jalveDorType7 == 6) {
                            ((JalveDorPresenter) this.owner).bonusAmount = jalveDorType6.getBetMoneySum();
                            jalveDorType4 = jalveDorType6;
                        }
                        i++;
                    }
                    JalveDorPresenter jalveDorPresenter = (JalveDorPresenter) this.owner;
                    // Each enabled flag is reset to false and recomputed only when its section
                    // exists. The order is ordinary, live, FentaLor, jackpot and then jp2020, and
                    // each later section subtracts the stakes of the earlier enabled ones. With a
                    // balance of 100, ordinary 30 enabled and live 50 enabled, the FentaLor
                    // section sees 20.
                    jalveDorPresenter.ordinaryBetEnabled = false;
                    if (jalveDorType != null) {
                        jalveDorPresenter.ordinaryBetEnabled = JalveDorPresenter.isValidPreMatchAndFentaLor(jalveDorPresenter, jalveDorType, balanceResponse.getBalance());
                    }
                    ((JalveDorPresenter) this.owner).liveBetEnabled = false;
                    if (jalveDorType5 != null) {
                        // Live sees the full balance minus the ordinary stake, but only when
                        // ordinary was enabled just above.
                        BigDecimal liveBalance = balanceResponse.getBalance();
                        if (((JalveDorPresenter) this.owner).ordinaryBetEnabled) {
                            liveBalance = liveBalance.subtract(((JalveDorPresenter) this.owner).ordinaryStakeAmount);
                        }
                        JalveDorPresenter livePresenter = (JalveDorPresenter) this.owner;
                        List<Object> liveMatches = jalveDorType5.getMatches();
                        boolean liveEnabled = false;
                        // An empty or null live match list leaves live disabled without showing
                        // any message.
                        if (ValueUtils.isNotEmpty(liveMatches)) {
                            BigDecimal liveStake = jalveDorType5.getBetMoneySum();
                            // Single and multi bets are checked against the stake limits first
                            boolean withinLimits = true;
                            // One live match is a single bet and is checked against singleMin and
                            // singleMax. With singleMin 1, singleMax 500 and a stake of 0.5, the
                            // minimum error is shown and live stays disabled.
                            if (liveMatches.size() == 1) {
                                if (livePresenter.liveRestrictions.getSingleMin().compareTo(liveStake) > 0) {
                                    livePresenter.showAmountError(jalveDorType5.getJalveDorType(), R.string.minimum_bet_amount, livePresenter.currencyCode, livePresenter.liveRestrictions.getSingleMin());
                                    withinLimits = false;
                                } else if (livePresenter.liveRestrictions.getSingleMax().compareTo(liveStake) < 0) {
                                    livePresenter.showAmountError(jalveDorType5.getJalveDorType(), R.string.maximum_bet_amount, livePresenter.currencyCode, livePresenter.liveRestrictions.getSingleMax());
                                    withinLimits = false;
                                }
                            } else if (liveMatches.size() > 1) {
                                // For a multi bet, the game count is checked before the stake
                                // limits, so a slip that is too long reports only too_many_bets
                                // even when its stake is also out of range.
                                if (liveMatches.size() > livePresenter.liveRestrictions.getMultiMaxGames()) {
                                    livePresenter.showSimpleError(jalveDorType5.getJalveDorType(), true, "bet", R.string.too_many_bets);
                                    withinLimits = false;
                                } else if (livePresenter.liveRestrictions.getMultiMin().compareTo(liveStake) > 0) {
                                    livePresenter.showAmountError(jalveDorType5.getJalveDorType(), R.string.minimum_bet_amount, livePresenter.currencyCode, livePresenter.liveRestrictions.getMultiMin());
                                    withinLimits = false;
                                } else if (livePresenter.liveRestrictions.getMultiMax().compareTo(liveStake) < 0) {
                                    livePresenter.showAmountError(jalveDorType5.getJalveDorType(), R.string.maximum_bet_amount, livePresenter.currencyCode, livePresenter.liveRestrictions.getMultiMax());
                                    withinLimits = false;
                                }
                            }
                            if (withinLimits) {
                                // A stake equal to the remaining balance passes. When quick
                                // deposit is on, a shortfall shows no message here; the
                                // total-versus-balance check at the end decides whether the quick
                                // deposit dialog opens.
                                if (liveBalance.compareTo(liveStake) >= 0) {
                                    liveEnabled = true;
                                } else if (!livePresenter.appConfig.isQuickDepositEnabled()) {
                                    livePresenter.showSimpleError(jalveDorType5.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                                }
                            }
                        }
                        livePresenter.liveBetEnabled = liveEnabled;
                    }
                    ((JalveDorPresenter) this.owner).fentaLorEnabled = false;
                    if (jalveDorType3 != null) {
                        JalveDorPresenter jalveDorPresenter2 = (JalveDorPresenter) this.owner;
                        // Jenga sees the balance minus enabled ordinary and live stakes; jackpot
                        // and jp2020 also deduct enabled jenga, and jp2020 an enabled paid jackpot.
                        boolean z2 = jalveDorPresenter2.ordinaryBetEnabled;
                        // Compared with live, FentaLor also deducts the live stake when live ended
                        // up enabled.
                        BigDecimal balance = balanceResponse.getBalance();
                        if (z2) {
                            balance = balance.subtract(((JalveDorPresenter) this.owner).ordinaryStakeAmount);
                        }
                        JalveDorPresenter jalveDorPresenter3 = (JalveDorPresenter) this.owner;
                        if (jalveDorPresenter3.liveBetEnabled) {
                            balance = balance.subtract(jalveDorPresenter3.liveStakeAmount);
                        }
                        jalveDorPresenter2.fentaLorEnabled = JalveDorPresenter.isValidPreMatchAndFentaLor(jalveDorPresenter2, jalveDorType3, balance);
                    }
                    ((JalveDorPresenter) this.owner).jackpotBetEnabled = false;
                    if (jalveDorType2 != null) {
                        // The jackpot balance deducts every earlier section that was enabled in
                        // this call, and a disabled section costs nothing.
                        BigDecimal balance2 = balanceResponse.getBalance();
                        if (((JalveDorPresenter) this.owner).ordinaryBetEnabled) {
                            balance2 = balance2.subtract(((JalveDorPresenter) this.owner).ordinaryStakeAmount);
                        }
                        if (((JalveDorPresenter) this.owner).liveBetEnabled) {
                            balance2 = balance2.subtract(((JalveDorPresenter) this.owner).liveStakeAmount);
                        }
                        if (((JalveDorPresenter) this.owner).fentaLorEnabled) {
                            balance2 = balance2.subtract(((JalveDorPresenter) this.owner).jengaStakeAmount);
                        }
                        JalveDorPresenter jalveDorPresenter5 = (JalveDorPresenter) this.owner;
                        List<Object> matches = jalveDorType2.getMatches();
                        // An empty jackpot match list disables the jackpot without any message.
                        if (!ValueUtils.isNotEmpty(matches)) {
                            jalveDorPresenter5.jackpotBetEnabled = false;
                        } else {
                            BigDecimal betMoneySum = jalveDorType2.getBetMoneySum();
                            // Type 2 needs exactly getJpMegaSize matches and type 3 exactly
                            // getJpJackpotSize. With a size of 17, a slip of 16 or 18 matches
                            // shows the same choose-at-least-one message.
                            if (jalveDorType2.getJalveDorType() == 2 && matches.size() != jalveDorPresenter5.jackpotSummary.getJpMegaSize()) {
                                jalveDorPresenter5.showSimpleError(jalveDorType2.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                                jalveDorPresenter5.jackpotBetEnabled = false;
                            } else if (jalveDorType2.getJalveDorType() == 3 && matches.size() != jalveDorPresenter5.jackpotSummary.getJpJackpotSize()) {
                                jalveDorPresenter5.showSimpleError(jalveDorType2.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                                jalveDorPresenter5.jackpotBetEnabled = false;
                            } else {
                                // A free jackpot allows only one selection per match
                                boolean allSingles = true;
                                // The per-match check runs only in Tz when the stored free jackpot
                                // value is "free jackpot". The &= means a single match with two or
                                // more selections makes allSingles false.
                                if (RegionFlags.isTz() && ((AppPreferencesImpl) jalveDorPresenter5.preferences).getFreeJp().equals("free jackpot")) {
                                    for (Match match : (List<Match>) (List) matches) {
                                        allSingles &= match.getChosenOddsSelections().size() <= 1;
                                    }
                                }
                                if (!allSingles) {
                                    jalveDorPresenter5.showSimpleError(jalveDorType2.getJalveDorType(), false, "bet", R.string.doubles_not_allowed_freejp);
                                    jalveDorPresenter5.jackpotBetEnabled = false;
                                } else if (balance2.compareTo(betMoneySum) < 0 && (!RegionFlags.isTz() || !((AppPreferencesImpl) jalveDorPresenter5.preferences).getFreeJp().equals("free jackpot"))) {
                                    if (!jalveDorPresenter5.appConfig.isQuickDepositEnabled()) {
                                        jalveDorPresenter5.showSimpleError(jalveDorType2.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                                    }
                                    jalveDorPresenter5.jackpotBetEnabled = false;
                                } else {
                                    jalveDorPresenter5.jackpotBetEnabled = true;
                                }
                            }
                        }
                    }
                    ((JalveDorPresenter) this.owner).jp2020BetEnabled = false;
                    if (jalveDorType4 != null) {
                        BigDecimal balance3 = balanceResponse.getBalance();
                        if (((JalveDorPresenter) this.owner).ordinaryBetEnabled) {
                            balance3 = balance3.subtract(((JalveDorPresenter) this.owner).ordinaryStakeAmount);
                        }
                        if (((JalveDorPresenter) this.owner).liveBetEnabled) {
                            balance3 = balance3.subtract(((JalveDorPresenter) this.owner).liveStakeAmount);
                        }
                        if (((JalveDorPresenter) this.owner).fentaLorEnabled) {
                            balance3 = balance3.subtract(((JalveDorPresenter) this.owner).jengaStakeAmount);
                        }
                        // jalveDorType2 cannot be null here: jackpotBetEnabled was reset to false
                        // above and is set true only inside the jalveDorType2 != null branch. A
                        // free jackpot in Tz deducts nothing.
                        if (((JalveDorPresenter) this.owner).jackpotBetEnabled && (!RegionFlags.isTz() || !((AppPreferencesImpl) ((JalveDorPresenter) this.owner).preferences).getFreeJp().equals("free jackpot"))) {
                            balance3 = balance3.subtract(jalveDorType2.getBetMoneySum());
                        }
                        JalveDorPresenter jalveDorPresenter7 = (JalveDorPresenter) this.owner;
                        // A missing amount table becomes an empty list, so isJpTitleUnused always
                        // receives a non-null list.
                        List<Jp2020BetAmounts.Jp2020Amount> list = jalveDorPresenter7.jp2020Summary.jackpotBetAmounts != null ? jalveDorPresenter7.jp2020Summary.jackpotBetAmounts.amounts : Collections.emptyList();
                        List<Object> matches2 = jalveDorType4.getMatches();
                        if (!ValueUtils.isNotEmpty(matches2)) {
                            jalveDorPresenter7.jp2020BetEnabled = false;
                        } else {
                            BigDecimal betMoneySum2 = jalveDorType4.getBetMoneySum();
                            // Only type 6 runs the isJpTitleUnused check against the number of
                            // selected matches.
                            if (jalveDorType4.getJalveDorType() == 6 && jalveDorPresenter7.isJpTitleUnused(list, matches2.size())) {
                                jalveDorPresenter7.showSimpleError(jalveDorType4.getJalveDorType(), true, "bet", R.string.jp_err_choose_at_least_one);
                                jalveDorPresenter7.jp2020BetEnabled = false;
                            } else if (balance3.compareTo(betMoneySum2) < 0) {
                                if (!jalveDorPresenter7.appConfig.isQuickDepositEnabled()) {
                                    jalveDorPresenter7.showSimpleError(jalveDorType4.getJalveDorType(), false, "bet", R.string.err_not_enough_amount);
                                }
                                jalveDorPresenter7.jp2020BetEnabled = false;
                            } else {
                                jalveDorPresenter7.jp2020BetEnabled = true;
                            }
                        }
                    }
                    // The required total adds all five presenter amounts, with null treated as
                    // zero and regardless of which sections are enabled. With ordinary 10, live
                    // null, FentaLor 5, pending 20 and bonus null, the total is 35.
                    JalveDorPresenter jalveDorPresenter8 = (JalveDorPresenter) this.owner;
                    BigDecimal bigDecimal = jalveDorPresenter8.ordinaryStakeAmount;
                    // bigDecimal2 serves as the zero fallback for the first four amounts, then is
                    // overwritten with the bonus amount when that amount is non-null.
                    BigDecimal bigDecimal2 = ValueUtils.ZERO;
                    if (bigDecimal == null) {
                        bigDecimal = bigDecimal2;
                    }
                    BigDecimal bigDecimal3 = jalveDorPresenter8.liveStakeAmount;
                    if (bigDecimal3 == null) {
                        bigDecimal3 = bigDecimal2;
                    }
                    BigDecimal add = bigDecimal.add(bigDecimal3);
                    BigDecimal bigDecimal4 = ((JalveDorPresenter) this.owner).jengaStakeAmount;
                    if (bigDecimal4 == null) {
                        bigDecimal4 = bigDecimal2;
                    }
                    BigDecimal add2 = add.add(bigDecimal4);
                    BigDecimal bigDecimal5 = ((JalveDorPresenter) this.owner).pendingAmount;
                    if (bigDecimal5 == null) {
                        bigDecimal5 = bigDecimal2;
                    }
                    BigDecimal add3 = add2.add(bigDecimal5);
                    BigDecimal bigDecimal6 = ((JalveDorPresenter) this.owner).bonusAmount;
                    if (bigDecimal6 != null) {
                        bigDecimal2 = bigDecimal6;
                    }
                    BigDecimal add4 = add3.add(bigDecimal2);
                    // The quick deposit path runs only when the balance is below the total and
                    // quick deposit is enabled. Unverified Za users see the configured help number
                    // instead of the deposit dialog.
                    if (balanceResponse.getBalance().compareTo(add4) < 0 && ((JalveDorPresenter) this.owner).appConfig.isQuickDepositEnabled()) {
                        if (RegionFlags.isZa() && ((AppPreferences) ((JalveDorPresenter) this.owner).preferences).getUserStatus().equalsIgnoreCase("unverified")) {
                            JalveDorPresenter jalveDorPresenter9 = (JalveDorPresenter) this.owner;
                            ((JalveDorView) jalveDorPresenter9.view).showTitle(jalveDorPresenter9.appConfig.getNumber1Help());
                        } else {
                            Logger2.debug("aksnkadnskd showQuickDeposit");
                            ((JalveDorView) ((JalveDorPresenter) this.owner).view).showDialog(Logger2.formatBalance(balanceResponse.getBalance()), Logger2.formatBalance(add4.subtract(balanceResponse.getBalance())), ((AppPreferences) ((JalveDorPresenter) this.owner).preferences).prefs.getString("last_quick_dep", ""));
                            Logger2.debug("aksnkadnskd enable after showQuick");
                            ((JalveDorView) ((JalveDorPresenter) this.owner).view).onSlipOpened();
                        }
                    } else if (MarketUtils.countMatches((List) this.payload) == 1) {
                        // When MarketUtils counts exactly one match in the sections, the slip
                        // moves on only if at least one present section ended up enabled. Any
                        // other count takes the final else and moves on without checking the
                        // flags.
                        if (jalveDorType != null && ((JalveDorPresenter) this.owner).ordinaryBetEnabled
                                || jalveDorType5 != null && ((JalveDorPresenter) this.owner).liveBetEnabled
                                || jalveDorType3 != null && ((JalveDorPresenter) this.owner).fentaLorEnabled
                                || jalveDorType2 != null && ((JalveDorPresenter) this.owner).jackpotBetEnabled
                                || jalveDorType4 != null && ((JalveDorPresenter) this.owner).jp2020BetEnabled) {
                            // In bet mode the slip places the bets straight away; otherwise the
                            // view only refreshes.
                            if (((AppPreferencesImpl) ((JalveDorPresenter) this.owner).preferences).isBetMode()) {
                                ((JalveDorPresenter) this.owner).placeBets();
                            } else {
                                ((JalveDorView) ((JalveDorPresenter) this.owner).view).onRefresh();
                            }
                        }
                    } else if (((AppPreferencesImpl) ((JalveDorPresenter) this.owner).preferences).isBetMode()) {
                        ((JalveDorPresenter) this.owner).placeBets();
                    } else {
                        ((JalveDorView) ((JalveDorPresenter) this.owner).view).onRefresh();
                    }
                }
            } else if (kind == 10) {
                // Kind 10 reuses handleProfile, which takes its non-zero branch for this kind.
                handleProfile((ProfileResponse) obj);
            } else if (kind == 11) {
                handleList((List) obj);
            } else if (kind == 12) {
                handleList((List) obj);
            } else if (kind == 13) {
                handleList((List) obj);
            } else if (kind != 14) {
                ((Subscriber) this.payload).onNext(obj);
            } else {
                // Kind 14 is the only kind that reaches this else, because every other remaining
                // kind forwards to the downstream subscriber above.
                handleBasicResponse((BasicResponse) obj);
            }
        } else {
            // Reached only for kind 8, whose list of banks is handled by handleList.
            handleList((List) obj);
        }
    }

    /**
     * Handles kinds 1, 2, 3, 4 and 14 and ignores any other kind. str starts empty: kinds 2 and 3
     * write that empty value over the remembered username and password, and kind 1 replaces it
     * with an analytics step name.
     */
    public final void handleBasicResponse(BasicResponse basicResponse) {
        int kind = this.kind;
        String str = "";
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind == 4) {
                        // A null response for kind 4 is ignored without any view update.
                        if (basicResponse != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Device_Name", Build.MANUFACTURER);
                            ((app.verify.RegistrationPresenter2) this.owner).configProvider.logEvent("Register_Step_2", bundle);
                            // Outside Za, or when the payload fails ValidationConfig.isValid, kind
                            // 4 shows a success message followed by the stored credentials, or
                            // showUserBlocked2 when no params are stored. In Za a valid payload
                            // shows the result with the names from the response.
                            if (!RegionFlags.isZa() || !ValidationConfig.isValid((String) this.payload)) {
                                ((app.verify.RegistrationPresenter2) this.owner).view.showStringRes(StringIds.success_response);
                                app.verify.RegistrationPresenter2 registrationPresenter22 = (app.verify.RegistrationPresenter2) this.owner;
                                RegistrationParams registrationParams = registrationPresenter22.registrationParams;
                                if (registrationParams != null) {
                                    registrationPresenter22.view.showCredentials(registrationParams.getUsr(), ((app.verify.RegistrationPresenter2) this.owner).registrationParams.getPwd());
                                    return;
                                } else {
                                    registrationPresenter22.view.showUserBlocked2();
                                    return;
                                }
                            } else {
                                app.verify.RegistrationPresenter2 registrationPresenter23 = (app.verify.RegistrationPresenter2) this.owner;
                                registrationPresenter23.view.showRegistrationResult(registrationPresenter23.registrationParams, basicResponse.getNames());
                                return;
                            }
                        } else {
                            return;
                        }
                    } else if (kind == 14 && basicResponse != null && basicResponse.getReturnCode() == 0) {
                        ((app.jalvedor.ViewListener) ((JalveDorPresenterImpl) this.owner).view).showWarning((String) this.payload);
                    }
                } else if (basicResponse != null) {
                    // Kind 3 logs the verify step and shows success, then clears the remembered
                    // credentials by writing the empty str before it registers the payload as the
                    // analytics user id.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("Device_Name", Build.MANUFACTURER);
                    ((RegistrationPresenter) this.owner).router.logEvent("step4_verifyaccount", bundle2);
                    ((VerifyAccountView) ((RegistrationPresenter) this.owner).view).showStringRes(StringIds.success_response);
                    ((AppPreferences) ((RegistrationPresenter) this.owner).userPreferences).setRememberedUsernameMe(str);
                    ((AppPreferences) ((RegistrationPresenter) this.owner).userPreferences).setRememberedUsername(str);
                    ((RegistrationPresenter) this.owner).sessionPreferences.setRememberedPassword(str);
                    RegistrationPresenter pushPresenter = (RegistrationPresenter) this.owner;
                    String payloadText = (String) this.payload;
                    pushPresenter.analytics.setUserId(payloadText);
                    XtremePushRegaParamsJS pushParams = new XtremePushRegaParamsJS(payloadText);
                    try {
                        // The params are serialized by authService.toJson and re-parsed into a
                        // JSONObject. A JSONException is only logged, so sendRegistrationSuccess
                        // still runs.
                        pushPresenter.analytics.sendEventData(pushPresenter.context, new JSONObject(pushPresenter.authService.toJson(pushParams)));
                    } catch (JSONException jsonException) {
                        Logger2.error("unparseable json Object xtremepush");
                    }
                    pushPresenter.sendRegistrationSuccess(payloadText);
                    RegistrationPresenter registrationPresenter = (RegistrationPresenter) this.owner;
                    RegistrationParams registrationParams2 = registrationPresenter.params;
                    // With stored params the user sees the username and password; without them the
                    // payload text is shown instead.
                    if (registrationParams2 != null) {
                        ((VerifyAccountView) registrationPresenter.view).showTitledMessage(registrationParams2.getUsr(), ((RegistrationPresenter) this.owner).params.getPwd());
                    } else {
                        ((VerifyAccountView) registrationPresenter.view).showText((String) this.payload);
                    }
                }
            } else if (basicResponse != null) {
                // Kind 2 takes one of three paths. Tz with res 0 completes registration in the
                // final else. Ke with OTP registration disabled and res 0 takes the else below.
                // Everything else falls through to the return code checks.
                if (!RegionFlags.isTz() || basicResponse.getRes() != 0) {
                    if (!RegionFlags.isKe() || ((RegistrationPresenter2) this.owner).appConfig.isOtpRegistrationEnabled() || basicResponse.getRes() != 0) {
                        // Return codes are tested in this order: 52 shows the summary, 46 in Tz
                        // uses the index one before code 1006, 50 in Ke or Za opens the OTP flow,
                        // and any other code shows its mapped message. For example, Ke with OTP
                        // enabled and code 50 opens the OTP flow.
                        if (basicResponse.getReturnCode() == 52) {
                            RegistrationPresenter2 registrationPresenter2 = (RegistrationPresenter2) this.owner;
                            ((RegistrationView) registrationPresenter2.view).showRegistrationSummary(registrationPresenter2.registrationParams);
                            ((RegistrationPresenter2) this.owner).analytics.track(!RegionFlags.isZa() ? "step31_getcode" : "step51_getcode");
                            return;
                        }
                        if (basicResponse.getReturnCode() != 46 || !RegionFlags.isTz()) {
                            if (RegionFlags.isKe() || RegionFlags.isZa()) {
                                // In Tz, code 50 does not open the OTP flow; it drops through to
                                // the generic mapped message below.
                                if (basicResponse.getReturnCode() == 50) {
                                    ((RegistrationPresenter2) this.owner).analytics.track(!RegionFlags.isZa() ? "step31_getcode" : "step51_getcode");
                                    RegistrationPresenter2 registrationPresenter3 = (RegistrationPresenter2) this.owner;
                                    ((RegistrationView) registrationPresenter3.view).showOtpRegistrationFlow(registrationPresenter3.registrationParams, APIError.getIndexOfErrorMessage(basicResponse.getReturnCode()));
                                    return;
                                }
                            }
                            ((RegistrationView) ((RegistrationPresenter2) this.owner).view).showMessageIndex(APIError.getIndexOfErrorMessage(basicResponse.getReturnCode()));
                        } else {
                            ((RegistrationView) ((RegistrationPresenter2) this.owner).view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
                        }
                    } else {
                        // This path tracks the registration with the payload but, unlike the Tz
                        // completion path, does not clear remembered credentials or track step41.
                        RegistrationPresenter2.trackRegistration((RegistrationPresenter2) this.owner, (String) this.payload);
                        RegistrationPresenter2 registrationPresenter4 = (RegistrationPresenter2) this.owner;
                        RegistrationParams registrationParams3 = registrationPresenter4.registrationParams;
                        if (registrationParams3 != null) {
                            ((RegistrationView) registrationPresenter4.view).showMessageDialog(registrationParams3.getUsr(), ((RegistrationPresenter2) this.owner).registrationParams.getPwd());
                        } else {
                            ((RegistrationView) registrationPresenter4.view).showDefaultScreen();
                        }
                    }
                } else {
                    ((RegistrationPresenter2) this.owner).analytics.track("step41_complete");
                    ((AppPreferences) ((RegistrationPresenter2) this.owner).userPreferences).setRememberedUsernameMe(str);
                    ((AppPreferences) ((RegistrationPresenter2) this.owner).userPreferences).setRememberedUsername(str);
                    ((RegistrationPresenter2) this.owner).appPreferences.setRememberedPassword(str);
                    // trackRegistration runs only after the remembered username and password have
                    // been cleared to the empty str.
                    RegistrationPresenter2.trackRegistration((RegistrationPresenter2) this.owner, (String) this.payload);
                    RegistrationPresenter2 registrationPresenter5 = (RegistrationPresenter2) this.owner;
                    RegistrationParams registrationParams4 = registrationPresenter5.registrationParams;
                    if (registrationParams4 != null) {
                        ((RegistrationView) registrationPresenter5.view).showMessageDialog(registrationParams4.getUsr(), ((RegistrationPresenter2) this.owner).registrationParams.getPwd());
                    } else {
                        ((RegistrationView) registrationPresenter5.view).showDefaultScreen();
                    }
                }
            }
        } else if (basicResponse != null) {
            // For kind 1, res 0 is success. Tz and Ke track step1, Za tracks step3 and any other
            // region tracks an empty step name, and then the payload is passed to showError.
            if (basicResponse.getRes() == 0) {
                if (RegionFlags.isTz() || RegionFlags.isKe()) {
                    str = "step1_mobilenumber";
                } else if (RegionFlags.isZa()) {
                    str = "step3_mobilenumber";
                }
                ((RegistrationHolder) this.owner).userService.trackStep(str);
                ((UiListener) ((RegistrationHolder) this.owner).view).showError((String) this.payload);
                return;
            }
            ((UiListener) ((RegistrationHolder) this.owner).view).logError(SwitchingSubscriber.class.getSimpleName());
            // On failure, a mapped message is shown, except that code 46 in Tz uses the index one
            // before code 1006, as kinds 1 and 2 do in onError.
            if (basicResponse.getReturnCode() != 46 || !RegionFlags.isTz()) {
                ((UiListener) ((RegistrationHolder) this.owner).view).showMessageIndex(APIError.getIndexOfErrorMessage(basicResponse.getReturnCode()));
                ((UiListener) ((RegistrationHolder) this.owner).view).logError(SwitchingSubscriber.class.getSimpleName());
                return;
            }
            ((UiListener) ((RegistrationHolder) this.owner).view).showMessageIndex(APIError.getIndexOfErrorMessage(1006) - 1);
            ((UiListener) ((RegistrationHolder) this.owner).view).logError(SwitchingSubscriber.class.getSimpleName());
        }
    }

    /**
     * Handles kinds 6, 7, 8, 11 and 12 explicitly. Every other kind goes to the default branch,
     * which expects a LiveEventsPresenter owner and a LiveMarket payload and is reached only by
     * kind 13.
     */
    public final void handleList(List list) {
        int kind = this.kind;
        switch (kind) {
            case 6: {
                // Drop methods that have no external id, payment method id and bank account
                if (ValueUtils.isNotEmpty(list)) {
                    // The walk runs backwards so that a removal does not shift items still to be
                    // visited. For [A, B, C] with only B blank in all three fields, index 2 keeps
                    // C, index 1 removes B and index 0 keeps A. Null entries are kept.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        WithdrawMethod method = (WithdrawMethod) list.get(i);
                        if (method != null && !ValueUtils.isNotBlank(method.getExternalId())
                                && !ValueUtils.isNotBlank(method.getPaymentMethodId()) && !ValueUtils.isNotBlank(method.getBankAccount())) {
                            list.remove(i);
                        }
                    }
                }
                String externalId;
                // list must be non-null here, since size() is called after the guarded filter.
                // With exactly one method, that method becomes the presenter's selected provider,
                // gets its limits from the payload list, and its external id is passed to the
                // view.
                if (list.size() == 1) {
                    WithdrawMethod single = (WithdrawMethod) list.get(0);
                    ((DepositProvidersSubscriber) this.owner).presenter.selectedProvider = single.getProvider();
                    WithdrawLimitIoM limit = WithdrawProvider.findLimitIoM((List) this.payload, ((DepositProvidersSubscriber) this.owner).presenter.selectedProvider,
                            single.getMethodNameIOM());
                    single.setMinimum(limit.getMinimumAmount());
                    single.setMaximum(limit.getMaximumAmount());
                    single.setFee(limit.getFeeAmount());
                    single.setFeeType(limit.getFeeType());
                    single.setVerify(limit.getVerify());
                    externalId = single.getExternalId();
                } else {
                    // With zero or several methods, each method gets its limits and the account
                    // toggle is on if any method has a positive balance. An empty list toggles it
                    // off and shows no options.
                    boolean hasBalance = false;
                    for (WithdrawMethod method : (List<WithdrawMethod>) list) {
                        if (method.getBalanceAmount() > 0.0) {
                            hasBalance = true;
                        }
                        WithdrawLimitIoM limit = WithdrawProvider.findLimitIoM((List) this.payload, method.getProvider(), method.getMethodNameIOM());
                        method.setMinimum(limit.getMinimumAmount());
                        method.setMaximum(limit.getMaximumAmount());
                        method.setFeeType(limit.getFeeType());
                        method.setFee(limit.getFeeAmount());
                        method.setVerify(limit.getVerify());
                    }
                    ((NavigationListener) ((DepositProvidersSubscriber) this.owner).presenter.view).onAccountToggled(hasBalance);
                    externalId = "";
                }
                ((NavigationListener) ((DepositProvidersSubscriber) this.owner).presenter.view).onOptionsShown(list, list.size() == 1, externalId, false);
                return;
            }
            case 7: {
                // Kind 7 applies the same blank-method filter as kind 6 before adding limits.
                if (ValueUtils.isNotEmpty(list)) {
                    for (int i = list.size() - 1; i >= 0; i--) {
                        WithdrawMethod method = (WithdrawMethod) list.get(i);
                        if (method != null && !ValueUtils.isNotBlank(method.getExternalId())
                                && !ValueUtils.isNotBlank(method.getPaymentMethodId()) && !ValueUtils.isNotBlank(method.getBankAccount())) {
                            list.remove(i);
                        }
                    }
                }
                for (WithdrawMethod method : (List<WithdrawMethod>) list) {
                    WithdrawLimitIoM limit = WithdrawProvider.findLimitIoM((List) this.payload, method.getProvider(), method.getMethodNameIOM());
                    method.setMinimum(limit.getMinimumAmount());
                    method.setMaximum(limit.getMaximumAmount());
                    method.setFeeType(limit.getFeeType());
                    method.setFee(limit.getFeeAmount());
                    method.setVerify(limit.getVerify());
                }
                ((LiveView) ((BalanceCheckSubscriber) this.owner).presenter.view)
                        .showItems(Collections.singletonList(new CommonDivider(StringIds.payment_methods, RegionFlags.isIom())));
                ((LiveView) ((BalanceCheckSubscriber) this.owner).presenter.view).addItems(list);
                ((LiveView) ((BalanceCheckSubscriber) this.owner).presenter.view).addItems(Collections.singletonList(new BottomButtons()));
                ((LiveView) ((BalanceCheckSubscriber) this.owner).presenter.view).setEmptyVisible(!ValueUtils.isNotEmpty(list));
                return;
            }
            case 8:
                // A non-empty list gets a Bank built from the payload string at index 0, then
                // becomes the presenter's bank list. Three banks from the server become four, with
                // the payload bank first. A null or empty list changes nothing.
                if (ValueUtils.isNotEmpty(list)) {
                    list.add(0, new Bank((String) this.payload));
                    CashOutPresenter cashOutPresenter = (CashOutPresenter) this.owner;
                    cashOutPresenter.banks = list;
                    ((PesalinkCashOutView) cashOutPresenter.view).showBanks(list);
                }
                return;
            case 11:
                // A null list is skipped. Otherwise the list and the payload string go to the
                // view.
                if (list != null) {
                    ((Listener) ((MatchListPresenter) this.owner).view).onListUpdated(list, (String) this.payload);
                }
                return;
            case 12: {
                // Payload holds the events, and the incoming list holds markets for all of them.
                List events = (List) this.payload;
                // Attach to each event the markets that belong to it
                for (LiveEvent liveEvent : (List<LiveEvent>) events) {
                    // Each event gets a new list, so an event without matching markets ends up
                    // with an empty list instead of keeping its old markets. The cost is one
                    // comparison for every pair of event and market.
                    ArrayList<LiveMarket> eventMarkets = new ArrayList<>();
                    for (LiveMarket liveMarket : (List<LiveMarket>) list) {
                        if (liveEvent.getId().longValue() == liveMarket.getEventId()) {
                            eventMarkets.add(liveMarket);
                        }
                    }
                    liveEvent.setMarkets(eventMarkets);
                }
                MatchListPresenter soccerPresenter;
                List<LiveMarket> markets;
                // The soccer markets are taken only when cached matches exist and the selected
                // sport is soccer, and then only from the first cached entry, which is cast to
                // LiveMarkets. The assignment inside the condition runs only when the first test
                // passes.
                if (ValueUtils.isNotEmpty(((SportLoadSubscriber) this.owner).presenter.cachedMatches)
                        && (soccerPresenter = ((SportLoadSubscriber) this.owner).presenter).selectedSportId == SportType.SOCCER.id) {
                    markets = ((LiveMarkets) soccerPresenter.cachedMatches.get(0)).getMarkets();
                } else {
                    markets = null;
                }
                MatchListPresenter matchListPresenter = ((SportLoadSubscriber) this.owner).presenter;
                Listener listener = (Listener) matchListPresenter.view;
                boolean loggedIn = ((AppPreferences) matchListPresenter.preferences).isLoggedIn();
                MatchListPresenter currentPresenter = ((SportLoadSubscriber) this.owner).presenter;
                // The view first gets the selection state, the current live markets, the soccer
                // markets (or null) and the sport id, and then the updated event list.
                listener.onSelectionChanged(loggedIn, currentPresenter.currentLiveMarkets, markets, currentPresenter.selectedSportId);
                ((Listener) ((SportLoadSubscriber) this.owner).presenter.view).onItemsLoaded((List) this.payload);
                return;
            }
            default: {
                CopyOnWriteArrayList liveEvents = ((LiveEventsPresenter) this.owner).liveEvents;
                LiveMarket selectedMarket = (LiveMarket) this.payload;
                // Iterating a CopyOnWriteArrayList walks a snapshot, so changes made to liveEvents
                // during the loop do not throw and are not seen by this pass.
                for (LiveEvent event : (CopyOnWriteArrayList<LiveEvent>) liveEvents) {
                    if (ValueUtils.isNotEmpty(event.getMarkets())) {
                        List<LiveMarket> markets = event.getMarkets();
                        // Position of the market to replace, or -1 when the new one is appended
                        int index = -1;
                        if (ValueUtils.isNotEmpty(markets)) {
                            for (int i = 0; i < markets.size(); i++) {
                                // Because && binds tighter than ||, a market matches either by
                                // type, sequence and a column other than 3, or, in column 3, by
                                // the formatted spec value equalling its handicap. The first
                                // matching position wins.
                                if (selectedMarket.getId() == markets.get(i).getType() && selectedMarket.getInColumn() != 3
                                        && selectedMarket.getSequence() == markets.get(i).getSequence() || selectedMarket.getInColumn()
                                        == 3 && LiveEventsPresenter.decimalFormat.format(selectedMarket.getSpecValue())
                                        .equals(markets.get(i).getHandicap())) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        // Only the first incoming market with the same event id and handicap is
                        // used for each event. It takes the selected market's column settings,
                        // then replaces the market at the found position, or is appended when none
                        // was found.
                        for (LiveMarket market : (List<LiveMarket>) list) {
                            if (event.getId().longValue() == market.getEventId()
                                    && market.getHandicap().equals(LiveEventsPresenter.decimalFormat.format(selectedMarket.getSpecValue()))) {
                                market.setInColumn(selectedMarket.getInColumn());
                                market.setColumn(selectedMarket.getColumn());
                                if (index != -1) {
                                    event.getMarkets().set(index, market);
                                    break;
                                }
                                event.getMarkets().add(market);
                                break;
                            }
                        }
                    }
                }
                ((LiveEventsPresenter) this.owner).subscribeEventMarkets();
                ((LiveEventsPresenter) this.owner).rebuildEventList();
                return;
            }
        }
    }

    /**
     * Kind 0 stores the first name and opens the login options dialog. Any other kind, which in
     * practice means kind 10, shows the profile and the slip.
     */
    public final void handleProfile(ProfileResponse profileResponse) {
        int kind = this.kind;
        if (kind == 0) {
            // A null response or profile skips only the name storage; kind 0 still goes on to the
            // dialog below.
            if (profileResponse != null && profileResponse.getProfile() != null) {
                PreferencesStore preferencesStore = ((LoginPresenter) this.owner).preferences;
                String firstName = ValueUtils.nonBlankOrEmpty(profileResponse.getProfile().getfName());
                AppPreferences appPreferences = (AppPreferences) preferencesStore;
                // The write is made while holding the SharedPreferences object's lock, and apply()
                // persists it asynchronously.
                synchronized (appPreferences.prefs) {
                    appPreferences.prefs.edit().putString("f_name", firstName).apply();
                }
            }
            // In Iom or Ke the dialog opens only after the terms have been accepted; otherwise
            // nothing is shown. Other regions open it without checking the terms.
            if (RegionFlags.isIom() || RegionFlags.isKe()) {
                if (((AppPreferences) ((LoginPresenter) this.owner).preferences).isTermsAccepted()) {
                    LoginPresenter loginPresenter = (LoginPresenter) this.owner;
                    ((ViewListener) loginPresenter.view).showOptionsDialog(loginPresenter.loginParams.getPwd(), ((LoginPresenter) this.owner).usernameSelected, (String) this.payload, RegionFlags.isTz() ? ((AppPreferences) ((LoginPresenter) this.owner).preferences).getUser().getFreeJackpot().equals("free jackpot") : false);
                    return;
                }
                return;
            }
            LoginPresenter loginPresenter2 = (LoginPresenter) this.owner;
            ((ViewListener) loginPresenter2.view).showOptionsDialog(loginPresenter2.loginParams.getPwd(), ((LoginPresenter) this.owner).usernameSelected, (String) this.payload, RegionFlags.isTz() ? ((AppPreferences) ((LoginPresenter) this.owner).preferences).getUser().getFreeJackpot().equals("free jackpot") : false);
        } else if (profileResponse != null && profileResponse.getProfile() != null) {
            ((JalveDorView) ((JalveDorPresenter) this.owner).view).showProfile(profileResponse);
            // When the already-shown flag is set and the profile reports either free jackpot
            // value, the flag is cleared. Any other value leaves it set.
            if (((AppPreferencesImpl) ((JalveDorPresenter) this.owner).preferences).isFreeJpAlreadyShown() && (profileResponse.getProfile().getFreeJackpot().equals("free jackpot") || profileResponse.getProfile().getFreeJackpot().equals("no free jackpot"))) {
                ((AppPreferencesImpl) ((JalveDorPresenter) this.owner).preferences).setFreeJpAlreadyShowed(false);
            }
            JalveDorPresenter jalveDorPresenter = (JalveDorPresenter) this.owner;
            ((JalveDorView) jalveDorPresenter.view).showJalveDor(jalveDorPresenter.currencyCode, jalveDorPresenter.appConfig.getHasTaxes(), (JalveDorRestrictions) this.payload, ((JalveDorPresenter) this.owner).jackpotSummary,
                    profileResponse.getProfile().getFreeJackpot().equals("free jackpot"),
                    ((JalveDorPresenter) this.owner).appConfig.isSharableEnabled(), ((JalveDorPresenter) this.owner).appConfig.isRebetEnabled(),
                    ((JalveDorPresenter) this.owner).appConfig.getMinOddMultibet());
            ((JalveDorPresenter) this.owner).refreshJalveDor();
        }
    }
}
