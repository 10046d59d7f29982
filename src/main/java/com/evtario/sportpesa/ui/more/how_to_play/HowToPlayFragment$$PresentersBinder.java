/*
 * Tells the MVP library how to create and inject the list fragment's single presenter.
 * getPresenterFields returns one descriptor: its providePresenter builds a new HowToPlayPresenter,
 * and its bind stores it in the fragment's package-private presenter field.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayFragment$$PresentersBinder extends PresenterBinder<HowToPlayFragment> {

    @Override
    public List<PresenterField<HowToPlayFragment>> getPresenterFields() {
        List<PresenterField<HowToPlayFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<HowToPlayFragment> {

        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, HowToPlayPresenter.class);
        }

        @Override
        public void bind(HowToPlayFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a HowToPlayPresenter.
            target.presenter = (HowToPlayPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HowToPlayFragment target) {
            return new HowToPlayPresenter();
        }
    }
}
