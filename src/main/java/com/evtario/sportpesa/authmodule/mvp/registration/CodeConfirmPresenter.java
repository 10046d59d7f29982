/*
 * Runs the second registration step, where the user confirms a one-time code. registerStep2
 * validates the code, the user id and, in the South Africa region, an ID number, then calls the
 * repository endpoint for that region. It sends the first response on to the view: a result
 * screen, a login with the stored form, or a plain success. Failures in South Africa go through
 * handeCodeConfirmError, which reads the API error body and picks a dialog. Other failures go to
 * the inherited handleResponseError. The constructor injects the dependencies, so every field is
 * set before any call.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import e.j;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

public class CodeConfirmPresenter extends BaseMvpPresenter<CodeConfirmView> {

    @Inject public AMAuthRepository repository;
    @Inject CommonPreferences pref;
    @Inject FirebaseCustomAnalytics analytics;
    @Inject Gson gson;

    /**
     * Optional form from an earlier step. When it is set, its usr replaces the phone argument and
     * its usr and pwd are used to log in after success.
     */
    public RegistrationParams form;
    /**
     * Rebuilt on each registerStep2 call that passes validation. Only the South Africa request
     * reads it.
     */
    public RegistrationZaParams formZa;

    public CodeConfirmPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setRegistrationParams(RegistrationParams params){
        this.form = params;
    }

    public void registerStep2(String phone, String otp, String idNumber){
        // The &= operator does not short-circuit, so every validator runs and the view can show
        // all field errors at once.
        boolean ok = validateCodeConfirm(otp);
        String usr = phone;
        // With a form, the phone argument is ignored and not validated; only the form's usr must
        // be a usable string.
        if(form != null){
            ok &= PrimitiveTypeUtils.isStringOk(form.getUsr());
            usr = form.getUsr();
        }
        else {
            ok &= validatePhone(phone);
        }
        if (CommonConfig.isSouthAfrica()){
            ok &= validateIdNumber(idNumber);
        }

        if (!ok) {
            return;
        }

        formZa = new RegistrationZaParams();
        formZa.setUsr(usr);
        formZa.setOtp(otp);
        formZa.setIdNumber(idNumber);

        Observable obs;
        if(CommonConfig.isSouthAfrica()){
            obs = repository.registerStep2Za(formZa);
        }
        else {
            obs = repository.registerStep2(usr, otp);
        }
        // The wrapped observable toggles the view's loading indicator with these two lambdas.
        obs = obs.a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        compositeSubscription.a(Observable.a(new j() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The region is read again when the call fails, so the same config flag that chose
                // the endpoint also chooses the error path.
                if (CommonConfig.isSouthAfrica()) {
                    handeCodeConfirmError(e);
                } else {
                    handleResponseError(e);
                }
            }

            @Override
            public void onNext(Object o) {
                BasicResponse response = (BasicResponse) o;
                // A null response ends silently: no analytics event and no view update.
                if (response != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Device_Name", Build.MANUFACTURER);
                    analytics.setCustomEvent("Register_Step_2", bundle);

                    // A South Africa ID that passes isZaID leads to the screen that shows the
                    // returned names. Any other ID, or any other region, falls through to the
                    // success message path.
                    if (CommonConfig.isSouthAfrica() && ValidationUtils.isZaID(idNumber)){
                        getViewState().onRegaSecondStepSuccess(form, response.getNames());
                    }
                    else {
                        getViewState().showRequestResponseMessage(R.string.success_response);

                        // With a stored form, the user is logged in at once with its credentials
                        // and onRegisteredSuccess is skipped.
                        if (form != null) {
                            getViewState().login(form.getUsr(),
                                    form.getPwd());
                            return;
                        }
                        getViewState().onRegisteredSuccess();
                    }
                }
            }
        }, obs));
    }

    private void handeCodeConfirmError(Throwable e) {
        // only HTTP errors carry an API error body
        if (!(e instanceof HttpException)) {
            handleResponseError(e);
            return;
        }
        // Reads the error body once as a string, so later branches reuse errStr and do not read
        // the stream again.
        try {
            HttpException httpError = (HttpException) e;
            Response response = httpError.response();
            ResponseBody body;
            if (response != null
                    && (body = response.errorBody()) != null) {
                String errStr = body.string();
                APIError error = gson.fromJson(errStr, APIError.class);
                // The first check needs return code 274 and a description that contains "match".
                // It is tested before the HTTP status, so it wins even on a 422.
                if(error != null
                        && PrimitiveTypeUtils.isStringOk(error.getDescription())
                        && error.getReturnCode() == 274
                        && error.getDescription().contains("match")){
                    getViewState().showRegistrationError();
                }
                else if(response.code() == 422
                        && error != null
                        && PrimitiveTypeUtils.isStringOk(error.getDescription())) {
                    // Reached only on HTTP 422 with a non-empty description. Return codes -5
                    // through -2 open the customer care dialog, and any other code shows the
                    // description itself.
                    switch (error.getReturnCode()){
                        case -5:
                        case -4:
                        case -3:
                        case -2:
                            // show customer care dialogs
                            getViewState().showCustomerCareErr(error.getDescription());
                            break;

                        default:
                            // show API description
                            getViewState().showRegistrationError(error.getDescription());
                    }
                }
                else {
                    // The body is already consumed, so the exception is passed on together with
                    // the string that was read.
                    handleResponseError(new StringBodyException(httpError, errStr));
                }
            } else {
                handleResponseError(e);
            }
        } catch (IOException ex) {
            // A failure while reading the body is only logged, and the view gets no error message.
            TLog.e("Voucher exception e=" + ex.toString());
        }
    }

    /**
     * Returns true only for a non-empty phone that ValidationUtils accepts. Otherwise it shows the
     * digit-count error and returns false.
     */
    private boolean validatePhone(String phone){
        // Zero means no error; a string resource id marks the failure and is passed to the view.
        int err = 0;

        if (TextUtils.isEmpty(phone) || !ValidationUtils.isValidPhoneNumber(phone)) {
            err = R.string.err_phone_number_10_12_digits;
        }

        if (err != 0) getViewState().showPhoneErr(err);

        return err == 0;
    }

    /**
     * Checks only that the code is non-empty. Length and format are left to the server's response.
     */
    private boolean validateCodeConfirm(String codeS) {
        int err = 0;

        if (TextUtils.isEmpty(codeS)) {
            err = R.string.err_input_empty;
        }

        if (err != 0) getViewState().showCodeConfirmErr(err);

        return err == 0;
    }

    /**
     * Called only in the South Africa region. An empty ID shows the empty-input error.
     */
    private boolean validateIdNumber(String id){
        int err = 0;
        if (TextUtils.isEmpty(id)) {
            err = R.string.err_input_empty;
        }

        if (err != 0) getViewState().showIdNumberErr(err);
        return err == 0;
    }
}
