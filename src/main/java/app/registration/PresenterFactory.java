/*
 * Creates one of two presenters for a RegistrationAccountFragment and attaches it, chosen by kind:
 * 1 builds a RegistrationPresenter stored in the presenter field, and any other kind builds a
 * LoginPresenter stored in loginPresenter. The base class receives the field name and presenter
 * class for that kind. getPresenter and bindPresenter branch on kind, but both branches call the
 * same helper, which branches again.
 */
package app.registration;

import app.errors.ViewPresenter;
import app.login.LoginPresenter;
import app.verify.RegistrationPresenter;
import mvp.PresenterField;

public final class PresenterFactory extends PresenterField<RegistrationAccountFragment> {
  public final int kind;

  private static String resolveId(int kind) {

    if (kind == 1) {
      return "presenter";
    }

    return "loginPresenter";
  }

  private static Class<?> resolveType(int kind) {

    if (kind == 1) {
      return RegistrationPresenter.class;
    }

    return LoginPresenter.class;
  }

  public void assignPresenter(
      RegistrationAccountFragment fragment,

      ViewPresenter presenter) {

    if (kind == 1) {
      // The cast requires a presenter built by createPresenter with the same kind; any other
      // presenter type throws ClassCastException.
      fragment.presenter = (RegistrationPresenter) presenter;
      return;
    }

    fragment.loginPresenter = (LoginPresenter) presenter;
  }

  public ViewPresenter createPresenter() {

    if (kind == 1) {
      return new RegistrationPresenter();
    }

    return new LoginPresenter();
  }

  public PresenterFactory(int kind) {

    super(resolveId(kind), resolveType(kind));

    this.kind = kind;
  }

  @Override
  public void bindPresenter(RegistrationAccountFragment fragment, ViewPresenter presenter) {

    if (kind == 1) {
      assignPresenter(fragment, presenter);
      return;
    }

    assignPresenter(fragment, presenter);
  }

  @Override
  public ViewPresenter getPresenter(RegistrationAccountFragment fragment) {

    if (kind == 1) {
      return createPresenter();
    }

    return createPresenter();
  }
}
