/*
 * Loads transaction history and account data for the current session and keeps the user's
 * transaction filter in memory and in preferences. The constructor takes its dependencies from the
 * app component, gives filterActive the saved-filter flag, starts the account-data request and
 * logs an analytics event. loadTransactions sends a history request bounded by fromDate and
 * toDate, but only while the session is logged in. The date and item setters create the filter on
 * first use and save the whole filter on every call; clearFilter removes the stored copy and drops
 * the in-memory one.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import reactive.RequestSubscription;

import session.SessionInfo;

import views.ViewBindings;

import handlers.ErrorHandler;

import callbacks.TransactionHistoryCallbacks;
import callbacks.TransactionsCallbacks;

import time.DateValue;

import utils.DateUtils;

import workers.WorkerScheduler;

import mainthread.MainScheduler;

import errors.ErrorActionHandler;

import repository.TransactionsRepository;

import api.ApiRepository;

import analytics.AnalyticsTracker;

import di.AppComponent;

/**
 * Responsible for all interactions from the View and the Model.
 */
public class TransactionsViewModel extends BaseRecyclerViewModel {

    /**
     * Null until a setter creates it and again after clearFilter; hasDateFilter treats null as
     * having no date filter.
     */
    public TransactionsFilter filter;
    /**
     * Request bounds that loadTransactions converts through DateUtils; they keep the last value
     * given to the setters even when the filter stores null for that bound.
     */
    public DateValue fromDate;
    public DateValue toDate;


    /**
     * Of the live fields below, this class itself writes only filterActive, loadingState,
     * fromDateLive and toDateLive.
     */
    public MutableLiveData filterActive = new MutableLiveData();
    public MutableLiveData transactionsVisible = new MutableLiveData();
    public MutableLiveData emptyVisible = new MutableLiveData();
    public MutableLiveData loadingState = new MutableLiveData();

    public MutableLiveData fromDateLive = new MutableLiveData();
    public MutableLiveData toDateLive = new MutableLiveData();
    public MutableLiveData refreshing = new MutableLiveData();
    public MutableLiveData clearEnabled = new MutableLiveData();

    /**
     * Each dependency is resolved once, in the constructor, from ViewBindings.appComponent.
     */
    public PreferencesStore preferences;
    public TransactionsRepository transactionsRepository;
    public ApiRepository apiRepository;
    public AnalyticsTracker analyticsTracker;


    public TransactionsViewModel(LifecycleOwner provider) {
        super(provider);

        AppComponent component = ViewBindings.appComponent;
        preferences = (PreferencesStore) component.preferencesProvider.get();
        transactionsRepository = (TransactionsRepository) component.transactionsRepositoryProvider.get();
        apiRepository = (ApiRepository) component.apiRepositoryProvider.get();
        analyticsTracker = (AnalyticsTracker) component.analyticsTrackerProvider.get();
        // This and the other preference calls rely on the preferences object being an
        // AppPreferencesWrapper; any other type fails the cast at run time.
        this.filterActive.r(((AppPreferencesWrapper) preferences).isFilterSaved());

        RequestSubscription request =
                apiRepository.fetchAccountData(ApiVersionDetector.getApiVersion(),
                        SessionInfo.getInstance().token,
                        SessionInfo.getInstance().accountId)
                        .doOnSubscribe(new TransactionsCallbacks(this, 0))
                        .doFinally(new TransactionsCallbacks(this, 1))
                        .subscribeWith(new ErrorHandler(this, 12));

        // Kept in the same disposables container that loadTransactions uses, so both kinds of
        // request are held together.
        disposables.add(request);

        analyticsTracker.logEvent("Access_to_transactions");
    }

    /**
     * Only the stored "tfilter" entry and the filter object are dropped; fromDate, toDate and
     * their live values keep their current values.
     */
    public final void clearFilter() {
        AppPreferencesWrapper prefs = (AppPreferencesWrapper) this.preferences;
        // Locking on the shared preferences object stops this edit from running alongside other
        // code that locks the same object; apply() updates memory at once and writes to disk in
        // the background.
        synchronized (prefs.sharedPreferences) {
            prefs.sharedPreferences.edit().remove("tfilter").apply();
        }
        filter = null;
    }


    /**
     * paginating is only passed on to the callbacks; when the session is not logged in,
     * loadingState is still given false but no request starts.
     */
    public final void loadTransactions(boolean paginating) {
        loadingState.r(false);
        if (SessionInfo.getInstance().loggedIn) {
            RequestSubscription request = transactionsRepository.api.getTransactionHistory(
                    ApiVersionDetector.getApiVersion(),
                    SessionInfo.getInstance().token
                    , SessionInfo.getInstance().accountId,
                    DateUtils.fromDateMillis(fromDate), DateUtils.toDateMillis(toDate))
                .subscribeOn(WorkerScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe(new TransactionHistoryCallbacks(this, paginating, 0))
                .doFinally(new TransactionHistoryCallbacks(this, paginating, 1))
                .subscribeWith(new ErrorActionHandler(this, false, 2));

            disposables.add(request);
        }
    }

    /**
     * Each call saves the whole filter, including any dates already set on it.
     */
    public final void setFilterItem(int filterItem) {
        if (filter == null) filter = new TransactionsFilter();
        filter.setFilterItemPos(filterItem);
        ((AppPreferencesWrapper) preferences).saveFilter(filter);
    }

    /**
     * fromDate and fromDateLive always take the new value, but the filter stores it only when the
     * flag is true. For example, setFromDate(d, false) leaves fromDate equal to d and the filter's
     * from-date null, so with no to-date hasDateFilter returns false.
     */
    public final void setFromDate(DateValue fromDate, boolean clearToDate) {
        this.fromDate = fromDate;
        this.fromDateLive.r(fromDate);
        if (filter == null) filter = new TransactionsFilter();
        if (clearToDate) filter.setFromDateTime(fromDate);
        else filter.setFromDateTime(null);
        ((AppPreferencesWrapper) preferences).saveFilter(filter);
    }

    /**
     * Same rule as setFromDate: toDate and toDateLive always change, but the filter keeps toDate
     * only when clearFromDate is true, and null otherwise.
     */
    public final void setToDate(DateValue toDate, boolean clearFromDate) {
        this.toDate = toDate;
        this.toDateLive.r(toDate);
        if (filter == null) filter = new TransactionsFilter();
        if (clearFromDate) filter.setToDateTime(toDate);
        else filter.setToDateTime(null);
        ((AppPreferencesWrapper) preferences).saveFilter(filter);
    }

    /**
     * True when the filter exists and at least one bound is set. A filter holding only an item
     * position returns false.
     */
    public final boolean hasDateFilter() {
        return filter != null
                && (filter.getFromDateTime() != null || filter.getToDateTime() != null);
    }
}
