/*
 * Supplies the presenter's view state: each call to getViewState builds a new
 * ChangePasswordView$$State.
 */
package com.evtario.sportpesa.authmodule.mvp.change_password;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePasswordView$$State();
  }
}
