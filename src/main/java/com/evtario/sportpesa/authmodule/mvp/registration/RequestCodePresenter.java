/*
 * Validates an ID number and a phone number, then asks the repository to resend the registration
 * code. The outcome goes to the view state: field errors from validation, a success call from
 * onNext, and error handling in handleErr. That method parses HTTP error bodies for two specific
 * return codes before falling back to handleResponseError. The whole flow runs only when
 * CommonConfig.isSouthAfrica() is true.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava.HttpException;

public class RequestCodePresenter extends BaseMvpPresenter<RequestCodeView> {

    @Inject AMAuthRepository repository;
    @Inject Gson gson;

    /**
     * Injection runs inside the constructor, so repository and gson are set before requestCode or
     * handleErr can use them.
     */
    public RequestCodePresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /** Request the registration code for a South African user */
    public void requestCode(String idNumber, String phone) {
        // Outside South Africa the method does nothing. Validation uses the non-short-circuit &,
        // so both validators run and both fields can show errors in one pass.
        if (CommonConfig.isSouthAfrica()) {
            /** Validate */
            boolean isValid = validateIdNumber(idNumber) & validatePhone(phone);
            if (isValid) {
                // The request is built only after both checks pass. The a and b calls chained on
                // it receive lambdas that call showLoadingIndicator with true and false
                // respectively.
                Observable<BasicResponse> register = repository.resendRegaCode(phone, idNumber)
                        .a(() -> getViewState().showLoadingIndicator(true))
                        .b(() -> getViewState().showLoadingIndicator(false));

                Subscription subscription = Observable.a(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        handleErr(e);
                    }

                    @Override
                    public void onNext(BasicResponse data) {
                        // A null response produces no success call and no error; the request then
                        // ends silently.
                        if (data != null) {
                            getViewState().requestCodeCalledSuccessfully();
                        }
                    }
                }, register);

                // The subscription is kept in compositeSubscription, which comes from
                // BaseMvpPresenter.
                compositeSubscription.a(subscription);
            }
        }
    }

    private void handleErr(Throwable e) {
        if (e instanceof HttpException) {
            HttpException err = (HttpException) e;
            // Without a response or an error body there is nothing to parse, so the raw
            // HttpException goes straight to handleResponseError.
            if (err.response() != null && err.response().errorBody() != null) {
                ResponseBody body = err.response().errorBody();
                String bodyStr = null;
                try {
                    // An OkHttp ResponseBody can be read only once. bodyStr is kept so that the
                    // fallback in the catch reuses it instead of reading again.
                    bodyStr = body.string();
                    StringBodyException exception = new StringBodyException(err, bodyStr);

                    // If parsing fails, or Gson yields null so getReturnCode throws, control jumps
                    // to the catch.
                    BasicResponse response = gson.fromJson(bodyStr, BasicResponse.class);
                    // Return code 275 shows the server's description as is, and 276 shows the
                    // customer-care error. Any other code goes to handleResponseError wrapped with
                    // the raw body.
                    if (response.getReturnCode() == 275) {
                        getViewState().showError(response.getDescription());

                    } else if (response.getReturnCode() == 276) {
                        getViewState().showCustomerCareError();

                    } else {
                        handleResponseError(exception);
                    }
                } catch (Exception e1) {
                    // If reading the body failed, bodyStr is still null and the bare HttpException
                    // is passed on. Otherwise the text that was read is wrapped in a
                    // StringBodyException.
                    if (bodyStr != null) {
                        handleResponseError(new StringBodyException(err, bodyStr));
                    } else {
                        handleResponseError(err);
                    }
                }

            } else {
                handleResponseError(err);
            }

        } else {
            handleResponseError(e);
        }
    }

    /**
     * An empty phone and a phone rejected by isValidPhoneNumber both produce
     * err_phone_number_10_12_digits. The method returns true only when errRes stays 0; for
     * example, an empty phone calls showPhoneErr and returns false.
     */
    private boolean validatePhone(String phone) {
        int errRes = 0;
        if (TextUtils.isEmpty(phone)) {
            errRes = R.string.err_phone_number_10_12_digits;
        } else {
            boolean isPhoneValid = ValidationUtils.isValidPhoneNumber(phone);
            if (!isPhoneValid) {
                errRes = R.string.err_phone_number_10_12_digits;
            }
        }

        if (errRes != 0) getViewState().showPhoneErr(errRes);
        return errRes == 0;
    }

    /**
     * The checks run in sequence, and each failing one overwrites errRes, so the last failing
     * check decides the message. For example, an ID whose length equals LENGTH_ID_NUMBER, that
     * passes isValidIDNumber but fails isZaID, ends with err_id_not_valid.
     */
    private boolean validateIdNumber(String idNumber) {
        int errRes = 0;
        if (TextUtils.isEmpty(idNumber)) errRes = R.string.err_input_empty;

        boolean isIdValid = ValidationUtils.isValidIDNumber(idNumber);
        if (!isIdValid) errRes = R.string.err_id_number_max_length;

        // The isZaID check runs only for IDs of exactly LENGTH_ID_NUMBER characters; shorter or
        // longer IDs skip it.
        if (idNumber.length() == ValidationUtils.LENGTH_ID_NUMBER) {
            if (!ValidationUtils.isZaID(idNumber)) errRes = R.string.err_id_not_valid;
        }

        if (errRes != 0) getViewState().showIdNumberErr(errRes);
        return errRes == 0;
    }
}
