/*
 * Validates and sends the first password-reset request, choosing one of three backend calls by
 * flavor and config. resetPassword stores the username in params and validates it. It then either
 * checks a Za ID plus a phone and requests a reset code, asks for a token-based reset link, or
 * makes the plain step-one reset call. Each call subscribes on a background scheduler, reports
 * start and end through tagged ResetPasswordCallback instances and hands its results to tagged
 * handlers. Validation problems go to validationErrors as ChatRedirectEvent values, while
 * handleResetError and showError turn API failures into a LIVE_CHAT event plus an errorCode index.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password.step1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import background.BackgroundSchedulers;

import c8.n_2;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import commonres.InputErrorIds;

import events.ChatRedirectEvent;

import flavor.AppFlavor;

import injection.AppInjector;

import java.io.IOException;

import logging.ImageLoader;

import mainthread.MainThreadSchedulers;

import okhttp3.ResponseBody;

import repository.AuthRepository;

import app.res.StringIds2;

import resetui.ResetCodeErrorHandler;
import resetui.ResetErrorHandler;
import resetui.ResetPasswordCallback;

import retrofit2.HttpException;
import retrofit2.Response;

import textutil.InputValidator;

public class ResetPasswordStep1ViewModel extends BaseViewModel {

    public MutableLiveData validationErrors = new MutableLiveData();
    public MutableLiveData isResetWithToken = new MutableLiveData();
    public MutableLiveData resetSuccess = new MutableLiveData();
    public MutableLiveData resetFailure = new MutableLiveData();
    public MutableLiveData loadingState = new MutableLiveData();
    public MutableLiveData unusedState = new MutableLiveData();

    /**
     * Reused across calls; resetPassword overwrites its username each time and, in the Za branch,
     * its ZA ID as well.
     */
    public final ResetPasswordParams params;
    public AuthRepository repository;
    public PreferencesStore preferences;
    public AnalyticsTracker sessionApi;
    public n_2 api;

    public ResetPasswordStep1ViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        repository = (AuthRepository) AppInjector.component.authRepository.get();
        preferences = (PreferencesStore) AppInjector.component.preferences.get();
        sessionApi = (AnalyticsTracker) AppInjector.component.analytics.get();
        api = (n_2) AppInjector.component.json.get();
        // The token-reset flag is read from config once, at construction; the branch choice in
        // resetPassword reads the config again instead.
        isResetWithToken.q(((AppPreferencesWrapper) preferences).getConfig().isResetWithToken());
        params = new ResetPasswordParams();
    }

    // Reads the error body of a failed HTTP call; a known error code leads to the live chat prompt
    public static void handleResetError(ResetPasswordStep1ViewModel model, Throwable throwable) {
        try {
            // throwable must be an HttpException; any other type throws ClassCastException, which
            // the IOException catch does not handle.
            HttpException httpException = (HttpException) throwable;
            Response response = httpException.response();
            // Without a response or an error body, the original throwable is passed to handleError
            // unchanged.
            if (response != null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    // Reading the body can throw IOException, which is only logged, so the model
                    // reports no error in that case.
                    String errBody = body.string();
                    StringBodyException sbe = new StringBodyException(httpException, errBody);
                    // A decoded APIError with a non-zero res goes to showError(79); a body that
                    // decodes to null or to res 0 goes to handleError with sbe, which carries both
                    // the exception and the body text.
                    APIError error = (APIError) model.api.d(errBody, APIError.class);
                    if (error != null && error.getRes() != 0) {
                        model.showError(79);
                    } else {
                        model.handleError(sbe);
                    }
                } else {
                    model.handleError(throwable);
                }
            } else {
                model.handleError(throwable);
            }
        } catch (IOException e) {
            ImageLoader.log("Reset Password exception e=" + e);
        }
    }

    /**
     * id is the username and, in the Za branch, also the phone; two is the ZA ID; one is used only
     * by the plain step-one call; isInitial is sent as 1 or 0 and is also passed to
     * ResetCodeErrorHandler.
     */
    public final void resetPassword(String id, String one, String two, boolean isInitial) {
        params.setUsr(id);
        if (validateUsername()) {
            // Branch order matters: the Za flavor wins even when the token flavor and its config
            // flag are both set.
            if (AppFlavor.isZaFlavor()) {
                params.setZaID(two);
                int idError = 0;
                int phoneError;

                if (android.text.TextUtils.isEmpty(two)) {
                    idError = InputErrorIds.err_input_empty;
                }

                // Later ID checks overwrite earlier ones, so a value of idNumberLength characters
                // that fails isValidIdNumber ends as err_id_not_valid; two must be non-null
                // because length() is called on it.
                if (!InputValidator.hasValidIdLength(two)) {
                    idError = StringIds2.err_id_number_max_length;
                }

                if (two.length() == InputValidator.idNumberLength && !InputValidator.isValidIdNumber(two)) {
                    idError = StringIds2.err_id_not_valid;
                }

                if (idError != 0) {
                    validationErrors.q(new ChatRedirectEvent("ID_NUMBER", idError));
                }
                boolean idValid = idError == 0;

                if (android.text.TextUtils.isEmpty(id) || !InputValidator.isValidPhone(id)) {
                    phoneError = StringIds2.err_phone_number_10_12_digits;
                } else {
                    phoneError = 0;
                }

                if (phoneError != 0) {
                    validationErrors.q(new ChatRedirectEvent("PHONE", phoneError));
                }
                boolean phoneValid = phoneError == 0;

                // Both errors have already been posted at this point, so one attempt can report
                // the ID and the phone together; a failure also posts the class name to
                // generalError.
                boolean canResetPassword = idValid & phoneValid;

                if (!canResetPassword) {
                    generalError.q(this.getClass().getSimpleName());
                    return;
                }
                disposables.add(repository.api.resetCode(id, two, isInitial ? 1 : 0)
                        .subscribeOn(BackgroundSchedulers.background())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .doOnSubscribe(new ResetPasswordCallback(this, 0))
                        .doOnTerminate(new ResetPasswordCallback(this, 1))
                        .subscribe(new ResetCodeErrorHandler(this, isInitial, 0)));
            } else if (AppFlavor.isTokenResetFlavor() &&
                    ((AppPreferencesWrapper) preferences).getConfig().isResetWithToken()) {

                // For a web URL W this gives W + "/profile/resetpassword?token="; the URL ends at
                // the token= parameter and is sent as is, with no token added here.
                String finalUrl = ((AppPreferencesWrapper) preferences).getConfig().getWebUrl() + "/profile/resetpassword?token=";

                disposables.add(repository.api.resetPasswordToken(ApiVersionDetector.getApiV3V2(), id, finalUrl)
                        .subscribeOn(BackgroundSchedulers.background())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .doOnSubscribe(new ResetPasswordCallback(this, 2))
                        .doOnTerminate(new ResetPasswordCallback(this, 3))
                        .subscribe(new ResetErrorHandler(this, 0)));
            } else {
                // The same id is sent twice, followed by one.
                disposables.add(repository.api.resetPasswordStep1(ApiVersionDetector.getApiV3V2(), id, id, one)
                        .subscribeOn(BackgroundSchedulers.background())
                        .observeOn(MainThreadSchedulers.mainThread())
                        .doOnSubscribe(new ResetPasswordCallback(this, 4))
                        .doOnTerminate(new ResetPasswordCallback(this, 5))
                        .subscribe(new ResetErrorHandler(this, 1)));
            }

            // This return keeps the fallback below from running once the username is valid.
            return;
        }

        // Reached only after validateUsername returned false; it runs again and posts its PHONE
        // error once more, and showError(79) applies only if this second check passes, otherwise
        // the class name goes to generalError.
        if (validateUsername()) {
            showError(79);
            return;
        }

        generalError.q(this.getClass().getSimpleName());
    }

    /**
     * Returns true only when params.validateUsr() returns 0; any non-zero code is first posted as
     * a PHONE event.
     */
    public final boolean validateUsername() {
        int error = params.validateUsr();
        if (error != 0) {
            validationErrors.q(new ChatRedirectEvent("PHONE", error));
        }

        return error == 0;
    }

    /**
     * Posts a LIVE_CHAT event carrying the class name, then puts into errorCode the message index
     * that APIError.getIndexOfErrorMessage gives for error; within this class it is always called
     * with 79.
     */
    public final void showError(int error) {
        validationErrors.q(new ChatRedirectEvent("LIVE_CHAT", this.getClass().getSimpleName()));
        errorCode.q(APIError.getIndexOfErrorMessage(error));
    }
}
