/*
 * Builds the responsible-gaming page address once, at construction, from the stored app config's
 * web URL and the saved locale, and passes it to urlLiveData for the fragment's observer; with no
 * config or an empty web URL, urlLiveData is given nothing.
 */
package com.evtario.sportpesa.moremodule.ui.responsiblegaming;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import util.ViewBindings;

import app.text.StringUtils;

public final class ResponsibleGamingViewModel extends BaseViewModel {
    public PreferencesStore preferences;
    public MutableLiveData urlLiveData = new MutableLiveData();

    public ResponsibleGamingViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The casts to AppPreferencesWrapper below require the provided store to be that type, or
        // a ClassCastException is thrown.
        preferences = (PreferencesStore) ViewBindings.appComponent.preferencesStoreProvider.get();

        final AppConfigResponse config = ((AppPreferencesWrapper) preferences).getAppConfig();
        if (config == null || !StringUtils.isNotEmpty(config.getWebUrl())) {
            return;
        }

        // Example: a web URL of base and a locale of en give
        // base/responsible_gaming?view=app&_locale=en; the locale is appended without encoding.
        final String builder = config.getWebUrl() +
                "/responsible_gaming" +
                "?view=app" +
                "&_locale=" + ((AppPreferencesWrapper) preferences).getLocale();
        urlLiveData.q(builder);
    }
}
