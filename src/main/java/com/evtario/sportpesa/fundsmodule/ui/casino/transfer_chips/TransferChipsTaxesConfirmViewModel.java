/*
 * Sends a chips transfer for a logged-in session, either through a fee calculation or as the
 * transfer itself, chosen by a flag. submitTransfer builds TransferParams from the debit info's
 * amount and the cached login's currency and country. It then calls calculateFee or transfer on
 * the chips client with the session's token and customer id. Results go to TaxesCallback and
 * TaxesSubmitCallback objects that receive this view model. The client is taken from the app
 * component in the constructor, so submitTransfer depends on construction having finished.
 */
package com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import fh.ChipsApi;
import fh.ChipsApiClient;

import kh.TaxesCallback;
import kh.TaxesSubmitCallback;

import lf.SessionInfo;

import nf.AnalyticsTracker;

import hh.AppComponent;

import xm.ImageLoader;

import zl.a_2;

/**
 * ViewModel that sends a chips transfer request built from the given wallet debit info.
 */
public final class TransferChipsTaxesConfirmViewModel extends BaseViewModel {

    public MutableLiveData confirmFeeLiveData = new MutableLiveData();
    public MutableLiveData transferLiveData = new MutableLiveData();

    public ChipsApi walletApi;
    public AnalyticsTracker taxesRepository;

    public TransferChipsTaxesConfirmViewModel(LifecycleOwner lco) {
        super(lco);
        AppComponent component = ImageLoader.component;
        walletApi = component.chipsApi.get();
        PreferencesStore store = component.preferences.get();
        taxesRepository = component.analyticsTracker.get();
    }

    public final void submitTransfer(
            WalletDebitInfoResponse wdi, boolean showTaxesConfirm) {
        a_2.k(wdi, "wdi");

        // When logged out, the method returns without a request and without any callback.
        if (SessionInfo.getInstance().loggedIn) {

            LoginResponse loginResponse = SessionInfo.getInstance().loginResponse;
            // The amount comes from the debit info. The currency becomes KES when the a_2.a check
            // against KSH passes, and is otherwise sent unchanged. The country is the login's ISO
            // code.
            TransferParams params = new TransferParams(
                    wdi.getAmount(),
                    a_2.a(loginResponse.getCurrency(), "KSH") ? "KES" : loginResponse.getCurrency(),
                    loginResponse.getCountryISO()
            );

            // True calls calculateFee and false calls transfer, both with the same params. The fee
            // path uses TaxesCallback codes 0 and 1 and TaxesSubmitCallback code 0; the transfer
            // path uses codes 2 and 3 and TaxesSubmitCallback code 1.
            if (showTaxesConfirm) {

                ChipsApi api = walletApi;
                a_2.h(api);
                String accessToken = SessionInfo.getInstance().accessToken;
                String customerId = SessionInfo.getInstance().customerId;

                ((ChipsApiClient) api)
                    .calculateFee(accessToken, customerId, params)
                    .a(new TaxesCallback(this, 0))
                    .b(new TaxesCallback(this, 1))
                    .f(new TaxesSubmitCallback(this, params, 0));
            } else {
                ChipsApi api = walletApi;
                a_2.h(api);
                String accessToken = SessionInfo.getInstance().accessToken;
                String customerId = SessionInfo.getInstance().customerId;

                ((ChipsApiClient) api).transfer(accessToken, customerId, params)
                        .a(new TaxesCallback(this, 2))
                        .b(new TaxesCallback(this, 3))
                        .f(new TaxesSubmitCallback(this, params, 1));
            }
        }
    }

}
