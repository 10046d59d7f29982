/*
 * Holds the collaborators that ElroRoObserver reaches through public fields. These are the logout
 * API, the preference stores that supply the username and token and get cleared on logout, and the
 * tracker that logs the logout event. All are fetched once, in the constructor.
 */
package app.elroro.presenter;

import app.analytics2.AnalyticsTracker;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import app.di.ComponentHolder;
import com.evtario.sportpesa.commonmodule.data.preferences.EncryptedCredentialsStore;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import favorites.FavoritesRepository;

public final class ElroRoPresenter
    extends ViewPresenter {

    public FavoritesRepository authRepository;
    public AuthRepository apiService;
    public AppPreferences userPreferences;
    public EncryptedCredentialsStore commonPreferences;
    public AnalyticsTracker navigator;

    public ElroRoPresenter() {
        // ComponentHolder.component must be set before construction, or the provider access
        // throws. A provider returning another type throws ClassCastException.
        AppComponent component = ComponentHolder.component;
        this.authRepository = (FavoritesRepository)
            component.userServiceProvider.get();
        this.apiService = (AuthRepository)
            component.authUserProvider.get();
        this.userPreferences = (AppPreferences)
            component.taskRouterProvider.get();
        this.commonPreferences = (EncryptedCredentialsStore)
            component.actionDialogProvider.get();
        this.navigator = (AnalyticsTracker)
            component.taskCallbacksProvider.get();
    }

}
