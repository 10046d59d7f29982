/*
 * On construction, fetches the preferences object from the provider graph and reads its country
 * config. When a config is present and RegionFlags.isZa() holds, it pushes three config values and
 * the store to the view through onConfigUpdated.
 */
package app.config3;

import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.util3.Logger2;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class PreferencesInitializer extends ViewPresenter {
    public PreferencesStore preferences;

    public PreferencesInitializer() {
        preferences = (PreferencesStore) Logger2.graph.preferencesProvider.get();
        // The provider's object must implement both PreferencesStore and AppPreferences; otherwise
        // one of these casts throws ClassCastException.
        AppConfigResponse configResponse = ((AppPreferences) preferences).getCountryConfig();
        if (configResponse != null && RegionFlags.isZa()) {
            ((AccountEventListener) view).onConfigUpdated(
                    configResponse.national_gambling,
                    configResponse.financial_intelligence,
                    configResponse.getCdnService(),
                    preferences
            );
        }
    }
}
