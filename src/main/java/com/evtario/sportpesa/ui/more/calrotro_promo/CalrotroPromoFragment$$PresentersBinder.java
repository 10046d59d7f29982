/*
 * Tells the Moxy MVP framework about the fragment's presenter field. getPresenterFields returns a
 * single descriptor, which creates a CalrotroPromoPresenter when the framework needs one and
 * assigns the instance it hands back to the fragment.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoPresenter;

import java.util.ArrayList;
import java.util.List;

public class CalrotroPromoFragment$$PresentersBinder extends PresenterBinder<CalrotroPromoFragment> {
    @Override
    public List<PresenterField<CalrotroPromoFragment>> getPresenterFields() {
        List<PresenterField<CalrotroPromoFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<CalrotroPromoFragment> {
        public presenterBinder() {
            // Names the target field, scopes the presenter to this view with LOCAL, and passes a
            // null tag so the framework uses its default.
            super("presenter", PresenterType.LOCAL, null, CalrotroPromoPresenter.class);
        }

        @Override
        public void bind(CalrotroPromoFragment target, MvpPresenter presenter) {
            target.presenter = (CalrotroPromoPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalrotroPromoFragment target) {
            // A fresh presenter is built with no arguments; the framework decides when to call
            // this and when to reuse an existing one.
            return new CalrotroPromoPresenter();
        }
    }
}
