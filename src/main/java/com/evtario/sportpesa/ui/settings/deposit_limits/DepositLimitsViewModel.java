/*
 * Loads deposit-limit state as soon as the view model is built: the limit stored in app
 * preferences is published first, then a settings API request for the current limit starts with
 * the session's id and token, its results going to callback and error objects that each hold this
 * view model.
 */
package com.evtario.sportpesa.ui.settings.deposit_limits;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import settings.SettingsApi;

import session.SessionInfo;

import injection.AppInjector;

import depositlimits.ErrorHandlerAction;

import locator.ServiceLocator;

import com.evtario.sportpesa.data.preferences.AppPreferences;

import depositlimits.DepositLimitCallback;

import observeon.ObserveOnScheduler;

import subscribeon.SubscribeOnScheduler;

public class DepositLimitsViewModel extends BaseViewModel {

    public SettingsApi settingsApi;
    public double depositLimitAmount;

    /**
     * Seeded in the constructor from the preferences value, before the API request is started.
     */
    public MutableLiveData depositLimitLiveData = new MutableLiveData();
    public MutableLiveData depositLimitStatusLiveData = new MutableLiveData();
    public MutableLiveData depositLimitErrorLiveData = new MutableLiveData();
    public MutableLiveData depositLimitLoadingLiveData = new MutableLiveData();
    public MutableLiveData depositLimitEventLiveData = new MutableLiveData();

    public DepositLimitsViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);

        ServiceLocator serviceLocator = AppInjector.serviceLocator;
        settingsApi = (SettingsApi) serviceLocator.settingsApiProvider.get();
        AppPreferences appPreferences = (AppPreferences) serviceLocator.appPreferencesProvider.get();
        depositLimitLiveData.r(((AppPreferencesWrapper) appPreferences).getDepositLimit());

        SettingsApi api = settingsApi;
        // The id and token come from the shared SessionInfo singleton at construction time, so the
        // request uses whichever session is current then.
        String sessionId = SessionInfo.getInstance().sessionId;
        String sessionToken = SessionInfo.getInstance().sessionToken;
        // The chain receives the subscribe-on and observe-on schedulers, two DepositLimitCallback
        // instances that differ only by 0 and 1, and an ErrorHandlerAction built with this view
        // model.
        api.api.getDepositLimit(
                "v3",
                sessionId,
                sessionToken)
                .g(SubscribeOnScheduler.get())
                .e(ObserveOnScheduler.get())
                .a(new DepositLimitCallback(this, 0))
                .b(new DepositLimitCallback(this, 1))
                .f(new ErrorHandlerAction(this, 0));
    }
}
