/*
 * Binds a LoginPresenter to LoginFragment through the Moxy presenter binder: getPresenterFields
 * returns a single field descriptor that creates the presenter and writes it into the fragment's
 * public presenter field.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;

import java.util.ArrayList;
import java.util.List;

public class LoginFragment$$PresentersBinder extends PresenterBinder<LoginFragment> {
  @Override
  public List<PresenterField<LoginFragment>> getPresenterFields() {
    List<PresenterField<LoginFragment>> presenterFields = new ArrayList<>();
    presenterFields.add(new presenterBinder());
    return presenterFields;
  }

  /**
   * Bind presenter LoginPresenter to field LoginFragment.presenter
   */
  public class presenterBinder extends PresenterField<LoginFragment> {
    public presenterBinder() {
      // Registers the field name "presenter" as a LOCAL presenter with no explicit tag, built from
      // the LoginPresenter class.
      super("presenter", PresenterType.LOCAL, null, LoginPresenter.class);
    }

    @Override
    public void bind(LoginFragment target, MvpPresenter presenter) {
      // The cast holds because providePresenter below always returns a LoginPresenter. The target
      // field must stay accessible from this class.
      target.presenter = (LoginPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(LoginFragment delegated) {
      // Each call builds a fresh presenter with no arguments; nothing from the fragment is passed
      // in.
      return new LoginPresenter();
    }
  }
}
