/*
 * Holds the repositories and shared state that the subscribers in this package read and write:
 * matches, preferences, matchSubscription, and the disposable and viewState inherited from
 * ViewPresenter. The constructor pulls every dependency from ComponentHolder.appComponent, so that
 * component must be set before a presenter is created. It then pushes the current login state to
 * the view.
 */
package app.alleto;

import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import app.offers.OfferRepository;
import app.offers2.TopTeamsSource;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import favorites.FavoritesRepository;
import rx.Subscription;
import quarevik.QuareVikEvents;

import java.util.List;

public final class MatchListPresenter extends ViewPresenter<MatchView> {
    public OfferRepository api;
    public List matches;
    public AppPreferences preferences;
    public TopTeamsSource userRepository;
    public QuareVikEvents quareVikApi;
    public FavoritesRepository favoritesApi;
    /**
     * Holds only the latest watch-and-bet subscription; MatchListSubscriber unsubscribes it before
     * replacing it.
     */
    public Subscription matchSubscription;

    public MatchListPresenter() {
        AppComponent component = ComponentHolder.appComponent;
        api = (OfferRepository) component.offerServiceProvider.get();
        userRepository = (TopTeamsSource) component.unifiedOfferServiceProvider.get();
        favoritesApi = (FavoritesRepository) component.userServiceProvider.get();
        preferences = (AppPreferences) component.taskRouterProvider.get();
        quareVikApi = (QuareVikEvents) component.quareVikServiceProvider.get();
        viewState.setUserAuthenticated(
                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).isLoggedIn());
    }

    public static void refreshFavorites(MatchListPresenter matchListPresenter) {
        // Nothing is fetched for a logged-out user, so the view keeps whatever favorites it had;
        // the result goes to FavoritesSubscriber kind 1, which saves the team ids and updates the
        // view.
        if (((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) matchListPresenter.preferences).isLoggedIn()) {
            matchListPresenter.disposable.a(matchListPresenter.favoritesApi.fetchFavorites(ApiVersionDetector.getApiVersion(),
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) matchListPresenter.preferences).getUsername(),
                    ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) matchListPresenter.preferences).getToken())
                    .subscribe(new FavoritesSubscriber(matchListPresenter, 1)));
        }
    }
}
