/*
 * Builds the app's dependency graph as a set of public Provider fields, all created in one
 * constructor from a holder of the application context and five modules. init wraps the context,
 * builds that holder and the graph, and publishes the graph in the static component field for
 * later readers. Each provider is built from one module plus providers already assigned, so the
 * constructor's statement order encodes the dependency order. HTTP pieces feed the OkHttp and
 * Retrofit providers, which in turn feed the auth and casino API providers.
 */
package app.injection;

import androidx.appcompat.widget.SharedSixValueHolder;

import app.casino.inject.CasinoApiProvider;
import app.casino.inject.CasinoComponent;
import app.casino.inject.CasinoModule;
import app.callbacks.TaskCallbacks;
import app.binding2.ActionDialog;
import app.di.AppConfigAndBalanceProvider;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.AppModuleProvider;
import app.di.FundsApiModule;
import app.di.GsonConverterProvider;
import app.di.HttpClientProvider;
import app.di.JsonAndLoggingProvider;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.WebViewHolder;
import app.auth.di.AuthModule;
import app.auth.di.AuthUserApiProvider;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;
import scope.ProviderFactory;

import android.content.Context;

import javax.inject.Provider;

/**
 * Builds the provider graph once; each provider is wrapped in ProviderFactory.
 */
public final class ServiceProviders {
    /** The graph its readers use; init() builds it. */
    public static ServiceProviders component;

    /** Builds the casino graph from the application context. */
    public static void init(Context context) {
        // The holder receives the context holder, five freshly constructed modules
        // (CasinoComponent, FundsApiModule, AuthModule, AppModule and CasinoModule) and a trailing
        // 0. Every module is new on each init call.
        ServiceProviders graph = new ServiceProviders(new SharedSixValueHolder(new AppContextHolder(context), new CasinoComponent(),
                new FundsApiModule(), new AuthModule(), new AppModule(), new CasinoModule(), 0));
        // Assigned only once the constructor has returned; a second init call replaces the graph
        // and every provider in it.
        component = graph;
    }

    // Wires the scoped providers from the modules held by the component
    public ServiceProviders(SharedSixValueHolder component) {
        // Later statements read fields assigned earlier, so a provider moved above one it takes as
        // input would receive null, because an unassigned field reads as null.
        this.dataSourceProvider =
                ProviderFactory.of(
                        TaskCallbacks.create(
                                (AppContextHolder) component.h));
        // Uses app.inject.context.AppModuleProvider, written in full because the imported
        // AppModuleProvider is the app.di one. It is built early because repositoryProvider,
        // serviceProvider and configProvider all take it.
        this.apiProvider =
                ProviderFactory.of(
                        app.inject.context.AppModuleProvider.createContext(
                                (AppContextHolder) component.h));
        this.repositoryProvider =
                ProviderFactory.of(
                        new TaskRouter(
                                (CasinoComponent) component.i, this.apiProvider, 12));
        // Must precede useCaseProvider and syncProvider, which both take it.
        this.interactorProvider =
                ProviderFactory.of(
                        JsonAndLoggingProvider.forGson(
                                (FundsApiModule) component.j));
        // Wraps interactorProvider with FundsApiModule; controllerProvider takes it.
        this.useCaseProvider =
                ProviderFactory.of(
                        new GsonConverterProvider(
                                (FundsApiModule) component.j,
                                this.interactorProvider));
        this.helperProvider =
                ProviderFactory.of(
                        AppModuleProvider.forRxJavaFactory(
                                (FundsApiModule) component.j));
        // Takes useCaseProvider and helperProvider; sessionProvider and flowProvider both take
        // this one later.
        this.controllerProvider =
                ProviderFactory.of(
                        new RetrofitBuilderProvider(
                                (FundsApiModule) component.j,
                                this.useCaseProvider,
                                this.helperProvider));
        this.mapperProvider =
                ProviderFactory.of(
                        JsonAndLoggingProvider.forLoggingInterceptor(
                                (FundsApiModule) component.j));
        this.converterProvider =
                ProviderFactory.of(
                        JsonAndLoggingProvider.forRequestHeaders(
                                (FundsApiModule) component.j));
        this.validatorProvider =
                ProviderFactory.of(
                        JsonAndLoggingProvider.forAttachmentProvider(
                                (FundsApiModule) component.j));
        // Needs validatorProvider, assigned just above from the same module.
        this.presenterProvider =
                ProviderFactory.of(
                        ActionDialog.forAttachmentClient(
                                (FundsApiModule) component.j,
                                this.validatorProvider));
        this.gatewayProvider =
                ProviderFactory.of(
                        AppModuleProvider.forUserAgentInterceptor(
                                (FundsApiModule) component.j));
        this.cacheProvider =
                ProviderFactory.of(
                        AppModuleProvider.forUserBalanceProvider(
                                (FundsApiModule) component.j));
        // Takes cacheProvider and interactorProvider, both assigned earlier.
        this.syncProvider =
                ProviderFactory.of(
                        WebViewHolder.create(
                                (FundsApiModule) component.j,
                                this.cacheProvider,
                                this.interactorProvider));
        // Collects six earlier providers (mapper, converter, presenter, gateway, sync and api), so
        // every one of them must be assigned above this statement.
        this.serviceProvider =
                ProviderFactory.of(
                        OkHttpClientProvider.create(
                                (FundsApiModule) component.j,
                                this.mapperProvider,
                                this.converterProvider,
                                this.presenterProvider,
                                this.gatewayProvider,
                                this.syncProvider,
                                this.apiProvider));
        // storeProvider and clientProvider depend only on FundsApiModule and are needed by
        // viewModelProvider.
        this.storeProvider =
                ProviderFactory.of(
                        AppModuleProvider.forHostnameVerifier(
                                (FundsApiModule) component.j));
        this.clientProvider =
                ProviderFactory.of(
                        AppModuleProvider.forSslSocketFactory(
                                (FundsApiModule) component.j));
        // Joins serviceProvider with the hostname verifier and SSL socket factory providers built
        // just before it.
        this.viewModelProvider =
                ProviderFactory.of(
                        new HttpClientProvider(
                                (FundsApiModule) component.j,
                                this.serviceProvider,
                                this.storeProvider,
                                this.clientProvider));
        // Built from the context holder and apiProvider; settingsProvider takes it next, together
        // with AppModule.
        this.configProvider =
                ProviderFactory.of(
                        TaskRouter.createCommonPreferencesProvider(
                                (AppContextHolder) component.h,
                                this.apiProvider));
        this.settingsProvider =
                ProviderFactory.of(
                        AppConfigAndBalanceProvider.forAppConfig(
                                (AppModule) component.l,
                                this.configProvider));
        // Auth API provider fed by the controller, view model and settings providers;
        // tokenProvider is built on it right after.
        this.sessionProvider =
                ProviderFactory.of(
                        new AuthUserApiProvider(
                                (AuthModule) component.k,
                                this.controllerProvider,
                                this.viewModelProvider,
                                this.settingsProvider));
        this.tokenProvider =
                ProviderFactory.of(
                        TaskRouter.createAuthRepositoryProvider(
                                (AuthModule) component.k,
                                this.sessionProvider));
        // Takes the same three inputs as sessionProvider but with CasinoModule; bannerProvider
        // wraps it, passing 5.
        this.flowProvider =
                ProviderFactory.of(
                        new CasinoApiProvider(
                                (CasinoModule) component.m,
                                this.controllerProvider,
                                this.viewModelProvider,
                                this.settingsProvider));
        this.bannerProvider =
                ProviderFactory.of(
                        new ActionDialog(
                                (CasinoModule) component.m, this.flowProvider, 5));
        // Again the app.inject.context AppModuleProvider, taking only the context holder; nothing
        // else in this constructor reads it.
        this.analyticsProvider =
                ProviderFactory.of(
                        app.inject.context.AppModuleProvider.createDefault(
                                (AppContextHolder) component.h));
    }

    /**
     * Fields are public and non-final, and each is assigned once by the constructor. Their
     * declaration order has no effect on the wiring.
     */
    public Provider controllerProvider;
    public Provider validatorProvider;
    public Provider converterProvider;
    public Provider helperProvider;
    public Provider storeProvider;
    public Provider presenterProvider;
    public Provider interactorProvider;
    public Provider dataSourceProvider;
    public Provider viewModelProvider;
    public Provider apiProvider;
    public Provider analyticsProvider;
    public Provider bannerProvider;
    public Provider cacheProvider;
    public Provider flowProvider;
    public Provider useCaseProvider;
    public Provider clientProvider;
    public Provider tokenProvider;
    public Provider syncProvider;
    public Provider configProvider;
    public Provider mapperProvider;
    public Provider sessionProvider;
    public Provider settingsProvider;
    public Provider repositoryProvider;
    public Provider serviceProvider;
    public Provider gatewayProvider;
}
