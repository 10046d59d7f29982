/*
 * Supplies the view-state object for DepositLimitsPresenter by returning a new
 * DepositLimitsView$$State on every getViewState call.
 */
package com.evtario.sportpesa.mvp.settings.deposit_limits;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f_2;
import com.arellomobile.mvp.j;

public class DepositLimitsPresenter$$ViewStateProvider extends j {
    public a_2<? extends f_2> getViewState() {
        a_2<DepositLimitsView> view = new DepositLimitsView$$State();
        return view;
    }
}
