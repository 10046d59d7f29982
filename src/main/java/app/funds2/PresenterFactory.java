/*
 * Creates a presenter for a FundsFragment and injects it, chosen by presenterType. Type 0 builds a
 * DepositPresenter and stores it in the presenter field; type 1 builds a BalancePresenter and
 * stores it in userBalancePresenter. The constructor passes the matching field name and class to
 * the superclass.
 */
package app.funds2;

import app.deposit.DepositPresenter;
import app.errors.ViewPresenter;

public final class PresenterFactory extends mvp.PresenterField {
  public final int presenterType; // 0 = depositPresenter, 1 = balancePresenter

  public PresenterFactory(int presenterType) {
    // Type 1 maps to the userBalancePresenter name and the BalancePresenter class; type 0 maps to
    // the presenter name and the DepositPresenter class.
    super(presenterType == 1 ? "userBalancePresenter" : "presenter", presenterType == 1 ? app.presenter.BalancePresenter.class : DepositPresenter.class);
    this.presenterType = presenterType;
  }

  @Override
  public final void attachPresenter(Object viewObj, ViewPresenter presenter) {
    switch (presenterType) {
      case 0: assignPresenter((FundsFragment) viewObj, presenter); break;
      default: assignPresenter((FundsFragment) viewObj, presenter);
    }
  }

  @Override
  public final ViewPresenter createPresenter(Object viewObj) {
    switch (presenterType) {
      case 0: return newPresenter();
      default: return newPresenter();
    }
  }

  /**
   * attachPresenter routes here, so the cast only succeeds when the presenter matches what
   * newPresenter builds for the same type.
   */
  public final void assignPresenter(FundsFragment view, ViewPresenter pres) {
    switch (presenterType) {
      case 0: view.presenter = (DepositPresenter) pres; break;
      default: view.userBalancePresenter = (app.presenter.BalancePresenter) pres;
    }
  }

  public final ViewPresenter newPresenter() {
    switch (presenterType) {
      case 0: return new DepositPresenter();
      default: return new app.presenter.BalancePresenter();
    }
  }
}
