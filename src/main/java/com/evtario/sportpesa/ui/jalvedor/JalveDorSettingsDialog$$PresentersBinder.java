/*
 * Tells the Moxy MVP library how to supply JalveDorSettingsDialog's presenter. getPresenterFields
 * returns one presenterBinder. On it, providePresenter builds a new JalveDorSettingsPresenter and
 * bind stores that object in the dialog's presenter field.
 */
package com.evtario.sportpesa.ui.jalvedor;

import com.arellomobile.mvp.PresentersBinder;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter;

import java.util.ArrayList;
import java.util.List;

public class JalveDorSettingsDialog$$PresentersBinder extends PresentersBinder<JalveDorSettingsDialog> {

    public class presenterBinder extends PresenterField<JalveDorSettingsDialog> {
        public presenterBinder() {
            // Declares the field named "presenter" with LOCAL scope and the presenter class the
            // library must create for it.
            super("presenter", PresenterType.LOCAL, null, JalveDorSettingsPresenter.class);
        }

        @Override
        public void bind(JalveDorSettingsDialog target, MvpPresenter presenter) {
            // The cast holds because providePresenter creates a JalveDorSettingsPresenter.
            target.presenter = (JalveDorSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(JalveDorSettingsDialog target) {
            return new JalveDorSettingsPresenter();
        }
    }

    @Override
    public List<PresenterField<JalveDorSettingsDialog>> getPresenterFields() {
        List<PresenterField<JalveDorSettingsDialog>> list = new ArrayList<PresenterField<JalveDorSettingsDialog>>();
        list.add(new JalveDorSettingsDialog$$PresentersBinder.presenterBinder());
        return list;
    }
}
