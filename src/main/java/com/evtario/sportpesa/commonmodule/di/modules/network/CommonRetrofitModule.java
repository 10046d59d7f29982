/*
 * Assembles the shared HTTP stack. Gson feeds a converter factory, which joins the RxJava call
 * adapter in a Retrofit.Builder that CommonApiModule completes with a base URL and client. An
 * OkHttp builder gets timeouts and interceptors for logging, download progress and user agent,
 * plus a Stetho network interceptor in dev builds. provideOkHttpClient then adds a hostname
 * verifier, an SSL socket factory and the platform trust manager before building the client. The
 * download interceptor wraps each response body in a ProgressResponseBody tied to one
 * AttachmentDownloadListener.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtario.sportpesa.commonmodule.config.CommonConfig;
import com.evtario.sportpesa.commonmodule.data.models.ProgressResponseBody;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadProvider;
import com.evtario.sportpesa.commonmodule.utils.TLog;
import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;

import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CommonRetrofitModule {

    public CommonRetrofitModule() {

    }

    /**
     * Leaves base URL and client unset; Retrofit's build() throws without a base URL, so each
     * caller must set one, as CommonApiModule does.
     */
    @Singleton
    Retrofit.Builder provideRetrofitBuilder(Converter.Factory converterFactory,
                                            RxJavaCallAdapterFactory callAdapterFactory) {
        return new Retrofit.Builder()
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory);
    }

    @Singleton
    Converter.Factory provideConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Singleton
    RxJavaCallAdapterFactory provideAdapterFactory() {
        return RxJavaCallAdapterFactory.create();
    }

    @Singleton
    Gson provideGson() {
        GsonBuilder b = new GsonBuilder();

        b.c = true;

        b.a = true;

        // The settings applied through the builder above are fixed when create() runs, and later
        // changes to the builder don't reach the returned Gson.
        return b.create();
    }

    /**
     * Both timeouts are in seconds, 60 each, and both builder variants use them.
     */
    private static final int CONNECTION_TIMEOUT_IN_SEC = 60;
    private static final int READ_TIMEOUT_IN_SEC = 60;

    /**
     * Interceptors added with addInterceptor run in the order added, outermost first. Logging sees
     * each request before the download and user-agent interceptors do, and sees the response after
     * they have handled it.
     */
    @Singleton
    OkHttpClient.Builder provideOkHttpClientBuilder(HttpLoggingInterceptor loggingInterceptor,
                                                    CommonStethoInterceptor stethoInterceptor,
                                                    Interceptor downloadInterceptor,
                                                    UserAgentInterceptor userAgentInterceptor) {

        // The dev builder differs only by the Stetho network interceptor, which runs around the
        // actual network exchange rather than around the whole call.
        if (CommonConfig.isDevBuild()) {
            // A write timeout of 0 tells OkHttp to apply no write timeout.
            return new OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(stethoInterceptor)
                    .addInterceptor(downloadInterceptor)
                    .addInterceptor(userAgentInterceptor);

        } else {
            return new OkHttpClient.Builder()
                    .connectTimeout(CONNECTION_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .readTimeout(READ_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
                    .writeTimeout(0, TimeUnit.SECONDS)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(downloadInterceptor)
                    .addInterceptor(userAgentInterceptor);
        }
    }

    @Singleton
    Interceptor provideDownloadInterceptor(final AttachmentDownloadListener listener) {
        // Lets the rest of the chain produce the response, then swaps in a ProgressResponseBody
        // around the original body; newBuilder() keeps the status and headers.
        return chain -> {
            Response originalResponse = chain.proceed(chain.request());
            return originalResponse.newBuilder()
                    .body(new ProgressResponseBody(originalResponse.body(), listener))
                    .build();
        };
    }

    @Singleton
    UserAgentInterceptor provideUserAgentInterceptor() {
        return new UserAgentInterceptor("android-app");
    }

    @Singleton
    AttachmentDownloadListener providesDownloadListener() {
        return new AttachmentDownloadProvider();
    }

    @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BODY level logs request and response headers and bodies. This interceptor is added in
        // both build types, but logs only in dev builds.
        return new HttpLoggingInterceptor().setLevel(CommonConfig.isDevBuild()
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Singleton
    CommonStethoInterceptor provideStethoInterceptor() {
        return new CommonStethoInterceptor();
    }

    @Singleton
    OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder,
                                     HostnameVerifier hostnameVerifier,
                                     SSLSocketFactory sslSocketFactory) {

        // defaultTrustManager() throws IllegalStateException when no X509 manager is found, so
        // building the client fails instead of continuing without one.
        return builder
                .hostnameVerifier(hostnameVerifier)
                .sslSocketFactory(sslSocketFactory, defaultTrustManager())
                .build();
    }

    // Platform trust manager, matching the socket factory's default trust store
    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager and skips any other manager types.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (Exception e) {
            // Lookup errors are only logged; control then falls through to the
            // IllegalStateException below, so callers see that exception rather than the original
            // one.
            TLog.e(e.toString());
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Singleton
    HostnameVerifier provideHostnameVerifier() {
        // Uses the platform's default verifier, so host names are checked the same way
        // HttpsURLConnection checks them.
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Singleton
    SSLSocketFactory provideSSLSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            // null trust managers select the platform's default trust store
            sslContext.init(null, null, null);
            // Also replaces the process-wide default socket factory for HttpsURLConnection, which
            // affects connections opened outside OkHttp.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            TLog.e(e.toString());
        }

        return sslContext.getSocketFactory();
    }
}
