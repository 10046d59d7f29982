/*
 * Supplies the view state for the favorites settings presenter by returning a new
 * FavoritesSettingsView$$State on each getViewState call.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavoritesSettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new FavoritesSettingsView$$State();
  }
}
