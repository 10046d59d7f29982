/*
 * Describes and fills one presenter field of PaymentMethodsFragment, chosen by type: 0 is
 * presenter, holding app.view.commands2.BalancePresenter, and 1 is userBalancePresenter, holding
 * app.presenter.BalancePresenter. providePresenter builds a new presenter of the matching class,
 * and bind stores one into the fragment through assign.
 */
package payment.methods;

import app.errors.ViewPresenter;
import app.presenter.BalancePresenter;

import mvp.PresenterField;

public final class PresenterFactory extends PresenterField {
  public final int type;
  public PresenterFactory(int type) {
    // The field name and class given to the superclass must agree with what assign and
    // newPresenter use for the same type, as they do for 0 and 1.
    super(type == 1 ? "userBalancePresenter" : "presenter", type == 1 ? BalancePresenter.class : app.view.commands2.BalancePresenter.class);
    this.type = type;
}

  @Override
  public void bind( Object target,  ViewPresenter presenter) {
    switch(type) {
      case 0:
      assign((PaymentMethodsFragment) target, presenter);
        break;
      default:
      assign((PaymentMethodsFragment) target, presenter);
        break;
    }
  }

  @Override
  public  ViewPresenter providePresenter( Object target) {
    switch(type) {
      case 0:
        return newPresenter();
      default:
        return newPresenter();
    }
  }

  public void assign(PaymentMethodsFragment fragment, ViewPresenter presenter) {
    switch(type) {
      case 0:
        fragment.presenter = (app.view.commands2.BalancePresenter) presenter;
        return;
      default:
        fragment.userBalancePresenter = (BalancePresenter) presenter;
        return;
    }
  }

  public ViewPresenter newPresenter() {
    switch(type) {
      case 0:
        return new app.view.commands2.BalancePresenter();
      default:
        return new BalancePresenter();
    }
  }
}
