/*
 * Adds no methods; every view operation comes from BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpView;

public interface PaymentMethodsView extends BaseRecyclerMvpView {
}
