/*
 * Subscriber whose behaviour depends on type. Type 0 receives a Pair of live sports and live
 * markets. It stores the markets on the presenter and in preferences, saves the sports list as
 * JSON, loads live markets for the sport, and then requests markets for that sport's live
 * favourite events, with the loading indicator shown while the request runs. Any other type takes
 * a market list and, when it is not empty, stores it and reloads live markets. Errors of both
 * types go to handleError.
 */
package app.search2;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.preferences.AppPreferencesImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;

import app.ui.ValueUtils;

import app.login.SwitchingSubscriber;

import sports.SportType;

public final class SportLoadSubscriber extends Subscriber {
    public final long sportId;
    public final MatchListPresenter presenter;
    public final int type;

    public SportLoadSubscriber(MatchListPresenter presenter, long sportId, int type) {
        this.type = type;
        this.presenter = presenter;
        this.sportId = sportId;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object result) {
        switch (type) {
            case 0: {
                android.util.Pair liveResponse = (android.util.Pair) result;
                List sportSubtypeSet;
                // Logged-in users have the markets stored as soccerLiveMarkets through
                // setAvLiveMrk. Other users have them stored as liveMarkets through setDefLiveMrk.
                if (liveResponse.second != null) {
                    if (((AppPreferences) presenter.preferences).isLoggedIn()) {
                        sportSubtypeSet = (List) liveResponse.second;
                        presenter.soccerLiveMarkets = sportSubtypeSet;
                        ((AppPreferencesImpl) presenter.preferences).setAvLiveMrk(sportSubtypeSet);
                    } else {
                        sportSubtypeSet = (List) liveResponse.second;
                        presenter.liveMarkets = sportSubtypeSet;
                        ((AppPreferencesImpl) presenter.preferences).setDefLiveMrk(sportSubtypeSet);
                    }
                }

                // The sports list is written only when it is present and not empty, so an empty
                // response keeps the saved list.
                if (liveResponse.first != null && !((List) liveResponse.first).isEmpty()) {
                    AppPreferences prefs = (AppPreferencesImpl) presenter.preferences;
                    // The JSON write to shared preferences is made while holding a lock on the
                    // shared preferences object.
                    synchronized (prefs.sharedPreferences) {
                        prefs.sharedPreferences.edit().putString("sport_live", prefs.gson.toJson((List) liveResponse.first)).apply();
                    }
                }

                presenter.loadLiveMarkets(sportId);

                // Sports other than soccer, basketball and tennis clear the view's items and leave
                // events as an empty list, so no event ids are built.
                List events = new ArrayList();
                if (sportId == SportType.SOCCER.liveId) {
                    events = presenter.soccerFavoriteEvents;
                } else if (sportId == SportType.BASKETBALL.liveId) {
                    events = presenter.basketballFavoriteEvents;
                } else if (sportId == SportType.TENNIS.liveId) {
                    events = presenter.tennisFavoriteEvents;
                } else {
                    ((Listener) presenter.view).onItemsLoaded(Collections.emptyList());
                }

                MatchListPresenter presenter = this.presenter;
                List events2 = events;
                Objects.requireNonNull(presenter);
                StringBuilder eventsId = new StringBuilder("");
                StringBuilder marketIds = new StringBuilder("");
                // Builds a comma-separated string of event ids. Ids of 0 are skipped, and a comma
                // is added only once the string has content. Example: ids 5, 0, 9 give "5,9".
                for (Integer i = 0; i < events2.size(); i = i + 1) {
                    if (((LiveEvent) events2.get(i)).getId() != 0) {
                        eventsId.append(ValueUtils.isNotBlank(eventsId.toString()) ? "," : "");
                        eventsId.append(((LiveEvent) events2.get(i)).getId());
                    }
                }
                // Market ids from presenter.currentLiveMarkets are joined the same way, without
                // the zero check. With no event id, the request is replaced by an observable of an
                // empty list. In both cases the indicator is shown on subscribe and hidden on
                // terminate, and the result goes to a SwitchingSubscriber built with this
                // subscriber and the events.
                if (ValueUtils.isNotEmpty(presenter.currentLiveMarkets)) {
                    for (Integer i = 0; i < presenter.currentLiveMarkets.size(); i = i + 1) {
                        marketIds.append(ValueUtils.isNotBlank(marketIds.toString()) ? "," : "");
                        marketIds.append("" + ((LiveMarket) presenter.currentLiveMarkets.get(i)).getId());
                    }
                }
                (ValueUtils.isNotBlank(eventsId.toString()) ?
                        presenter.sportsRepository.liveMarkets(marketIds.toString(), eventsId.toString())
                        : rx.Observable.just(Collections.emptyList()))
                        .doOnSubscribe(new LiveLoadingAction(this, 0))
                        .doOnTerminate(new LiveLoadingAction(this, 1))
                        .subscribe(new SwitchingSubscriber(
                                this,
                                events,
                                12));
                break;
            }
            default:
                // Markets are replaced only when the list is not empty, so an empty result keeps
                // the previous markets and does not reload them.
                List liveMarkets = (List) result;
                if (ValueUtils.isNotEmpty(liveMarkets)) {
                    presenter.liveMarkets = liveMarkets;
                    presenter.loadLiveMarkets(sportId);
                }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (type) {
            case 0:
                presenter.handleError(throwable);
                break;
            default:
                presenter.handleError(throwable);
        }
    }
}
