/*
 * Handles the withdrawal limits result for PaymentMethodsPresenter. For non-null limits it
 * requests the payment methods with pref's username and token, then gives a
 * PaymentMethodsPresenter$1$1 holding the limits to Observable.a.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

final class PaymentMethodsPresenter$1 extends Subscriber {
    final PaymentMethodsPresenter this$0;

    PaymentMethodsPresenter$1(PaymentMethodsPresenter presenter) {
        super();
        this.this$0 = presenter;
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable t) {
        this.this$0.handleResponseError(t);
    }

    @Override
    public final void onNext(Object value) {
        List limits = (List) value;
        // Null limits stop here: no methods request is made.
        if (limits != null) {
            Observable methodsObservable = this.this$0.authRepository.getPaymentMethodsIoM(this.this$0.pref.getUsername(),
                    this.this$0.pref.getAccessToken()).a(this::showLoadingIndicator).b(this::hideLoadingIndicator);
            Observable.a(new PaymentMethodsPresenter$1$1(this, limits), methodsObservable);
        }

    }

    /**
     * This helper and the next are the method references attached to the methods request, and they
     * switch showLoadingIndicator on and off.
     */
    private final void showLoadingIndicator() {
        this.this$0.getViewState().showLoadingIndicator(true);
    }

    private final void hideLoadingIndicator() {
        this.this$0.getViewState().showLoadingIndicator(false);
    }
}
