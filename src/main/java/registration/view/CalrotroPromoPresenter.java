/*
 * Presenter that, when built, takes an app config and an analytics tracker from the shared
 * provider module and at once tells its view whether the Calrotro promo is enabled.
 */
package registration.view;

import app.analytics2.AnalyticsTracker;
import app.AppHolder;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import app.errors.ViewPresenter;
import injection.ProviderModule;

public final class CalrotroPromoPresenter extends ViewPresenter {

    public AppConfigResponse appConfig;
    public AnalyticsTracker sessionStore;




    public CalrotroPromoPresenter() {
        final ProviderModule module = AppHolder.module;
        // A null config is allowed: the promo flag sent below is then false instead of a
        // NullPointerException.
        this.appConfig = (AppConfigResponse) module.formatterProvider.get();
        this.sessionStore = (AnalyticsTracker) module.clockProvider.get();

        ((CalrotroView) this.view).setCalrotroPromoEnabled(this.appConfig != null &&
                this.appConfig.isCalrotroPromoEnabled());
    }



}
