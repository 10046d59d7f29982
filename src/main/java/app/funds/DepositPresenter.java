/*
 * Runs the deposit screen. The constructor takes its collaborators from the shared FundsComponent
 * and then acts by region: in KE it configures the view from the stored country config, and in ZA
 * and IoM it subscribes to static PublishSubject relays through which payment web pages report
 * results. submitDeposit checks the amount against the limits, then picks one of three request
 * families: an IoM deposit with redirect URLs, a cash-in endpoint, or the generic requestDeposit.
 * Each request runs on the IO scheduler, reports on the main thread, is bracketed by a
 * PresenterCallAction pair and ends in an observer chosen by case index. The static error helpers
 * turn HTTP error bodies into view messages.
 */
package app.funds;

import app.text.StringUtils;

import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.auth.ResponseSubscriber;
import app.cashin.CashInApiHolder;
import app.conversation.FlowCodes;
import app.di3.FundsComponent;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.funds.api.FundsRequests;
import app.funds.ids.StringResources;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.IoMSkrillPayment;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CashInOutError;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.CashOutPesalinkError;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.CashInParams;
import com.evtario.sportpesa.fundsmodule.data.params.cash_in.VoucherParams;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import mainthread.MainScheduler;
import com.google.gson.Gson;
import okhttp3.ResponseBody;

import retrofit2.HttpException;

import schedulers.IoScheduler;

import app.util3.Logger2;

import rx.subjects.PublishSubject;

public final class DepositPresenter extends ViewPresenter<PesalinkCashOutView> {

    public PreferencesStore preferences;
    public FundsRequests depositApi;
    public CashInApiHolder cashInApi;
    public CashOutRepository cashOutRepository;
    public Gson errorParser;
    public AnalyticsTracker navigator;
    /**
     * Read once at construction and null when no country config is stored. The KE setup and the
     * IoM URL choices test it for null before use.
     */
    public final AppConfigResponse appConfig;

    /**
     * Phone and code sent by submitIomDeposit. Both must be assigned before that call, because the
     * request is built from their values at that moment.
     */
    public String iomPhone;
    public String iomCode;
    public String pendingReference;
    /** Network look-ups started (loadedCount) and answered (pendingCount) for the deposit methods. */
    public int loadedCount, pendingCount;

    public DepositPresenter() {
        FundsComponent component = Logger2.component;
        preferences = (PreferencesStore) component.preferences.get();
        depositApi = (FundsRequests) component.userRepository.get();
        cashInApi = (CashInApiHolder) component.cashInRepository.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepository.get();
        errorParser = (Gson) component.gson.get();
        navigator = (AnalyticsTracker) component.contextExtras.get();
        appConfig = ((AppPreferences) preferences).getCountryConfig();

        // In KE the config's enabled flag drives setSubmitEnabled and its four contact numbers go
        // to showConfirmation. With no stored config neither call is made.
        if (RegionFlags.isKe()) {
            if (appConfig != null) {
                view.setSubmitEnabled(appConfig.isHakikishaEnabled());
                view.showConfirmation(appConfig.getSafariComNumber1(),
                        appConfig.getSafariComNumber2(), appConfig.getAirtelNumber1(),
                        appConfig.getAirtelNumber2());
            }
        } else if (RegionFlags.isZa()) {
            // The relays are static, so each presenter's subscriptions are held in disposable,
            // which is released when the presenter is destroyed.
            disposable.add(configRelay.subscribe(new WithdrawResponseObserver(this, 0)));
        } else if (RegionFlags.isIom()) {
            AppConfigResponse response = ((AppPreferences) preferences).getCountryConfig();
            if (response != null && ValueUtils.isNotBlank(response.getWebUrl())) {
                view.showInfo(response.getWebUrl() + "/faq");
            }
            // Each relay reaches a WithdrawResponseObserver whose case index tells which result
            // arrived: faqRelay 1, voucherRelay 11, webRelay 2, depositRelay 3, paymentRelay 4,
            // pendingRelay 5.
            faqRelay.subscribe(new WithdrawResponseObserver(this, 1));
            voucherRelay.subscribe(new WithdrawResponseObserver(this, 11));
            webRelay.subscribe(new WithdrawResponseObserver(this, 2));
            depositRelay.subscribe(new WithdrawResponseObserver(this, 3));
            paymentRelay.subscribe(new WithdrawResponseObserver(this, 4));
            pendingRelay.subscribe(new WithdrawResponseObserver(this, 5));
        }
    }

    /**
     * Confirms an IoM deposit with iomPhone and iomCode plus the stored credentials.
     * PresenterCallAction 2 and 3 bracket the call, and WithdrawResponseObserver case 9 handles
     * the reply.
     */
    public final void submitIomDeposit() {
        depositApi.api.requestDepositSentIoM(((AppPreferences) preferences).getUsername(),
                ((AppPreferences) preferences).getToken(), iomPhone, iomCode)
                .subscribeOn(IoScheduler.instance())
                .observeOn(MainScheduler.instance())
                .doOnSubscribe(new PresenterCallAction(this, 2))
                .doOnTerminate(new PresenterCallAction(this, 3))
                .subscribe(new WithdrawResponseObserver(this, 9));
    }

    /**
     * amount is the raw text entered by the user, and a min or max of 0 disables that bound.
     * method and id select the provider, and action is passed unchanged to the result observer.
     */
    public final void submitDeposit(String amount, double min, double max, String method,
                               String id, String phone, String reference, String action) {
        // Limits apply to every method except exactly "1voucher" and "easyload" (case-sensitive),
        // so "voucher" is still checked against min and max.
        boolean phoneReq = !method.equals("1voucher")
                && !method.equals("easyload");
        // A max of zero means no upper limit. A blank amount is not parsed here and is rejected
        // by the blank check below.
        boolean maxReq = max != 0.0f && ValueUtils.isNotBlank(amount) && Double.parseDouble(amount) > max;

        // Amount limits are only enforced for methods other than vouchers
        if (!ValueUtils.isNotBlank(amount) ||
                (phoneReq && (maxReq || (min != 0.0f && Double.parseDouble(amount) < min)))) {
            // Reached for a blank amount or one outside the limits, and only the over-max case
            // passes true. E.g. with min 10 and max 1000, "2000" gives true while "5" and "" give
            // false. A non-numeric amount throws NumberFormatException whenever max is nonzero, or
            // when min is nonzero for a limited method.
            view.setLoadingState(maxReq);
            return;
        }

        // IoM deposits go through web pages, so the request carries cancel and success URLs chosen
        // below by provider id. baseUrl is never sent; it reaches the observer only.
        if (RegionFlags.isIom()) {
            // The web URL is null when no country config is stored.
            String successUrl = appConfig != null ? appConfig.getWebUrl() : null;

            String baseUrl = null;
            String cancelUrl = null;

            // Id "103" takes its base, cancel and return URLs from its own IoM payment config when
            // that config is present; otherwise the values set above stay.
            if (id.equals("103")) {
                if (appConfig != null && appConfig.payment_skrill_iom != null) {
                    baseUrl = appConfig.payment_skrill_iom.getBaseUrl();
                    cancelUrl = appConfig.payment_skrill_iom.getCancelUrl();
                    successUrl = appConfig.payment_skrill_iom.getReturnUrl();
                }
            }

            // Id "105" sets only the cancel and return URLs from its payment config, which leaves
            // baseUrl null.
            if (id.equals("105") && appConfig != null) {
                IoMSkrillPayment trustlyPayment = appConfig.payment_trustly_iom;
                if (trustlyPayment != null) {
                    cancelUrl = trustlyPayment.getCancelUrl();
                    successUrl = appConfig.payment_trustly_iom.getReturnUrl();
                }
            }

            // Zenlevio return URLs carry the provider result in the query string; id "817" gets a
            // fixed pending URL.
            if (method.equalsIgnoreCase("zenlevio")) {
                if (id.equals("817")) {
                    successUrl = StringUtils.concat(successUrl, "/deposit_funds?provider=ZenleVio?&authResult=PENDING-ZENLEVIO");
                } else {
                    successUrl = FlowCodes.concat(successUrl, "deposit_funds/zenlevio?method=", id, "&authResult=AUTHORISED");
                }
            }

            // DepositResponseObserver receives baseUrl along with action, method, id and amount.
            // The last request argument is 24 when RegionFlags.isCasino() holds and 22 otherwise,
            // the same choice as in the generic request.
            depositApi.api.requestDepositIoM(((AppPreferences) preferences).getUsername(),
                    ((AppPreferences) preferences).getToken(), method, id, phone,
                    amount, null, cancelUrl, successUrl, reference,
                    RegionFlags.isCasino() ? 24 : 22)
                    .subscribeOn(IoScheduler.instance())
                    .observeOn(MainScheduler.instance())
                    .doOnSubscribe(new PresenterCallAction(this, 11))
                    .doOnTerminate(new PresenterCallAction(this, 16))
                    .subscribe(new DepositResponseObserver(this, action, method, id, baseUrl, amount));
        } else if (method.equals("ussd") || method.equals("paygate")
                || method.equals("eft") || method.equals("capitec")
                || method.equals("1voucher") || method.equals("easyload")
                || method.equals("voucher")) {
            // The outer test already matched method exactly. Each inner branch therefore handles
            // one name and passes its own index to CashInCallbackObserver: ussd 0, paygate 1,
            // capitec 2, eft 3, vouchers 4.
            if (method.equals("ussd")) {
                // The ussd, paygate, capitec and eft calls send the same CashInParams of token,
                // amount and username; they differ only in endpoint and action indices.
                CashInParams params = new CashInParams(((AppPreferences) preferences).getToken(),
                        amount, ((AppPreferences) preferences).getUsername());
                cashInApi.api.cashIn(params)
                        .subscribeOn(IoScheduler.instance())
                        .observeOn(MainScheduler.instance())
                        .doOnSubscribe(new PresenterCallAction(this, 17))
                        .doOnTerminate(new PresenterCallAction(this, 18))
                        .subscribe(new CashInCallbackObserver(this, action, 0));
            } else if (method.equals("paygate")) {
                CashInParams params = new CashInParams(((AppPreferences) preferences).getToken(),
                        amount, ((AppPreferences) preferences).getUsername());
                cashInApi.api.card(params)
                        .subscribeOn(IoScheduler.instance())
                        .observeOn(MainScheduler.instance())
                        .doOnSubscribe(new PresenterCallAction(this, 19))
                        .doOnTerminate(new PresenterCallAction(this, 20))
                        .subscribe(new CashInCallbackObserver(this, action, 1));
            } else if (method.equals("capitec")) {
                CashInParams params = new CashInParams(((AppPreferences) preferences).getToken(),
                        amount, ((AppPreferences) preferences).getUsername());
                cashInApi.api.capitec(params)
                        .subscribeOn(IoScheduler.instance())
                        .observeOn(MainScheduler.instance())
                        .doOnSubscribe(new PresenterCallAction(this, 21))
                        .doOnTerminate(new PresenterCallAction(this, 22))
                        .subscribe(new CashInCallbackObserver(this, action, 2));
            } else if (method.equals("eft")) {
                CashInParams params = new CashInParams(((AppPreferences) preferences).getToken(),
                        amount, ((AppPreferences) preferences).getUsername());
                cashInApi.api.eft(params)
                        .subscribeOn(IoScheduler.instance())
                        .observeOn(MainScheduler.instance())
                        .doOnSubscribe(new PresenterCallAction(this, 23))
                        .doOnTerminate(new PresenterCallAction(this, 24))
                        .subscribe(new CashInCallbackObserver(this, action, 3));
            } else if (method.equalsIgnoreCase("1voucher") || method.equalsIgnoreCase("easyload")
                    || method.equals("voucher")) {
                // Voucher requests carry only the username and amount, with no token. Only
                // "1voucher", "easyload" and "voucher" can reach this point.
                VoucherParams params = new VoucherParams(((AppPreferences) preferences).getUsername(),
                        amount);
                cashInApi.api.voucher(params)
                        .subscribeOn(IoScheduler.instance())
                        .observeOn(MainScheduler.instance())
                        .doOnSubscribe(new PresenterCallAction(this, 12))
                        .doOnTerminate(new PresenterCallAction(this, 13))
                        .subscribe(new CashInCallbackObserver(this, action, 4));
            }
        } else {
            // Any method not listed above goes to the generic endpoint at API version v4 in ZA and
            // v2 elsewhere, and ResponseSubscriber case 3 handles the reply.
            String version = RegionFlags.isZa() ? "v4"
                    : "v2";
            depositApi.api.requestDeposit(version, ((AppPreferences) preferences).getUsername(),
                    ((AppPreferences) preferences).getToken(), method, id, phone,
                    amount, RegionFlags.isCasino() ? 24 : 22)
                    .subscribeOn(IoScheduler.instance())
                    .observeOn(MainScheduler.instance())
                    .doOnSubscribe(new PresenterCallAction(this, 14))
                    .doOnTerminate(new PresenterCallAction(this, 15))
                    .subscribe(new ResponseSubscriber(this, action, id, 3));
        }
    }

    /**
     * Builds a Bundle that holds code under the key extra and hands it to
     * navigator.logEventWithParams as the event named by action. Nothing else happens here.
     */
    public final void openScreenWithExtra(String action, String extra, String code) {
        Bundle args = new Bundle();
        args.putSerializable(extra, code);
        navigator.logEventWithParams(action, args);
    }

    /**
     * The relays are static and shared by every presenter instance. As PublishSubjects they hand
     * each result only to observers subscribed at that moment, so a presenter misses any result
     * sent before it subscribes.
     */
    public static final PublishSubject configRelay = PublishSubject.create();

    public static final PublishSubject faqRelay = PublishSubject.create();

    public static final PublishSubject pendingRelay = PublishSubject.create();

    public static final PublishSubject depositRelay = PublishSubject.create();

    public static final PublishSubject voucherRelay = PublishSubject.create();

    public static final PublishSubject webRelay = PublishSubject.create();

    public static final PublishSubject paymentRelay = PublishSubject.create();

    // The payment web pages report their result under the provider's name (web.MultiWebViewClient)
    // into the relay this presenter listens to for it.
    public static final PublishSubject paygateResult = configRelay;

    public static final PublishSubject mobileMoneyResult = paymentRelay;

    public static final PublishSubject zenlevioResult = pendingRelay;

    public static final PublishSubject skrillResult = faqRelay;

    public static final PublishSubject netellerResult = webRelay;

    public static final PublishSubject trustlyResult = depositRelay;

    public static final PublishSubject adyenResult = voucherRelay;

    /**
     * Anything that is not an HttpException goes straight to handleError.
     */
    public static void onDepositError(DepositPresenter presenter, Throwable throwable) {
        if (!(throwable instanceof HttpException)) {
            presenter.handleError(throwable);
            return;
        }
        // Reading or parsing the body can fail; any exception thrown here replaces the original
        // error in handleError.
        try {
            HttpException httpException = (HttpException) throwable;

            if (httpException.response() != null && httpException.response().errorBody() != null) {
                // ResponseBody.string() consumes the body, so the text is kept in this local and
                // reused for both the wrapper exception and parsing.
                String errorBodyString = httpException.response().errorBody().string();
                StringBodyException errorBody = new StringBodyException(httpException, errorBodyString);

                // Gson returns null for an empty body, and that case reaches handleError with the
                // body wrapped in StringBodyException.
                CashInOutError model = presenter.errorParser.fromJson(errorBodyString, CashInOutError.class);

                if (model != null) {
                    // Messages are tried in order: a nonzero errDescription through showCount,
                    // then detail, then details, then the generic handler. E.g. errDescription 0,
                    // detail "Wait" and code "recent_voucher" give showStatusError with
                    // too_many_attempts_minutes and "Wait".
                    int errDesc = model.getErrDescription();

                    if (errDesc != 0) {
                        presenter.view.showCount(errDesc);
                    } else if (ValueUtils.isNotBlank(model.getDetail())) {

                        // A null code falls through to showing the detail text.
                        if ("recent_voucher".equals(model.getCode())) {
                            presenter.view.showStatusError(StringResources.too_many_attempts_minutes,
                                    model.getDetail());
                        } else {
                            presenter.view.showError(model.getDetail());
                        }
                    } else if (ValueUtils.isNotBlank(model.getDetails())) {
                        presenter.view.showError(model.getDetails());
                    } else {
                        presenter.handleError(errorBody);
                    }
                } else {
                    presenter.handleError(errorBody);
                }
            } else {
                // An HTTP error with no response or no body goes to handleError unchanged.
                presenter.handleError(throwable);
            }
        } catch (Exception e) {
            presenter.handleError(e);
        }
    }

    /**
     * Only a parsed body with a nonzero errDescription reaches showPesalinkFailure, which receives
     * the whole model. Any other body goes to handleError as StringBodyException, a missing body
     * passes the HttpException through, and a read or parse failure passes its own exception.
     */
    public static void onPesalinkError(DepositPresenter presenter, Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            if (httpException.response() != null && httpException.response().errorBody() != null) {
                ResponseBody errorBody = httpException.response().errorBody();
                try {
                    String errorBodyString = errorBody.string();
                    StringBodyException stringBodyException = new StringBodyException(httpException, errorBodyString);
                    CashOutPesalinkError model = presenter.errorParser.fromJson(errorBodyString,
                            CashOutPesalinkError.class);

                    if (model != null && model.getErrDescription() != 0) {
                        presenter.view.showPesalinkFailure(model);
                    } else {
                        presenter.handleError(stringBodyException);
                    }
                } catch (Exception e) {
                    presenter.handleError(e);
                }
            } else {
                presenter.handleError(httpException);
            }
        } else {
            presenter.handleError(throwable);
        }
    }
}
