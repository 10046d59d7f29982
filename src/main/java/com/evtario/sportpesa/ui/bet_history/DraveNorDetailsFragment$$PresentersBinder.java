/*
 * Tells the MVP library how to supply the fragment's presenter. It registers one local presenter
 * field named "presenter". providePresenter creates a fresh presenter, and bind assigns the
 * presenter back into the fragment's field.
 */
package com.evtario.sportpesa.ui.bet_history;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class DraveNorDetailsFragment$$PresentersBinder extends PresenterBinder<DraveNorDetailsFragment> {
    @Override
    public List<PresenterField<DraveNorDetailsFragment>> getPresenterFields() {
        List<PresenterField<DraveNorDetailsFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters ;
    }

    public class presenterBinder extends PresenterField<DraveNorDetailsFragment> {
        public presenterBinder() {
            // LOCAL type with a null tag, so the library keeps this presenter scoped to the
            // fragment instead of sharing it between screens.
            super("presenter", PresenterType.LOCAL, null, DraveNorDetailsPresenter.class);
        }

        @Override
        public void bind(DraveNorDetailsFragment target, MvpPresenter presenter) {
            // The cast holds because the field is registered with DraveNorDetailsPresenter.class
            // and providePresenter creates that class.
            target.presenter = (DraveNorDetailsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(DraveNorDetailsFragment target) {
            return new DraveNorDetailsPresenter();
        }
    }
}
