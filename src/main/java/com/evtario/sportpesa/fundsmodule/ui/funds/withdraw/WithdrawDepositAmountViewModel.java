/*
 * Validates a deposit amount, sends the deposit to a cash-in or deposit endpoint chosen by app
 * flavor, provider and category, and turns HTTP error bodies into LiveData state. The constructor
 * resolves its services from ImageLoader.appComponent, reads the stored app config once, and then
 * does flavor-specific setup. Each request runs through a shared chain in which handler objects
 * receive this view model plus an integer code, and those handlers deliver results to the public
 * LiveData fields. The static triggers are shared by every instance, and each Tanzania or Uganda
 * instance subscribes its own handlers to them.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw;

import text.StringFormat;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import json.JsonSerializer;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.ResultDispatcher;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.IoMSkrillPayment;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import retrofit2.HttpException;

import funds.CashInResultHandler;
import funds.DepositResultHandler;
import funds.FormattedMessage;
import funds.MpesaNumbers;
import funds.ResponseHandler;
import funds.ViewModelHandler;

import events.EventSubject;

import app.text.StringUtils;

import core.ImageLoader;

import resources.StringRes;

import cashout.CashOutApi;

import cashin.CashInService;

import formatting.AmountFormatUtils;

import flavor.AppFlavor;

import component.AppComponent;

import session.SessionInfo;

import analytics.AnalyticsTracker;

import background.BackgroundScheduler;

import mainthread.MainScheduler;

public class WithdrawDepositAmountViewModel extends BaseViewModel {

    /**
     * These are static, so each trigger is one subject shared by all instances. The constructor
     * subscribes one ViewModelHandler per instance, using initTrigger only for Tanzania and the
     * other six only for Uganda.
     */
    public static final EventSubject<Void> initTrigger = EventSubject.create();
    public static final EventSubject<Void> faqTrigger = EventSubject.create();
    public static final EventSubject<Void> ussdTrigger = EventSubject.create();
    public static final EventSubject<Void> mpesaTrigger = EventSubject.create();
    public static final EventSubject<Void> airtelTrigger = EventSubject.create();
    public static final EventSubject<Void> skrillTrigger = EventSubject.create();
    public static final EventSubject<Void> voucherTrigger = EventSubject.create();

    /**
     * Each service field is filled once in the constructor from the matching provider of
     * ImageLoader.appComponent.
     */
    public CashOutRepository cashOutRepository;

    public CashInService cashInService;

    public PreferencesStore preferences;

    public CashOutApi paymentApi;

    /**
     * Despite its name, this holds the analytics tracker; navigateWithArgument sends its events
     * through it.
     */
    public AnalyticsTracker navigator;

    /**
     * The static error handlers read this to decode HTTP error bodies into CashInOutError or
     * CashOutPesalinkError.
     */
    public JsonSerializer jsonParser;

    /**
     * Read once in the constructor and may be null when no config is stored; the Uganda branch of
     * submitDeposit checks it for null before use.
     */
    public final AppConfigResponse appConfig;

    public MutableLiveData<Boolean> hakikishaEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> withdrawSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> depositSuccess = new MutableLiveData<>();
    /**
     * submitDeposit writes this only when the amount fails validation: true when the amount is
     * above the maximum, false when it is empty or below the minimum.
     */
    public MutableLiveData<Boolean> amountValid = new MutableLiveData<>();
    public MutableLiveData<Boolean> inputEnabled = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> withdrawLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> depositLoading = new MutableLiveData<>();
    public MutableLiveData<String> faqUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> pesalinkLoading = new MutableLiveData<>();
    public MutableLiveData<MpesaNumbers> mpesaNumbers = new MutableLiveData<>();
    /**
     * Receives a non-zero error description code from handleDepositError.
     */
    public MutableLiveData<Integer> errorCode2 = new MutableLiveData<>();
    public MutableLiveData<Boolean> cashInSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> cashInError = new MutableLiveData<>();
    /**
     * Receives the detail or details text from handleDepositError when the error body has no code.
     */
    public MutableLiveData<String> errorDetail = new MutableLiveData<>();
    public MutableLiveData voucherSuccess = new MutableLiveData();
    public MutableLiveData voucherError = new MutableLiveData();
    public MutableLiveData<Boolean> ussdState = new MutableLiveData<>();
    public MutableLiveData<Boolean> cardState = new MutableLiveData<>();
    /**
     * handleDepositError sets this only for code "recent_voucher" with a non-empty detail.
     */
    public MutableLiveData<FormattedMessage> tooManyAttemptsError = new MutableLiveData<>();
    public MutableLiveData<Boolean> capitecState = new MutableLiveData<>();
    public MutableLiveData<Boolean> eftState = new MutableLiveData<>();
    public MutableLiveData<Boolean> easyloadState = new MutableLiveData<>();
    public MutableLiveData<Boolean> otpSentState = new MutableLiveData<>();
    public MutableLiveData<Boolean> otpResendState = new MutableLiveData<>();
    public MutableLiveData<Boolean> pesalinkState = new MutableLiveData<>();
    public MutableLiveData<CashOutPesalinkError> pesalinkFailure = new MutableLiveData<>();
    public MutableLiveData<Boolean> skrillState = new MutableLiveData<>();
    public MutableLiveData<Boolean> trustlyState = new MutableLiveData<>();
    public MutableLiveData<Boolean> zenlevioState = new MutableLiveData<>();
    public MutableLiveData<Boolean> ussdLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> cardLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> capitecLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> eftLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> voucherLoading = new MutableLiveData<>();
    public MutableLiveData<Boolean> easyloadLoading = new MutableLiveData<>();
    public MutableLiveData<String> redirectUrl = new MutableLiveData<>();
    public MutableLiveData<Boolean> returnUrlState = new MutableLiveData<>();
    public MutableLiveData<String> cancelUrlState = new MutableLiveData<>();
    /**
     * handlePesalinkError sets this to the parsed body when the body's error description is
     * non-zero.
     */
    public MutableLiveData<CashOutPesalinkError> pesalinkError = new MutableLiveData<>();
    public MutableLiveData<Boolean> backNavigation = new MutableLiveData<>();
    public MutableLiveData<Boolean> refreshState = new MutableLiveData<>();
    public MutableLiveData<Boolean> completionState = new MutableLiveData<>();

    /**
     * requestDepositSent reads amount and referenceNumber, so they must be set before it is
     * called; submitDeposit's amount parameter shadows the field and does not update it.
     */
    public String amount;
    public String transactionReference;
    public String referenceNumber;

    /**
     * Dependencies are resolved before appConfig because the config is read from preferences,
     * which must be an AppPreferencesWrapper or the cast fails. Flavors are checked in the order
     * Kenya, Tanzania, Uganda and at most one branch runs; any other flavor gets only the
     * dependencies.
     */
    public WithdrawDepositAmountViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = ImageLoader.appComponent;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        paymentApi = (CashOutApi) component.cashOutApiProvider.get();
        cashInService = (CashInService) component.cashInServiceProvider.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepositoryProvider.get();
        jsonParser = (JsonSerializer) component.jsonSerializerProvider.get();
        navigator = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();
        if (AppFlavor.isKenya()) {
            // With no stored config, Kenya leaves hakikishaEnabled and mpesaNumbers without a
            // value.
            if (appConfig != null) {
                hakikishaEnabled.r(appConfig.isHakikishaEnabled());
                // MpesaNumbers takes the two getSafariComNumber values first, then the two
                // getAirtelNumber values.
                mpesaNumbers.r(new MpesaNumbers(appConfig.getSafariComNumber1(), appConfig.getSafariComNumber2(), appConfig.getAirtelNumber1(), appConfig.getAirtelNumber2()));
            }
        } else if (AppFlavor.isTanzania()) {
            // Handler code 0 ties this instance to initTrigger; ViewModelHandler decides what that
            // code does.
            initTrigger.subscribe(new ViewModelHandler(this, 0));
        } else if (AppFlavor.isUganda()) {
            // This local shadows the final field but comes from the same preferences call.
            AppConfigResponse appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();
            if (appConfig != null) {
                // The FAQ link is set only when a web URL is present; a web URL W becomes W +
                // "/faq".
                if (StringUtils.isNotEmpty(appConfig.getWebUrl())) {
                    faqUrl.r(appConfig.getWebUrl() + "/faq");
                }
            }

            // Six subscriptions, each tagged with its own ViewModelHandler code (1, 11, 2, 3, 4,
            // 5); constructing another instance adds another set to the same static subjects.
            faqTrigger.subscribe(new ViewModelHandler(this, 1));
            airtelTrigger.subscribe(new ViewModelHandler(this, 11));
            skrillTrigger.subscribe(new ViewModelHandler(this, 2));
            mpesaTrigger.subscribe(new ViewModelHandler(this, 3));
            voucherTrigger.subscribe(new ViewModelHandler(this, 4));
            ussdTrigger.subscribe(new ViewModelHandler(this, 5));
        }
    }

    /**
     * Sends the deposit-sent request with the current session's customer id and access token plus
     * the amount and referenceNumber fields. ResponseHandler codes 0 and 1 run at subscription and
     * after the request ends, and ViewModelHandler code 9 receives the result.
     */
    public final void requestDepositSent() {
        paymentApi.api.requestDepositSentIoM(SessionInfo.get().customerId,
                SessionInfo.get().accessToken, amount, referenceNumber)
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe(new ResponseHandler(this, 0))
                .doAfterTerminate(new ResponseHandler(this, 1))
                .subscribe(new ViewModelHandler(this, 9));
    }

    /**
     * Checks the amount against minAmount and maxAmount, where a limit of 0 disables that check,
     * then sends exactly one request: a Uganda deposit with return and cancel URLs, a cash-in or
     * voucher call for the seven listed providers, or the generic deposit endpoint.
     * paymentProviderId must be non-null, and in the Uganda branch so must paymentCategoryId,
     * since both are compared with equals. Results reach the handler passed to subscribe, not a
     * return value.
     */
    public final void submitDeposit(String amount, double minAmount, double maxAmount, String paymentProviderId, String paymentCategoryId, String phoneNumber, String email, String originMethod) {
        // 1voucher and easyload skip the min/max limit checks
        boolean isNotVoucher = !paymentProviderId.equals("1voucher") && !paymentProviderId.equals("easyload");
        // Runs before the empty check; an empty amount is skipped, but a non-numeric amount throws
        // NumberFormatException here whenever maxAmount is non-zero.
        boolean exceedsMax = maxAmount != 0 && StringUtils.isNotEmpty(amount) && Double.parseDouble(amount) > maxAmount;
        // Example with minAmount 100 and maxAmount 1000 for provider "ussd": "50" gives
        // amountValid false, "1500" gives true, and "500" goes on to the request. For "1voucher"
        // the limits are skipped, so "1500" is sent and only an empty amount is rejected. The
        // minimum check parses the amount again, so a non-numeric amount also throws when
        // minAmount is non-zero.
        if (!StringUtils.isNotEmpty(amount) || isNotVoucher && (exceedsMax || minAmount != 0 && Double.parseDouble(amount) < minAmount)) {
            amountValid.r(exceedsMax);
        } else {
            // Uganda builds its return and cancel URLs from the config before calling the IoM
            // endpoint.
            if (AppFlavor.isUganda()) {
                String cancelUrl = null;
                String skrillUrl = null;
                // Default return URL. Skrill and Trustly categories below replace it with their
                // own return URL, and ZenleVio then appends its path to whichever one is current.
                String webUrl = appConfig != null ? appConfig.getWebUrl() : null;

                // For category "103" with payment_skrill_iom configured, the base, cancel and
                // return URLs all come from that entry; without it the defaults stay and skrillUrl
                // stays null.
                if (paymentCategoryId.equals("103")) {
                    IoMSkrillPayment skrillPayment = appConfig != null ? appConfig.payment_skrill_iom : null;
                    if (skrillPayment != null) {
                        skrillUrl = skrillPayment.getBaseUrl();
                        cancelUrl = appConfig.payment_skrill_iom.getCancelUrl();
                        webUrl = appConfig.payment_skrill_iom.getReturnUrl();
                    }
                }

                // Category "105" takes its cancel and return URLs from payment_trustly_iom but
                // leaves skrillUrl null, so only category "103" can pass a non-null skrillUrl to
                // DepositResultHandler.
                if (paymentCategoryId.equals("105")) {
                    IoMSkrillPayment trustly = appConfig != null ? appConfig.payment_trustly_iom : null;
                    if (trustly != null) {
                        cancelUrl = trustly.getCancelUrl();
                        webUrl = appConfig.payment_trustly_iom.getReturnUrl();
                    }
                }

                // The provider match here ignores case. Category "817" gets a fixed pending-result
                // path; any other category passes webUrl, the zenlevio path, the category id and
                // an AUTHORISED result to StringFormat.concatFour.
                if (paymentProviderId.equalsIgnoreCase("zenlevio")) {
                    if (paymentCategoryId.equals("817")) {
                        webUrl = StringFormat.concat(webUrl, "/deposit_funds?provider=ZenleVio?&authResult=PENDING-ZENLEVIO");
                    } else {
                        webUrl = StringFormat.concatFour(webUrl, "deposit_funds/zenlevio?method=", paymentCategoryId, "&authResult=AUTHORISED");
                    }
                }

                // The argument between amount and cancelUrl is sent as null. ResponseHandler codes
                // 9 and 14 surround the call, and DepositResultHandler receives the origin,
                // provider, category, skrillUrl and amount to act on the result.
                paymentApi.api.requestDepositIoM(SessionInfo.get().customerId, SessionInfo.get().accessToken,
                        paymentProviderId, paymentCategoryId, phoneNumber, amount, null, cancelUrl, webUrl,
                        email, AmountFormatUtils.getClientId())
                        .subscribeOn(BackgroundScheduler.get())
                        .observeOn(MainScheduler.get())
                        .doOnSubscribe(new ResponseHandler(this, 9))
                        .doAfterTerminate(new ResponseHandler(this, 14))
                        .subscribe(new DepositResultHandler(this, originMethod, paymentProviderId, paymentCategoryId, skrillUrl, amount));
            } else {
                // This is an exact, case-sensitive match on seven providers; any other provider
                // goes to the generic deposit endpoint.
                if (paymentProviderId.equals("ussd") || paymentProviderId.equals("paygate") ||
                        paymentProviderId.equals("eft") || paymentProviderId.equals("capitec") ||
                        paymentProviderId.equals("1voucher") || paymentProviderId.equals("easyload") ||
                        paymentProviderId.equals("voucher")) {

                    // ussd, paygate, capitec and eft build the same CashInParams of access token,
                    // amount and customer id but call different endpoints. Each has its own
                    // ResponseHandler code pair and CashInResultHandler index, 0 to 3.
                    if (paymentProviderId.equals("ussd")) {
                        CashInParams params = new CashInParams(SessionInfo.get().accessToken, amount, SessionInfo.get().customerId);
                        cashInService.api.cashIn(params)
                                .subscribeOn(BackgroundScheduler.get())
                                .observeOn(MainScheduler.get())
                                .doOnSubscribe(new ResponseHandler(this, 15))
                                .doAfterTerminate(new ResponseHandler(this, 16))
                                .subscribe(new CashInResultHandler(this, originMethod, 0));
                    } else if (paymentProviderId.equals("paygate")) {
                        CashInParams params = new CashInParams(SessionInfo.get().accessToken, amount, SessionInfo.get().customerId);
                        cashInService.api.card(params)
                                .subscribeOn(BackgroundScheduler.get())
                                .observeOn(MainScheduler.get())
                                .doOnSubscribe(new ResponseHandler(this, 17))
                                .doAfterTerminate(new ResponseHandler(this, 18))
                                .subscribe(new CashInResultHandler(this, originMethod, 1));
                    } else if (paymentProviderId.equals("capitec")) {
                        CashInParams params = new CashInParams(SessionInfo.get().accessToken, amount, SessionInfo.get().customerId);
                        cashInService.api.capitec(params)
                                .subscribeOn(BackgroundScheduler.get())
                                .observeOn(MainScheduler.get())
                                .doOnSubscribe(new ResponseHandler(this, 19))
                                .doAfterTerminate(new ResponseHandler(this, 20))
                                .subscribe(new CashInResultHandler(this, originMethod, 2));
                    } else if (paymentProviderId.equals("eft")) {
                        CashInParams params = new CashInParams(SessionInfo.get().accessToken, amount, SessionInfo.get().customerId);
                        cashInService.api.eft(params)
                                .subscribeOn(BackgroundScheduler.get())
                                .observeOn(MainScheduler.get())
                                .doOnSubscribe(new ResponseHandler(this, 21))
                                .doAfterTerminate(new ResponseHandler(this, 22))
                                .subscribe(new CashInResultHandler(this, originMethod, 3));
                    } else if (paymentProviderId.equalsIgnoreCase("1voucher") || paymentProviderId.equalsIgnoreCase("easyload") || paymentProviderId.equals("voucher")) {
                        // The outer equals test already admits only these exact spellings, so
                        // ignoring case here changes nothing. Voucher requests send the customer
                        // id and amount without the access token and report through
                        // CashInResultHandler index 4.
                        VoucherParams voucherParams = new VoucherParams(SessionInfo.get().customerId, amount);
                        cashInService.api.voucher(voucherParams)
                                .subscribeOn(BackgroundScheduler.get())
                                .observeOn(MainScheduler.get())
                                .doOnSubscribe(new ResponseHandler(this, 10))
                                .doAfterTerminate(new ResponseHandler(this, 11))
                                .subscribe(new CashInResultHandler(this, originMethod, 4));
                    }

                } else {
                    // Tanzania uses the v4 deposit endpoint, other flavors v2
                    String version = AppFlavor.isTanzania() ? "v4" : "v2";
                    // ResultDispatcher with index 2 receives the result along with the origin
                    // method and category.
                    paymentApi.api.requestDeposit(version, SessionInfo.get().customerId, SessionInfo.get().accessToken,
                            paymentProviderId, paymentCategoryId, phoneNumber, amount, AmountFormatUtils.getClientId())
                            .subscribeOn(BackgroundScheduler.get())
                            .observeOn(MainScheduler.get())
                            .doOnSubscribe(new ResponseHandler(this, 12))
                            .doAfterTerminate(new ResponseHandler(this, 13))
                            .subscribe(new ResultDispatcher(this, originMethod,
                                    paymentCategoryId, 2));
                }
            }
        }
    }

    /**
     * Builds a one-entry Bundle mapping key to value and passes destination and the Bundle to
     * navigator.logEvent.
     */
    public final void navigateWithArgument(String destination, String key, String value) {
        Bundle params = new Bundle();
        params.putSerializable(key, value);
        navigator.logEvent(destination, params);
    }

    /**
     * Turns a failed deposit into UI state. A numeric error code takes priority, then a detail
     * message, then a details message, and otherwise the generic handler is used. A non-HTTP error
     * goes straight to the generic handler.
     */
    public static void handleDepositError(WithdrawDepositAmountViewModel vm, Throwable error) {
        // A non-HTTP failure carries no error body, so it skips parsing.
        if (!(error instanceof HttpException)) {
            vm.handleError(error);
            return;
        }
        try {
            HttpException httpException = (HttpException) error;
            // Without a response or an error body, the original exception is passed on unchanged.
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                // Reading the body consumes it, so it is read once and the string is reused for
                // both the wrapper and the parser; a read failure lands in the catch below.
                String errorBody = httpException.response().errorBody() != null ? httpException.response().errorBody().string() : null;
                // The wrapper carries the raw body text, so the generic handler can still use it
                // when parsing yields nothing usable.
                StringBodyException bodyException = new StringBodyException(httpException, errorBody);
                CashInOutError errorResponse = vm.jsonParser.fromJson(errorBody, CashInOutError.class);
                if (errorResponse != null) {
                    // An error description of 0 means no code, so the detail fields are tried
                    // next.
                    if (errorResponse.getErrDescription() != 0) {
                        vm.errorCode2.r(errorResponse.getErrDescription());
                    } else {
                        if (StringUtils.isNotEmpty(errorResponse.getDetail())) {
                            // A null code is treated as a plain detail message.
                            if ("recent_voucher".equals(errorResponse.getCode())) {
                                // recent_voucher details are placed into the
                                // too_many_attempts_minutes message instead of being shown as
                                // plain text.
                                vm.tooManyAttemptsError.r(new FormattedMessage(StringRes.too_many_attempts_minutes, errorResponse.getDetail()));
                            } else {
                                vm.errorDetail.r(errorResponse.getDetail());
                            }
                        } else if (StringUtils.isNotEmpty(errorResponse.getDetails())) {
                            vm.errorDetail.r(errorResponse.getDetails());
                        } else {
                            vm.handleError(bodyException);
                        }
                    }
                } else {
                    vm.handleError(bodyException);
                }
            } else {
                vm.handleError(error);
            }
        } catch (Exception e) {
            vm.handleError(e);
        }
    }

    /**
     * Parses a failed cash-out body as CashOutPesalinkError and passes it to pesalinkError only
     * when its error description is non-zero. Every other case, including non-HTTP errors, an
     * absent body and a parse failure, goes to handleError.
     */
    public static void handlePesalinkError(WithdrawDepositAmountViewModel vm, Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpException = (HttpException) error;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                try {
                    String errorBody = httpException.response().errorBody() != null ? httpException.response().errorBody().string() : null;
                    StringBodyException bodyException = new StringBodyException(httpException, errorBody);
                    CashOutPesalinkError errorResponse = vm.jsonParser.fromJson(errorBody, CashOutPesalinkError.class);
                    // A null parse result and a zero code both fall back to the wrapped body
                    // exception.
                    if (errorResponse != null && errorResponse.getErrDescription() != 0) {
                        vm.pesalinkError.r(errorResponse);
                    } else {
                        vm.handleError(bodyException);
                    }
                } catch (Exception e) {
                    vm.handleError(e);
                }
            } else {
                vm.handleError(httpException);
            }
        } else {
            vm.handleError(error);
        }
    }

}
