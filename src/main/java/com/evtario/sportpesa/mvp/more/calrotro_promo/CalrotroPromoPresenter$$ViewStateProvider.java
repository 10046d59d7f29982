package com.evtario.sportpesa.mvp.more.calrotro_promo;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives the MVP framework a fresh CalrotroPromoView$$State, so each presenter instance gets its own
 * command queue.
 */
public class CalrotroPromoPresenter$$ViewStateProvider extends ViewStateProvider {

    public CalrotroPromoPresenter$$ViewStateProvider() {
    }

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CalrotroPromoView$$State();
    }
}
