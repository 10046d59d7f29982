/*
 * Sends a chips-to-money transfer for the amount in a wallet debit info result, and only for a
 * logged-in user. The constructor fills the injected service, preference store and analytics
 * fields. The transfer method builds transfer parameters from the stored user and subscribes to
 * the service call. Two ToggleAction hooks turn the view's loading indicator on at subscribe and
 * off at termination. The response goes to a SwitchingSubscriber, which receives the parameters
 * and the number 5.
 */
package app.funds.wallet;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import javax.inject.Inject;

import app.analytics2.AnalyticsTracker;
import app.util3.Logger2;
import app.errors.ViewPresenter;
import app.login.SwitchingSubscriber;
import casino.funds.CasinoFundsService;

public final class ChipsTransferPresenter extends ViewPresenter<DialogListener> {

    @Inject
    public CasinoFundsService walletRepository;

    @Inject
    public PreferencesStore preferences;

    @Inject
    public AnalyticsTracker analytics;

    /**
     * The injected fields stay null until the inject call below returns, so nothing may use them
     * before this constructor finishes.
     */
    public ChipsTransferPresenter() {
        //Inject dependencies
        Logger2.getFundsComponent().inject(this);
    }


    public void transferDebitAmount(WalletDebitInfoResponse walletDebitInfoResult) {

        // When no user is logged in, the method returns without a request and without changing the
        // view.
        if (preferences.isLoggedIn()) {
            LoginResponse userDetails = preferences.getUser();
            // A stored currency of "KSH" is sent as "KES", and any other currency string passes
            // through unchanged.
            TransferParams transferParams = new TransferParams(walletDebitInfoResult.getAmount(),
                    userDetails.getCurrency().equals("KSH") ? "KES" : userDetails.getCurrency(),
                    userDetails.getCountryISO());

            // No subscribeOn or observeOn is applied here, unlike the transfer calls in
            // WalletPresenter.
            walletRepository.transferChipsToMoney(preferences.getToken(),
                    preferences.getUsername(), transferParams)
                    .doOnSubscribe(new ToggleAction(this, 0))
                    .doOnTerminate(new ToggleAction(this, 1))
                    .subscribe(new SwitchingSubscriber(this, transferParams, 5));
        }
    }

}
