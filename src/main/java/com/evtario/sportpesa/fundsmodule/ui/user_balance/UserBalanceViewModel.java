/*
 * Loads the signed-in user's balance, choosing a call by app flavor. Country-balance flavors ask
 * the transaction repository for the wallet balance of the user's country. Other flavors ask the
 * balance repository with the detected API version. In both cases a BalanceStateHandler runs when
 * the call is subscribed and when it finishes, a BalanceResultHandler gets the result, and the
 * subscription joins disposables. Nothing is requested while logged out.
 */
package com.evtario.sportpesa.fundsmodule.ui.user_balance;

import analytics.AnalyticsTracker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.Injector;

import balance.BalanceRepository;

import balancecallbacks.BalanceResultHandler;
import balancecallbacks.BalanceStateHandler;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import config.AppFlavor;

import di.AppComponent;

import session.SessionInfo;

import transactions.TransactionRepository;
import transactions.TransactionRepositoryImpl;

public class UserBalanceViewModel extends BaseViewModel {

    public UserBalanceViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = Injector.component;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        balanceRepository = (BalanceRepository) component.balanceRepositoryProvider.get();
        transactionRepository = (TransactionRepository) component.transactionRepositoryProvider.get();
        AnalyticsTracker tracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
    }

    public PreferencesStore preferences;
    public BalanceRepository balanceRepository;
    public TransactionRepository transactionRepository;

    public MutableLiveData balance = new MutableLiveData();

    /**
     * Each branch uses its own handler tags: 2, 3 and 1 for the wallet call, and 0, 1 and 0 for
     * the balance call. The handlers can therefore tell the two sources apart.
     */
    public final void loadBalance() {
        if (SessionInfo.getInstance().loggedIn) {
            if (AppFlavor.usesCountryBalance()) {
                if (SessionInfo.getInstance().loggedIn) {
                    // The repository is cast to TransactionRepositoryImpl, so the provider must
                    // supply that class, or a ClassCastException is thrown. When no user object is
                    // loaded the country falls back to "tz". This call takes userId before token.
                    disposables.add(((TransactionRepositoryImpl) transactionRepository)
                            .getWalletBalance(SessionInfo.getInstance().userId, SessionInfo.getInstance().token,
                                    SessionInfo.getInstance().user != null
                                            ? SessionInfo.getInstance().user.getCountryISO() : "tz"
                            )
                            .doOnSubscribe(new BalanceStateHandler(this, 2))
                            .doFinally(new BalanceStateHandler(this, 3))
                            .subscribe(new BalanceResultHandler(this, 1))
                    );
                }
            }
            else {
                // The balance call takes the API version first, then token before userId, which is
                // the reverse of the wallet call.
                disposables.add(balanceRepository
                        .getBalance(ApiVersionDetector.getApiVersion(), SessionInfo.getInstance().token, SessionInfo.getInstance().userId)
                        .doOnSubscribe(new BalanceStateHandler(this, 0))
                        .doFinally(new BalanceStateHandler(this, 1))
                        .subscribe(new BalanceResultHandler(this, 0))
                );
            }
        }
    }
}
