/*
 * Extends ErrorView with onConfigUpdated, which takes two CustomUrl values, the tawkId string and
 * a PreferencesStore.
 */
package app.config3;

import app.errors.ErrorView;
import com.evtario.sportpesa.commonmodule.data.models.app_config.CustomUrl;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public interface AccountEventListener extends ErrorView {

    void onConfigUpdated(CustomUrl url_support, CustomUrl url_notify, String tawkId, PreferencesStore preferences);
}
