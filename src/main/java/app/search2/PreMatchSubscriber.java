/*
 * Receives the market map loaded for one pre-match group and applies it to the presenter. Markets
 * are attached to the group's events, markets for the sport are shown, competition separators are
 * added, and then the view hides commands for the list.
 */
package app.search2;

import com.evtario.sportpesa.data.models.SearchEvent;

import java.util.List;
import java.util.Map;

import rx.Subscriber;

public final class PreMatchSubscriber extends Subscriber {

    public final MatchListPresenter presenter;
    public final List events;
    public final long sportId;
    public final SearchEvent.PreMatch preMatch;

    @Override
    public void onNext(Object marketMap) {
        // Markets attach to preMatch.events, while the separators and hideCommands use the
        // separate events list given to the constructor.
        MatchListPresenter.attachMarkets(presenter, (Map) marketMap, preMatch.events);
        presenter.showMarkets(sportId);
        presenter.addCompetitionSeparators(events);
        ((Listener) presenter.view).hideCommands(events);

    }

    public PreMatchSubscriber(MatchListPresenter presenter, SearchEvent.PreMatch preMatch, long sportId, List events) {
        this.presenter = presenter;
        this.preMatch = preMatch;
        this.sportId = sportId;
        this.events = events;
    }

    public void onCompleted() {

    }

    @Override
    public void onError(Throwable throwable) {
    }
}
