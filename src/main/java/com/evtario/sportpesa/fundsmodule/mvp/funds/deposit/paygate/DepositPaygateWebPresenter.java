/*
 * Sends a paygate checkout request through the injected FMAuthRepository and turns the response
 * body into HTML text for the view. The constructor fills pref and fundsRepository from the funds
 * dependency graph, so paygateCheckOut can run as soon as an instance exists. The request's
 * observable is wrapped with two callbacks that switch the view's loading indicator on and off. A
 * subscriber then sends a readable body to setHtmlContent and errors to handleResponseError.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.fundsmodule.data.models.cash_in.Header;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.di.FundsDaggerWrapper;

import rx.Observable;
import rx.Subscriber;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class DepositPaygateWebPresenter extends BaseMvpPresenter<DepositPaygateWebView> {
    @Inject CommonPreferences pref;
    @Inject FMAuthRepository fundsRepository;

    public DepositPaygateWebPresenter() {
        // Field injection happens here rather than through constructor parameters, so
        // fundsRepository is set before any call to paygateCheckOut.
        FundsDaggerWrapper.getAppGraph().inject(this);
    }

    public void paygateCheckOut(String baseUrl, RequestBody requestBody
            , List<Header> headers) {
        // Headers are flattened into a key-value map, and a repeated key keeps the value of its
        // last Header. For example, entries k=x then k=y leave k=y. A null list throws when the
        // loop starts, and an empty list yields an empty map.
        Map<String, String> headerMap = new HashMap<>();
        for(Header header : headers) {
            headerMap.put(header.getKey(), header.getValue());
        }

        Observable<ResponseBody> checkOut = fundsRepository.paygateCheckOut(baseUrl, requestBody, headerMap)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        // A failed request hides the loader and passes the error to the view.
        Observable.a(new Subscriber<ResponseBody>() {
                    @Override public void onCompleted() { }

                    @Override public void onError(Throwable e) { handleResponseError(e); }

                    @Override public void onNext(ResponseBody responseBody) {
                        // A null body is skipped without any view call.
                        if(responseBody != null) {
                            try {
                                // string() reads the whole body as text. If it throws an
                                // IOException, the error is only logged and the view gets no
                                // content for this response.
                                String content = responseBody.string();
                                getViewState().setHtmlContent(content);
                            } catch (IOException e) { TLog.e("paygateCheckOut e="+e.getMessage()); }
                        }
                    }
                }, checkOut);
    }
}
