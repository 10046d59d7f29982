/*
 * Presents the cash-out screen's balance. On construction it takes its collaborators from the
 * shared FundsComponent held in Logger2.component, then starts a balance request and keeps its
 * subscription in disposable. ActionCall 0 and 1 show and hide progress around that request.
 * FundsSubscriber case 0 then either passes the BalanceResponse to view.showBalance or passes the
 * error to handleError. In the IoM region it also points the view at the FAQ page under the
 * configured web URL.
 */
package app.funds;

import app.analytics2.AnalyticsTracker;
import app.balance.BalanceRepository;
import app.di3.FundsComponent;
import app.errors.ViewPresenter;
import app.features.RegionFlags;
import app.funds.api.FundsRequests;
import app.ui.ValueUtils;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import rx.Subscription;

import com.google.gson.Gson;

import app.util3.Logger2;

public final class CashOutPresenter extends ViewPresenter<BalanceView> {

    public PreferencesStore preferences;
    public CashOutRepository cashOutRepository;
    public List banks;
    public FundsRequests depositApi;
    public Gson errorParser;
    public BalanceRepository versionRepository;
    public AnalyticsTracker navigator;

    public CashOutPresenter() {
        FundsComponent component = Logger2.component;
        preferences = (PreferencesStore) component.preferences.get();
        cashOutRepository = (CashOutRepository) component.cashOutRepository.get();
        depositApi = (FundsRequests) component.userRepository.get();
        errorParser = (Gson) component.gson.get();
        versionRepository = (BalanceRepository) component.balanceRepository.get();
        navigator = (AnalyticsTracker) component.contextExtras.get();

        // The request sends the detected API version plus the stored username and token. Progress
        // is switched on at subscribe and off at terminate, which runs after either completion or
        // an error.
        Subscription withdrawSingle = versionRepository.getBalance(ApiVersionDetector
                .getApiVersion(), ((AppPreferences) preferences).getUsername(),
                ((AppPreferences) preferences).getToken())
                .doOnSubscribe(new ActionCall(this, 0))
                .doOnTerminate(new ActionCall(this, 1))
                .subscribe(new FundsSubscriber(this, 0));

        disposable.add(withdrawSingle);

        // No FAQ link is shown when the country config is missing or its web URL is blank; a web
        // URL W yields W followed by "/faq".
        if (RegionFlags.isIom()) {
            AppConfigResponse config = ((AppPreferences) preferences).getCountryConfig();
            if (config != null && ValueUtils.isNotBlank(config.getWebUrl())) {
                view.showInfo(config.getWebUrl()+"/faq");
            }
        }
    }
}
