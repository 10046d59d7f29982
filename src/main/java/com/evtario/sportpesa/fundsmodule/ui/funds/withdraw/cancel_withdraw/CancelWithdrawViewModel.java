/*
 * Sends a request to cancel one withdrawal for the signed-in user and hands the response to an
 * error-handling observer. The request runs on a worker scheduler and is observed on the main
 * thread.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.cancel_withdraw;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.Injector;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import di.AppComponent;

import handlers.ErrorHandler;

import mainscheduling.MainThreadSchedulers;

import scheduling.WorkerSchedulers;

import session.SessionInfo;

import withdraw.WithdrawRepository;

public class CancelWithdrawViewModel extends BaseViewModel {

    public WithdrawRepository withdrawRepository;

    public MutableLiveData cancelResult = new MutableLiveData();

    public CancelWithdrawViewModel(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        AppComponent component = Injector.component;
        PreferencesStore preferences = (PreferencesStore) component.preferencesProvider.get();
        withdrawRepository = (WithdrawRepository) component.withdrawRepositoryProvider.get();
    }

    /**
     * The token and user id are read from SessionInfo each time this is called, so a request made
     * after the session changes uses the new values. The subscription goes into disposables with
     * the view model's other subscriptions, and ErrorHandler with tag 10 gets the result or the
     * failure.
     */
    public final void cancelWithdraw(String withdrawId) {
        disposables.add(withdrawRepository.api
                .cancelWithdraw(SessionInfo.getInstance().token, SessionInfo.getInstance().userId, withdrawId)
                .subscribeOn(WorkerSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ErrorHandler(this, 10))
        );
    }
}
