/*
 * Supplies the view state for PaymentMethodsPresenter: each getViewState call returns a new
 * PaymentMethodsView$$State, so calls never share one object.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class PaymentMethodsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PaymentMethodsView$$State();
    }
}
