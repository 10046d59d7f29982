/*
 * Builds a presenter whose constructor fetches an AuthRepository and an AnalyticsTracker from the
 * global AppHolder.providerModule and keeps them only in local variables.
 */
package app.auth;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import app.errors.ViewPresenter;
import injection.ProviderModule;
import app.auth.repository.AuthRepository;

public final class BaseRegistrationPresenter extends ViewPresenter {

    public BaseRegistrationPresenter() {
        ProviderModule providers = AppHolder.providerModule;
        AuthRepository repository = (AuthRepository) providers.chatServiceProvider.get();
        AnalyticsTracker tracker = (AnalyticsTracker) providers.clockProvider.get();
    }
}
