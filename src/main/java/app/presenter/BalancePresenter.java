/*
 * Fetches the logged-in user's balance for the view this presenter serves, from one of two sources
 * chosen by region. RegionFlags.isCasino() sends the request to the casino funds repository;
 * otherwise it goes to balanceApi. Both calls share the same flow: LoadingAction hooks run on
 * subscribe and on terminate, BalanceSubscriber takes the result, and the subscription is kept in
 * the inherited disposable holder.
 */
package app.presenter;

import app.subscriptions.SubscriptionHolder;

import app.analytics2.AnalyticsTracker;

import app.balance.BalanceRepository;

import app.di3.FundsComponent;

import app.errors.ViewPresenter;

import app.features.RegionFlags;

import app.util3.Logger2;

import casino.funds.CasinoFundsRepository;

import casino.funds.CasinoFundsService;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class BalancePresenter extends ViewPresenter {
    public BalanceRepository balanceApi;
    public CasinoFundsService balanceRepository;
    public PreferencesStore preferences;

    /**
     * Dependencies come from the static Logger2.component, so it must be set before a presenter is
     * built or this throws NullPointerException.
     */
    public BalancePresenter() {
        AnalyticsTracker analyticsTracker;
        FundsComponent fundsComponent = Logger2.component;
        this.preferences = (PreferencesStore) fundsComponent.preferences.get();
        this.balanceApi = (BalanceRepository) fundsComponent.balanceRepository.get();
        this.balanceRepository = (CasinoFundsService) fundsComponent.casinoRepository.get();
        analyticsTracker = (AnalyticsTracker) fundsComponent.contextExtras.get();
    }

    /**
     * Does nothing when no user is logged in.
     */
    public final void refreshBalance() {
        if (((AppPreferences) this.preferences).isLoggedIn()) {
            if (!RegionFlags.isCasino()) {
                // The sports call takes the detected API version, then username, then token.
                this.disposable.a(this.balanceApi.getBalance(ApiVersionDetector.getApiVersion(), ((AppPreferences) this.preferences).getUsername(), ((AppPreferences) this.preferences).getToken()).doOnSubscribe(new LoadingAction(this, 0)).doOnTerminate(new LoadingAction(this, 1)).subscribe(new BalanceSubscriber(this, 0)));
            } else if (((AppPreferences) this.preferences).isLoggedIn()) {
                SubscriptionHolder subscriptionHolder = this.disposable;
                CasinoFundsRepository casinoFundsRepository = (CasinoFundsRepository) this.balanceRepository;
                String token = ((AppPreferences) this.preferences).getToken();
                // The casino call takes the token before the username, the reverse of the sports
                // call's order.
                String username = ((AppPreferences) this.preferences).getUsername();
                // Falls back to "tz" when no user country is stored
                subscriptionHolder.a(casinoFundsRepository.getBalance(token, username, ((AppPreferences) this.preferences).getUser() != null ? ((AppPreferences) this.preferences).getUser().getCountryISO() : "tz").doOnSubscribe(new LoadingAction(this, 2)).doOnTerminate(new LoadingAction(this, 3)).subscribe(new BalanceSubscriber(this, 1)));
            }
        }
    }
}
