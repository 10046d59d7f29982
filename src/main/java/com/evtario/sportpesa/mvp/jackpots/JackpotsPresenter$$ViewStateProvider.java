/*
 * Supplies the view state for JackpotsPresenter, returning a new JackpotsView$$State on each
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JackpotsPresenter$$ViewStateProvider extends ViewStateProvider {
    public JackpotsPresenter$$ViewStateProvider()
    {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new JackpotsView$$State();
    }
}
