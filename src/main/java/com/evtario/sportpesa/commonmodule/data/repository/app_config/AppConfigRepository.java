package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import rx.Observable;

public interface AppConfigRepository {

    /**
     * Returns the configuration request as a Observable for the caller to run.
     */
    Observable<AppConfigResponse> getAppConfig();
}
