/*
 * Stores the emitted list on the presenter as matchesCache, then starts loadPopularGames with the
 * captured timestamp and odds; errors go to handleError.
 */
package app.matches;

import java.util.List;

import rx.Subscriber;

public final class ListSubscriber extends Subscriber {
    public final Double odds;
    public final MatchListPresenter presenter;
    public final long timestamp;

    public ListSubscriber(MatchListPresenter matchListPresenter, long j, Double d) {
        this.presenter = matchListPresenter;
        this.timestamp = j;
        this.odds = d;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable th) {
        this.presenter.handleError(th);
    }

    @Override
    public final void onNext(Object obj) {
        List list = (List) obj;
        MatchListPresenter matchListPresenter = this.presenter;
        // The cache is written before loadPopularGames runs, so anything that load reads from
        // matchesCache already sees the new list.
        matchListPresenter.matchesCache = list;
        matchListPresenter.loadPopularGames(this.timestamp, false, true, this.odds);
    }
}
