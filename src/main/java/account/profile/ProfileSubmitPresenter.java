/*
 * Requests the user's profile as soon as the presenter is created, using the API version from
 * ApiVersionDetector and the stored username and token. AltToggleCallback hooks run at subscribe
 * and at terminate. A kind-1 ProfileValidationObserver checks the response for completeness and
 * reports the result to the view. Unlike ProfilePresenter2, no logged-in or region check gates the
 * request.
 */
package account.profile;

import app.AppHolder;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;
import rx.Subscription;

public final class ProfileSubmitPresenter extends ViewPresenter {
    public AuthRepository api;
    public PreferencesStore prefs;

    public ProfileSubmitPresenter() {
        ProviderModule providers = AppHolder.providers;
        api = (AuthRepository) providers.chatServiceProvider.get();
        prefs = (PreferencesStore) providers.localeProvider.get();

        Subscription auth =
                api.getProfile(ApiVersionDetector.getApiV4V2(),
                        ((AppPreferences) prefs).getUsername(),
                        ((AppPreferences) prefs).getToken())
                .doOnSubscribe(new AltToggleCallback(this, 0))
                .doOnTerminate(new AltToggleCallback(this, 1))
                .subscribe(new ProfileValidationObserver(this, 1));

        // Keeps the subscription in the inherited disposable holder.
        disposable.a(auth);
    }
}
