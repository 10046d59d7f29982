/*
 * Drives the reset-password screen. resetPassword validates input and sends one of three requests
 * depending on region, each wrapped so ToggleCallback shows and hides loading around it and a
 * FavoritesObserver or ResetResponseObserver applies the result to the AuthView. The constructor
 * takes its dependencies from the application component. The shared params object carries the
 * username, and in the ZA branch the ID number, through to the view's resetPassword.
 * handleResetError parses HTTP error bodies for the token and step-one requests, and
 * showErrorMessage turns a return code into a message index.
 */
package app.broadcast;

import android.text.TextUtils;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.network.error.APIError;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.StringBodyException;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.res.StringIds2;
import app.ui.ValidationConfig;
import injection.ProviderModule;
import app.debug.DebugLog;
import app.resources3.StringIds;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

public final class ResetPasswordPresenter extends ViewPresenter {

    public AuthRepository api;

    public PreferencesStore preferences;

    /**
     * Decodes HTTP error bodies into APIError, here and in FavoritesObserver.
     */
    public com.google.gson.Gson jsonParser;

    public AnalyticsTracker analytics;

    /**
     * Created once and updated on every attempt; the view receives it through resetPassword after
     * an accepted first step.
     */
    public final ResetPasswordParams params;


    /**
     * isEmailIdentity is sent as 1 or 0 in the ZA request and reaches FavoritesObserver as its
     * loadMore flag, which changes how that response is read.
     */
    public final void resetPassword(String username, String identityType, String identityValue, boolean isEmailIdentity) {

        params.setUsr(username);

        // A username that params rejects stops here, before any request is made.
        if (!validateUsername()) {

            if (!validateUsername()) {

                ((AuthView) view).logError(ResetPasswordPresenter.class.getSimpleName());

            } else {

                showErrorMessage(79);
            }

            return;
        }

        // The ZA branch checks the ID number and the phone separately, showing each error on its
        // own, and sends the request only when both pass.
        if (RegionFlags.isZa()) {

            params.setZaID(identityValue);

            // Later checks overwrite earlier ones, so the last failing check decides which ID
            // message is shown.
            int idError = 0;

            if (TextUtils.isEmpty(identityValue)) {

                idError = StringIds.err_input_empty;
            }

            if (!ValidationConfig.isIdLengthValid(identityValue)) {

                idError = StringIds2.err_id_number_max_length;
            }

            // identityValue must be non-null here, since length() is called on it.
            if (identityValue.length() == ValidationConfig.idNumberLength.intValue() && !ValidationConfig.isValidIdNumber(identityValue)) {

                idError = StringIds2.err_id_not_valid;
            }

            if (idError != 0) {

                ((AuthView) view).showIdNumberError(idError);
            }

            boolean idValid = idError == 0;
            int phoneError = 0;

            if (TextUtils.isEmpty(username) || !ValidationConfig.isValidPhoneNumber(username)) {

                phoneError = StringIds2.err_phone_number_10_12_digits;
            }

            if (phoneError != 0) {

                ((AuthView) view).showPhoneError2(phoneError);
            }

            // Both checks have already run and shown their errors, so only the combined result is
            // tested.
            if ((idValid & (phoneError == 0))) {

                // Loading is toggled by ToggleCallback modes 0 and 1, and FavoritesObserver mode 0
                // handles the result.
                disposable.a(api.api.resetCode(username, identityValue, isEmailIdentity ? 1 : 0)
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ToggleCallback(this, 0))
                        .doOnTerminate(new ToggleCallback(this, 1))
                        .subscribe(new FavoritesObserver(this, isEmailIdentity, 0)));

            } else {

                ((AuthView) view).logError(ResetPasswordPresenter.class.getSimpleName());
            }

        } else {

            // With token reset enabled in TZ, the request carries a base URL made of the
            // configured web URL, the reset path and a trailing token=.
            if (RegionFlags.isTz() && ((AppPreferences) preferences).getAppConfig().isResetWithToken()) {

                String tzUrl = ((AppPreferences) preferences).getAppConfig().getWebUrl();

                String baseUrl = tzUrl + "/profile/resetpassword?token=";

                disposable.a(api.api.resetPasswordToken(ApiVersionDetector.getApiV3V2(), username, baseUrl)
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ToggleCallback(this, 2))
                        .doOnTerminate(new ToggleCallback(this, 3))
                        .subscribe(new ResetResponseObserver(this, 0)));

            } else {

                // The username is passed twice along with the identity type; loading uses
                // ToggleCallback modes 4 and 5, and ResetResponseObserver mode 1 reads the result.
                disposable.a(api.api.resetPasswordStep1(ApiVersionDetector.getApiV3V2(), username, username, identityType)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ToggleCallback(this, 4))
                        .doOnTerminate(new ToggleCallback(this, 5))
                        .subscribe(new ResetResponseObserver(this, 1)));
            }
        }
    }


    /**
     * Used for validation, step-one and HTTP error codes alike; the view shows the message at the
     * index APIError maps from the code.
     */
    public final void showErrorMessage(int errorCode) {

        ((AuthView) view).logError(ResetPasswordPresenter.class.getSimpleName());
        ((AuthView) view).showMessageIndex(APIError.getIndexOfErrorMessage(errorCode));
    }


    /**
     * A zero from params means valid; any other value is shown as the phone error message id.
     */
    public final boolean validateUsername() {

        int error = params.validateUsr();

        if (error != 0) {

            ((AuthView) view).showPhoneError2(error);
        }

        return error == 0;
    }


    public ResetPasswordPresenter() {

        // The casts, not the provider names, fix what each field holds.
        ProviderModule provider = AppHolder.component;

        this.api = (AuthRepository) provider.chatServiceProvider.get();

        this.preferences = (PreferencesStore) provider.localeProvider.get();

        this.analytics = (AnalyticsTracker) provider.clockProvider.get();

        this.jsonParser = (com.google.gson.Gson) provider.apiProvider.get();

        ((AuthView) view).setLoadingVisible(((AppPreferences) this.preferences).getAppConfig().isResetWithToken());

        this.params = new ResetPasswordParams();
    }


    /**
     * Caller must catch ClassCastException for non-HTTP errors; IO failures reading the body are
     * logged and passed to generic handling.
     */
    public static void handleResetError(ResetPasswordPresenter presenter, Throwable error) {

        // Holds the error body text.
        String username;

        StringBodyException ex;

        try {
            HttpException httpException = (HttpException) error;

            if (httpException.response() == null || httpException.response().errorBody() == null) {

                presenter.handleError(error);

            } else {

                ResponseBody response = httpException.response().errorBody();

                // Reading consumes the body, so parsing works on this copy of the text.
                username = response.string();

                ex = new StringBodyException(httpException, username);

                APIError apiError = presenter.jsonParser.fromJson(username, APIError.class);

                // Any non-zero res shows the message for code 79 whatever its value; a zero res or
                // a null parse result goes to generic handling with the body attached.
                if (apiError != null && apiError.getRes() != 0) {

                    presenter.showErrorMessage(79);

                } else {

                    presenter.handleError((Throwable) ex);
                }
            }

        } catch (IOException e) {

            DebugLog.log("Reset Password exception e=" + e);

            presenter.handleError(error);
        }
    }
}
