/*
 * Binds one presenter into a CountriesFragment, with the kind chosen by the type given to the
 * constructor. The constructor passes PresenterField a field name and class that match the
 * fragment's presenter fields. createPresenter builds a fresh instance through
 * newPresenterInstance and ignores the fragment it receives, and bind stores the result through
 * assignPresenter. Because newPresenterInstance and assignPresenter switch on the same type, the
 * instance's class always matches the field it is cast into.
 */
package com.evtario.sportpesa.ui.home.countries;

import app.presenter.BalancePresenter;
import app.matches.MatchListPresenter;
import mvp.PresenterField;
import app.broadcast2.SelectedOddsPresenter;
import app.errors.ViewPresenter;

// type 0 binds the odds presenter, 1 the match list presenter, 2 the balance presenter
public final class PresenterFactory extends PresenterField {
  public final int type;

  public PresenterFactory(int type) {
    // Type 1 maps to presenter, type 2 to userBalancePresenter, and any other type to
    // marketOddsPresenter.
    super(type == 1 ? "presenter" : (type == 2 ? "userBalancePresenter" : "marketOddsPresenter"),
        type == 1 ? MatchListPresenter.class : (type == 2 ? BalancePresenter.class : SelectedOddsPresenter.class));
    this.type = type;
  }

  /**
   * Every case makes the same call; assignPresenter does the per-type cast.
   */
  @Override public final void bind(Object object, ViewPresenter presenter) {
    switch (type) {
      case 0:
        assignPresenter((CountriesFragment) object, presenter);
        break;
      case 1:
        assignPresenter((CountriesFragment) object, presenter);
        break;
      default:
        assignPresenter((CountriesFragment) object, presenter);
        break;
    }
  }

  @Override public final ViewPresenter createPresenter(Object object) {
    ViewPresenter result;
    switch (type) {
      case 0:
        CountriesFragment fragment = (CountriesFragment) object;
        result = newPresenterInstance();
        break;
      case 1:
        CountriesFragment fragment2 = (CountriesFragment) object;
        result = newPresenterInstance();
        break;
      default:
        CountriesFragment fragment3 = (CountriesFragment) object;
        result = newPresenterInstance();
        break;
    }
    return result;
  }

  public final void assignPresenter(CountriesFragment fragment, ViewPresenter presenter) {
    switch (type) {
      case 0:
        fragment.marketOddsPresenter = (SelectedOddsPresenter) presenter;
        break;
      case 1:
        fragment.presenter = (MatchListPresenter) presenter;
        break;
      default:
        fragment.userBalancePresenter = (BalancePresenter) presenter;
        break;
    }
  }

  /**
   * Returns a new object on each call, so each bound fragment gets its own presenter.
   */
  public final ViewPresenter newPresenterInstance() {
    ViewPresenter result;
    switch (type) {
      case 0:
        result = new SelectedOddsPresenter();
        break;
      case 1:
        result = new MatchListPresenter();
        break;
      default:
        result = new BalancePresenter();
        break;
    }
    return result;
  }
}
