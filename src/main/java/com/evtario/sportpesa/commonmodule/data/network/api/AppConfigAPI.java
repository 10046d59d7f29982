/*
 * Retrofit endpoint that fetches config/app_config.json, relative to the base URL, as an RxJava
 * Observable of AppConfigResponse.
 */
package com.evtario.sportpesa.commonmodule.data.network.api;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import rx.Observable;

import retrofit2.http.GET;

public interface AppConfigAPI {

    @GET("config/app_config.json")
    Observable<AppConfigResponse> getAppConfig();
}
