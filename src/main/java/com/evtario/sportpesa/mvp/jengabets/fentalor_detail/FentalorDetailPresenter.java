/*
 * Loads one fentalor's markets from LiveOfferRepository in pages of 20 and hands each page to the
 * view state, replacing the list on a first load or refresh and appending it on load-more. The
 * inherited fields isLoading, pageMin and noMoreItems carry the paging state from one call to the
 * next.
 */
package com.evtario.sportpesa.mvp.jengabets.fentalor_detail;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the paged list of bet-builder markets of one fentalor, fetched 20 at a time from
 * the live offer repository.
 */
public class FentalorDetailPresenter extends BaseRecyclerMvpPresenter<FentalorDetailView> {

    @Inject
    public LiveOfferRepository liveOfferRepository;

    public FentalorDetailPresenter() {
        SportpesaApplication.b().inject(this);
    }

    public void getFentalorDetailItems(long fentalorId, boolean loadMore, boolean refresh) {
        // On a refresh or first load, reset() runs before the guard below, so the guard sees the
        // state that reset() leaves.
        if (refresh || !loadMore) reset();
        if (noMoreItems || isLoading) return;
        // Set before subscribing; onNext and onError clear it, but onCompleted does not.
        isLoading = true;
        Observable observable = liveOfferRepository.getPellaDexMarkets(fentalorId, pageMin, 20)
                .a(() -> setViewLoaderState(true, loadMore, refresh))
                .b(() -> setViewLoaderState(false, loadMore, refresh));
        compositeSubscription.a(Observable.a(new Subscriber<List<?>>() {
            @Override
            public void onCompleted() {
                setViewLoaderState(false, loadMore, refresh);
            }

            @Override
            public void onError(Throwable e) {
                isLoading = false;
                setViewLoaderState(false, loadMore, refresh);
                handleResponseError(e);
            }

            @Override
            public void onNext(List<?> response) {
                isLoading = false;
                // Moves by 20 for each delivered list, whatever its size: from pageMin 40, the
                // next request passes 60.
                pageMin += 20;
                // Only an empty page on a load-more call ends paging; with loadMore false, an
                // empty page shows the not-found view instead.
                if (response.isEmpty() && loadMore) noMoreItems = true;
                if (!response.isEmpty()) {
                    getViewState().showNotFoundView(false);
                    if (refresh || !loadMore)
                        getViewState().setObject(response);
                    else getViewState().addObject(response);
                } else if (!loadMore)
                    getViewState().showNotFoundView(true);
            }
        }, observable));
    }
}
