/*
 * Tells the Moxy MVP framework how to supply JackpotsFragment's presenter. getPresenterFields
 * returns one field descriptor, which creates a JackpotsPresenter and assigns it into the
 * fragment's presenter field.
 */
package com.evtario.sportpesa.ui.jackpots;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;

import java.util.ArrayList;
import java.util.List;

public class JackpotsFragment$$PresentersBinder extends PresenterBinder<JackpotsFragment> {

    @Override
    public List<PresenterField<JackpotsFragment>> getPresenterFields() {
        List<PresenterField<JackpotsFragment>> list = new ArrayList<>();

        list.add(new presenterBinder());

        return list;
    }

    public class presenterBinder extends PresenterField<JackpotsFragment> {

        public presenterBinder() {
            // PresenterType.LOCAL ties the presenter to this fragment rather than sharing it
            // globally, and "presenter" is the tag naming the field.
            super("presenter", PresenterType.LOCAL, null, JackpotsPresenter.class);
        }

        @Override
        public void bind(JackpotsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever builds a JackpotsPresenter.
            target.presenter = (JackpotsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JackpotsFragment target) {
            return new JackpotsPresenter();
        }
    }
}
