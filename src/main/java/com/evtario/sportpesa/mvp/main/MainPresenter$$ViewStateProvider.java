/*
 * Supplies MainPresenter's view state; every getViewState call here builds a new MainView$$State.
 */
package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MainView$$State();
  }

}
