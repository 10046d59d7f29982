package com.evtario.sportpesa.ui.jalvedor;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * This supplies the single presenter field that the Moxy framework injects into JalveDorDialog.
 */
public class JalveDorDialog$$PresentersBinder extends PresenterBinder<JalveDorDialog> {
    @Override
    public List<PresenterField<JalveDorDialog>> getPresenterFields() {
        List<PresenterField<JalveDorDialog>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

    public class presenterBinder extends PresenterField<JalveDorDialog> {
        public presenterBinder() {
            // This is a LOCAL presenter with no tag, bound to the field named "presenter". The
            // name must match the public field in the dialog.
            super("presenter", PresenterType.LOCAL, null, JalveDorPresenter.class);
        }

        @Override
        public void bind(JalveDorDialog target, MvpPresenter presenter) {
            target.presenter = (JalveDorPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JalveDorDialog target) {
            // A new JalveDorPresenter is created whenever the framework has none stored for this
            // view.
            return new JalveDorPresenter();
        }
    }
}
