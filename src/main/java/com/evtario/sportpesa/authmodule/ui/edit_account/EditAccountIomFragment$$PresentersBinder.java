/*
 * Tells the Moxy MVP framework how to supply the presenter of an EditAccountIomFragment.
 * getPresenterFields returns a single descriptor for the field named presenter, declared LOCAL
 * with a null tag. The framework uses that descriptor to create an EditAccountIomPresenter through
 * providePresenter, and to write it into the fragment's presenter field through bind.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;

import java.util.ArrayList;
import java.util.List;

public class EditAccountIomFragment$$PresentersBinder extends PresenterBinder<EditAccountIomFragment> {
  @Override
  public List<PresenterField<EditAccountIomFragment>> getPresenterFields() {
    ArrayList<PresenterField<EditAccountIomFragment>> presenters = new ArrayList<PresenterField<EditAccountIomFragment>>();

    {
      presenters.add(new presenterBinder());
    }

    return presenters;
  }

      public class presenterBinder extends PresenterField<EditAccountIomFragment> {
      public presenterBinder() {
        super("presenter", PresenterType.LOCAL, null, EditAccountIomPresenter.class);
      }

      @Override
      public void bind(EditAccountIomFragment target, MvpPresenter presenter) {
        target.presenter = (EditAccountIomPresenter) presenter;
      }

      @Override
      public MvpPresenter<?> providePresenter(EditAccountIomFragment delegated) {
        return new EditAccountIomPresenter();
      }
      }
  }
