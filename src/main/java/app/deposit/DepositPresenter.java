/*
 * Fetches deposit limits for the active region and shows the configured deposit methods with those
 * limits on the view. The constructor takes its collaborators from the FundsComponent in
 * Logger2.component and reads the user's operator. loadDepositMethods starts at most one request
 * itself, chosen by region flag. DepositToggleAction instances toggle loading around that request,
 * and WithdrawLimitsSubscriber or DepositProvidersSubscriber write the limits before the view's
 * list callback runs. The two track methods log events and forward them to analytics.
 */
package app.deposit;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import mainthread.MainScheduler;
import schedulers.IoScheduler;
import app.util3.Logger2;

import app.analytics2.AnalyticsTracker;
import app.cashin.CashInApiHolder;
import app.di3.FundsComponent;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.funds.api.FundsRequests;

public final class DepositPresenter extends ViewPresenter {
    public AnalyticsTracker analytics;
    public FundsRequests depositApi;

    public PreferencesStore preferences;
    public CashInApiHolder withdrawService;
    /**
     * Set only when a WithdrawLimits result arrives for a single method, to that method's
     * provider.
     */
    public String selectedProvider;
    public CashOutRepository cashOutRepository;
    /**
     * Zeroed by DepositProvidersSubscriber at the start of each provider pass, after which
     * loadedCount counts the network lookups that pass started.
     */
    public int loadedCount;
    /**
     * Stays 0 when no user is stored; WithdrawLimitsSubscriber uses it to pick a limit for each
     * method.
     */
    public int operator;
    public int pendingCount;

    public DepositPresenter() {
        FundsComponent component = Logger2.component;

        // Every dependency is read through get() on the component, so Logger2.component must be
        // set before construction.
        preferences = (PreferencesStore) component.preferences.get();

        depositApi = (FundsRequests) component.userRepository.get();
        withdrawService = (CashInApiHolder) component.cashInRepository.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepository.get();
        analytics = (AnalyticsTracker) component.contextExtras.get();

        // Under RegionFlags.isZa() the view's title is set to the country config's help number
        // during construction.
        if (RegionFlags.isZa()) {

            ((NavigationListener) view).onTitleShown(((AppPreferences) preferences).getCountryConfig().getNumber1Help());
        }

        LoginResponse userInfo = ((AppPreferences) preferences).getUser();

        if (userInfo != null) {
            operator = userInfo.getOperator();
        }
    }

    /**
     * Returns without touching the view when no country config is stored. Flags are tested in
     * order isIom, isZa, isKe, isTz, so the first true one decides the request; when none is true
     * the methods go straight to the view.
     */
    public final void loadDepositMethods() {

        AppConfigResponse config = ((AppPreferences) preferences).getCountryConfig();

        if (config == null) return;

        List<FundMethod> methods = config.getDepositMethods();

        if (RegionFlags.isIom()) {

            // The result is delivered on the main thread to a kind 1 DepositProvidersSubscriber,
            // which starts network lookups for the matching limits.
            depositApi.api.getDepositPaymentsAndLimitsIoM(((AppPreferences) preferences).getUsername(), ((AppPreferences) preferences).getToken())
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new DepositToggleAction(this, 0))
                    .doOnTerminate(new DepositToggleAction(this, 1))
                    .subscribe(new DepositProvidersSubscriber(this, 1));

        }
        else if (RegionFlags.isZa()) {
            withdrawService.api.getCashInLimitations()
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainScheduler.mainThread())
                    .doOnSubscribe(new DepositToggleAction(this, 2))
                    .doOnTerminate(new DepositToggleAction(this, 3))
                    .subscribe(new WithdrawLimitsSubscriber(this, methods, 0));
        }
        else if (RegionFlags.isKe()) {
            // The request is made only if some method has one of the two keywords below; e.g.
            // methods keyed card and bank skip it and are shown at once with the third argument
            // true.
            boolean found = false;
            int i = 0;
            while (true) {
                if (i >= methods.size()) {
                    break;
                }
                FundMethod foundMethod = methods.get(i);

                if (foundMethod.getKeyword().equals("safaricom") || foundMethod.getKeyword().equals("airtel")) {
                    found = true;
                    break;
                }
                i++;
            }
            if (found) {
                depositApi.getDepositLimits(((AppPreferences) preferences).getUsername(), ((AppPreferences) preferences).getToken())
                        .doOnSubscribe(new DepositToggleAction(this, 4))
                        .doOnTerminate(new DepositToggleAction(this, 5))
                        .subscribe(new WithdrawLimitsSubscriber(this, methods, 1));
            }
            else {

                ((NavigationListener) view).onListLoaded(methods, methods.size() == 1, true, false);
            }
        }
        else if (RegionFlags.isTz()) {
            depositApi.getDepositLimits(((AppPreferences) preferences).getUsername(), ((AppPreferences) preferences).getToken())
                    .doOnSubscribe(new DepositToggleAction(this, 6))
                    .doOnTerminate(new DepositToggleAction(this, 7))
                    .subscribe(new WithdrawLimitsSubscriber(this, methods, 2));
        }
        else {
            ((NavigationListener) view).onListLoaded(methods, methods.size() == 1, true, false);
        }
    }

    public final void trackEvent(String event) {

        Logger2.log("jnsjadhsd " + event);
        analytics.logEvent(event);
    }

    /**
     * Only key and value are logged; data becomes the bundle key, so ("deposit", "method", "card")
     * sends event deposit with method mapped to card.
     */
    public final void trackEventWithBundle(String key, String data, String value) {
        Logger2.log("jnsjadhsd " + key + "jnaksd:" + value);
        Bundle bundle = new Bundle();
        bundle.putSerializable(data, value);
        analytics.logEventWithParams(key, bundle);
    }
}
