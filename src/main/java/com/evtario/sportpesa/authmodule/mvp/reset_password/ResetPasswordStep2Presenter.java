/*
 * Handles the second reset-password step. It checks the entered code, username and passwords,
 * sends a reset request whose API version depends on the market, and reports results through
 * getViewState(). registerStep2 fills the shared form field that the validators read, then builds
 * a separate ResetPasswordParams for the request. On success the view logs in with the new
 * credentials. Failures go to handleErr, which maps certain 401 return codes to reactions specific
 * to this screen and passes everything else to the inherited handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class ResetPasswordStep2Presenter extends BaseMvpPresenter<ResetPasswordStep2View> {

    @Inject
    FirebaseCustomAnalytics analytics;

    @Inject
    AMAuthRepository authRepository;

    @Inject
    Gson gson;

    @Inject
    CommonPreferences pref;

    /**
     * Read by the validators; it can be preset through setResetPasswordParams or created lazily in
     * registerStep2.
     */
    private ResetPasswordParams form;

    public ResetPasswordStep2Presenter() {
        // Injection runs in the constructor, so every @Inject field is set before any other method
        // here can run.
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setResetPasswordParams(ResetPasswordParams params) {
        this.form = params;
    }


    public void registerStep2(String usr, String code, String pwd, String confirmPwd) {
        // A null form is replaced with an empty ResetPasswordParams, so the validators below never
        // dereference null.
        if (form == null) {
            form = new ResetPasswordParams();
        }
        // pwd and usr are written into form before validation because validateUsr and validatePwd
        // read them from form, not from the arguments.
        form.setPwd(pwd);
        form.setUsr(usr);

        // The non-short-circuit & runs all three validators. For example, an empty code and a bad
        // password both get their errors shown in one pass, not just the first.
        boolean valid = validateCodeConfirm(code) & validateUsr() & validatePwd();
        // Isle of Man has no confirm-password field
        if (!CommonConfig.isIsleOfMan()) {
            valid = valid & validateConfirmPwd(confirmPwd);
        }

        if (!valid) return;

        // The request uses a fresh object instead of form: usr is set as both usr and username,
        // along with pwd and the code as otp.
        ResetPasswordParams params = new ResetPasswordParams();
        params.setUsr(usr);
        params.setUsername(usr);
        params.setPwd(pwd);
        params.setOtp(code);

        // API version depends on the market
        String version = CommonConfig.isSouthAfrica() ? "v4" : CommonConfig.isIsleOfMan() ? "v3" : "v2";
        // South Africa is checked first, so it gets v4 even if the Isle of Man flag were also set;
        // Isle of Man gets v3 and any other market gets v2. The two lambdas turn the view's
        // loading indicator on and off.
        Observable<BasicResponse> observable = authRepository.resetPasswordStep2(version, params)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        // Completion is ignored and every error is routed to handleErr.
        Subscription subscription = Observable.a(new Subscriber<BasicResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable ex) {
                handleErr(ex);
            }

            @Override
            public void onNext(BasicResponse basicResponse) {
                // A null response gives no analytics event, no message and no login.
                if (basicResponse != null) {
                    analytics.setCustomEvent("Reset_Password_Step_2");
                    getViewState().showRequestResponseMessage(R.string.success_response);

                    // Logs in with the usr and pwd from this call's arguments, after the success
                    // message is shown.
                    getViewState().login(usr, pwd);
                }
            }
        }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * Validators return 0 for no error, otherwise a string resource id. Here an empty or null code
     * yields err_input_empty, shown under the code field.
     */
    private boolean validateCodeConfirm(String code) {
        int err = 0;
        if (TextUtils.isEmpty(code)) {
            err = R.string.err_input_empty;
        }

        if (err != 0) {
            getViewState().showCodeConfirmErr(err);
        }

        return err == 0;
    }

    /**
     * A non-zero id from form.validateUsr is shown as a phone error.
     */
    private boolean validateUsr() {
        int err = form.validateUsr();
        if (err != 0) {
            getViewState().showPhoneErr(err);
        }

        return err == 0;
    }

    private boolean validatePwd() {
        int err = form.validatePwd();
        if (err != 0) {
            getViewState().showPwdError(err);
        }

        return err == 0;
    }

    /**
     * Called only outside Isle of Man; a non-zero result is shown under the confirm field.
     */
    private boolean validateConfirmPwd(String confirmPwd) {
        int err = form.validateConfirmPwd(confirmPwd);
        if (err != 0) {
            getViewState().showConfirmPwdError(err);
        }

        return err == 0;
    }

    /**
     * Only HttpException bodies are inspected; any other throwable goes straight to
     * handleResponseError.
     */
    private void handleErr(Throwable ex) {
        if (ex instanceof HttpException) {
            HttpException httpException = (HttpException) ex;
            ResponseBody responseBody = httpException.response().errorBody();
            String strError;

            try {
                // If reading the body throws IOException, the bare HttpException is reported
                // instead of the wrapped body.
                strError = responseBody.string();
                StringBodyException strException = new StringBodyException(httpException, strError);

                if (httpException.response() != null) {
                    try {
                        // If the body is not valid APIError JSON, or parsing yields null so that
                        // getReturnCode throws, the catch below falls back to the generic handler.
                        APIError apiError = gson.fromJson(strError, APIError.class);
                        // 401 return codes with a dedicated reaction on this screen
                        if (httpException.response().code() == 401 && apiError.getReturnCode() == 322) {
                            getViewState().showRequestError(apiError.getDescription());
                        } else if (httpException.response().code() == 401 && apiError.getReturnCode() == 323) {
                            getViewState().startAgain();
                        } else if (httpException.response().code() == 401 && apiError.getReturnCode() == 100) {
                            getViewState().showCustomerCareError();
                        } else {
                            handleResponseError(strException);
                        }
                    } catch (Exception e) {
                        handleResponseError(strException);
                        return;
                    }
                } else {
                    handleResponseError(strException);
                }
            } catch (IOException e) {
                handleResponseError(httpException);
            }
        } else {
            handleResponseError(ex);
        }
    }

}
