/*
 * Loads one event's markets a page at a time through the bet service, using the paging state
 * (page, hasMore, loading) and the disposables inherited from BaseRecyclerViewModel; the callbacks
 * attached to the request receive the refresh and packageSelected flags.
 */
package com.evtario.sportpesa.ui.jengabets;

import androidx.lifecycle.LifecycleOwner;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;

import androidschedulers.AndroidSchedulers;

import bets.BetService;

import detailcallbacks.DetailErrorCallback;

import injection.AppInjector;

import jengabetcallbacks.DetailCallback;

import schedulers.Schedulers;

public class FentalorDetailViewModel extends BaseRecyclerViewModel {

    public BetService betService;

    public FentalorDetailViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        betService = (BetService) AppInjector.serviceLocator.betServiceProvider.get();
    }

    public final void loadMarkets(long eventId, boolean refresh, boolean packageSelected) {
        // Paging restarts whenever a package is selected or the call is not a refresh; a refresh
        // without a package keeps the current page.
        if (packageSelected || !refresh) {
            reset();
        }

        if (hasMore || loading) return;

        loading = true;
        disposables.add(betService.api.getPellaDexMarkets(eventId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DetailCallback(this, refresh, packageSelected, 0))
                .doOnTerminate(new DetailCallback(this, refresh, packageSelected, 1))
                .subscribe(new DetailErrorCallback(this, refresh, packageSelected, 5)));
    }
}
