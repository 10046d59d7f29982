package com.evtario.sportpesa.authmodule.network.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Auth-module web calls: the terms and conditions text, fetched from the full URL the caller
 * holds (app config), read by the caller as a raw body.
 */
public interface WebAPI {

    @GET
    Observable<ResponseBody> getTermsAndConditionsTxt(@Url String url);
}
