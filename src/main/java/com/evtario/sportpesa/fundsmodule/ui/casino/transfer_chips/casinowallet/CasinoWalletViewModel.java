/*
 * Fetches the casino config once at construction for a logged-in session, passing this model to
 * two CasinoWalletCallback instances and an ErrorHandler. balanceLiveData starts with no value and
 * CasinoWalletFragment observes it; nothing in this class sets a value on it.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.casinowallet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import fh.ChipsApi;

import lf.SessionInfo;

import lh.CasinoWalletCallback;

import nf.AnalyticsTracker;

import qf.ConfigRepository;

import vd.ErrorHandler;

import hh.AppComponent;

import xm.ImageLoader;

public class CasinoWalletViewModel extends BaseViewModel {

    public MutableLiveData balanceLiveData;

    public PreferencesStore preferences;
    public ConfigRepository configRepository;

    public CasinoWalletViewModel(LifecycleOwner lco) {
        super(lco);
        balanceLiveData = new MutableLiveData();

        AppComponent component = ImageLoader.component;
        preferences = component.preferences.get();
        ChipsApi api = component.chipsApi.get();
        configRepository = component.configRepository.get();

        AnalyticsTracker taxesRepository = component.analyticsTracker.get();

        // When logged out, no request is made and balanceLiveData keeps no value; nothing here
        // retries.
        if (SessionInfo.getInstance().loggedIn) {
            configRepository
                    .getConfig(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().customerId, SessionInfo.getInstance().accessToken)
                    .a(new CasinoWalletCallback(this, 0))
                    .b(new CasinoWalletCallback(this, 1))
                    .f(new ErrorHandler(this, 8));
        }
    }

}
