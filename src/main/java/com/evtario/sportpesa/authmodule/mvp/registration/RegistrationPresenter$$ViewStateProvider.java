/*
 * Returns a new RegistrationView$$State on every getViewState call, giving RegistrationPresenter
 * its buffering view state.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class RegistrationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RegistrationView$$State();
  }
}
