/*
 * Loads the logged-in user's balance for a view, falling back to a second balance source when the
 * first gives nothing usable. The constructor takes its three dependencies from a shared component
 * and then calls loadUserData. That call queries the casino funds repository and hands the result
 * to ResponseSubscriber in mode 0. That subscriber either reports the amounts or calls
 * fetchBalance, which queries the balance repository and passes the result to DraveNorSubscriber
 * in mode 0. Both requests switch loading state on and off through LoadingToggleAction and are
 * added to the presenter's disposable.
 */
package app.deposit.events;

import app.balance.BalanceRepository;
import app.util3.Logger2;
import app.di3.FundsComponent;
import app.errors.ViewPresenter;

import casino.funds.CasinoFundsRepository;
import casino.funds.CasinoFundsService;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import rx.Subscription;

public final class BalancePresenter extends ViewPresenter {
    public PreferencesStore preferences;
    public CasinoFundsService repository;
    public BalanceRepository apiFactory;

    /**
     * Second balance request, reached from ResponseSubscriber mode 0 in two cases: after a 404
     * that has a response (notFound true), or when both the main and bonus balances are zero or
     * less (notFound false). LoadingToggleAction operations 2 and 3 turn the presenter's progress
     * on and off around it.
     */
    public static void fetchBalance(BalancePresenter balancePresenter, boolean initial, boolean notFound, boolean loadMore) {
        // DraveNorSubscriber's constructor takes (initial, loadMore, refreshing, mode), so
        // notFound lands in its initial field, initial in loadMore, and loadMore in refreshing.
        Subscription subscription = balancePresenter.apiFactory.getBalance(ApiVersionDetector.getApiVersion(), ((AppPreferences) balancePresenter.preferences).getUsername(), ((AppPreferences) balancePresenter.preferences).getToken()).doOnSubscribe(new LoadingToggleAction(balancePresenter, 2)).doOnTerminate(new LoadingToggleAction(balancePresenter, 3)).subscribe(new DraveNorSubscriber(balancePresenter, notFound, initial, loadMore, 0));
        balancePresenter.disposable.add(subscription);
    }

    /**
     * When the user is not logged in, nothing is requested and no loading state changes. The
     * country code falls back to "tz" when no user object is stored. Operations 0 and 1 show and
     * hide the view's loading indicator.
     */
    public final void loadUserData(boolean initial, boolean loadMore) {
        if (((AppPreferences) this.preferences).isLoggedIn()) {
            this.disposable.add(((CasinoFundsRepository) this.repository).getBalance(((AppPreferences) this.preferences).getToken(), ((AppPreferences) this.preferences).getUsername(), ((AppPreferences) this.preferences).getUser() != null ? ((AppPreferences) this.preferences).getUser().getCountryISO() : "tz").doOnSubscribe(new LoadingToggleAction(this, 0)).doOnTerminate(new LoadingToggleAction(this, 1)).subscribe(new ResponseSubscriber(this, initial, loadMore, 0)));
        }
    }

    /**
     * All three fields must be assigned before loadUserData runs, because it reads both
     * preferences and repository. The first load always passes initial true and loadMore false.
     */
    public BalancePresenter() {
        FundsComponent fundsComponent = Logger2.component;
        this.preferences = (PreferencesStore) fundsComponent.preferences.get();
        this.repository = (CasinoFundsService) fundsComponent.casinoRepository.get();
        this.apiFactory = (BalanceRepository) fundsComponent.balanceRepository.get();
        loadUserData(true, false);
    }
}
