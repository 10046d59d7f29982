/*
 * Tells the Moxy presenter machinery how to give HomeFragment its presenter. getPresenterFields
 * returns a list with one field descriptor. That descriptor's providePresenter creates a new
 * HomePresenter, and its bind stores the given presenter in the fragment's presenter field.
 */
package com.evtario.sportpesa.ui.home;

import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.evtario.sportpesa.mvp.home.HomePresenter;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment$$PresentersBinder extends PresenterBinder<HomeFragment> {
    @Override
    public List<PresenterField<HomeFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new presenterBinder());
        return arrayList;
    }

    public class presenterBinder extends PresenterField<HomeFragment> {
        public presenterBinder() {
            // Names the target field "presenter", gives it local scope with a null tag, and names
            // HomePresenter as the class to create.
            super("presenter", PresenterType.LOCAL, null, HomePresenter.class);
        }

        @Override
        public void bind(HomeFragment target, MvpPresenter presenter) {
            // Casts without a check, so this binding only works if the supplied presenter is a
            // HomePresenter.
            target.presenter = (HomePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(HomeFragment target) {
            return new HomePresenter();
        }
    }
}
