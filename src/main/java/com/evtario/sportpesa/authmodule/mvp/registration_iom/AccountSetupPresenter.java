/*
 * Runs the first registration step. registerStep1 packs the entered fields into a
 * RegistrationIoMParams form and validates user name, email and password through that form. Only
 * when all checks and the caller's phone flag pass does it send the form through the repository.
 * Field errors and the server's result are reported through getViewState. The constructor fills
 * the repository, preferences and analytics fields from the app graph before any method can run.
 */
package com.evtario.sportpesa.authmodule.mvp.registration_iom;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

public class AccountSetupPresenter extends BaseMvpPresenter<AccountSetupView> {

    @Inject
    public AMAuthRepository repository;
    @Inject
    CommonPreferences pref;
    @Inject
    FirebaseCustomAnalytics analytics;

    /**
     * Replaced on every registerStep1 call. The validators read it, so it must be set before they
     * run. It is also the object passed to onRegaFirstStepSuccess.
     */
    public RegistrationIoMParams form;

    public AccountSetupPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * Validates the entered data and submits the first registration step.
     */
    public void registerStep1(String usr, String pwd,
                                        String email, String phone, boolean isPhoneModuleValid) {

        // The user name fills both the first and third constructor arguments, and the fourth
        // argument is fixed to the string en.
        form = new RegistrationIoMParams(usr, phone, usr, "en",
                email, pwd);

        // The single & operator makes every validator run, so each bad field shows its error at
        // once. For example, a bad email and a bad password both get errors even after the user
        // name check has failed.
        boolean isValid = validateUsr() &
                validateEmail() &
                validatePwd() &
                isPhoneModuleValid;

        // The phone is not checked by any validator here. The caller supplies its result, and this
        // step shows the phone error when that result is false.
        if (!isPhoneModuleValid) {
            getViewState().showPhoneError(R.string.err_phone_number_valid);
        }

        if (!isValid)
            return;

        // The lambdas passed to a and b show and hide the loading indicator.
        Observable<BasicResponse> observable = repository.registerStep1IoM(form)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription subscription =
                Observable.subscribe(new Subscriber<BasicResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public void onNext(BasicResponse response) {
                        // A null response is dropped with no error and no success callback.
                        if (response == null) {
                            return;
                        }

                        // Return code 0 counts as success: it logs the Register_Step_1 event and
                        // hands the same form to the view. Any other code, for example 5, is
                        // turned into an error message index by APIError.getIndexOfErrorMessage
                        // and shown as a request error.
                        if(response.getReturnCode() == 0) {
                            analytics.setCustomEvent("Register_Step_1");
                            getViewState().onRegaFirstStepSuccess(form);
                        } else {
                            getViewState().showRequestError(
                                    APIError.getIndexOfErrorMessage(response.getReturnCode()));
                        }
                    }
                }, observable);

        compositeSubscription.a(subscription);
    }

    /**
     * Asks the form for an error code and shows it on the user name field when it is non-zero.
     * Returns true only for 0.
     */
    private boolean validateUsr() {
        int err = form.validateUsr();
        if (err != 0)
            getViewState().showUsrError(err);
        return err == 0;
    }


    /**
     * Same pattern as validateUsr, applied to the email field.
     */
    private boolean validateEmail() {
        int err = form.validateEmail();

        if (err != 0)
            getViewState().showEmailError(err);

        return err == 0;
    }

    /**
     * Same pattern again, for the password field.
     */
    private boolean validatePwd() {
        int err = form.validatePwd();

        if (err != 0)
            getViewState().showPwdError(err);

        return err == 0;
    }
}
