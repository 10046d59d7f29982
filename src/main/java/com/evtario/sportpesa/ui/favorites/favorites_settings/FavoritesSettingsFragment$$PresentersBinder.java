/*
 * Tells the Moxy MVP library how to supply FavoritesSettingsFragment's presenter. It declares one
 * field entry, named presenter, of local type. That entry creates a new FavoritesSettingsPresenter
 * and assigns it to the fragment's field.
 */
package com.evtario.sportpesa.ui.favorites.favorites_settings;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesSettingsFragment$$PresentersBinder extends PresenterBinder<FavoritesSettingsFragment> {

    public FavoritesSettingsFragment$$PresentersBinder() {
        super();
    }

    /**
     * A new list is returned on each call, holding the single presenter entry.
     */
    public List<PresenterField<FavoritesSettingsFragment>> getPresenterFields() {
        ArrayList localArrayList = new ArrayList();
        localArrayList.add(new presenterBinder());
        return localArrayList;
    }

    public class presenterBinder extends PresenterField<FavoritesSettingsFragment> {

        public presenterBinder() {
            // The field name, the LOCAL type, a null tag and the presenter class describe how Moxy
            // should look up or create this presenter.
            super("presenter", PresenterType.LOCAL, null, FavoritesSettingsPresenter.class);
        }

        @Override public void bind(FavoritesSettingsFragment target, MvpPresenter presenter) {
            // The field is package-private, which is what lets this assignment reach it.
            target.presenter = (FavoritesSettingsPresenter)presenter;
        }

        @Override public MvpPresenter<?> providePresenter(FavoritesSettingsFragment target) {
            return new FavoritesSettingsPresenter();
        }
    }
}
