/*
 * Supplies the state object between the jackpot presenter and its view, building a new
 * JP2020View$$State on each getViewState call.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class JP2020Presenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new JP2020View$$State();
  }
}
