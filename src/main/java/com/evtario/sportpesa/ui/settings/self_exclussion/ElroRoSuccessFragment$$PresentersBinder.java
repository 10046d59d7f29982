/*
 * Gives ElroRoSuccessFragment its one presenter field: getPresenterFields returns a one-element
 * list holding a presenterBinder, which can create a fresh ElroRoSuccessPresenter and store a
 * presenter it is handed into the fragment's public presenter field.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoSuccessPresenter;

import java.util.ArrayList;
import java.util.List;

public class ElroRoSuccessFragment$$PresentersBinder extends g<ElroRoSuccessFragment> {

    public class presenterBinder extends a_2<ElroRoSuccessFragment> {
        public presenterBinder() {
            // The key "presenter" matches the name of the target field that bind assigns;
            // b_2.LOCAL and null are passed through unchanged.
            super("presenter", b_2.LOCAL, null, ElroRoSuccessPresenter.class);
        }

        @Override
        public void bind(ElroRoSuccessFragment target, d_2 presenter) {
            // The cast throws ClassCastException unless the presenter passed in is a
            // ElroRoSuccessPresenter.
            target.presenter = (ElroRoSuccessPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(ElroRoSuccessFragment target) {
            // Each call builds a new presenter; nothing is cached here.
            return new ElroRoSuccessPresenter();
        }
    }

    @Override
    public List<a_2<ElroRoSuccessFragment>> getPresenterFields() {
        List<a_2<ElroRoSuccessFragment>> presenters = new ArrayList<>();
        presenters.add(new presenterBinder());
        return presenters;
    }

}
