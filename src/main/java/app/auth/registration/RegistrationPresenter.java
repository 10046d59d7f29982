/*
 * Validates the first registration step and submits it. register builds RegistrationIoMParams and
 * runs every check, so each invalid field shows its own error. Only when all checks pass does it
 * send registerStep1IoM on the io scheduler and observe on the main thread. Loading is shown on
 * subscribe and hidden on terminate, and the response is handed to a ResponseSubscriber.
 */
package app.auth.registration;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.commands.ResponseSubscriber;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.ui.ValueUtils;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;

public final class RegistrationPresenter extends ViewPresenter {
    /**
     * Replaced on every register call, even when validation then fails.
     */
    public RegistrationIoMParams params;
    public AuthRepository repository;
    public PreferencesStore preferences;
    public AnalyticsTracker analytics;


    public RegistrationPresenter() {
        ProviderModule providerModule = AppHolder.component;
        this.repository = (AuthRepository) providerModule.chatServiceProvider.get();
        this.preferences = (PreferencesStore) providerModule.localeProvider.get();
        this.analytics = (AnalyticsTracker) providerModule.clockProvider.get();
    }


    public final void register(String email, String promoCode, String mobile, String password, boolean isMobileValid, String residenceCountry) {
        boolean valid;
        // The email fills both the first and third constructor slots; the language comes from the
        // stored preferences.
        this.params = new RegistrationIoMParams(email, password, email, ((AppPreferences) this.preferences).getLanguage(), mobile, promoCode, residenceCountry);

        // A zero result means the value is acceptable; any other value is the error code passed to
        // the view.
        int validateUsr = this.params.validateUsr();
        if (validateUsr != 0) {
            ((RegistrationView) this.view).showUsrError(validateUsr);
        }
        if (validateUsr == 0) {
            valid = true;
        } else {
            valid = false;
        }
        int validateEmail = this.params.validateEmail();
        if (validateEmail != 0) {
            ((RegistrationView) this.view).showEmailError(validateEmail);
        }
        // Every validator runs before the flag is read, so one submit shows all field errors
        // together.
        if (valid & (validateEmail == 0)) {
            valid = true;
        } else {
            valid = false;
        }
        int validatePwd = this.params.validatePwd();
        if (validatePwd != 0) {
            ((RegistrationView) this.view).showPwdError(validatePwd);
        }
        // An invalid mobile clears the flag here, but its phone error is shown only after the
        // country check.
        if (valid & (validatePwd == 0) & isMobileValid) {
            valid = true;
        } else {
            valid = false;
        }
        // Example: user, email and password all return 0 and the mobile is valid, but the country
        // is blank, so valid becomes false and only the country error appears.
        boolean isNotBlank = ValueUtils.isNotBlank(residenceCountry);
        if (!isNotBlank) {
            ((RegistrationView) this.view).showCountryOfResidenceErr();
        }
        if (valid & isNotBlank) {
            valid = true;
        } else {
            valid = false;
        }
        if (!isMobileValid) {
            ((RegistrationView) this.view).showPhoneError();
        }
        // Any failure reports the presenter's simple class name through logError and returns
        // before a request is made.
        if (!valid) {
            ((RegistrationView) this.view).logError(RegistrationPresenter.class.getSimpleName());
            return;
        }
        AuthRepository authRepository = this.repository;
        RegistrationIoMParams registrationIoMParams = this.params;
        // ResponseSubscriber receives this presenter and the value 7.
        rx.Subscription subscription = authRepository.api.registerStep1IoM(registrationIoMParams).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new RegisterResultCallback(this, 0)).doOnTerminate(new RegisterResultCallback(this, 1)).subscribe(new ResponseSubscriber(this, 7));
        this.disposable.a(subscription);
    }
}
