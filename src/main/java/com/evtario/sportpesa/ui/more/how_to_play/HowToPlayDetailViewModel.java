package com.evtario.sportpesa.ui.more.how_to_play;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import injection.AppInjector;

import app.text.StringUtils;

/**
 * Holds the display language for the how-to-play detail screen, read once from stored preferences
 * at construction.
 */
public class HowToPlayDetailViewModel extends BaseViewModel {

    public PreferencesStore preferences;

    public MutableLiveData<String> language = new MutableLiveData<>();

    public MutableLiveData<String> title = new MutableLiveData<>();

    public HowToPlayDetailViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = AppInjector.serviceLocator.commonPreferencesProvider.get();
        // An empty stored language falls back to "en", so observers always get a non-empty code.
        language.r(
                StringUtils.isNotEmpty(((AppPreferencesWrapper) preferences).getLanguage())
                        ? ((AppPreferencesWrapper) preferences).getLanguage()
                        : "en"
        );
    }
}
