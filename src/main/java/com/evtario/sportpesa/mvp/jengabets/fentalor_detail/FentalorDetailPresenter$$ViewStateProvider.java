package com.evtario.sportpesa.mvp.jengabets.fentalor_detail;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state that records commands for FentalorDetailView.
 */
public class FentalorDetailPresenter$$ViewStateProvider extends ViewStateProvider  {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FentalorDetailView$$State();
  }
}
