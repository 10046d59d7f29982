/*
 * Loads the user's deposit limit as soon as the presenter is built. It takes the repository and
 * preferences from the app component and sends the stored currency to the view. It then starts a
 * request whose result DepositLimitSubscriber turns into view updates, while ToggleViewAction
 * shows and hides the loading state around it.
 */
package app.depositlimit;

import favorites.FavoritesRepository;

public final class DepositLimitPresenter extends app.errors.ViewPresenter {

    public com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore preferences;
    public favorites.FavoritesRepository favoritesRepository;
    /**
     * The last limit amount read from the server; DepositLimitSubscriber writes it, and this class
     * does not.
     */
    public double limitAmount;

    public DepositLimitPresenter() {
        app.inject.AppComponent component = app.di.ComponentHolder.appComponent;
        this.favoritesRepository = (FavoritesRepository) component.userServiceProvider.get();
        this.preferences =
            (com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore) component.preferencesProvider.get();

        ((DepositLimitView) view).setCurrency(((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getCurrency2());
        FavoritesRepository repo = favoritesRepository;

        // The request runs on the io scheduler and delivers on the Android main thread. Loading is
        // shown on subscribe and hidden when the stream either completes or fails.
        disposable.a(repo.api.getDepositLimit(
            "v3",
            ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getUsername(),
            ((com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences) preferences).getToken())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSubscribe(new app.depositlimit.ToggleViewAction(this, 0))
            .doOnTerminate(new app.depositlimit.ToggleViewAction(this, 1))
            .subscribe(new app.depositlimit.DepositLimitSubscriber(this, 0)));
    }
}
