/*
 * Builds a graph of lazily memoized providers for the app's networking and service stack, then
 * publishes it through a static field. The constructor wires providers in dependency order. A Gson
 * provider feeds a converter factory, which with a call adapter factory feeds a Retrofit builder.
 * Interceptor-style providers plus the context feed an OkHttp client, which with a hostname
 * verifier and SSL socket factory feeds an HTTP client. The Retrofit builder and HTTP client then
 * back two API providers, each wrapped by a ServiceFactory, and the parent holder supplies the
 * three modules every factory is built from.
 */
package di2;

import app.binding2.ActionDialog;
import app.callbacks.TaskCallbacks;
import app.di.AppConfigApiProvider;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.AppModuleProvider;
import app.di.DownloadApiProvider;
import app.di.FundsApiModule;
import app.di.GsonConverterProvider;
import app.di.HttpClientProvider;
import app.di.JsonAndLoggingProvider;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.ServiceFactory;
import app.di.WebViewHolder;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;

import android.content.Context;

import app.util3.Logger2;

import javax.inject.Provider;

public final class ProviderGraph {
    /**
     * Public, untyped Provider fields, each assigned once in the constructor; later fields are
     * built from earlier ones, so each must be set before any line that reads it.
     */
    public Provider contextProvider;
    public Provider preferencesProvider;
    public Provider callbacksProvider;
    public Provider gsonProvider;
    public Provider converterFactoryProvider;
    public Provider callAdapterFactoryProvider;
    public Provider retrofitBuilderProvider;
    public Provider loggingInterceptorProvider;
    public Provider requestHeadersProvider;
    public Provider attachmentProvider;
    public Provider actionDialogProvider;
    public Provider userAgentInterceptorProvider;
    public Provider userBalanceProvider;
    public Provider webViewHolderProvider;
    public Provider okHttpClientProvider;
    public Provider hostnameVerifierProvider;
    public Provider sslSocketFactoryProvider;
    public Provider httpClientProvider;
    public Provider appConfigApiProvider;
    public Provider appConfigServiceProvider;
    public Provider downloadApiProvider;
    public Provider downloadServiceProvider;

    /** Builds this graph from the application context; its readers find it in Logger2.graph. */
    public static void init(Context context) {
        // Each call builds a new graph with new memoizing providers and replaces the previous one,
        // so instances cached by an earlier graph are not shared with the new one.
        Logger2.graph = new ProviderGraph(new WebViewHolder(new FundsApiModule(), new AppContextHolder(context), new AppModule(), 1));
    }

    /**
     * The parent's first, second and third slots are cast to FundsApiModule, AppContextHolder and
     * AppModule; a holder built with other types fails with ClassCastException at the first cast.
     */
    public ProviderGraph(WebViewHolder parent) {
        // Every provider is passed through DoubleCheck.provider so that each one has a single place where it
        // is wrapped.
        this.contextProvider = dagger.internal.DoubleCheck.provider(app.inject.context.AppModuleProvider.createContext((AppContextHolder) parent.second));
        // Reads contextProvider, so it has to stay below the line that assigns it; moved above, it
        // would receive null.
        this.preferencesProvider = dagger.internal.DoubleCheck.provider(TaskRouter.createCommonPreferencesProvider((AppContextHolder) parent.second, contextProvider));
        this.callbacksProvider = dagger.internal.DoubleCheck.provider(TaskCallbacks.create((AppContextHolder) parent.second));
        this.gsonProvider = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forGson((FundsApiModule) parent.first));
        // Because gsonProvider is memoized by DoubleCheck, the converter factory and the
        // WebViewHolder provider below receive the same cached Gson instance whenever they call
        // get().
        this.converterFactoryProvider = dagger.internal.DoubleCheck.provider(new GsonConverterProvider((FundsApiModule) parent.first, this.gsonProvider));
        this.callAdapterFactoryProvider = dagger.internal.DoubleCheck.provider(AppModuleProvider.forRxJavaFactory((FundsApiModule) parent.first));
        this.retrofitBuilderProvider = dagger.internal.DoubleCheck.provider(new RetrofitBuilderProvider((FundsApiModule) parent.first, this.converterFactoryProvider, this.callAdapterFactoryProvider));
        this.loggingInterceptorProvider = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) parent.first));
        this.requestHeadersProvider = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) parent.first));
        this.attachmentProvider = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) parent.first));
        this.actionDialogProvider = dagger.internal.DoubleCheck.provider(ActionDialog.create((FundsApiModule) parent.first, this.attachmentProvider));
        this.userAgentInterceptorProvider = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) parent.first));
        this.userBalanceProvider = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserBalanceProvider((FundsApiModule) parent.first));
        this.webViewHolderProvider = dagger.internal.DoubleCheck.provider(WebViewHolder.create((FundsApiModule) parent.first, this.userBalanceProvider, this.gsonProvider));
        // Takes six providers, all assigned above; moving any of those assignments below this line
        // would pass null in its place.
        this.okHttpClientProvider = dagger.internal.DoubleCheck.provider(OkHttpClientProvider.create((FundsApiModule) parent.first, this.loggingInterceptorProvider, this.requestHeadersProvider, this.actionDialogProvider, this.userAgentInterceptorProvider, this.webViewHolderProvider, this.contextProvider));
        this.hostnameVerifierProvider = dagger.internal.DoubleCheck.provider(AppModuleProvider.forHostnameVerifier((FundsApiModule) parent.first));
        this.sslSocketFactoryProvider = dagger.internal.DoubleCheck.provider(AppModuleProvider.forSslSocketFactory((FundsApiModule) parent.first));
        this.httpClientProvider = dagger.internal.DoubleCheck.provider(new HttpClientProvider((FundsApiModule) parent.first, this.okHttpClientProvider, this.hostnameVerifierProvider, this.sslSocketFactoryProvider));
        // Both API providers reuse retrofitBuilderProvider and httpClientProvider, so through
        // DoubleCheck caching they share one builder and one client whenever they call get().
        this.appConfigApiProvider = dagger.internal.DoubleCheck.provider(new AppConfigApiProvider((AppModule) parent.third, this.retrofitBuilderProvider, this.httpClientProvider));
        // The two ServiceFactory providers differ only in the API provider they wrap and the
        // trailing int, 0 here and 1 for the download service.
        this.appConfigServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory((AppModule) parent.third, this.appConfigApiProvider, 0));
        this.downloadApiProvider = dagger.internal.DoubleCheck.provider(new DownloadApiProvider((AppModule) parent.third, this.retrofitBuilderProvider, this.httpClientProvider));
        this.downloadServiceProvider = dagger.internal.DoubleCheck.provider(new ServiceFactory((AppModule) parent.third, this.downloadApiProvider, 1));
    }
}
