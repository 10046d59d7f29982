/*
 * Presenter that sends a registration request. It reads the username from params and adds the
 * country prefix where needed. It then sends the username with the given code through
 * AuthRepository, shows loading while the call runs and routes the outcome to a ResponseSubscriber
 * in mode 0. The caller must set params before submitRegistration, and the services come from
 * AppHolder.providers in the constructor.
 */
package app.auth;

import android.content.Context;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.push3.PushManager;
import app.ui.ValidationConfig;
import app.ui.ValueUtils;
import injection.ProviderModule;
import com.google.gson.Gson;
import util.CountryCodeProvider;

public final class RegistrationPresenter2 extends ViewPresenter {
    /**
     * Public and set from outside. It is read here for the username and later by
     * ResponseSubscriber for the username and password.
     */
    public RegistrationParams params;
    public AuthRepository registrationService;
    public AnalyticsTracker configService;
    public Gson userService;
    public PushManager sessionService;
    public Context context;

    public RegistrationPresenter2()
    {
        ProviderModule providers = AppHolder.providers;
        this.registrationService = (AuthRepository) providers.chatServiceProvider.get();
        this.configService = (AnalyticsTracker) providers.clockProvider.get();
        this.userService = (Gson) providers.apiProvider.get();
        this.sessionService = (PushManager) providers.analyticsProvider.get();
        this.context = (Context) providers.dialogProvider.get();
    }

    public final void submitRegistration( String code)
    {
        boolean hasUsername;
        String username;
        // With null params the username becomes "" and counts as blank, so no request is sent.
        if(this.params != null) {
            hasUsername = ValueUtils.isNotBlank(this.params.getUsr());
            username = this.params.getUsr();
        }
        else {
            username = "";
            hasUsername = false;
        }

        // A blank username logs the class name through the view and sends nothing.
        if(!hasUsername) {
            ((AuthView) this.view).logError(RegistrationPresenter2.class.getSimpleName());
            return;
        }
        // Local numbers of the configured length get the country prefix
        if(!RegionFlags.isIom()) {
            // Only an exact length match counts: if the configured length were 9, a 9-character
            // entry gets the prefix while an 8- or 10-character one is sent unchanged.
            if(username.length() == ValidationConfig.usernameLength.intValue()) {
                username = CountryCodeProvider.getCountryPrefix() + username;
            }
        }

        // The code becomes the subscriber's payload and the possibly prefixed username its extra.
        // The toggle actions show loading on subscribe and hide it on completion or error, and the
        // subscription is passed to disposable.a.
        this.disposable.a(this.registrationService.registerStep3Za(username, code).doOnSubscribe(new LoadingToggleAction( this, 0)).doOnTerminate(new LoadingToggleAction( this, 1)).subscribe(new ResponseSubscriber( this, code, username, 0)));
    }

}
