/*
 * Holds the filter state for the dialog: on construction it gets preferences from the injector,
 * reads the stored filter or an empty one, and publishes it wrapped in a FilterState on
 * filterState. applyEvent carries the signal the dialog posts after saving.
 */
package com.evtario.sportpesa.ui.bet_history.filter;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import betfilter.FilterState;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import di.AppInjector;

public class DraveNorFilterViewModel extends BaseViewModel {

    public AppPreferences preferences;
    public MutableLiveData filterState = new MutableLiveData();
    public MutableLiveData applyEvent;

    public DraveNorFilterViewModel(LifecycleOwner owner) {
        super(owner);
        new MutableLiveData();
        applyEvent = new MutableLiveData();
        preferences = (AppPreferences) AppInjector.instance.preferencesProvider.get();
        // Falls back to a new filter when nothing is stored, so the published state always wraps a
        // non-null filter.
        DraveNorFilter filter = ((PreferencesStoreImpl) preferences).getDraveNorFilter() != null
                ? ((PreferencesStoreImpl) preferences).getDraveNorFilter() : new DraveNorFilter();
        ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).load();
        filterState.q(new FilterState(filter));

    }

}
