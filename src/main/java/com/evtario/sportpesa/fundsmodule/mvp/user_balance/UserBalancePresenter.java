/*
 * Fetches a balance for the user held in preferences and pushes it to the view. getBalance picks
 * an API version string and asks the repository using the stored username and access token. It
 * then sends the formatted amount, with the stored currency, to the view state. Errors go to the
 * base class handler.
 */
package com.evtario.sportpesa.fundsmodule.mvp.user_balance;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.MoneyUtils;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import javax.inject.Inject;

public class UserBalancePresenter extends BaseMvpPresenter<UserBalanceView> {

    @Inject CommonPreferences pref;
    @Inject UserBalanceRepository userBalanceRepository;

    /**
     * Fields are filled here by the Dagger graph, so pref and userBalanceRepository are set before
     * getBalance can run.
     */
    public UserBalancePresenter() {
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    public void getBalance() {
        // South Africa is tested first, so it wins over Isle of Man: a South Africa config yields
        // "v4", Isle of Man alone yields "v3", and anything else yields "v2".
        String version = CommonConfig.isSouthAfrica() ? "v4" : CommonConfig.isIsleOfMan() ? "v3" : "v2";
        Observable<BalanceResponse> request = userBalanceRepository.getBalance(
                version, pref.getUsername(), pref.getAccessToken())
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

        Subscription subscription = Observable.subscribe(new Subscriber<BalanceResponse>() {
            @Override
            public void onNext(BalanceResponse balanceResponse) {
                if (balanceResponse != null) {
                    // The currency shown comes from preferences, not from the response; a null
                    // response is silently skipped.
                    getViewState().setBalance(MoneyUtils.getMoneyFormat(
                            balanceResponse.getBalance()), pref.getCurrency());
                }
            }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onCompleted() {
            }
        }, request);
        compositeSubscription.a(subscription);
    }

}
