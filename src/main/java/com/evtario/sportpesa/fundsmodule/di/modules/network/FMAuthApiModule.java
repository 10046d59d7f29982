/*
 * Builds the funds module's three Retrofit service interfaces (user, cash-in and cash-out) from an
 * injected Retrofit.Builder, an OkHttpClient and the app config stored in CommonPreferences. Each
 * method sets a base URL and a client on the builder, builds a Retrofit instance and creates the
 * service from it. Cash-in and cash-out choose their host by region through
 * CommonConfig.isSouthAfrica(), while the user service always uses the configured user host.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.network.api.FundsUserAPI;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class FMAuthApiModule {

    /**
     * The base URL is read from the preferences' app config each time this runs. Retrofit rejects
     * a base URL whose path does not end in a slash.
     */
    @Singleton FundsUserAPI provideUserAPI(Retrofit.Builder builder,
                                           OkHttpClient okHttpClient,
                                           CommonPreferences preferences) {

        // baseUrl and client replace whatever the passed builder held before, so the Retrofit
        // instance built here uses only the values set in this call.
        return builder.baseUrl(preferences.getAppConfig().getUserService())
                .client(okHttpClient)
                .build()
                .create(FundsUserAPI.class);
    }

    @Singleton CashInAPI provideCashInAPI(Retrofit.Builder builder,
                                          OkHttpClient okHttpClient,
                                          CommonPreferences preferences) {

        // For South Africa the dedicated cash-in service host is used, and for every other region
        // the general web URL.
        String baseUrl = CommonConfig.isSouthAfrica() ?
                preferences.getAppConfig().getDepositCashInService() :
                preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
                .create(CashInAPI.class);
    }

    @Singleton CashOutAPI provideCashOutAPI(Retrofit.Builder builder,
                                            OkHttpClient okHttpClient,
                                            CommonPreferences preferences) {

        // Same region split as cash-in, but with the cash-out service host for South Africa.
        String baseUrl = CommonConfig.isSouthAfrica() ?
                preferences.getAppConfig().getDepositCashOutService() :
                preferences.getAppConfig().getWebUrl();

        return builder
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .build()
                .create(CashOutAPI.class);
    }
}
