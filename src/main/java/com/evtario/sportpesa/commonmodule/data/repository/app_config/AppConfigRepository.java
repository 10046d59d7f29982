package com.evtario.sportpesa.commonmodule.data.repository.app_config;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import e.d_2;

public interface AppConfigRepository {

    /**
     * Returns the configuration request as a d_2 for the caller to run.
     */
    d_2<AppConfigResponse> getAppConfig();
}
