/*
 * Handles the match-event list loaded for one matchId. It sets top-team flags on the first match's
 * two competitors by testing them against the earlier list, then sends that match to the view. It
 * also starts the watch-and-bet lookup when enabled, loads the market sections, and always ends by
 * refreshing favorites. Each started request is passed to presenter.disposable.a, and errors go to
 * presenter.handleError.
 */
package app.alleto;

import app.ui.ValueUtils;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Match;
import rx.Subscriber;
import rx.Subscription;


import java.util.ArrayList;
import java.util.List;

public final class MatchListSubscriber extends Subscriber {
    public final MatchListPresenter presenter;
    public final List matches;
    public final long matchId;

    @Override
    public final void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public final void onNext(Object o) {
        List list = (List) o;
        if (ValueUtils.isNotEmpty(list)) {
            // With no earlier list, the top-team flags of the new match stay as loaded.
            if (ValueUtils.isNotEmpty(matches)) {
                // The two results are written to competitors 0 and 1 of the first match, so that
                // match must have at least two competitors.
                boolean homeIsTopTeam = matches.stream().anyMatch(new CompetitorMatcher(list, 0));
                boolean awayIsTopTeam = matches.stream().anyMatch(new CompetitorMatcher(list, 1));
                ((Match) list.get(0)).getCompetitors().get(0).setTopTeam(homeIsTopTeam);
                ((Match) list.get(0)).getCompetitors().get(1).setTopTeam(awayIsTopTeam);
            }
            presenter.viewState.updateMatch((Match) list.get(0));
            if (((AppPreferences) presenter.preferences).getAppConfig().isQuareVikEnabled()) {
                // This runs only when the app config enables it; the subscriber gets the
                // bet-genius id to search for and the start time, which it later uses as the
                // icon's event id.
                long betGeniusId = ((Match) list.get(0)).getBetGeniusId();
                long time = ((Match) list.get(0)).getStartDateField().getTime();
                Subscription previous = presenter.matchSubscription;
                // cancel a still running watch-and-bet request before starting a new one
                if (previous != null && !previous.isUnsubscribed()) {
                    presenter.matchSubscription.unsubscribe();
                }
                ArrayList ids = new ArrayList<>();
                ids.add(Long.valueOf(betGeniusId));
                // The new subscription is stored before it goes to disposable.a, so the next match
                // load can cancel it.
                presenter.matchSubscription = presenter.quareVikApi.fetchEvents(matchId, ids)
                        .subscribe(new QuareVikSubscriber(presenter, betGeniusId, time, 1));
                presenter.disposable.a(presenter.matchSubscription);
            }
            String apiVersion = ApiVersionDetector.getApiVersion();
            // Sections load on the io scheduler and arrive on the Android main thread;
            // SelectionCallback kinds 6 and 7 run on subscribe and on terminate, and
            // FavoritesSubscriber kind 0 puts the titles on screen.
            Subscription subscription = presenter.api.service.getSectionsBySport(apiVersion, matchId)
                    .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new SelectionCallback(presenter, 6))
                    .doOnTerminate(new SelectionCallback(presenter, 7)).subscribe(new FavoritesSubscriber(presenter, 0));
            presenter.disposable.a(subscription);
        } else {
            presenter.viewState.showEventNotAvailable();
        }
        // This runs on both branches, so favorites are refreshed even when the event is not
        // available.
        MatchListPresenter.refreshFavorites(presenter);
    }

    public MatchListSubscriber(MatchListPresenter presenter, List matches, long matchId) {
        this.presenter = presenter;
        this.matches = matches;
        this.matchId = matchId;
    }

    @Override
    public final void onCompleted() {}
}
