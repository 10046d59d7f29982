/*
 * Tells the MVP library how to supply and inject this fragment's presenter. getPresenterFields
 * returns one field descriptor, which creates a new AccountPresenter and casts it into
 * AccountFragment.presenter during binding.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;

import java.util.ArrayList;
import java.util.List;

public class AccountFragment$$PresentersBinder extends PresenterBinder<AccountFragment> {

  @Override
  public List<PresenterField<AccountFragment>> getPresenterFields() {
    List<PresenterField<AccountFragment>> presenters = new ArrayList<>();
    presenters.add(new presenterBinder());
    return presenters;
  }

  public class presenterBinder extends PresenterField<AccountFragment> {
    public presenterBinder() {
      // Registers the field under the tag "presenter" with LOCAL scope, a null presenter id, and
      // AccountPresenter as the type that bind casts to.
      super("presenter", PresenterType.LOCAL, null, AccountPresenter.class);
    }

    @Override
    public void bind(AccountFragment target, MvpPresenter presenter) {
      target.presenter = (AccountPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(AccountFragment target) {
      return new AccountPresenter();
    }
  }
}
