/*
 * Func1 step that turns an emitted list into a request through buildMatchesRequest with the
 * captured timestamp. Variants 0 and default first reset cancelled, add 20 to count and group the
 * list by competition, passing false and true respectively. Variant 1 builds the request without
 * touching presenter state.
 */
package app.matches;

import java.util.List;

import rx.functions.Func1;

public final class PagedListMapper implements Func1 {
    public final int variant;
    public final MatchListPresenter presenter;
    public final long timestamp;

    public PagedListMapper(MatchListPresenter matchListPresenter, long j, int i) {
        this.variant = i;
        this.presenter = matchListPresenter;
        this.timestamp = j;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.variant) {
            case 0:
                MatchListPresenter matchListPresenter = this.presenter;
                long j = this.timestamp;
                matchListPresenter.cancelled = false;
                // One page of 20 per call, so three calls starting from 0 leave count at 60.
                matchListPresenter.count += 20;
                // Grouping runs before the request is built, so the presenter's grouped state
                // already reflects this list when the request is created.
                matchListPresenter.groupByCompetition((List) obj, false);
                return matchListPresenter.buildMatchesRequest((List) obj, j);
            case 1:
                return this.presenter.buildMatchesRequest((List) obj, this.timestamp);
            default:
                MatchListPresenter matchListPresenter2 = this.presenter;
                long j2 = this.timestamp;
                matchListPresenter2.cancelled = false;
                matchListPresenter2.count += 20;
                matchListPresenter2.groupByCompetition((List) obj, true);
                return matchListPresenter2.buildMatchesRequest((List) obj, j2);
        }
    }
}
