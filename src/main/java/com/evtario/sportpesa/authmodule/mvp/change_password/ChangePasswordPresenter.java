/*
 * Validates a change-password form and, if it passes, sends the current and new password to the
 * auth repository. changePassword runs the checks in a fixed order. Each helper pushes its error
 * to the view state and returns false, so any later checks and the request are skipped. The
 * request carries an API version chosen by market, plus the username and access token read from
 * the shared preferences. The reply's code decides whether the view shows an old-password error or
 * a confirmation message, while errors go to the base presenter's handleResponseError.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.AuthDaggerWrapper;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.commonmodule.utils.ValidationUtils;

import rx.Observable;
import e.j;

import javax.inject.Inject;

public class ChangePasswordPresenter extends BaseMvpPresenter<ChangePasswordView> {

    /**
     * This is package-visible rather than private because the generated members injector assigns
     * it directly; the same holds for pref.
     */
    @Inject
    AMAuthRepository repository;
    @Inject
    CommonPreferences pref;

    /**
     * Injection runs here in the constructor, so both fields are set before any changePassword
     * call can reach the repository.
     */
    public ChangePasswordPresenter() {
        AuthDaggerWrapper.getAppGraph().inject(this);
    }

    public void changePassword(String current, String password, String confirmPassword) {
        // This parses as !validatePwd || (!isIsleOfMan && !validateConfirmPwd). A bad new password
        // stops at once, with no confirm check and no confirm error. On the Isle of Man build the
        // confirmation field is never compared at all.
        if (!validatePwd(password) || !CommonConfig.isIsleOfMan() && !validateConfirmPwd(password, confirmPassword)) {
            return;
        }
        // The comparison with the current password comes last, so its error appears only once the
        // new password itself is acceptable.
        if (!validateOldAndNewPwdDiff(current, password)) {
            return;
        }
        // The version string is checked market by market: v4 for South Africa, v3 for Isle of Man,
        // and v2 for every other market.
        String version = CommonConfig.isSouthAfrica() ? "v4" :
                CommonConfig.isIsleOfMan() ? "v3" : "v2";

        Observable<BasicResponse> obs = repository.changePassword(version,
                pref.getUsername(), pref.getAccessToken(), current, password);

        // Both lambdas only toggle the loading indicator through the view state; true and false go
        // through the same loading command tag.
        obs = obs.a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        compositeSubscription.a(Observable.a(new j<BasicResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(BasicResponse response) {
                // A null item is ignored, so the view gets neither a message nor an error for it.
                if (response == null) {
                    return;
                }
                // Result code 32 puts the server's description under the old-password field. Any
                // other code shows the description as a confirmation message.
                if(response.getRes() == 32) {
                    getViewState().showOldPasswordError(response.getDescription());
                } else {
                    getViewState().showConfirmMsg(response.getDescription());
                }
            }
        }, obs));
    }

    /**
     * ############## Validation ##############
     */
    private int validatePassword(String password) {
        // This returns 0 when the password is valid, otherwise the string resource of the first
        // rule that failed. Generated resource ids are nonzero, so 0 can stand for success.
        int error = 0;
        if (TextUtils.isEmpty(password)) {
            error = R.string.err_password_empty;
        } else if (PrimitiveTypeUtils.length(password) < 8) {
            error = R.string.err_password_length_min_8;
        } else if (PrimitiveTypeUtils.length(password) > 20) {
            error = R.string.err_password_length_max_20;
        } else if (!ValidationUtils.isValidPassword(password)) {
            // Only the message differs by market; the content rule itself is
            // ValidationUtils.isValidPassword in every market.
            error = CommonConfig.isSouthAfrica() ?
                    R.string.err_password_contains_za : R.string.err_password_contains;
        }
        return error;
    }

    private int validateConfirmPassword(String password, String confirmPassword) {
        int error = 0;
        if (TextUtils.isEmpty(password)) {
            error = R.string.err_password_empty;
        } else if (!confirmPassword.equals(password)) {
            error = R.string.err_dont_match;
        }
        return error;
    }

    private int validateOldAndNewPasswordsDifferent(String oldPass, String newPass) {
        int error = 0;
        if (TextUtils.isEmpty(newPass)) {
            error = R.string.err_password_empty;
        } else if (oldPass.equals(newPass)) {
            error = R.string.err_old_and_new_pass_same;
        }
        return error;
    }

    private boolean validatePwd(String password) {
        int error = validatePassword(password);
        if (error != 0) {
            getViewState().showPwdError(error);
        }
        return error == 0;
    }

    private boolean validateConfirmPwd(String password, String confirmPassword) {
        int error = validateConfirmPassword(password, confirmPassword);
        if (error != 0) {
            getViewState().showConfirmPwdError(error);
        }
        return error == 0;
    }

    private boolean validateOldAndNewPwdDiff(String oldPass, String newPass) {
        int error = validateOldAndNewPasswordsDifferent(oldPass, newPass);
        if (error != 0) {
            // The same-password error is shown on the new-password field through showPwdError, not
            // through the old-password callback.
            getViewState().showPwdError(error);
        }
        return error == 0;
    }
}
