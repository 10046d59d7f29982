/*
 * Drives the first step of a password reset. It validates the user input, picks one of four
 * backend calls based on the country config and on whether the app config asks for a PIN, and
 * turns the result into calls on ResetPasswordStep1View. The constructor runs injection first,
 * then reads the app config from pref and passes the PIN flag to configureView. registerStep1
 * stores the user and ID in form, validates them, and subscribes to the chosen repository
 * observable inside compositeSubscription. The observer callbacks send success codes on to the
 * next step and send failures to showDoesntExistUserError, handleErr, handleErrZa or
 * handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.reset_password;

import android.text.TextUtils;

import com.google.a.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import e.j;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class ResetPasswordStep1Presenter extends BaseMvpPresenter<ResetPasswordStep1View> {
    @Inject
    AMAuthRepository authRepository;
    @Inject
    CommonPreferences pref;
    @Inject
    FirebaseCustomAnalytics analytics;
    @Inject
    Gson gson;

    /**
     * This path is appended to the config's web URL to build the link sent in the non-PIN flow; it
     * ends with "token=" and nothing here appends a token.
     */
    private final static String RESET_PASS_URL = "/profile/resetpassword?token=";

    private AppConfigResponse appConfig;
    /**
     * Read once in the constructor; every branch choice in registerStep1 uses this stored value.
     */
    private boolean isResetPasswordWithPin;

    /**
     * Created once per presenter; each registerStep1 call overwrites usr and zaID, so
     * onResetPwdStep1Success always receives the values from the latest call.
     */
    private ResetPasswordParams form;

    public ResetPasswordStep1Presenter() {
        // Injection must come first, because pref is only set by it and is read on the next line.
        AuthDaggerWrapper.getAppGraph().inject(this);
        appConfig = pref.getAppConfig();
        isResetPasswordWithPin = appConfig.getResetPasswordWithPin();
        getViewState().configureView(isResetPasswordWithPin);
        form = new ResetPasswordParams();
    }

    public void registerStep1(String usr, String pin, String zaId, boolean resend) {
        // The form is filled before validation because validateUsr checks the user value held in
        // form, not the argument.
        form.setUsr(usr);
        form.setZaID(zaId);

        // Trace: with an invalid user, validateUsr shows the phone error and the method returns.
        // With a valid user, the PIN flag on and a bad pin, the second validateUsr call passes, so
        // only the message for code 79 is shown. With the PIN flag off, pin is never checked.
        if (!validateUsr() || (isResetPasswordWithPin && !ValidationUtils.isPinOk(pin))) {
            if (validateUsr()) {
                getViewState().showRequestError(APIError.getIndexOfErrorMessage(79));
            }
            return;
        }

        // Built on every call but only sent by resetPasswordStep1. With a web URL "W" the link is
        // "W/profile/resetpassword?token="; with a null appConfig it is the bare path.
        StringBuilder urlBuilder = new StringBuilder(appConfig != null ? appConfig.getWebUrl() : "")
                .append(RESET_PASS_URL);

        Observable observable;
        // The South Africa check comes first, so that flow takes this branch whatever the PIN flag
        // says, though the PIN check above still gates it when the flag is on.
        if (CommonConfig.isSouthAfrica()) {
            // non-short-circuit so both fields report their errors
            if ((validateIdNumber(zaId) & validatePhone(usr))) {
                // Reached only when both fields pass; otherwise each validator has already shown
                // its own field error and nothing is sent. The lambdas given to .a and .b switch
                // the loading indicator on and then off.
                observable = authRepository.resetRegaCode(usr, zaId, resend)
                        .a(() -> getViewState().showLoadingIndicator(true))
                        .b(() -> getViewState().showLoadingIndicator(false));
                compositeSubscription.a(Observable.a(new j<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleErrZa(e);
                    }

                    @Override
                    public void onNext(BasicResponse res) {
                        // A null response is ignored. With resend, code 100 shows the customer
                        // care error and any other code counts as a successful resend. Without
                        // resend, 42 and 100 both move on with form, and any other code, for
                        // example 79, is shown via APIError.getIndexOfErrorMessage(79).
                        if (res != null) {
                            if (resend) {
                                if (res.getReturnCode() == 100) {
                                    getViewState().showCustomerCareError();
                                } else {
                                    getViewState().resendCalledSuccessfully();
                                }
                            } else {
                                // Logged for every non-resend response before the code is checked,
                                // so rejected attempts are counted as well.
                                analytics.setCustomEvent("Reset_Password_Step_1");

                                if (res.getReturnCode() == 42
                                        || res.getReturnCode() == 100) {
                                    getViewState().onResetPwdStep1Success(form);
                                } else {
                                    getViewState().showRequestError(APIError.getIndexOfErrorMessage(res.getReturnCode()));
                                }
                            }
                        }
                    }
                }, observable));
            }
        } else if (!isResetPasswordWithPin) {
            // Without a PIN, the request sends API version "v2", the user, and the reset link
            // built above.
            observable = authRepository.resetPasswordStep1("v2", usr, urlBuilder.toString())
                    .a(() -> getViewState().showLoadingIndicator(true))
                    .b(() -> getViewState().showLoadingIndicator(false));
            compositeSubscription.a(Observable.a(new j<BasicResponse>() {
                @Override
                public void onCompleted() {
                    getViewState().showLoadingIndicator(false);
                }

                @Override
                public void onError(Throwable e) {
                    // Every failure, HTTP or otherwise, is shown as the user-does-not-exist error;
                    // handleErr is not used on this path.
                    getViewState().showDoesntExistUserError();
                }

                @Override
                public void onNext(BasicResponse res) {
                    if (res != null) {
                        analytics.setCustomEvent("Reset_Password_Step_1");
                        // Any non-null response counts as success here; its return code is not
                        // read.
                        getViewState().openSuccessfulActivity();
                    }
                }
            }, observable));
        } else {
            if (CommonConfig.isIsleOfMan()) {
                // With the PIN flag on, the Isle of Man uses its own endpoint and its own response
                // type, whose return code is a long.
                observable = authRepository.resetPasswordStep1IoM("v3", usr, pin)
                        .a(() -> getViewState().showLoadingIndicator(true))
                        .b(() -> getViewState().showLoadingIndicator(false));
                compositeSubscription.a(Observable.a(new j<ResetPasswordResponse>() {
                    @Override
                    public void onCompleted() {
                        getViewState().showLoadingIndicator(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(ResetPasswordResponse res) {
                        if (res != null) {
                            analytics.setCustomEvent("Reset_Password_Step_1");
                            // Code 42 moves on to the next step; every other code is shown as an
                            // error.
                            if (res.getReturnCode() == 42L) {
                                getViewState().onResetPwdStep1Success(form);
                            } else {
                                // The long code is cast to int for the message lookup.
                                getViewState().showRequestError(APIError.getIndexOfErrorMessage((int) res.getReturnCode()));
                            }
                        }
                    }
                }, observable));
            } else {
                String v = CommonConfig.isSouthAfrica() ? "v4" : CommonConfig.isIsleOfMan() ? "v3" : "v2";
                observable = authRepository.resetPasswordStep1old(v, usr, pin)
                        .a(() -> getViewState().showLoadingIndicator(true))
                        .b(() -> getViewState().showLoadingIndicator(false));
                compositeSubscription.a(Observable.a(new j<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                        getViewState().showLoadingIndicator(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses handleErr, which checks for HTTP 404; handleErrZa is only used in
                        // the South Africa flow.
                        handleErr(e);
                    }

                    @Override
                    public void onNext(BasicResponse res) {
                        if (res != null) {
                            analytics.setCustomEvent("Reset_Password_Step_1");
                            // Only 42 moves on; unlike the South Africa flow, code 100 is shown as
                            // an error here.
                            if (res.getReturnCode() == 42) {
                                getViewState().onResetPwdStep1Success(form);
                            } else {
                                getViewState().showRequestError(APIError.getIndexOfErrorMessage(res.getReturnCode()));
                            }
                        }
                    }
                }, observable));
            }

        }
    }

    private boolean validateUsr() {
        // A result of 0 means the user field passed; any other value is a string resource id that
        // is shown as the phone error.
        int errorRes = form.validateUsr();
        if (errorRes != 0) {
            getViewState().showPhoneErr(errorRes);
        }
        return errorRes == 0;
    }

    private void handleErr(Throwable e) {
        // Only an HttpException that has a response and an error body reaches the 404 check; every
        // other case goes straight to handleResponseError. The body itself is never read here.
        if (e instanceof HttpException) {
            HttpException err = ((HttpException) e);
            if (err.response() == null || err.response().errorBody() == null) {
                handleResponseError(e);
                return;
            }
            try {
                if (err.response().code() == 404) {
                    // A 404 passes 42 directly to showRequestError instead of going through
                    // APIError.getIndexOfErrorMessage, as the response paths do.
                    getViewState().showRequestError(42);
                    return;
                }
                handleResponseError(e);
            } catch (Exception w) {
                handleResponseError(w);
            }
        } else {
            handleResponseError(e);
        }
    }

    private void handleErrZa(Throwable e) {
        if (e instanceof HttpException) {
            HttpException err = ((HttpException) e);
            if (err.response() == null || err.response().errorBody() == null) {
                handleResponseError(e);
                return;
            }
            String errBody = null;
            try {
                ResponseBody body = err.response().errorBody();
                // An OkHttp body can only be read once, so the text is kept in errBody for the
                // parse below and for the catch.
                errBody = body.string();

                // The wrapper carries the body text onward, because err can no longer supply it
                // after it has been read.
                StringBodyException errorString = new StringBodyException(err, errBody);
                APIError apiError = gson.fromJson(errBody, APIError.class);

                // Code 79 gets its own dialog and 100 gets the customer care error. For example, a
                // body with return code 5 goes to handleResponseError with the body text attached.
                if (apiError.getReturnCode() == 79) {
                    getViewState().showErr(R.string.information_wrong_title, R.string.information_wrong_desc);
                    return;
                }

                if (apiError.getReturnCode() == 100) {
                    getViewState().showCustomerCareError();
                } else {
                    handleResponseError(errorString);
                }
            } catch (Exception w) {
                // If parsing fails, the body text already read goes with the exception.
                handleResponseError(errBody != null ? new StringBodyException(err, errBody) : err);
            }
        } else {
            handleResponseError(e);
        }
    }

    private boolean validatePhone(String s) {
        int errorRes = 0;
        // Empty input, null input and any number rejected by isValidPhoneNumber all produce the
        // same message.
        if (TextUtils.isEmpty(s) || !ValidationUtils.isValidPhoneNumber(s)) {
            errorRes = R.string.err_phone_number_10_12_digits;
        }

        if (errorRes != 0) {
            getViewState().showPhoneErr(errorRes);
        }
        return errorRes == 0;
    }

    private boolean validateIdNumber(String s) {
        // The checks run in order and each failure overwrites the message set before it, so only
        // the last failing check's message is shown.
        int errRes = 0;
        if (TextUtils.isEmpty(s)) {
            errRes = R.string.err_input_empty;
        }

        if (!ValidationUtils.isValidIDNumber(s)) {
            errRes = R.string.err_id_number_max_length;
        }

        // The ZA-specific check runs only when the length matches LENGTH_ID_NUMBER exactly;
        // shorter or longer input is judged by the earlier checks alone.
        if (s.length() == ValidationUtils.LENGTH_ID_NUMBER) {
            if (!ValidationUtils.isZaID(s)) {
                errRes = R.string.err_id_not_valid;
            }
        }
        if (errRes != 0) {
            getViewState().showIdNumberErr(errRes);
        }
        return errRes == 0;
    }
}
