/*
 * Holds a MutableLiveData for the URL that TCActivity builds from its content. It also keeps the
 * PreferencesStore fetched from AppGraph.component when the view model is created.
 */
package com.evtario.sportpesa.moremodule.ui.tc;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import appgraph.AppGraph;

public final class TCViewModel extends BaseViewModel {

    public MutableLiveData<String> urlLiveData;
    public PreferencesStore preferences;

    public TCViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        urlLiveData = new MutableLiveData<>();
        // Fetched once in the constructor. TCActivity checks it for null and then casts it to
        // AppPreferencesWrapper.
        preferences = (PreferencesStore) AppGraph.component.preferencesProvider.get();
    }
}
