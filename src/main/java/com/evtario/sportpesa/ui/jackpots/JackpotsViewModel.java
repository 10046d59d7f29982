/*
 * Holds jackpot state for the jackpot screens. The constructor gets the jackpot API and
 * preferences from the service locator, marks loading as true and, when an app config is stored,
 * posts its three jackpot switches as a JackpotConfig. Fetching happens only when loadJackpots is
 * called. Its results flow through callbacks constructed with this view model, which update the
 * live data fields.
 */
package com.evtario.sportpesa.ui.jackpots;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import jackpot.JackpotConfig;
import jackpot.JackpotsCallback;

import injection.AppInjector;

import repository.JackpotApi;

import subscribers.ErrorHandler;

public class JackpotsViewModel
        extends BaseViewModel {

    public JackpotApi jackpotApi;
    public AppPreferences preferences;

    /**
     * Starts at the first tab (index 0).
     */
    public int selectedTab = 0;

    public MutableLiveData<Boolean>
            loadingLiveData = new MutableLiveData<>();

    public MutableLiveData
            jackpotsLiveData = new MutableLiveData();

    public MutableLiveData
            errorLiveData = new MutableLiveData();

    public MutableLiveData<JackpotConfig>
            configLiveData = new MutableLiveData<>();

    public JackpotsViewModel(LifecycleOwner owner) {
        super(owner);

        jackpotApi = (JackpotApi) AppInjector.serviceLocator.jackpotApiProvider.get();
        preferences = (AppPreferences) AppInjector.serviceLocator.preferencesProvider.get();
        AppConfigResponse appConfig = ((AppPreferencesWrapper) preferences).getAppConfig();

        // Loading is set to true at construction, even though no request has started until
        // loadJackpots is called.
        loadingLiveData.r(true);

        // With no stored app config, configLiveData gets no value.
        if (appConfig != null) {
            JackpotConfig jackpotConfig = new JackpotConfig(
                    appConfig.isJackpotEnabled(),
                    appConfig.isMegaJackpotEnabled(),
                    appConfig.isJp2020Enabled()
            );

            configLiveData.r(jackpotConfig);
        }
    }

    public final void loadJackpots() {
        // The request uses the API version current at call time, and it registers two callbacks
        // and an error handler, each built with a reference to this view model.
        jackpotApi.getJackpots(ApiVersionDetector.getApiVersion())
                .a(new JackpotsCallback(this, 0))
                .b(new JackpotsCallback(this, 1))
                .f(new ErrorHandler(this, 15));
    }

}
