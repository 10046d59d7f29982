/*
 * Forwards the url to the WebAPI given to its constructor and returns that Observable after
 * chaining b and then a, the same two calls AMAuthRepositoryImpl uses.
 */
package com.evtario.sportpesa.authmodule.data.repository.web;

import com.evtario.sportpesa.authmodule.network.api.WebAPI;

import e.a.b.a_2;
import rx.Observable;

import okhttp3.ResponseBody;

public class WebRepositoryImpl implements WebRepository {

    private WebAPI api;

    public WebRepositoryImpl(WebAPI api) {
        this.api = api;
    }

    @Override
    public Observable<ResponseBody> getTermsAndConditionsTxt(String url) {
        return api.getTermsAndConditionsTxt(url)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
