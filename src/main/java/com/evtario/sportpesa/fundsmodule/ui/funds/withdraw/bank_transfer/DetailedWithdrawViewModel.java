/*
 * Backs the detailed withdraw screen by holding its repositories and the LiveData that the
 * fragment observes. The constructor takes its dependencies from the shared component, starts an
 * app-config request and tracks that subscription in disposables. When the flavour enables an FAQ,
 * it derives the FAQ address from the saved config. The fragment's bank and withdraw-config
 * requests call back into this object through indexed consumers and subscribers.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import appconfig.ConfigRepository;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import component.AppComponent;

import detailedwithdraw.DetailedWithdrawConsumer;
import detailedwithdraw.DetailedWithdrawSubscriber;

import flavor.AppFlavor;

import java.util.List;

import json.JsonSerializer;

import loader.ImageLoader;

import requests.RequestSubscription;

import session.SessionInfo;

import utilities.StringUtils;

import withdrawdata.WithdrawRepository;

public class DetailedWithdrawViewModel extends BaseViewModel {

    public PreferencesStore preferences;
    public CashOutRepository cashOutRepository;
    public WithdrawRepository withdrawRepository;
    public JsonSerializer networkManager;
    public ConfigRepository apiRepository;
    public AnalyticsTracker userBalanceRepository;

    /**
     * Each of these twelve LiveData fields is observed by the fragment with its own
     * DetailedWithdrawObserver index.
     */
    public MutableLiveData faqUrl = new MutableLiveData();
    public MutableLiveData banksLiveData = new MutableLiveData();
    public MutableLiveData accountLiveData = new MutableLiveData();
    public MutableLiveData amountLiveData = new MutableLiveData();
    public MutableLiveData feeLiveData = new MutableLiveData();
    public MutableLiveData withdrawLiveData = new MutableLiveData();
    public MutableLiveData statusLiveData = new MutableLiveData();
    public MutableLiveData errorLiveData = new MutableLiveData();
    public MutableLiveData loadingLiveData = new MutableLiveData();
    public MutableLiveData successLiveData = new MutableLiveData();
    public MutableLiveData confirmLiveData = new MutableLiveData();
    public MutableLiveData cancelLiveData = new MutableLiveData();

    public List banks;

    public DetailedWithdrawViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent component = ImageLoader.component;
        // Every dependency is pulled from ImageLoader.component's providers, so that component has
        // to exist before this view model is built.
        preferences = (PreferencesStore) component.preferencesProvider.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepositoryProvider.get();
        withdrawRepository = (WithdrawRepository) component.withdrawRepositoryProvider.get();
        networkManager = (JsonSerializer) component.jsonSerializerProvider.get();
        apiRepository = (ConfigRepository) component.configRepositoryProvider.get();
        userBalanceRepository = (AnalyticsTracker) component.analyticsTrackerProvider.get();

        // Uses the same API version, token and client id as the fragment's requests. Consumers 2
        // and 3 run around the call, and subscriber index 0 handles the response.
        RequestSubscription configSingle = apiRepository.getAppConfig(
                 ApiVersionDetector.getApiVersion(),
                 SessionInfo.getInstance().token,
                 SessionInfo.getInstance().clientId
         ).onStart(new DetailedWithdrawConsumer(this, 2))
                .onFinish(new DetailedWithdrawConsumer(this, 3))
                .subscribe(new DetailedWithdrawSubscriber(this, 0));
        // Added to disposables so the subscription is tracked with the view model's other work.
        disposables.add(configSingle);

        // Reads the config already saved in preferences rather than the result of the request
        // above. With no saved config or an empty web URL, faqUrl is never set.
        if (AppFlavor.isFaqEnabled()) {
            AppConfigResponse response = ((AppPreferencesWrapper) preferences).getSavedConfig();
            if (response != null && StringUtils.isNotEmpty(response.getWebUrl())) {
                // The value handed to faqUrl is the web URL with "/faq" appended. For example, a
                // base of "base" gives "base/faq".
                faqUrl.r(response.getWebUrl() + "/faq");
            }
        }
    }
}
