/*
 * Sends a withdraw request for an entered account and turns the result into calls on the
 * withdraw-verify view state. The constructor fills authRepository, pref and gson from the
 * module's Dagger graph, so they are set before confirmWithdraw can run. confirmWithdraw reads the
 * username and access token from pref and picks an API version string by region. It then hands the
 * repository's Observable, together with an anonymous j subclass, to Observable.a. Those callbacks
 * send a BasicResponse to onRequestedSuccessfully or showErrorMsg, and send any error to
 * handleResponseError from BaseMvpPresenter.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import rx.Observable;
import e.j;

import javax.inject.Inject;

public class WithdrawVerifyAccountPresenter extends BaseMvpPresenter<WithdrawVerifyAccountView> {

    @Inject public FMAuthRepository authRepository;
    @Inject public CommonPreferences pref;
    @Inject Gson gson;

    public WithdrawVerifyAccountPresenter() {
        // Injection goes through the graph from getAppGraph rather than through constructor
        // parameters, so the presenter keeps a no-argument constructor.
        FundsDaggerWrapper.getAppGraph().inject(this);
    }


    /**
     * account is passed on unchanged as the last argument. The first argument is "v4" when
     * CommonConfig.isSouthAfrica() is true and "v2" otherwise, and the fourth is always the
     * literal pesalink.
     */
    public void confirmWithdraw(String account) {
        // loading indicator is shown on subscribe and hidden once the request ends
        Observable observable = authRepository.requestWithdraw(
                CommonConfig.isSouthAfrica() ? "v4" : "v2", pref.getUsername(),
                pref.getAccessToken(), "pesalink", account)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() ->
                        getViewState().showLoadingIndicator(false));

        Observable.a(new j() {
            @Override
            public void onNext(Object o) {
                // The Observable is raw, so onNext receives Object and relies on requestWithdraw
                // emitting BasicResponse; any other type throws ClassCastException at this cast.
                BasicResponse response = (BasicResponse) o;
                // A null response is dropped, so neither a success nor an error message reaches
                // the view.
                if (response!=null) {
                    // Only res 0 counts as success. For example, res 0 shows the description
                    // through onRequestedSuccessfully, while res 1 or -3 sends the same
                    // description to showErrorMsg.
                    if (response.getRes()==0) {
                        getViewState().onRequestedSuccessfully(response.getDescription());
                    } else {
                        getViewState().showErrorMsg(response.getDescription());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the Observable go to the shared handleResponseError in
                // BaseMvpPresenter instead of to showErrorMsg.
                handleResponseError(e);
            }

            // Nothing happens on completion; every view update is made in onNext or onError.
            @Override
            public void onCompleted() {
            }
        }, observable);
    }
}
