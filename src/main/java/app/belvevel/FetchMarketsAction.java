package app.belvevel;

public final class FetchMarketsAction implements on.a_2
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
        final kn.s_2 subscribe = o.api.service.getPellaDexMarket(o.eventId, marketId, "9573", 30000, 0)
                .g(yn.a_2.a())
                .e(mn.a_2.a())
                .a(new LoadingToggleAction(o, 0))
                .b(new LoadingToggleAction(o, 1))
                .f(new MarketsSubscriber(o, marketId, 0));
        o.disposable.a(subscribe);
    }
}
