/*
 * Drives the transactions screen. It takes its repositories from the shared ProviderGraph and
 * loads the balance as soon as it is created. It keeps the filter position and date range in a
 * TransactionsFilter that is saved through PreferencesStore, and it fetches the transaction
 * history for the chosen dates. Each Rx request is added to disposable, and its subscribe and
 * terminate hooks call setProgress through PresenterCallback or PresenterFlagCallback.
 */
package app.transactions2;

import app.analytics2.AnalyticsTracker;
import app.auth.commands.ResponseSubscriber;
import app.balance.BalanceRepository;
import app.broadcast.FavoritesObserver;
import app.di2.ProviderGraph;
import app.errors.ViewPresenter;
import app.events4.AppComponent;
import transactions.TransactionsRepository;
import app.ui.DateHelper;
import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

public final class TransactionsPresenter extends ViewPresenter<TransactionsView> {

    public PreferencesStore preferences;
    public TransactionsRepository transactionService;
    public BalanceRepository dataLoader;
    public AnalyticsTracker analytics;

    public TransactionsFilter filter;
    public org.joda.time.DateTime fromDate, toDate;

    public TransactionsPresenter() {
        // Each dependency is read from a graph field and cast to the type this presenter needs; a
        // provider that returns any other type fails here with ClassCastException.
        ProviderGraph graph = ProviderGraph.graph;
        preferences = (PreferencesStore) graph.repository.get();
        transactionService = (TransactionsRepository) graph.detailPresenterSource.get();
        dataLoader = (BalanceRepository) graph.tracker.get();
        analytics = (AnalyticsTracker) graph.preferences.get();

        view.setCurrency(preferences.getCurrency2());

        // Progress is turned on when the balance request is subscribed and off when it terminates,
        // whether it completes or fails.
        disposable.a(dataLoader.getBalance(ApiVersionDetector.getApiVersion(),
                preferences.getUsername(), preferences.getToken())
                .doOnSubscribe(new PresenterCallback(this, 0))
                .doOnTerminate(new PresenterCallback(this, 1))
                .subscribe(new ResponseSubscriber(this, 19)));

        // tracking
        analytics.logEvent("Access_to_transactions");
    }

    public void setFilterItemPos(int pos) {
        // The filter is created lazily on the first change and saved back to preferences after
        // every change.
        if (filter==null) {
            filter = new TransactionsFilter();
        }
        filter.setFilterItemPos(pos);
        preferences.setTransactionsFilter(filter);
    }

    public void setFromDate(org.joda.time.DateTime fromDate, boolean useLocalTimezone) {
        this.fromDate = fromDate;
        view.setFromDate(fromDate);
        if (filter==null) {
            filter = new TransactionsFilter();
        }
        // fromDate is always stored and shown, but it reaches the saved filter only when
        // useLocalTimezone is true. For example, setFromDate(d, false) leaves the filter's
        // from-date null, so hasDateFilter stays false unless a to-date is saved.
        filter.setFromDateTime(useLocalTimezone ? fromDate : null);
        preferences.setTransactionsFilter(filter);
    }

    public void setToDate(org.joda.time.DateTime toDate, boolean useLocalTimezone) {
        this.toDate = toDate;
        view.setToDate(toDate);
        if (filter==null) {
            filter = new TransactionsFilter();
        }
        filter.setToDateTime(useLocalTimezone ? toDate : null);
        preferences.setTransactionsFilter(filter);
    }

    public void loadTransactions(boolean showError) {
        // The calendar buttons are disabled before the login check, so a logged-out call returns
        // here with no request and does not re-enable them.
        view.disableCalendarButtons();
        if (!preferences.isLoggedIn()) {
            return;
        }
        // The request covers the span from the start of fromDate's day to the end of toDate's day,
        // in milliseconds. It runs on the io scheduler, and its result is handled on the Android
        // main thread.
        disposable.a(transactionService.api.getTransactionHistory(
                ApiVersionDetector.getApiVersion(),
                preferences.getUsername(),
                preferences.getToken(),
                DateHelper.startOfDayMillis(fromDate),
                DateHelper.endOfDayMillis(toDate)).subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .doOnSubscribe(new PresenterFlagCallback(this, showError, 0))
        .doOnTerminate(new PresenterFlagCallback(this, showError, 1))
        .subscribe(new FavoritesObserver(this, false, 5)));
    }

    public void clearFilter() {
        AppPreferences appPreferences = (AppPreferences) preferences;
        // The saved filter is removed while holding a lock on the SharedPreferences object, and
        // apply writes asynchronously. The fromDate and toDate fields keep their values.
        synchronized (appPreferences.sharedPreferences) {
            appPreferences.sharedPreferences.edit().remove("tfilter").apply();
        }
        filter = null;
    }

    public boolean hasDateFilter() {
        return filter!=null && (filter.getFromDateTime()!=null
                || filter.getToDateTime()!=null);
    }
}
