/*
 * Holds the settings screen's state. The constructor takes the repository, preference stores and
 * analytics tracker from the application component, logs a settings-access event and decides
 * whether more than one language is configured. The public LiveData fields are what
 * SettingsFragment observes, and for account options and dark theme, what it writes to.
 */
package com.evtario.sportpesa.authmodule.ui.settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.app_config.Language;
import com.evtario.sportpesa.commonmodule.data.preferences.AppConfigPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import java.util.List;

import authrepository.AuthRepository;

import injection.AppInjector;

import component.AppComponent;

import analytics.AnalyticsTracker;

import app.text.StringUtils;

/**
 * Settings viewmodel
 */
public class SettingsViewModel extends BaseViewModel {

    public AuthRepository apiService;
    public PreferencesStore preferences;
    public AppConfigPreferences userSession;
    public AnalyticsTracker analytics;

    // Events
    public MutableLiveData accountOptions = new MutableLiveData();
    public MutableLiveData darkThemeEnabled = new MutableLiveData();
    public MutableLiveData multiLanguage = new MutableLiveData();
    public MutableLiveData firstEvent = new MutableLiveData();
    public MutableLiveData secondEvent = new MutableLiveData();
    public MutableLiveData thirdEvent = new MutableLiveData();
    public MutableLiveData logoutEvent = new MutableLiveData();
    /**
     * Unlike the plain MutableLiveData fields, these two are built with the owner passed to the
     * constructor.
     */
    public LifecycleAwareLiveData pendingLiveData;
    public LifecycleAwareLiveData logoutLiveData;

    public SettingsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        pendingLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);
        logoutLiveData = new LifecycleAwareLiveData<>(lifecycleOwner);

        AppComponent component = AppInjector.component;
        apiService = (AuthRepository) component.authRepositoryProvider.get();
        preferences = (PreferencesStore) component.preferencesProvider.get();
        userSession = (AppConfigPreferences) component.appConfigPreferencesProvider.get();

        analytics = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // Logged on every construction, so each new view model instance records one access.
        analytics.logEvent("Access_to_settings");

        // Configure multi language state
        AppConfigResponse resp = ((AppPreferencesWrapper) preferences).getAppConfig();
        // multiLanguage is true only when a stored config exists, StringUtils.isNotEmpty accepts
        // its language list and that list has more than one entry. Example: a config with two
        // languages gives true, one with a single language gives false, and a missing config gives
        // false.
        if (resp != null) {
            if (StringUtils.isNotEmpty(resp.getLanguages())) {
                List<Language> languages = resp.getLanguages();
                multiLanguage.q(languages.size() > 1);
            } else {
                multiLanguage.q(false);
            }
        } else {
            multiLanguage.q(false);
        }
    }
}
