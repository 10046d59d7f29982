package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives the MVP library the view state class used for JalveDorPresenter.
 */
public class JalveDorPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JalveDorView$$State();
    }

}
