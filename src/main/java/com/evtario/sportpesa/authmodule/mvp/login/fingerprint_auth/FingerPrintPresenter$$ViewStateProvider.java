/*
 * Returns a new FingerPrintView$$State on every call, the command-recording view state used for
 * FingerPrintPresenter.
 */
package com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FingerPrintPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FingerPrintView$$State();
  }
}
