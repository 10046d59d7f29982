package app.dravenor;

import app.analytics2.AnalyticsTracker;
import app.di.ComponentHolder;
import app.errors.ResettablePresenter;
import app.inject.AppComponent;
import app.ui.DateHelper;
import app.view.commands.ResponseSubscriber;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import favorites.FavoritesRepository;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Presenter that loads the bet history for the given filter.
 */
public final class DraveNorPresenter extends ResettablePresenter {

    public AppPreferences preferences;
    public FavoritesRepository draveNorApi;
    public AnalyticsTracker cacheStore;

    public long timestamp;
    public org.joda.time.DateTime fromDate, toDate;
    public DraveNorFilter filter;
    /** Cleared by the list's load-more row before it asks for the next page. */
    public boolean loading;

    public DraveNorPresenter() {
        AppComponent apc = ComponentHolder.component;
        preferences = (AppPreferences) apc.taskRouterProvider.get();
        draveNorApi = (FavoritesRepository) apc.userServiceProvider.get();
        cacheStore = (AnalyticsTracker) apc.taskCallbacksProvider.get();

        // pass the stored currency to the view
        if (view != null && preferences.getCountryConfig() != null) {
            ((DraveNorListener) view).showMessage(preferences.getCurrency2());
        }
    }

    /**
     * Fetch the bet history for the given filter and keyword.
     */
    public final void loadDraveNor(
        boolean showLoader,
        boolean forceReload,
        DraveNorFilter filter,
        String keyword) {

        // A forced reload, or a load without the loader, resets state and restarts with a count of
        // 10.
        if (forceReload || !showLoader) {
            resetState();
            count = 10;
        }

        // After a reset the presenter may still be closed or cancelled, so nothing is requested
        // then.
        if (closed || cancelled) return;
        ((DraveNorListener) view).showContent();

        // For a logged-out user the content is shown but no request is made and the filter is not
        // stored.
        if (!preferences.isLoggedIn()) return;

        this.filter = filter;
        preferences.setBhFilter(filter);

        // Dates from the filter replace stored ones only when present. Otherwise the dates kept
        // from an earlier call stay in use.
        if (this.filter.getFromDateTime() != null) {
            fromDate = this.filter.getFromDateTime();
        }
        if (this.filter.getToDateTime() != null) {
            toDate = this.filter.getToDateTime();
        }
        // A missing end date, or one whose end-of-day value is 0, is replaced with a new org.joda.time.DateTime.
        if (toDate == null || DateHelper.endOfDayMillis(toDate) == 0) {
            toDate = new org.joda.time.DateTime();
        }
        // Without a start date, the start is derived from the end date with minusDays(7).
        if (fromDate == null) {
            fromDate = toDate.minusDays(7);
        }

        // The end bound is the end of toDate's day on a forced reload, otherwise the stored
        // timestamp. The page size is 10. An empty keyword sends an empty list; any other keyword
        // sends a one-element list.
        DraveNorData requestData = new DraveNorData(
            preferences.getUsername(),
            preferences.getToken(),
            DateHelper.startOfDayMillis(fromDate),
            forceReload ? DateHelper.endOfDayMillis(toDate) : timestamp,
            10,
            keyword.equals("") ? new ArrayList<>() : java.util.Collections.singletonList(keyword),
            this.filter.getBetStatusFilter()
        );

        String apiVersion = ApiVersionDetector.getApiVersion();
        // The callback with mode 0 passes true to setProgress and the one with mode 1 passes
        // false, each with the same loader and reload flags.
        rx.Subscription subscription = draveNorApi.api.getDraveNor(apiVersion, requestData).subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new HistoryLoadCallback(this, showLoader, forceReload, 0))
            .doOnTerminate(new HistoryLoadCallback(this, showLoader, forceReload, 1))
            .subscribe(new ResponseSubscriber(this, showLoader, forceReload, keyword, 1));

        // The subscription is added to disposable along with the presenter's other subscriptions.
        disposable.a(subscription);
    }

}
