/*
 * Supplies TrustFragment's presenter binding. getPresenterFields returns a new one-entry list
 * whose binder targets the presenter field, builds a fresh TrustPresenter when asked and assigns
 * the presenter it receives.
 */
package com.evtario.sportpesa.moremodule.ui;

import com.arellomobile.mvp.a.a_2;
import com.arellomobile.mvp.a.b_2;
import com.arellomobile.mvp.d_2;
import com.arellomobile.mvp.g;
import com.evtario.sportpesa.moremodule.mvp.TrustPresenter;

import java.util.ArrayList;
import java.util.List;

public class TrustFragment$$PresentersBinder extends g<TrustFragment> {
    @Override
    public List<a_2<TrustFragment>> getPresenterFields() {
        List<a_2<TrustFragment>> presenterBinders = new ArrayList<>();
        presenterBinders.add(new presenterBinder());
        return presenterBinders;
    }

    /**
     * Binder for presenter {@link com.evtario.sportpesa.moremodule.ui.TrustFragment#presenter}
     */
    public class presenterBinder extends a_2<TrustFragment> {
        public presenterBinder() {
            super("presenter", b_2.LOCAL, null, TrustPresenter.class);
        }

        @Override
        public void bind(TrustFragment target, d_2 presenter) {
            // The cast requires the supplied d_2 to be a TrustPresenter; any other type throws
            // ClassCastException.
            target.presenter = (TrustPresenter) presenter;
        }

        @Override
        public d_2<?> providePresenter(TrustFragment target) {
            // target is unused; each call makes a new instance.
            return new TrustPresenter();
        }
    }
}
