/*
 * Presenter that fetches the user's favorites with the username and token from preferences and
 * keeps the subscription. Its dependencies come from the static ComponentHolder.component in the
 * constructor, so that field must be set before a SportsLoader is created. load picks the API
 * version by region and turns progress on at subscribe and off at terminate. It hands the response
 * to ResponseSubscriber.
 */
package app.view.commands4;

import app.di.ComponentHolder;
import app.errors.ViewPresenter;
import app.inject.AppComponent;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.data.preferences.AppPreferences;
import app.features.RegionFlags;
import favorites.FavoritesRepository;
import app.deposit.events.ResponseSubscriber;
import rx.Subscription;

public final class SportsLoader extends ViewPresenter {

  public FavoritesRepository api;
  public AppPreferences preferences;

  public SportsLoader() {
    AppComponent component = ComponentHolder.component;
    api = (FavoritesRepository) component.userServiceProvider.get();
    preferences = (AppPreferences) component.taskRouterProvider.get();
  }

  public final void load(boolean colorScheme) {
    // "v4" is used only when RegionFlags.isZa() is true, otherwise "v2".
    Subscription subscription =
        api.fetchFavorites(RegionFlags.isZa() ? "v4" : "v2",
                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
                ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken())
            .doOnSubscribe(new ToggleCommand(this, colorScheme, 0))
            .doOnTerminate(new ToggleCommand(this, colorScheme, 1))
            .subscribe(new ResponseSubscriber(this, false, colorScheme, 2));
    // Stored in the presenter's disposable container together with its other subscriptions.
    disposable.add(subscription);
  }
}
