/*
 * On construction, takes the preferences object from the provider graph. When its country config
 * exists and ValueUtils.isNotBlank is true for the config's web URL, it passes that URL and the
 * stored language to the view's onLoginCredentials.
 */
package app.config3;

import app.errors.ViewPresenter;
import app.util3.Logger2;
import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class WebUrlPresenter extends ViewPresenter {
    public PreferencesStore preferences;

    public WebUrlPresenter() {
        preferences = (PreferencesStore) Logger2.graph.preferencesProvider.get();
        AppConfigResponse response = ((AppPreferences) preferences).getCountryConfig();
        if (response != null) {
            // A null config, or a URL for which isNotBlank is false, leaves the view untouched.
            if (ValueUtils.isNotBlank(response.getWebUrl())) {
                ((AccountUiListener) view).onLoginCredentials(response.getWebUrl(),
                        ((AppPreferences) preferences).getLanguage());
            }
        }
    }
}
