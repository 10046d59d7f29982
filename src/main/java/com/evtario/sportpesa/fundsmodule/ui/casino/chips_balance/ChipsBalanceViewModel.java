/*
 * Keeps a logged-in customer's chips balance and the casino config current for a screen. The
 * constructor takes the chips API and config repository from the app component and at once
 * requests the balance. loadBalance and the static loadConfig build Rx chains whose callbacks
 * receive this model, and each resulting Subscription goes into the model's disposables. Balances
 * reach the screen through postBalance, which forwards them only while the owner is at least
 * STARTED.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.chips_balance;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import com.evtario.sportpesa.commonmodule.LifecycleAwareLiveData;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import fh.ChipsApi;
import fh.ChipsApiClient;

import rx.Subscription;

import jh.ChipsBalance;
import jh.ChipsBalanceCallback;
import jh.ChipsConfigCallback;

import lf.SessionInfo;

import qf.ConfigRepository;

import hh.AppComponent;

import ve.ChipsBalanceSubscriber;

import xm.ImageLoader;

public class ChipsBalanceViewModel extends BaseViewModel {

    public LifecycleAwareLiveData<ChipsBalance> balanceLiveData;
    public ChipsApi chipsApi;

    public ConfigRepository configRepository;

    public ChipsBalanceViewModel(LifecycleOwner lco) {
        super(lco);
        // Built on the same owner the constructor receives, so postBalance checks the lifecycle of
        // that owner before it writes.
        balanceLiveData = new LifecycleAwareLiveData<>(lco);

        AppComponent component = ImageLoader.component;
        PreferencesStore preferences = component.preferences.get();
        chipsApi = component.chipsApi.get();
        configRepository = component.configRepository.get();

        // The first balance request runs with silently true and showError false; a logged-out
        // session sends nothing.
        loadBalance(true, false);
    }

    /**
     * Unlike loadBalance, there is no logged-in check: the session's customer id and token are
     * used as they are. ChipsConfigCallback takes showError before silently, the reverse of this
     * method's parameter order.
     */
    public static void loadConfig(ChipsBalanceViewModel model, boolean silently, boolean showError, boolean forceRefresh) {
        Subscription disposable = model.configRepository
                .getConfig(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().customerId, SessionInfo.getInstance().accessToken)
                .a(new ChipsBalanceCallback(model, 2))
                .b(new ChipsBalanceCallback(model, 3))
                .f(new ChipsConfigCallback(model, showError, silently, forceRefresh, 0));
        model.disposables.a(disposable);
    }

    public final void loadBalance(boolean silently, boolean showError) {
        if (SessionInfo.getInstance().loggedIn) {
            String accessToken = SessionInfo.getInstance().accessToken;
            String customerId = SessionInfo.getInstance().customerId;
            // Falls back to "tz" when no login response is cached
            String countryIso = SessionInfo.getInstance().loginResponse != null
                    ? SessionInfo.getInstance().loginResponse.getCountryISO() : "tz";
            // The two ChipsBalanceCallback instances differ only in their integer code, 0 and 1;
            // the final ChipsBalanceSubscriber gets both flags unchanged.
            disposables.a(
                    ((ChipsApiClient) chipsApi)
                            .getBalance(accessToken, customerId, countryIso)
                            .a(new ChipsBalanceCallback(this, 0))
                            .b(new ChipsBalanceCallback(this, 1))
                            .f(new ChipsBalanceSubscriber(this, silently, showError, 1))
            );
        }
    }

    public final void postBalance(ChipsBalance value) {
        // A value that arrives below STARTED is dropped, not held for later delivery.
        if (((s_2) balanceLiveData.lifecycleOwner.l()).c.isAtLeast(m_2.STARTED)) balanceLiveData.q(value);
    }


}
