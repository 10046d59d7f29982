/*
 * Loads the withdrawal payment methods for the user in pref through two chained requests and sends
 * the result to the view state. Both requests go through authRepository with pref's username and
 * access token, so the injection in the constructor must have run first. Lambdas on the first
 * request call setViewLoaderState with true or false plus pullToRefresh. Those on the second call
 * showLoadingIndicator with true or false. Errors from either stage go to handleResponseError, and
 * an error or a null result in the first stage means the methods request is never made.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.BottomButtons;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawMethod;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;
import com.evtario.sportpesa.fundsmodule.utils.FundsProvider;

import rx.Observable;
import rx.Subscriber;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PaymentMethodsPresenter extends BaseRecyclerMvpPresenter<PaymentMethodsView> {
    @Inject CommonPreferences pref;
    @Inject FMAuthRepository authRepository;

    public PaymentMethodsPresenter() {
        // Fills pref and authRepository from the funds graph; both fields stay null until this
        // runs.
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    /**
     * pullToRefresh only reaches setViewLoaderState, as the third argument of both lambdas
     * attached to the limits request. The first lambda passes true and the second passes false.
     */
    public void getWithdrawPaymentMethods(boolean pullToRefresh) {
        // The withdrawal limits are loaded first; each payment method then takes its minimum and maximum from them.
        Observable limitsObservable = authRepository.getProvidersWithdrawalLimits(pref.getUsername(),
                pref.getAccessToken())
                .a(() -> setViewLoaderState(true, false, pullToRefresh))
                .b(() -> setViewLoaderState(false, false, pullToRefresh));
        Observable.a(new Subscriber<List>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable throwable) {
                        handleResponseError(throwable);
                    }

                    @Override
                    public void onNext(List limits) {
                        // A null limits list ends the flow here, and nothing is sent to the list
                        // view.
                        if(limits != null) {
                            Observable methodsObservable = authRepository.getPaymentMethodsIoM(pref.getUsername(),
                                    pref.getAccessToken())
                                    .a(() -> {
                                        getViewState().showLoadingIndicator(true);
                                    })
                                    .b(() -> {
                                        getViewState().showLoadingIndicator(false);
                                    });
                            Observable.a(new Subscriber<List<WithdrawMethod>>() {
                                        @Override
                                        public void onCompleted() {}

                                        @Override
                                        public void onError(Throwable t) {
                                            handleResponseError(t);
                                        }

                                        @Override
                                        public void onNext(List<WithdrawMethod> list) {
                                            // Each method's limits are found by its name in the
                                            // limits list, looked up twice per item. Items are
                                            // updated in place before the list is sent.
                                            for(WithdrawMethod item : list) {
                                                item.setMinimum(FundsProvider
                                                        .getWithdrawLimitsIOM(limits, item.getMethodName())
                                                        .getMinimumAmount());
                                                item.setMaximum(FundsProvider
                                                        .getWithdrawLimitsIOM(limits, item.getMethodName())
                                                        .getMaximumAmount());
                                            }

                                            // The view receives three lists in this order: a
                                            // single CommonDivider built from the payment_methods
                                            // string and the isIsleOfMan flag, then the methods,
                                            // then a one-element list holding BottomButtons.
                                            getViewState().setObject(Collections.singletonList(
                                                    new CommonDivider(R.string.payment_methods,
                                                            CommonConfig.isIsleOfMan())));
                                            getViewState().addObject(list);
                                            getViewState().addObject(Collections.singletonList(new BottomButtons()));
                                            // This is sent last, so the divider and buttons have
                                            // already gone out even when isListOk rejects the list
                                            // and true is passed here.
                                            getViewState().showNotFoundView(!PrimitiveTypeUtils.isListOk(list));
                                        }
                                    }, methodsObservable);
                        }
                    }
                }, limitsObservable);

    }
}
