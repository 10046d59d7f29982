/*
 * Drives the Calrotro promo screen. The constructor pushes currency, username and the CDN service
 * from preferences into the view state and logs an analytics event. getAmountUntilNextInvitation
 * then fetches a CalrotroSummary with the stored username and access token, sends a non-null
 * summary to the view and calls getRafikis for the first page; a later getRafikis call with
 * isPaging true appends the next page. The paging fields pageMin, isLoading and noMoreItems are
 * inherited and shared across these calls, and every subscription is handed to
 * compositeSubscription.a.
 */
package com.evtario.sportpesa.mvp.more.calrotro_promo;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.models.calrotro.CalrotroSummary;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the Calrotro promo screen: loads a summary first, then pages through the calrotro list
 * 20 at a time.
 */
public class CalrotroPromoPresenter extends BaseRecyclerMvpPresenter<CalrotroPromoView> {

    @Inject CommonPreferences pref;
    @Inject AuthRepository repository;
    @Inject FirebaseCustomAnalytics analytics;

    /**
     * The injection call must come first, because pref and analytics are null until it runs and
     * the next lines read them.
     */
    public CalrotroPromoPresenter() {
        SportpesaApplication.b().inject(this);
        getViewState().setParameters(pref.getCurrency(),
                pref.getUsername(),
                pref.getAppConfig().getCdnService());
        analytics.setCustomEvent("Access_to_Calrotro_Promo");
    }

    /**
     * showLoading becomes the third flag of showLoadingIndicators and the showLoadingIndicator
     * argument of getRafikis, so getAmountUntilNextInvitation(true) ends in getRafikis(true, true,
     * false).
     */
    public void getAmountUntilNextInvitation(boolean showLoading) {
        Observable<CalrotroSummary> o =
                repository
                        .getCalrotroSummary(pref.getUsername(), pref.getAccessToken())
                        .a(() -> showLoadingIndicators(true, false,showLoading))
                        .b(() -> hideLoadingIndicators());
        Subscription s = o.a(new Subscriber<CalrotroSummary>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(CalrotroSummary calrotroSummary) {
                // A null summary ends the chain here, so no list request is made.
                if (calrotroSummary != null) {
                    getViewState().setCalrotroSummary(calrotroSummary);
                    // Fetch list of rafikis
                    getRafikis(true, showLoading, false);
                }
            }
        }, o);
        compositeSubscription.a(s);
    }

    public void getRafikis(boolean showLoading, boolean showLoadingIndicator, boolean isPaging) {
        // onNext uses the same test: a call with showLoadingIndicator true or isPaging false is a
        // fresh load, runs reset() before the guard below and later replaces the list. Only
        // isPaging true with showLoadingIndicator false appends.
        if ((showLoadingIndicator) || !isPaging) reset();
        // isLoading is set before the request and cleared only in onNext, so a second call made
        // while it is still true returns here.
        if (noMoreItems || isLoading) return;
        isLoading = true;

        // request the next page of rafikis
        Observable o =
                repository
                        .getRafikis(pref.getUsername(),
                                pref.getAccessToken(),
                                pageMin, 20)
                        .a(() -> showLoadingIndicators(showLoading, isPaging,
                                showLoadingIndicator))
                        .b(() -> hideLoadingIndicators());
        Subscription s = o.a(new Subscriber<List>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(List list) {
                // Toggle the loading flag
                isLoading = false;

                // pageMin moves forward by the page size of 20 for each received page, whatever
                // its size, e.g. 40 becomes 60. An empty page while paging also sets noMoreItems,
                // so later calls return at the guard.
                pageMin += 20;
                // check if loading more items has no results and prevent further attemps
                if (list.isEmpty() && isPaging) noMoreItems = true;

                // process the list
                if (PrimitiveTypeUtils.isListOk(list)) {
                    if ((showLoadingIndicator) || !isPaging) {
                        getViewState().setObject(list);
                    } else {
                        getViewState().addObject(list);
                    }
                }
            }
        }, o);
        compositeSubscription.a(s);

    }
}
