/*
 * Builds one Retrofit service proxy per backend. Each method takes a Retrofit.Builder, sets a base
 * URL read from the app config in Preferences, attaches the OkHttpClient, builds, and creates the
 * interface. Retrofit.Builder setters change the builder itself. If one Builder instance is handed
 * to several methods, values stay on it between calls. Each method except the DownloadAPI one
 * resets both baseUrl and client. Base URLs are read from Preferences only when a method runs, so
 * later config changes do not reach a service built earlier.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiModule {

    // APIs
    @Singleton
    UserAPI provideUserAPI(Retrofit.Builder retrofitBuilder,
                           OkHttpClient client,
                           Preferences preferences) {

        // Retrofit rejects a base URL it cannot parse, or one whose path does not end in "/", with
        // IllegalArgumentException. That error surfaces here when the service is first requested.
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getUserService())
                .client(client)
                .build()
                .create(UserAPI.class);
    }

    @Singleton
    DownloadAPI provideDownloadAPI(Retrofit.Builder retrofitBuilder,
                                   OkHttpClient client) {

        // No baseUrl call here, so build() works only if the incoming builder already holds one.
        // If the builder is shared, that URL may be one left by an earlier method.
        return retrofitBuilder
                .client(client)
                .build()
                .create(DownloadAPI.class);
    }

    @Singleton
    LiveOfferAPI provideLiveOfferAPI(Retrofit.Builder retrofitBuilder,
                                     OkHttpClient client,
                                     Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getLiveOfferService())
                .client(client)
                .build()
                .create(LiveOfferAPI.class);
    }

    @Singleton
    LiveUserAPI provideLiveUserAPI(Retrofit.Builder retrofitBuilder,
                                   OkHttpClient client,
                                   Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getLiveUserService())
                .client(client)
                .build()
                .create(LiveUserAPI.class);
    }

    @Singleton
    OfferAPI provideOfferAPI(Retrofit.Builder retrofitBuilder,
                             OkHttpClient client,
                             Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getOfferService())
                .client(client)
                .build()
                .create(OfferAPI.class);
    }
    /**
     * WebAPI uses the plain web URL. The jackpot service below falls back to the same URL.
     */
    @Singleton
    WebAPI provideWebAPI(Retrofit.Builder retrofitBuilder,
                         OkHttpClient client,
                         Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getWebUrl())
                .client(client)
                .build()
                .create(WebAPI.class);
    }

    /**
     * Deposit calls go to the cash-in service URL from the same app config as the other services.
     */
    @Singleton
    DepositAPI provideDepositAPI(Retrofit.Builder retrofitBuilder,
                                         OkHttpClient client,
                                         Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getDepositCashInService())
                .client(client)
                .build()
                .create(DepositAPI.class);
    }

    @Singleton
    GlobalSearchAPI provideGlobalSearchAPI(Retrofit.Builder retrofitBuilder,
                                           OkHttpClient client,
                                           Preferences preferences) {
        return retrofitBuilder
                .baseUrl(preferences.getAppConfig().getSearchService())
                .client(client)
                .build()
                .create(GlobalSearchAPI.class);
    }

    @Singleton
    Jp2020API provideJp2020API(Retrofit.Builder retrofitBuilder,
                               OkHttpClient client,
                               Preferences preferences) {

        // fall back to the web url when no jackpot url is configured
        String jp_url = preferences.getAppConfig().getJp2020Url();
        // When isStringOk rejects the configured jackpot URL, Jp2020API points at the web URL. It
        // then shares the host that WebAPI uses.
        if (!PrimitiveTypeUtils.isStringOk(jp_url)) {
            jp_url = preferences.getAppConfig().getWebUrl();
        }

        return retrofitBuilder
                .baseUrl(jp_url)
                .client(client)
                .build()
                .create(Jp2020API.class);
    }

}
