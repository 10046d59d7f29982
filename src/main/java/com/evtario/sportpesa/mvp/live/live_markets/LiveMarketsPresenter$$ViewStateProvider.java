/*
 * Gives LiveMarketsPresenter its view state, a new LiveMarketsView$$State created on each
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LiveMarketsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new LiveMarketsView$$State();
    }
}
