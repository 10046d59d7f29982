/*
 * Supplies the view state for JpPresenter, returning a new JpView$$State on each getViewState
 * call.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class JpPresenter$$ViewStateProvider extends ViewStateProvider {
    public JpPresenter$$ViewStateProvider()
    {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new JpView$$State();
    }
}
