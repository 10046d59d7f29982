/*
 * Reads the app config from preferences once, at construction. When a config exists and the flavor
 * enables trust info, it hands the config to responseLiveData for TrustFragment to observe.
 * Otherwise responseLiveData holds no value.
 */
package com.evtario.sportpesa.moremodule.ui.trust;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import appgraph.AppGraph;

import flavor.AppFlavor;

public final class TrustViewModel extends BaseViewModel {

    public MutableLiveData<Object> responseLiveData;

    public PreferencesStore preferences;

    public TrustViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        responseLiveData = new MutableLiveData<>();
        preferences = (PreferencesStore) AppGraph.component.preferencesProvider.get();
        AppPreferencesWrapper preferencesWrapper =
                ((AppPreferencesWrapper) preferences);
        AppConfigResponse response = preferencesWrapper.getAppConfig();
        // Both checks are made only once, at construction, so a config stored in preferences after
        // this point does not reach responseLiveData through this constructor.
        if (response != null && AppFlavor.isTrustInfoEnabled())
            responseLiveData.q(response);

    }
}
