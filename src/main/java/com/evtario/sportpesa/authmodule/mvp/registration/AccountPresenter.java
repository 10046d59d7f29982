/*
 * Runs the first registration step: the entered fields are copied into one RegistrationParams form
 * and checked by the form's validators. The form is sent to the repository only when every check
 * passes and the agreement box is ticked. Field errors, the loading indicator and the success call
 * all reach the screen through getViewState(). The same form object is kept for the presenter's
 * lifetime, overwritten on each attempt and handed to the view on success.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;

import rx.Observable;
import e.j;

import javax.inject.Inject;

public class AccountPresenter extends BaseMvpPresenter<AccountView> {

    @Inject public AMAuthRepository repository;

    @Inject CommonPreferences pref;
    @Inject FirebaseCustomAnalytics analytics;

    public RegistrationParams form;

    public AccountPresenter() {
        // Injection must run first because the next statement reads pref, which stays null until
        // this call fills it; a null app config turns calrotro off rather than failing.
        AuthDaggerWrapper.getAppGraph().inject(this);
        // Update the calrotro state
        getViewState().setCalrotroEnabled(pref.getAppConfig() != null &&
                pref.getAppConfig().isCalrotroPromoEnabled());
        // Init form
        form = new RegistrationParams();
    }

    public void registerStep1(String usr, String pwd, String pwdConfirm, boolean isChecked,
                              String referral, String idNo, boolean southAfricanID) {
        // Save values to form
        form.setUsr(usr);
        form.setPwd(pwd);
        // One checkbox value fills both the over-18 flag and the terms flag.
        form.setOver18(isChecked);
        form.setTerms(isChecked);
        form.setReferral(referral);
        form.setIdNumber(idNo);
        form.setPwdConfirm(pwdConfirm);

        // The single & makes every validator run even after one fails, so the view marks each bad
        // field at once; with && only the first failing field would show an error.
        boolean valid = validateUsr() &
                validatePwd() &
                validateConfirmPwd(pwdConfirm) &
                validateCalrotroNumber();
        // On South Africa also validate the Id No or else the passport number
        if (CommonConfig.isSouthAfrica()) {
            // In South Africa one more check runs: the ID number when southAfricanID is true,
            // otherwise the passport number; both report through showIdNumberError.
            valid &= southAfricanID ? validateZAIdNumber() : validatePassportNumber();
        }

        if (!valid) {
            return;
        }
        // The agreement check comes after field validation, so the agreement error only appears
        // once all fields are valid.
        if (!isChecked) {
            getViewState().onAgreementError();
            return;
        }

        // South Africa uses the v4 API version and every other market uses v2.
        String apiVersion = CommonConfig.isSouthAfrica() ? "v4" : "v2";
        Observable request = repository.registerStep1(apiVersion, form)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        compositeSubscription.a(Observable.a(new j() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(Object o) {
                // A null response is ignored, so the view gets neither success nor an error.
                BasicResponse response = (BasicResponse) o;
                if (response != null) {
                    // Only return code 52 counts as success; it logs Register_Step_1 and passes
                    // the filled form on. Any other code is mapped by APIError to a message index
                    // and shown as a request error.
                    if (response.getReturnCode() == 52) {
                        analytics.setCustomEvent("Register_Step_1");
                        getViewState().onRegaFirstStepSuccess(form);
                    } else {
                        int error = APIError.getIndexOfErrorMessage(response.getReturnCode());
                        getViewState().showRequestError(error);
                    }
                }
            }
        }, request));
    }

    /*
    * Field validations
    * */

    private boolean validateUsr() {
        // Each validator follows one pattern: the form returns 0 for a valid field or a non-zero
        // code, which goes to the matching view error method.
        int usrErr = form.validateUsr();
        if (usrErr != 0) {
            getViewState().showUsrError(usrErr);
        }

        return usrErr == 0;
    }

    private boolean validateZAIdNumber() {
        int idErr = form.validateZaIdNumber();
        if (idErr != 0) {
            getViewState().showIdNumberError(idErr);
        }

        return idErr == 0;
    }

    private boolean validatePassportNumber() {
        int passErr = form.validatePassportNumber();
        if (passErr != 0) {
            getViewState().showIdNumberError(passErr);
        }

        return passErr == 0;
    }

    private boolean validatePwd() {
        int pwdErr = form.validatePwd();
        if (pwdErr != 0) {
            getViewState().showPwdError(pwdErr);
        }

        return pwdErr == 0;
    }

    private boolean validateConfirmPwd(String confirmPwd) {
        int err = form.validateConfirmPwd(confirmPwd);
        if (err != 0) {
            getViewState().showConfirmPwdError(err);
        }

        return err == 0;
    }

    private boolean validateCalrotroNumber() {
        int rafikErr = form.validateCalrotroNumber();
        if (rafikErr != 0) {
            getViewState().showCalrotroError(rafikErr);
        }

        return rafikErr == 0;
    }
}
