/*
 * Receives the payment methods from the second request, copies each method's minimum and maximum
 * from the limits of the first request, then fills the presenter's view state. The limits and the
 * enclosing subscriber are reached through fields set in the constructor, and errors go to the
 * presenter's handleResponseError.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import rx.Subscriber;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class PaymentMethodsPresenter$1$1 extends Subscriber {
    private final PaymentMethodsPresenter$1 outer;
    /**
     * The limits from the first request; onNext searches them by method name for each item.
     */
    private final List limits;

    PaymentMethodsPresenter$1$1(PaymentMethodsPresenter$1 outer, List limits) {
        super();
        this.outer = outer;
        this.limits = limits;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable t) {
        outer.this$0.handleResponseError(t);
    }

    @Override
    public final void onNext(Object value) {
        List list = (List) value;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            WithdrawMethod item = (WithdrawMethod) iterator.next();
            // Each item triggers two lookups with the same name, one for the minimum and one for
            // the maximum. The items are changed in place, so the list sent below carries the new
            // values.
            item.setMinimum(FundsProvider.getWithdrawLimitsIOM(this.limits, item.getMethodName()).getMinimumAmount());
            item.setMaximum(FundsProvider.getWithdrawLimitsIOM(this.limits, item.getMethodName()).getMaximumAmount());
        }

        outer.this$0.getViewState().setObject(
                Collections.singletonList(
                        new CommonDivider(R.string.payment_methods, CommonConfig.isIsleOfMan())));
        outer.this$0.getViewState().addObject(list);
        outer.this$0.getViewState().addObject(Collections.singletonList(new BottomButtons()));
        // This runs after the divider, methods and buttons are sent, so they still go out when
        // isListOk rejects the list.
        outer.this$0.getViewState().showNotFoundView(!PrimitiveTypeUtils.isListOk(list));
    }
}
