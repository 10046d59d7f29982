/*
 * Implements the configuration repository by delegating to the Retrofit-built AppConfigAPI. It
 * chains the API's Observable with Schedulers.a() and the Android main-thread scheduler, then
 * returns it for the caller to subscribe to.
 */
package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppConfigRepositoryImpl implements AppConfigRepository {

    private AppConfigAPI api;

    public AppConfigRepositoryImpl(AppConfigAPI api) {
        this.api = api;
    }

    @Override
    public Observable<AppConfigResponse> getAppConfig() {
        return api.getAppConfig()
                .b(Schedulers.a())
                .a(AndroidSchedulers.mainThread());
    }
}
