/*
 * Keeps the user's choice between a single and a multiple markets layout. The constructor takes
 * its services from AppInjector's service locator and seeds multipleLayoutState from the stored
 * preference. saveLayout stores a new choice, logs it for analytics and sends it to the server for
 * logged-in sessions. It then clears the ch_layout_dg flag and updates both live-data fields,
 * which a dialog observes.
 */
package com.evtario.sportpesa.ui.settings.change_layout;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.BasePreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import session.SessionInfo;

import injection.AppInjector;

import handlers.ErrorHandler;

import app.text.StringUtils;

import settings.SettingsApi;

import analytics.AnalyticsTracker;

public class ChangeLayoutViewModel extends BaseViewModel {

    public SettingsApi marketsApi;
    public MutableLiveData multipleLayoutState = new MutableLiveData();
    public MutableLiveData layoutChanged = new MutableLiveData();
    public AnalyticsTracker analytics;
    public AppPreferences preferences;

    public ChangeLayoutViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = AppInjector.serviceLocator.preferences.get();
        marketsApi = AppInjector.serviceLocator.settingsApi.get();
        analytics = AppInjector.serviceLocator.analyticsTracker.get();
        multipleLayoutState.r(((PreferencesStoreImpl) preferences).isMultipleLayout());
    }

    /**
     * With closeOnSave true, a choice equal to the stored one returns at once, so nothing is
     * logged, stored or posted; for example, a stored multiple layout with multipleLayoutSelected
     * true ends here. With closeOnSave false every call runs to the end, even when the choice is
     * unchanged.
     */
    public final void saveLayout(boolean closeOnSave, boolean multipleLayoutSelected, String layoutType){
        // Nothing to save when the chosen layout is already the stored one
        if (closeOnSave && ((multipleLayoutSelected && ((PreferencesStoreImpl) preferences).isMultipleLayout())
                || (!multipleLayoutSelected && !((PreferencesStoreImpl) preferences).isMultipleLayout())))
            return;

        // The analytics event is logged only when layoutType has text, and it carries that text
        // under Layout_selected.
        if (StringUtils.isNotEmpty(layoutType)) {
            Bundle layoutBundle = new Bundle();
            layoutBundle.putString("Layout_selected", layoutType);
            analytics.logEvent("Change_Layout", layoutBundle);
        }

        ((PreferencesStoreImpl) preferences).setMultipleLayout(multipleLayoutSelected);

        // The preference is written just above, so the value sent ("2" for multiple, "1" for
        // single) comes from the stored choice. Sessions that are not logged in keep the choice
        // only on the device.
        if (SessionInfo.getInstance().loggedIn)
            disposables.a(marketsApi.api
                    .setMarketsLayout(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().customerId,
                            SessionInfo.getInstance().sessionToken,
                            ((PreferencesStoreImpl) preferences).isMultipleLayout() ? "2" : "1")
                    .g(un.a_2.a())
                    .e(in.a_2.a())
                    .f(new ErrorHandler(this, 19)));

        clearChangeFlag();

        layoutChanged.r(Boolean.TRUE);
        multipleLayoutState.r(((PreferencesStoreImpl) preferences).isMultipleLayout());
    }

    /**
     * Writes false for the ch_layout_dg key while holding the lock on the shared preferences
     * object; apply persists the edit asynchronously. Both saveLayout and the dialog's dismissal
     * call this, so the flag is cleared whether the user confirms or just closes.
     */
    public final void clearChangeFlag() {
        BasePreferencesStore store = (PreferencesStoreImpl) preferences;
        synchronized (store.sharedPreferences) {
            store.sharedPreferences.edit().putBoolean("ch_layout_dg", false).apply();
        }
    }
}
