/*
 * A presenter base that, on construction, takes the session repository and the preferences store
 * from the application-wide ProviderModule held in AppHolder and casts each provider's result to
 * the expected type.
 */
package app.auth.commands;

import app.AppHolder;
import app.auth.repository.AuthRepository;
import app.errors.ViewPresenter;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import injection.ProviderModule;

public final class InjectedDependencies extends ViewPresenter {

  public AuthRepository session;
  public PreferencesStore preferences;

  public InjectedDependencies() {
    ProviderModule providers = AppHolder.providerModule;
    session = (AuthRepository) providers.chatServiceProvider.get();
    preferences = (PreferencesStore) providers.localeProvider.get();
  }
}
