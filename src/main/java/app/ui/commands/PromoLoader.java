/*
 * Presenter that fetches promo data through promoApi's getRafikis call and drives the view's
 * indicators around the request. The constructor pulls preferences, the repository and the
 * analytics tracker from the shared component. It sends currency, username and CDN service to the
 * view and logs one analytics event. loadPromos then refuses to start while the inherited closed
 * or cancelled flag is set.
 */
package app.ui.commands;

import app.analytics2.AnalyticsTracker;
import app.auth.commands.ActionRunnable;
import app.deposit.events.ResponseSubscriber;
import app.di.ComponentHolder;
import app.errors.ResettablePresenter;
import app.inject.AppComponent;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import favorites.FavoritesRepository;

public final class PromoLoader extends ResettablePresenter {
    public PreferencesStore preferences;
    public FavoritesRepository promoApi;
    public AnalyticsTracker analytics;

    public PromoLoader() {
        super();
        AppComponent component = ComponentHolder.component;
        this.preferences = (PreferencesStore) component.preferencesProvider.get();
        this.promoApi = (FavoritesRepository) component.userServiceProvider.get();
        this.analytics = (AnalyticsTracker) component.taskCallbacksProvider.get();

        // The view is used during construction, so it must already be set after super() returns; a
        // null view throws here.
        ViewListener view = (ViewListener) this.view;
        String currency = ((AppPreferences) this.preferences).getCurrency2();
        String username = ((AppPreferences) this.preferences).getUsername();

        String cdnService = ((AppPreferences) this.preferences).getCountryConfig().getCdnService();
        
        view.setServiceUrls(currency, username, cdnService);
        this.analytics.logEvent("Access_to_Calrotro_Promo");
    }

    public final void loadPromos(boolean showProgress, boolean showRefreshing, boolean showLoading) {
        // The reset runs on a refresh or when showLoading is false; for example, the arguments
        // (true, false, true) skip it.
        if (showRefreshing || !showLoading) {
            this.resetState();
        }

        if (closed) {
            return;
        } else if (cancelled) {
            return;
        } else {
            // Setting cancelled before subscribing makes any later call return at the check above
            // until the flag is cleared elsewhere.
            cancelled = true;

            // PromoFetchAction receives showLoading as its third argument and showRefreshing as
            // its fourth. So on subscribe, setLoadingVisible gets this method's showRefreshing,
            // setSkeletonVisible gets its showLoading, and showProgress goes to showLoading.
            this.disposable.a(this.promoApi.api.getRafikis(
                    ((AppPreferences) this.preferences).getUsername(),
                    ((AppPreferences) this.preferences).getToken(),
                    this.count,
                    20)

                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new PromoFetchAction(this, showProgress, showLoading, showRefreshing))
                    .doOnTerminate(new ActionRunnable(this, 2))
                    .subscribe(new ResponseSubscriber(this, showLoading, showRefreshing, 6)));
        }
    }
}
