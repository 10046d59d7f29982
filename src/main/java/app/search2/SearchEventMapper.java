/*
 * Rx mapping function with two modes chosen by type. Type 0 ignores its input list and returns the
 * presenter's request for live default markets for the detected API version. Any other type takes
 * a SearchEvent and stores it on the presenter when it has pre-match groups. It then returns the
 * market fetch for the first usable group, or an observable of the empty map.
 */
package app.search2;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.ValueUtils;


import rx.functions.Func1;

public final class SearchEventMapper implements Func1 {
    public final MatchListPresenter presenter;
    public final int type;

    public SearchEventMapper(MatchListPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public Object call(final Object input) {
        switch (type) {
            case 0:
                MatchListPresenter presenter = this.presenter;
                List sports = (List) input;
                return presenter.marketsRepository.loadLiveDefaultMarkets(
                        ApiVersionDetector.getApiVersion());
            default:
                MatchListPresenter presenter2 = this.presenter;
                SearchEvent searchEvent = (SearchEvent) input;
                Objects.requireNonNull(presenter2);
                // A null or empty pre-match map goes straight to the empty-map fallback, and
                // searchEvent is stored on the presenter only when this check passes.
                if (searchEvent.getPrematch() != null
                        && !searchEvent.getPrematch().isEmpty()) {
                    presenter2.searchEvent = searchEvent;

                    for (Map.Entry<String, SearchEvent.PreMatch> e
                            : searchEvent.getPrematch().entrySet()) {

                        SearchEvent.PreMatch prematch = e.getValue();
                        // Groups that are null, have no sport, or whose events fail
                        // ValueUtils.isNotEmpty are passed over.
                        if (prematch == null
                                || !ValueUtils.isNotEmpty(prematch.events)
                                || prematch.sport == null) {
                            continue;
                        }

                        // The return sits inside the loop, so only the first group with a sport
                        // and events has its markets fetched, and later groups are not.
                        return presenter2.fetchMarketsForMatches(prematch.events, prematch.sport.getId());
                    }
                }

                // With no usable pre-match group, the result is an observable of
                // the empty map.
                return rx.Observable.just(app.markets.NullMap.INSTANCE);
        }
    }
}
