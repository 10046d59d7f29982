/*
 * Tells the MVP library how to give JPHelpDialogFragment its presenter: getPresenterFields returns
 * one field descriptor, which creates a JPHelpDialogPresenter on request and writes it into the
 * fragment's presenter field.
 */
package com.evtario.sportpesa.ui.jackpots.jp2020;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;

import java.util.ArrayList;
import java.util.List;

public class JPHelpDialogFragment$$PresentersBinder extends PresenterBinder<JPHelpDialogFragment> {

    @Override
    public List<PresenterField<JPHelpDialogFragment>> getPresenterFields() {
        List<PresenterField<JPHelpDialogFragment>> presenters = new ArrayList<>();

        presenters.add(new presenterBinder());

        return presenters;
    }

    /**
     * Describes the field "presenter" as a LOCAL presenter with no tag. providePresenter builds a
     * new instance on every call, and bind casts whatever it is handed, so that presenter must be
     * a JPHelpDialogPresenter.
     */
    public class presenterBinder extends PresenterField<JPHelpDialogFragment> {
        public presenterBinder() {
            super("presenter", PresenterType.LOCAL, null, JPHelpDialogPresenter.class);
        }

        @Override
        public void bind(JPHelpDialogFragment target, MvpPresenter presenter) {
            target.presenter = (JPHelpDialogPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JPHelpDialogFragment delegated) {
            return new JPHelpDialogPresenter();
        }
    }
}
