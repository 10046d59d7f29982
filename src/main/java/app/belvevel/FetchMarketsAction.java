/*
 * Runs one market fetch for the presenter's current event. The loading indicator shows for as long
 * as the fetch runs. The result list goes to a MarketsSubscriber in kind 0, which schedules this
 * action again when the list comes back empty.
 */
package app.belvevel;

public final class FetchMarketsAction implements rx.functions.Action0
{
    public final PellaDexPresenter presenter;
    public final long marketId;
    
    public FetchMarketsAction(final PellaDexPresenter presenter, final long marketId) {
        this.presenter = presenter;
        this.marketId = marketId;
    }
    
    @Override
    public void call() {
        final PellaDexPresenter o = this.presenter;
        final long marketId = this.marketId;
        // The request runs on the io scheduler and results come back on the main thread. The
        // loading-off toggle therefore runs on the UI thread after both success and error.
        final rx.Subscription subscribe = o.api.service.getPellaDexMarket(o.eventId, marketId, "9573", 30000, 0)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingToggleAction(o, 0))
                .doOnTerminate(new LoadingToggleAction(o, 1))
                .subscribe(new MarketsSubscriber(o, marketId, 0));
        o.disposable.a(subscribe);
    }
}
