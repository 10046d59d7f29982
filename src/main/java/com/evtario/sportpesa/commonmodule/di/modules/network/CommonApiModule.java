/*
 * Builds the two Retrofit service interfaces from a given Retrofit.Builder and OkHttpClient,
 * differing only in base URL. The configuration API uses a fixed host, and the balance API uses an
 * address read from the stored app config.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CommonApiModule {

    @Singleton
    AppConfigAPI provideConfigurationAPI(Retrofit.Builder builder, OkHttpClient client) {

        // Sets both base URL and client right before build(), so a builder shared between the two
        // methods carries no settings from one API into the other.
        return builder
                .baseUrl("https://mcdn.example")
                .client(client)
                .build()
                .create(AppConfigAPI.class);
    }


    @Singleton
    UserBalanceAPI provideUserBalanceAPI(Retrofit.Builder builder, OkHttpClient client, CommonPreferences preferences) {

        return builder
                .baseUrl(preferences.getAppConfig().getUserService())
                .client(client)
                .build()
                .create(UserBalanceAPI.class);
    }
}
