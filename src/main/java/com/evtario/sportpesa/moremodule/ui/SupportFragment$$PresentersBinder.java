/*
 * Supplies the presenter binding for SupportFragment. getPresenterFields returns a fresh one-item
 * list whose binder names the fragment's presenter field, creates a new SupportPresenter on
 * request and stores the presenter it is handed into that field.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.moremodule.mvp.SupportPresenter;

import java.util.ArrayList;
import java.util.List;

public class SupportFragment$$PresentersBinder extends g<SupportFragment> {
    @Override
    public List<a_2<SupportFragment>> getPresenterFields() {
        List<a_2<SupportFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }

    /**
     * Binder for presenter {@link com.evtario.sportpesa.moremodule.ui.SupportFragment#presenter}
     */
    public class presenterBinder extends a_2<SupportFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, SupportPresenter.class);
        }

        @Override
        public void bind(SupportFragment target, d_2 presenter) {
            // The cast assumes the supplied d_2 is a SupportPresenter; any other type throws
            // ClassCastException.
            target.presenter = (SupportPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(SupportFragment target) {
            // Ignores target and builds a new presenter on every call.
            return new SupportPresenter();
        }
    }
}
