package app.injection;

import androidx.appcompat.widget.w_2;

import app.casino.inject.CasinoApiProvider;
import app.casino.inject.CasinoComponent;
import app.casino.inject.CasinoModule;
import app.callbacks.TaskCallbacks;
import app.binding2.ActionDialog;
import app.di.AppConfigAndBalanceProvider;
import app.di.AppModule;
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
import app.inject.context.ContextModuleProvider;
import app.messaging.TaskRouter;
import app.scope.CachedProvider;

import javax.inject.Provider;

/**
 * Builds the provider graph once; each provider is wrapped in CachedProvider.
 */
public final class ServiceProviders {
    // Wires the scoped providers from the modules held by the component
    public ServiceProviders(w_2 component) {
        // Fields are assigned in dependency order, because a provider passed as an argument must
        // already be assigned. Moving an assignment above a provider it depends on would pass
        // null.
        this.dataSourceProvider =
                CachedProvider.of(
                        TaskCallbacks.create(
                                (AppContextHolder) component.h));
        this.apiProvider =
                CachedProvider.of(
                        ContextModuleProvider.createContext(
                                (AppContextHolder) component.h));
        // Depends on apiProvider, so apiProvider must be assigned first.
        this.repositoryProvider =
                CachedProvider.of(
                        new TaskRouter(
                                (CasinoComponent) component.i, this.apiProvider, 12));
        this.interactorProvider =
                CachedProvider.of(
                        JsonAndLoggingProvider.forGson(
                                (FundsApiModule) component.j));
        // Depends on interactorProvider, which is assigned just above.
        this.useCaseProvider =
                CachedProvider.of(
                        new GsonConverterProvider(
                                (FundsApiModule) component.j,
                                this.interactorProvider));
        this.helperProvider =
                CachedProvider.of(
                        AppModuleProvider.forRxJavaFactory(
                                (FundsApiModule) component.j));
        // Needs useCaseProvider and helperProvider, both assigned earlier.
        this.controllerProvider =
                CachedProvider.of(
                        new RetrofitBuilderProvider(
                                (FundsApiModule) component.j,
                                this.useCaseProvider,
                                this.helperProvider));
        this.mapperProvider =
                CachedProvider.of(
                        JsonAndLoggingProvider.forLoggingInterceptor(
                                (FundsApiModule) component.j));
        this.converterProvider =
                CachedProvider.of(
                        JsonAndLoggingProvider.forRequestHeaders(
                                (FundsApiModule) component.j));
        this.validatorProvider =
                CachedProvider.of(
                        JsonAndLoggingProvider.forAttachmentProvider(
                                (FundsApiModule) component.j));
        this.presenterProvider =
                CachedProvider.of(
                        ActionDialog.forAttachmentClient(
                                (FundsApiModule) component.j,
                                this.validatorProvider));
        this.gatewayProvider =
                CachedProvider.of(
                        AppModuleProvider.forUserAgentInterceptor(
                                (FundsApiModule) component.j));
        this.cacheProvider =
                CachedProvider.of(
                        AppModuleProvider.forUserBalanceProvider(
                                (FundsApiModule) component.j));
        this.syncProvider =
                CachedProvider.of(
                        WebViewHolder.create(
                                (FundsApiModule) component.j,
                                this.cacheProvider,
                                this.interactorProvider));
        // The HTTP service draws on the mapper, converter, presenter, gateway, sync and api
        // providers, so all of them must be built first.
        this.serviceProvider =
                CachedProvider.of(
                        OkHttpClientProvider.create(
                                (FundsApiModule) component.j,
                                this.mapperProvider,
                                this.converterProvider,
                                this.presenterProvider,
                                this.gatewayProvider,
                                this.syncProvider,
                                this.apiProvider));
        this.storeProvider =
                CachedProvider.of(
                        AppModuleProvider.forHostnameVerifier(
                                (FundsApiModule) component.j));
        this.clientProvider =
                CachedProvider.of(
                        AppModuleProvider.forSslSocketFactory(
                                (FundsApiModule) component.j));
        // Combines the service, host-verifier and socket-factory providers into viewModelProvider.
        this.viewModelProvider =
                CachedProvider.of(
                        new HttpClientProvider(
                                (FundsApiModule) component.j,
                                this.serviceProvider,
                                this.storeProvider,
                                this.clientProvider));
        this.configProvider =
                CachedProvider.of(
                        TaskRouter.ofPreferences(
                                (AppContextHolder) component.h,
                                this.apiProvider));
        this.settingsProvider =
                CachedProvider.of(
                        AppConfigAndBalanceProvider.forAppConfig(
                                (AppModule) component.l,
                                this.configProvider));
        // The session depends on the controller, viewModel and settings providers, so settings
        // must come after configProvider.
        this.sessionProvider =
                CachedProvider.of(
                        new AuthUserApiProvider(
                                (AuthModule) component.k,
                                this.controllerProvider,
                                this.viewModelProvider,
                                this.settingsProvider));
        this.tokenProvider =
                CachedProvider.of(
                        TaskRouter.ofAuthUser(
                                (AuthModule) component.k,
                                this.sessionProvider));
        // Reuses the same controller, viewModel and settings providers as the session, so both
        // share one cached instance of each.
        this.flowProvider =
                CachedProvider.of(
                        new CasinoApiProvider(
                                (CasinoModule) component.m,
                                this.controllerProvider,
                                this.viewModelProvider,
                                this.settingsProvider));
        this.bannerProvider =
                CachedProvider.of(
                        new ActionDialog(
                                (CasinoModule) component.m, this.flowProvider, 5));
        // This provider is what AppDependencyBase casts to FundsRequests.
        this.analyticsProvider =
                CachedProvider.of(
                        ContextModuleProvider.createDefault(
                                (AppContextHolder) component.h));
    }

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
