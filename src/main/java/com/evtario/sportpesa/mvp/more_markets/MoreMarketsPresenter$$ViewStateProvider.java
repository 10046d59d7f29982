/*
 * Gives MoreMarketsPresenter its view state; every getViewState call builds and returns a new
 * MoreMarketsView$$State.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MoreMarketsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MoreMarketsView$$State viewState = new MoreMarketsView$$State();

        return viewState;
    }
}
