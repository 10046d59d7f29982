/*
 * Serves two bindings from one class, chosen by providerId. Id 0 reads the stored country config
 * out of the PreferencesStore that delegate supplies. Any other id wraps the UserBalanceAPI that
 * delegate supplies in a new BalanceRepository. The delegate's type must match the id, because get
 * casts its result without checking. The module is only null-checked, never called.
 */
package app.di;

import com.evtario.sportpesa.di.modules.AppModule;
import app.balance.BalanceRepository;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import java.util.Objects;

import javax.inject.Provider;

public final class AppConfigAndBalanceProvider implements Provider {
    public final AppModule module;
    public final Provider delegate;
    /**
     * 0 selects the app config binding; any other value falls through to the balance repository
     * branch.
     */
    public final int providerId;

    public AppConfigAndBalanceProvider(AppModule module,
                                       Provider delegate,
                                       int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.delegate = delegate;
    }

    public static AppConfigAndBalanceProvider forAppConfig(AppModule module, Provider delegate) {
        return new AppConfigAndBalanceProvider(module, delegate, 0);
    }

    public static AppConfigAndBalanceProvider forBalance(AppModule module, Provider delegate) {
        return new AppConfigAndBalanceProvider(module, delegate, 1);
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0:
                AppModule module = this.module;
                // Cast to PreferencesStore here and to AppPreferences on the next step, so a
                // delegate of another type fails with ClassCastException.
                PreferencesStore preferences = (PreferencesStore) delegate.get();
                 Objects.requireNonNull(module);
                 AppConfigResponse countryConfig = ((AppPreferences) preferences).getCountryConfig();
                 // A null stored config throws NullPointerException with this message instead of
                 // being returned.
                 Objects.requireNonNull(countryConfig,
                         "Cannot return null from a non-@Nullable @Provides method");
                return countryConfig;

            default:
                AppModule module1 = this.module;
                 UserBalanceAPI userBalanceAPI = (UserBalanceAPI) delegate.get();
                 Objects.requireNonNull(module1);
                 // A fresh repository is built on every call; nothing is cached here.
                 return new BalanceRepository(userBalanceAPI);
        }
    }
}
