/*
 * Tells the Moxy MVP library how to create an ElroRoPresenter for an ElroRoFragment and store it
 * in the fragment's public presenter field.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoPresenter;

import java.util.ArrayList;
import java.util.List;

public class ElroRoFragment$$PresentersBinder extends PresenterBinder<ElroRoFragment> {
  @Override
  public List<PresenterField<ElroRoFragment>> getPresenterFields() {
    List<PresenterField<ElroRoFragment>> presenters = new ArrayList<>();
    // There is only one entry because the fragment declares a single presenter field.
    presenters.add(new ElroRoFragment$$PresentersBinder.presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<ElroRoFragment> {
    public presenterBinder() {
      // The presenter is tagged "presenter". LOCAL ties it to this view instead of sharing it
      // globally.
      super("presenter", PresenterType.LOCAL, null, ElroRoPresenter.class);
    }

    @Override
    public void bind(ElroRoFragment target, MvpPresenter presenter) {
      // Casts whatever instance the framework hands back, which comes from providePresenter.
      target.presenter = (ElroRoPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(ElroRoFragment target) {
      // Builds a fresh presenter with no arguments and never reads the target.
      return new ElroRoPresenter();
    }
  }
}
