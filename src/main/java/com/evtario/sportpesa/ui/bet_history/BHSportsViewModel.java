/*
 * Requests pages of sports bet history for the logged-in account and publishes them through
 * LiveData. The constructor resolves its dependencies from AppInjector and seeds userInfo when a
 * session exists. fetchHistory resets paging on a refresh or first load, then works out a date
 * window from the filter and the stored dates. It then builds a DraveNorData request, runs it on
 * the IO scheduler and delivers results on the main scheduler to HistoryCallback and
 * HistoryFailureCallback. The subscription is kept in disposables.
 */
package com.evtario.sportpesa.ui.bet_history;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;

import callbacks.HistoryFailureCallback;

import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferencesWrapper;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.preferences.PreferencesStoreImpl;

import historyobservers.HistoryCallback;

import injector.AppInjector;

import ioscheduler.IoSchedulerProvider;

import java.util.ArrayList;
import java.util.Collections;

import livedata.ItemsLiveData;
import livedata.SessionInfo;

import mainscheduler.MainSchedulerProvider;

import network.SettingsApi;

import rx.Subscription;

import org.joda.time.DateTime;

import utils.DateUtils;

public class BHSportsViewModel extends BaseRecyclerViewModel {

    public MutableLiveData userInfo = new MutableLiveData(), showError = new MutableLiveData(),
            progress = new MutableLiveData();
    public ItemsLiveData historyItems = new ItemsLiveData(),
            nextPageItems = new ItemsLiveData();
    /**
     * The dates persist between calls, so a later fetch reuses the window unless the filter
     * supplies new dates.
     */
    public DateTime fromDate, toDate;
    /**
     * Used as the request's upper bound for non-refresh fetches; the fragment sets it to 0 when a
     * filter is applied.
     */
    public long pageCursor;
    public AppPreferences preferences;
    public SettingsApi api;
    public AnalyticsTracker analytics;
    public DraveNorFilter currentFilter;

    public BHSportsViewModel(LifecycleOwner owner) {
        super(owner);
        preferences = (AppPreferences) AppInjector.component.preferencesProvider.get();
        api = (SettingsApi) AppInjector.component.apiProvider.get();
        analytics = (AnalyticsTracker) AppInjector.component.analyticsProvider.get();

        if (((AppPreferencesWrapper) preferences).getSession() != null) {
            userInfo.q(((AppPreferencesWrapper) preferences).getUserInfo());
        }
    }

    public final void fetchHistory(boolean loadMore, boolean refresh,
                                   DraveNorFilter filter, String title) {
        // A refresh or a non-load-more call resets the base paging state and sets page to 10
        // before the checks below.
        if (refresh || !loadMore) {
            reset();
            page = 10;
        }

        // The request is built only while both hasMore and loading are false, and only for a
        // logged-in session; otherwise the call does nothing.
        if (!hasMore && !loading) {
            showError.q(false);
            if (SessionInfo.getInstance().loggedIn) {
                currentFilter = filter;
                ((PreferencesStoreImpl) preferences).saveDraveNorFilter(filter);
                // Filter dates override the stored dates only when present; null values keep the
                // earlier ones.
                if (filter.getFromDateTime() != null) fromDate = filter.getFromDateTime();
                if (filter.getToDateTime() != null) toDate =
                        filter.getToDateTime();

                // A missing or zero-millisecond end date becomes the current time.
                if (toDate == null || DateUtils.toMillis(toDate) == 0L) {
                    toDate = new DateTime();
                }

                // The default window is the 7 days before toDate.
                if (fromDate == null) fromDate = toDate.minusDays(7);
                // A refresh sends toDate's millis as the upper bound, while other calls send
                // pageCursor. An empty title sends an empty category list, and any other title
                // sends a one-element list.
                DraveNorData data = new DraveNorData(
                        SessionInfo.getInstance().accountId,
                        SessionInfo.getInstance().token,
                        DateUtils.startMillis(fromDate),
                        refresh ? DateUtils.toMillis(toDate) : pageCursor,
                        10,
                        title.equals("") ? new ArrayList<>() :
                                Collections.singletonList(title)
                        , currentFilter.getBetStatusFilter());

                Subscription single = api.service.getDraveNor(ApiVersionDetector.getApiVersion(),
                        data)
                        .subscribeOn(IoSchedulerProvider.get())
                        .observeOn(MainSchedulerProvider.get())
                        .doOnSubscribe(new HistoryCallback(this, loadMore, refresh, 0))
                        .doFinally(new HistoryCallback(this, loadMore, refresh, 1))
                        .subscribe(new HistoryFailureCallback(this, loadMore, refresh, title, 1));
                // Keeping the subscription in disposables lets it be cleared together with the
                // view model's other work.
                disposables.add(single);
            }
        }
    }
}
