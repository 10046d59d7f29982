/*
 * Supplies the view state for JPHelpDialogPresenter; each call to getViewState builds a new
 * JPHelpDialogView$$State instead of returning a shared one.
 */
package com.evtario.sportpesa.mvp.jackpots.jp2020;

import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;

public class JPHelpDialogPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState(){
        return new JPHelpDialogView$$State();
    }
}
