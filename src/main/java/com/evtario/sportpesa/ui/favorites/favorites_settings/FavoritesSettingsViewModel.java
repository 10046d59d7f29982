/*
 * Loads the user's favorites for a settings screen: loadFavoriteSettings requests them for the
 * session's country and language, runs SettingsLoadingAction at the start and end of the request
 * and hands the result to a SettingsObserver that holds this view model.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.preferences.PreferencesStore;

import config.AppFlavor;

import customization.FavoritesRepository;

import di.AppComponent;

import injection.ComponentHolder;

import rx.Subscription;

import session.SessionInfo;

import settings.SettingsLoadingAction;

import subscribers.SettingsObserver;

public class FavoritesSettingsViewModel extends BaseRecyclerViewModel {
    public PreferencesStore preferences;
    public FavoritesRepository apiService;
    public MutableLiveData favoritesLiveData = new MutableLiveData();

    public FavoritesSettingsViewModel(LifecycleOwner owner) {
        super(owner);
        AppComponent arch = ComponentHolder.component;
        apiService = (FavoritesRepository) arch.favoritesRepositoryProvider.get();
        preferences = (PreferencesStore) arch.preferencesProvider.get();
    }

    public final void loadFavoriteSettings() {
        Subscription handle = apiService
                .getFavorites(AppFlavor.useV4() ? "v4" : "v2",
                        SessionInfo.getInstance().country,
                        SessionInfo.getInstance().language)
                .doOnStart(new SettingsLoadingAction(this, true, 2))
                .doOnEnd(new SettingsLoadingAction(this, true, 3))
                .subscribe(new SettingsObserver(this, true, false, 3));

        // Keeping the handle in disposables groups it with the view model's other subscriptions.
        disposables.add(handle);
    }


}
