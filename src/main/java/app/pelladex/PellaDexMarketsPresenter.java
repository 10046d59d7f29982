/*
 * Loads a page of markets for one event from LiveOfferRepository's API. The request runs on an IO
 * scheduler and its result is handled on the Android main thread. PellaDexTask sets progress on
 * subscribe and clears it on terminate, and ResponseSubscriber type 4 receives the result.
 */
package app.pelladex;

import app.data.liveoffer.LiveOfferRepository;
import app.deposit.events.ResponseSubscriber;
import app.errors.ResettablePresenter;
import app.events4.AppComponent;
import rx.Subscription;

public final class PellaDexMarketsPresenter extends ResettablePresenter {
    public LiveOfferRepository repository = (LiveOfferRepository) app.di.ComponentHolder.component.liveOfferServiceProvider.get();

    public final void loadMarkets(long eventId, boolean loadMore, boolean noRefresh) {
        // Resets state for a fresh load or when noRefresh is set. loadMore=false resets.
        // loadMore=true with noRefresh=false keeps the current count, which is sent with a page
        // size of 20.
        if (noRefresh || !loadMore) {
            resetState();
        }
        if (!closed && !cancelled) {
            // Set before the request, so a later call made while cancelled is still true sends no
            // request.
            cancelled = true;
            LiveOfferRepository repository = this.repository;
            Long id = Long.valueOf(eventId);
            int count = this.count;
            Subscription subscription = repository.api.getPellaDexMarkets(id, count, 20).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new PellaDexTask(this, loadMore, noRefresh, 0))
                    .doOnTerminate(new PellaDexTask(this, loadMore, noRefresh, 1))
                    .subscribe(new ResponseSubscriber(this, loadMore, noRefresh, 4));
            disposable.a(subscription);
        }
    }

}
