/*
 * Supplies the MVP library with the one presenter field of MoreMarketsFragment: getPresenterFields
 * returns a single descriptor whose providePresenter creates a new MoreMarketsPresenter and whose
 * bind stores the instance the library hands back in the fragment's presenter field.
 */
package com.evtario.sportpesa.ui.more_markets;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;

import java.util.ArrayList;
import java.util.List;

// Injects presenter
public class MoreMarketsFragment$$PresentersBinder extends PresenterBinder<MoreMarketsFragment> {

    @Override
    public List<PresenterField<MoreMarketsFragment>> getPresenterFields() {
        List<PresenterField<MoreMarketsFragment>> list = new ArrayList<>();
        list.add(new presenterBinder());
        return list;
    }

    public class presenterBinder extends PresenterField<MoreMarketsFragment> {

        public presenterBinder() {
            // Registers the field under the name "presenter" with LOCAL scope, no id, and
            // MoreMarketsPresenter as its class.
            super("presenter", PresenterType.LOCAL, null, MoreMarketsPresenter.class);
        }

        @Override
        public void bind(MoreMarketsFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter only ever returns a MoreMarketsPresenter.
            target.presenter = (MoreMarketsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(MoreMarketsFragment target) {
            return new MoreMarketsPresenter();
        }
    }

}
