/*
 * Runs the third registration step: registerStep3 sends a username and the entered ID number
 * through the injected repository and routes the result to the VerifyIDView state. The form set by
 * setRegistrationParams supplies that username before the call, and the username and password used
 * for login after success. HTTP failures are parsed with the injected Gson into a BasicResponse;
 * in South Africa builds some return codes become a registration failure, and everything else goes
 * to the shared handleResponseError. The subscription is added to compositeSubscription.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.TLog;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class VerifyIDPresenter extends BaseMvpPresenter<VerifyIDView> {

    @Inject Gson gson;
    @Inject AMAuthRepository repository;

    /**
     * Stays null until setRegistrationParams is called; null changes both the username that is
     * sent and the success path below.
     */
    public RegistrationParams form;

    public VerifyIDPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void setRegistrationParams(RegistrationParams params) {
        this.form = params;
    }

    public void registerStep3(String idNumber) {

        // With no form, username stays "" and canProceed stays true, so the request is still sent
        // with an empty username; a form whose username fails isStringOk stops the method before
        // any request.
        String username = "";
        boolean canProceed = true;
        if (form != null) {
            canProceed = PrimitiveTypeUtils.isStringOk(form.getUsr());
            username = form.getUsr();
        }

        if (!canProceed) return;

        // the loading indicator is shown while the request runs
        Observable obs = repository.registerStep3Za(username, idNumber)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription s = obs
                .subscribe(new Subscriber<Object>() {
                    @Override public void onCompleted() {
                    }

                    // Expects the failure to be an HttpException with an error body; any other
                    // error type goes to the shared handler.
                    @Override public void onError(Throwable e) {
                        if (!(e instanceof HttpException)) {
                            handleResponseError(e);
                            return;
                        }
                        try {
                            HttpException httpE = (HttpException) e;
                            // Reading the error body can throw IOException, and the catch below
                            // then passes the original HttpException to the shared handler.
                            String stringBody = httpE.response().errorBody().string();
                            StringBodyException myExc = new StringBodyException(httpE, stringBody);

                            BasicResponse response = gson.fromJson(stringBody, BasicResponse.class);

                            // Example: a South Africa build that receives returnCode -3 calls
                            // onRegisteredFailed; returnCode -1, or any code outside South Africa,
                            // goes to handleResponseError wrapped in a StringBodyException that
                            // carries the raw body.
                            if (CommonConfig.isSouthAfrica()) {
                                switch (response.getReturnCode()) {
                                    case -2:
                                    case -3:
                                    case -4:
                                    case -5:
                                        getViewState().onRegisteredFailed();
                                        break;
                                    default:
                                        handleResponseError(myExc);
                                }

                            } else {
                                handleResponseError(myExc);
                            }
                        } catch (IOException ex) {
                            TLog.e("RegisterStep3Za e=" + e.toString());
                            handleResponseError(e);
                        }
                    }

                    @Override public void onNext(Object value) {
                        // A null emission is ignored; a non-null one shows the success message,
                        // then logs in with the form's credentials when a form exists, otherwise
                        // calls onRegisteredSuccess.
                        if (value != null) {    // BasicResponse
                            getViewState().showRequestResponseMessage(R.string.success_response);

                            if (form != null) {
                                getViewState().login(form.getUsr(), form.getPwd());
                                return;
                            }
                            getViewState().onRegisteredSuccess();
                        }
                    }
                });
        // Keeps the subscription with the presenter's other subscriptions in compositeSubscription
        // instead of letting it go untracked.
        compositeSubscription.add(s);
    }
}
