/*
 * Func1 step that turns an emitted list into a request through buildMatchesRequest and the
 * captured timestamp, changing the presenter's paging state first when position is 4.
 */
package app.matches;

import java.util.List;

import rx.functions.Func1;

public final class ListTransformAction implements Func1 {
    public final boolean hasMore;
    public final int position;
    public final long timestamp;
    public final MatchListPresenter presenter;

    public ListTransformAction(MatchListPresenter matchListPresenter, int i, boolean z, long j) {
        this.presenter = matchListPresenter;
        this.position = i;
        this.hasMore = z;
        this.timestamp = j;
    }

    @Override
    public final Object call(Object obj) {
        MatchListPresenter matchListPresenter = this.presenter;
        int i = this.position;
        boolean z = this.hasMore;
        long j = this.timestamp;
        // Only type 4 advances the paging state before the request is built.
        if (i == 4) {
            matchListPresenter.cancelled = false;
            // Each call adds one page of 20, so count goes 40 → 60.
            matchListPresenter.count += 20;
            // closed is set only for an empty list with hasMore true; an empty list with hasMore
            // false leaves closed as it was.
            if (((List) obj).isEmpty() && z) {
                matchListPresenter.closed = true;
            }
            matchListPresenter.groupByCompetition((List) obj, false);
        }
        // For positions other than 4 the list reaches the request builder with no presenter state
        // changed.
        return matchListPresenter.buildMatchesRequest((List) obj, j);
    }
}
