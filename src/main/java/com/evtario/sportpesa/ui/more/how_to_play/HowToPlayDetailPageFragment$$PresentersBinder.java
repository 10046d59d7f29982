/*
 * Tells the MVP library how to create and inject the detail page fragment's single presenter.
 * getPresenterFields returns one field descriptor: its providePresenter builds a new
 * HowToPlayDetailPresenter, and its bind stores that instance in the fragment's package-private
 * presenter field.
 */
package com.evtario.sportpesa.ui.more.how_to_play;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;

import java.util.ArrayList;
import java.util.List;

public class HowToPlayDetailPageFragment$$PresentersBinder extends PresenterBinder<HowToPlayDetailPageFragment> {

    @Override
    public List<PresenterField<HowToPlayDetailPageFragment>> getPresenterFields() {
        List<PresenterField<HowToPlayDetailPageFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<HowToPlayDetailPageFragment> {

        public presenterBinder() {
            // Registers the field under the name "presenter" with PresenterType.LOCAL and no extra
            // id, for the HowToPlayDetailPresenter class.
            super("presenter", PresenterType.LOCAL, null, HowToPlayDetailPresenter.class);
        }

        @Override
        public void bind(HowToPlayDetailPageFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter always returns a HowToPlayDetailPresenter.
            // In the shown code target.presenter is assigned only here.
            target.presenter = (HowToPlayDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HowToPlayDetailPageFragment target) {
            return new HowToPlayDetailPresenter();
        }
    }
}
