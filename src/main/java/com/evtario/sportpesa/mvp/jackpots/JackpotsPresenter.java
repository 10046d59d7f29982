/*
 * Loads the jackpot summary for the jackpots screen and tells the view which jackpot kinds are
 * enabled. The constructor injects dependencies and reads the cached app config from preferences.
 * It then queues a free-jackpot check and the enabled flags on the view state. getJackpotSummary
 * fetches the summary with a region-dependent API version, merges in match counts cached in
 * preferences, then shows the result and caches it again. The preferences object is shared with
 * JpPresenter, which writes those counts when it loads a first page of matches.
 */
package com.evtario.sportpesa.mvp.jackpots;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;

import rx.Observable;
import rx.Subscriber;

import javax.inject.Inject;

public class JackpotsPresenter extends BaseMvpPresenter<JackpotsView> {

    @Inject public OfferRepository offerRepository;
    @Inject public Preferences pref;

    private AppConfigResponse appConfig;

    public JackpotsPresenter() {
        // Must run first, because pref and offerRepository stay null until injection fills them,
        // and the next line already reads pref.
        SportpesaApplication.getAppComponent().inject(this);
        appConfig = pref.getAppConfig();

        getViewState().checkFreeJp();
        getJackpotActive();
    }

    public void getJackpotSummary() {
        String apiVersion;
        // South Africa takes v4, Isle of Man v3, and any other region v2.
        if (SportPesaConfig.isSouthAfrica())
            apiVersion = "v4";
        else if (SportPesaConfig.isIsleOfMan())
            apiVersion = "v3";
        else
            apiVersion = "v2";

        // The two hooks on the request pass true and then false to showProgressBarIndicator
        // through the view state.
        Observable<JackpotSummary> observable =
                offerRepository.getJackpotSummary(apiVersion)
                        .a(() -> getViewState().showProgressBarIndicator(true))
                        .b(() -> getViewState().showProgressBarIndicator(false));

        // This subscription is added to compositeSubscription, so it is cancelled with the other
        // subscriptions.
        compositeSubscription.add(Observable.subscribe(new Subscriber<JackpotSummary>() {
            @Override
            public void onCompleted() {   }

            @Override
            public void onError(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void onNext(JackpotSummary response) {
                if (response != null) {
                    JackpotSummary jp = pref.getJackpotSummary();
                    if (jp != null) {
                        // A stored size of 0 counts as unset, so the server value stays; e.g. a
                        // stored 13 replaces whatever the server sent, while a stored 0 keeps it.
                        if (jp.getJpJackpotSize() != 0)
                            response.setJpJackpotSize(jp.getJpJackpotSize());

                        if (jp.getJpMegaSize() != 0)
                            response.setJpMegaSize(jp.getJpMegaSize());
                    }

                    getViewState().setJackpotSummary(response, getCurrency());
                    // Saved after the merge, so the cached counts carry into the next fetch.
                    pref.setJackpotSummary(response);
                }
            }
        }, observable));
    }

    public String getCurrency() {
        return pref.getCurrency();
    }

    private void getJackpotActive() {
        if (appConfig != null) {
            getViewState().setIsMegaJackpotActive(
                    appConfig.isJackpotEnabled(),
                    appConfig.isMegaJackpotEnabled());
        }
    }

    public void setShowTooltipAnymore() {
        pref.setShowTooltipJP(false);
    }

}
