/*
 * Requests bets for the current league from the live-offer repository and reports progress around
 * the request. setLeague sets leagueId and calls loadBets. The request runs on io and is observed
 * on the main thread, and its subscription is added to disposable.
 */
package app.fentalor;

import app.analytics2.AnalyticsTracker;
import app.broadcast.FavoritesObserver;
import app.data.liveoffer.LiveOfferRepository;
import app.errors.ViewPresenter;
import app.inject.AppComponent;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.preferences.AppPreferences;

import rx.Subscription;

public final class FentalorPresenter extends ViewPresenter {
    public LiveOfferRepository fentalorService;
    public AnalyticsTracker preferences;
    public Long leagueId;
    public String leagueName;

    public FentalorPresenter() {
        AppComponent component = app.di.ComponentHolder.component;
        fentalorService = (LiveOfferRepository) component.liveOfferServiceProvider.get();
        preferences = (AnalyticsTracker) component.taskCallbacksProvider.get();
        // The preferences object is read once, for the login state, which is pushed to the view
        // through setAuthenticated.
        AppPreferences prefs = (AppPreferences) component.taskRouterProvider.get();
        ((FentalorViewListener) view).setAuthenticated(prefs.isLoggedIn());
    }

    public final void setLeague(FentalorLeague league) {
        long id = league.getId();
        // An id of 0 becomes null, so getJengaBets receives null. Any other id, for example 42, is
        // boxed as 42L.
        this.leagueId = id == 0L ? null : Long.valueOf(league.getId());
        loadBets(false);
    }

    public final void loadBets(boolean silent) {
        // DelayedCall mode 0 shows progress when the request is subscribed. Mode 1 hides it on
        // completion or error. Both pass silent through unchanged.
        Subscription subscription = fentalorService.api.getJengaBets(leagueId).subscribeOn(rx.schedulers.Schedulers.io())
                                                                  .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new DelayedCall(this, silent, 0))
                                                                  .doOnTerminate(new DelayedCall(this, silent, 1))
                                                                  .subscribe(new FavoritesObserver(this, false, 3));
        disposable.a(subscription);
    }
}
