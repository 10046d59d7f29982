/*
 * Declares to the com.arellomobile.mvp presenter binder that JengaBetsFragment has one presenter
 * field. getPresenterFields returns a single PresenterField, which builds a JengabetsPresenter and
 * assigns it to the fragment's presenter field.
 */
package com.evtario.sportpesa.ui.jengabets;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;

import java.util.ArrayList;
import java.util.List;

public class JengaBetsFragment$$PresentersBinder extends PresenterBinder<JengaBetsFragment> {

  @Override
  public List<PresenterField<JengaBetsFragment>> getPresenterFields() {
    List<PresenterField<JengaBetsFragment>> presenters = new ArrayList<>();
    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<JengaBetsFragment> {
    public presenterBinder() {
      super("presenter", PresenterType.LOCAL, null, JengabetsPresenter.class);
    }

    @Override
    public void bind(JengaBetsFragment target, MvpPresenter presenter) {
      // The library passes a plain MvpPresenter, so a cast is needed; JengaBetsFragment.onCreate
      // uses presenter right after super.onCreate, so this assignment must have happened by then.
      target.presenter = (JengabetsPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(JengaBetsFragment target) {
      // Builds the presenter with no arguments; the sport id reaches it later through setSportId
      // in the fragment's onCreate.
      return new JengabetsPresenter();
    }
  }
}
