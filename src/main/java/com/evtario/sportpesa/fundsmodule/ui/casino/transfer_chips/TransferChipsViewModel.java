/*
 * Prepares a casino chips transfer for a logged-in session. On construction it takes the
 * preferences, chips client, config repository and tracker from the app component and fetches the
 * config once. Later, requestWalletDebitInfo turns the typed amount into TransferParams and asks
 * the client's service for wallet debit info. Both chains end in DebitCallback instances that
 * receive this model, told apart by code 0 for config and 1 for debit info. The LiveData fields
 * are the state those callbacks and the screen share.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import fh.ChipsApi;
import fh.ChipsApiClient;

import kh.ConfigCallback;
import kh.DebitCallback;

import lf.SessionInfo;
import lf.SharedState;

import nf.AnalyticsTracker;

import qf.ConfigRepository;

import hh.AppComponent;

import xm.ImageLoader;

/**
 * ViewModel that loads the casino config and requests wallet debit info for a chips transfer.
 */
public class TransferChipsViewModel extends BaseViewModel {

    public MutableLiveData balanceLiveData = new MutableLiveData();
    public MutableLiveData taxesLiveData = new MutableLiveData();

    public MutableLiveData loadingLiveData;

    public MutableLiveData errorLiveData;

    public WalletDebitInfoResponse debitInfo;
    public MutableLiveData feeLiveData;

    public ConfigRepository configRepository;
    public AnalyticsTracker taxesRepository;
    public PreferencesStore preferences;
    public SharedState sharedState = new SharedState();
    public MutableLiveData enabledLiveData;
    public WalletDebitInfoResponse lastDebitInfo;
    public MutableLiveData dialogLiveData;

    public ChipsApi walletApi;

    /**
     * Ignores null, empty or non-numeric input.
     */
    public final void requestWalletDebitInfo(String amount) {
        // Besides the cases in the Javadoc, it also returns without a request when the session is
        // logged out.
        if (amount != null && !amount.isEmpty()) {
            if (SessionInfo.getInstance().loggedIn) {
                LoginResponse loginResponse = SessionInfo.getInstance().loginResponse;
                double value;
                try {
                    // Double.parseDouble trims surrounding whitespace, so " 250 " gives 250.0,
                    // while "abc" throws and the method returns without a request.
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    return;
                }
                // With equals, KSH is sent as KES and any other currency code passes unchanged,
                // for example TZS stays TZS.
                TransferParams params = new TransferParams(
                        value,
                        loginResponse.getCurrency().equals("KSH") ? "KES" : loginResponse.getCurrency(),
                        loginResponse.getCountryISO());

                ChipsApi api = walletApi;
                String accessToken = SessionInfo.getInstance().accessToken;
                String customerId = SessionInfo.getInstance().customerId;
                ChipsApiClient client = (ChipsApiClient) api;

                // Unlike the other transfer calls, this one goes straight to the client's service.
                // It prefixes the token with "Bearer " and adds the client's brandId, and
                // DebitCallback code 1 receives the result.
                client.service
                        .walletDebitInfo("Bearer " + accessToken, client.brandId, customerId, params)
                        .g(un.a_2.a())
                        .e(in.a_2.a())
                        .f(new DebitCallback(this, 1));
            }
        }
    }

    public TransferChipsViewModel(LifecycleOwner lco) {
        super(lco);

        new MutableLiveData();
        feeLiveData = new MutableLiveData();
        errorLiveData = new MutableLiveData();
        // Loading and enabled start at false; the fee, error and dialog holders start with no
        // value.
        loadingLiveData = new MutableLiveData(false);
        enabledLiveData = new MutableLiveData(false);
        dialogLiveData = new MutableLiveData();

        AppComponent component = ImageLoader.component;
        preferences = component.preferences.get();
        walletApi = component.chipsApi.get();
        configRepository = component.configRepository.get();
        taxesRepository = component.analyticsTracker.get();

        // The config is requested only here and only when logged in; nothing in this class asks
        // for it again later.
        if (SessionInfo.getInstance().loggedIn) {
            configRepository
                    .getConfig(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().customerId, SessionInfo.getInstance().accessToken)
                    .a(new ConfigCallback(this, 0))
                    .b(new ConfigCallback(this, 1))
                    .f(new DebitCallback(this, 0));
        }
    }
}
