/*
 * Drives the wallet transfer screen for a logged-in user. On creation it loads the balance. It
 * moves an amount from money to chips or from chips to money, and it fetches the debit info that
 * carries the tax applied to an amount. Each transfer and the balance call pair FlagSetterAction
 * hooks for the loading indicator with a TransferSubscriber or WalletSubscriber that writes
 * results to the view. WalletSubscriber fills walletDebitInfo and transferFunds reads it. In the
 * KE, TZ and IOM regions, a chips-to-money request therefore shows nothing until a debit info
 * fetch has returned.
 */
package app.funds.wallet;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.util.Timer;

import javax.inject.Inject;

import app.analytics2.AnalyticsTracker;
import app.balance.BalanceRepository;
import app.util3.Logger2;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import casino.funds.CasinoFundsService;

public final class WalletPresenter extends ViewPresenter<WalletListener> {

    @Inject
    public CasinoFundsService walletRepository;

    @Inject
    public PreferencesStore preferences;

    @Inject
    public BalanceRepository authApi;

    @Inject
    public AnalyticsTracker analytics;

    /**
     * Holds the latest debit info subscription so that the next fetch can cancel it before
     * starting its own.
     */
    public rx.Subscription walletDebitSubscription;
    public Timer refreshTimer;
    /**
     * Holds the last debit info response, written by WalletSubscriber kind 1. It is null until the
     * first fetch returns a non-null response.
     */
    public WalletDebitInfoResponse walletDebitInfo;

    public WalletPresenter() {
        //Inject dependencies
        Logger2.getFundsComponent().inject(this);

        // The balance is requested only when a user is logged in. Hooks 0 and 1 toggle loading,
        // and WalletSubscriber kind 0 opens the amount dialog with the result. No subscribeOn or
        // observeOn is applied to this call.
        if (preferences.isLoggedIn()) {
            authApi.getBalance(ApiVersionDetector.getApiVersion(),
                    preferences.getUsername(), preferences.getToken())
                    .doOnSubscribe(new FlagSetterAction(this, 0))
                    .doOnTerminate((new FlagSetterAction(this, 1)))
                    .subscribe(new WalletSubscriber(this, 0));
        }
    }

    public void transferFunds(boolean isMoneyToChips, String amountStr) {

        // When no user is logged in, nothing happens for either direction.
        if (preferences.isLoggedIn()) {
            LoginResponse userDetails = preferences.getUser();
            // Double.parseDouble throws NumberFormatException for text such as "" or "abc" before
            // any request is made. The parse runs on every path, including the tax-region path
            // that sends nothing.
            TransferParams transferParams = new TransferParams(Double.parseDouble(amountStr),
                    userDetails.getCurrency().equals("KSH") ? "KES" : userDetails.getCurrency(),
                    userDetails.getCountryISO());
            // Money to chips always goes straight to the service, with loading hooks 2 and 3 and
            // TransferSubscriber kind 0.
            if (isMoneyToChips) {
                walletRepository.transferMoneyToChips(preferences.getToken(),
                        preferences.getUsername(), transferParams)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new FlagSetterAction(this, 2))
                        .doOnTerminate(new FlagSetterAction(this, 3))
                        .subscribe(new TransferSubscriber(this, transferParams, 0));

            } else {

                //In these regions the withholding tax info is shown instead of transferring directly

                if (RegionFlags.isKe() || RegionFlags.isTz() || RegionFlags.isIom()) {
                    // In these regions no request is sent from here. The view gets the cached
                    // debit info: showWalletDebitInfo when the last fetch succeeded, and
                    // showAmountExceededError with its applied tax when it did not. When nothing
                    // is cached yet, the view is left unchanged.
                    if (walletDebitInfo != null) {
                        if (walletDebitInfo.isSuccess()) {
                            getView().showWalletDebitInfo(walletDebitInfo, preferences.getCurrency2());
                        } else {
                            getView().showAmountExceededError(walletDebitInfo.getTaxApplied(), preferences.getCurrency2());
                        }
                    }
                } else {
                    // Other regions transfer chips to money directly, with loading hooks 4 and 5
                    // and TransferSubscriber kind 1.
                    walletRepository.transferChipsToMoney(preferences.getToken(),
                            preferences.getUsername(), transferParams)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .doOnSubscribe(new FlagSetterAction(this, 4))
                            .doOnTerminate(new FlagSetterAction(this, 5))
                            .subscribe(new TransferSubscriber(this, transferParams, 1));
                }
            }
        }
    }

    /**
     * Retrieves the wallet debit info, including the tax applied, for the given amount
     */
    public void fetchWalletDebitInfo(String amount) {
        // A null or empty amount, or a logged-out user, ends the method without a request and
        // leaves any earlier subscription running.
        if (amount != null) {
            if (!amount.isEmpty()) {
                if (preferences.isLoggedIn()) {
                    LoginResponse user = preferences.getUser();
                    // The amount is parsed with Double.parseDouble, so non-numeric text throws
                    // here. A stored currency of "KSH" is sent as "KES", as in the transfers.
                    TransferParams params = new TransferParams(Double.parseDouble(amount),
                            user.getCurrency().equals("KSH") ? "KES" : user.getCurrency(),
                            user.getCountryISO());

                    // The subscription is kept in a field. Each new fetch unsubscribes the earlier
                    // one before replacing the reference.
                    if (walletDebitSubscription != null) {
                        walletDebitSubscription.unsubscribe();
                    }
                    // No loading hooks are attached, so this fetch runs without a loading
                    // indicator; the response goes to WalletSubscriber kind 1.
                    walletDebitSubscription = walletRepository.walletDebitInfo(preferences.getToken(),
                            preferences.getUsername(), params)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new WalletSubscriber(this, 1));


                }
            }
        }
    }
}
