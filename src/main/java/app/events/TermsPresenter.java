/*
 * Runs two auth requests and hands each result to an AuthSubscriber: loadTerms sends a logout with
 * the stored username and token, and acceptTerms sends the given username and password with the
 * stored user id and token. The subscriber mode, 1 or 0, tells it which result type to expect.
 */
package app.events;

import app.AppHolder;
import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import injection.ProviderModule;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class TermsPresenter extends ViewPresenter {
    public PreferencesStore preferences;
    public AuthRepository api;
    public AnalyticsTracker analytics;

    public TermsPresenter() {
        // Dependencies come from the static AppHolder.providerComponent, so it must be set before
        // this presenter is constructed.
        ProviderModule component = AppHolder.providerComponent;
        api = (AuthRepository) component.chatServiceProvider.get();
        preferences = (PreferencesStore) component.localeProvider.get();
        analytics = (AnalyticsTracker) component.clockProvider.get();
    }

    public final void loadTerms() {
        // Mode 1 makes the subscriber treat the result as a String and log the Logout event.
        disposable.a(api.logout(ApiVersionDetector.getApiVersion(),
                ((AppPreferences) preferences).getUsername(), ((AppPreferences) preferences).getToken()).subscribe(new AuthSubscriber(this, 1)));
    }

    public final void acceptTerms(final String username, final String password) {
        disposable.a(api.api.acceptTerms(ApiVersionDetector.getApiVersion(),
                ((AppPreferences) preferences).getUser().getUserId(), ((AppPreferences) preferences).getToken(), username, password)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AuthSubscriber(this, 0)));
    }

}
