package app.di3;

import app.binding2.SharedFactories;
import app.di.AppConfigAndBalanceProvider;
import app.di.AppModule;
import app.di.ConverterFactoryProvider;
import app.di.ErrorInterceptorFactories;
import app.di.HttpClientBuilderFactory;
import app.di.NetworkModule;
import app.di.NetworkModuleFactories;
import app.di.NetworkSettingsFactories;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.UserBalanceApiProvider;
import app.inject.context.ContextFactory;
import app.inject.context.ContextModule;
import app.inject.extra.ContextExtrasFactory;
import app.inject.prefs.PreferencesFactories;

import component.AppComponent;

import funds.inject.CashInApiProvider;
import funds.inject.CashInOrCasinoApiProvider;
import funds.inject.CashOutApiProvider;
import funds.inject.CasinoApiProvider;
import funds.inject.FundsFlowModule;
import funds.inject.UserApiProvider;
import funds.inject.UserOrCashOutApiProvider;

import javax.inject.Provider;

/** Builds the funds module's providers from the modules held by the app component. */
public final class FundsComponent {
    public Provider context;
    public Provider preferences;
    public Provider gson;
    public Provider converterFactory;
    public Provider callAdapterFactory;
    public Provider retrofitBuilder;
    public Provider loggingInterceptor;
    public Provider headersInterceptor;
    public Provider networkStateChecker;
    public Provider networkStateInterceptor;
    public Provider cache;
    public Provider errorParser;
    public Provider errorInterceptor;
    public Provider httpClientBuilder;
    public Provider connectTimeout;
    public Provider readTimeout;
    public Provider httpClient;
    public Provider appConfig;
    public Provider userBalanceApi;
    public Provider balanceRepository;
    public Provider userApi;
    public Provider userRepository;
    public Provider contextExtras;
    public Provider cashInApi;
    public Provider cashInRepository;
    public Provider cashOutApi;
    public Provider cashOutRepository;
    public Provider casinoApi;
    public Provider casinoRepository;

    /**
     * Each provider is built from ones assigned above it, so the order of these assignments
     * matters: moving a line before its dependencies passes a null provider.
     */
    public FundsComponent(AppComponent appComponent) {
        // Every provider goes through ul.a_2.a; the code shown does not reveal what that wrapper
        // does.
        context = ul.a_2.a(ContextFactory.create((ContextModule) appComponent.contextModule));
        // Preferences depend on context, which must already be set.
        preferences = ul.a_2.a(PreferencesFactories.createPreferences((ContextModule) appComponent.contextModule, context));
        gson = ul.a_2.a(NetworkModuleFactories.provideGson((NetworkModule) appComponent.networkModule));
        // The converter factory reuses the gson provider built just above.
        converterFactory = ul.a_2.a(new ConverterFactoryProvider((NetworkModule) appComponent.networkModule, gson));
        callAdapterFactory = ul.a_2.a(NetworkSettingsFactories.provideCallAdapterFactory((NetworkModule) appComponent.networkModule));
        retrofitBuilder = ul.a_2.a(new RetrofitBuilderProvider((NetworkModule) appComponent.networkModule,
                converterFactory, callAdapterFactory));
        loggingInterceptor = ul.a_2.a(NetworkModuleFactories.provideLoggingInterceptor((NetworkModule) appComponent.networkModule));
        headersInterceptor = ul.a_2.a(NetworkModuleFactories.provideHeadersInterceptor((NetworkModule) appComponent.networkModule));
        networkStateChecker = ul.a_2.a(NetworkModuleFactories.provideNetworkStateChecker((NetworkModule) appComponent.networkModule));
        // The network state interceptor needs the checker from the previous line.
        networkStateInterceptor = ul.a_2.a(SharedFactories.provideNetworkStateInterceptor(
                (NetworkModule) appComponent.networkModule, networkStateChecker));
        cache = ul.a_2.a(NetworkSettingsFactories.provideCache((NetworkModule) appComponent.networkModule));
        errorParser = ul.a_2.a(NetworkSettingsFactories.provideErrorParser((NetworkModule) appComponent.networkModule));
        // The error interceptor takes both errorParser and gson, so both must be built first.
        errorInterceptor = ul.a_2.a(ErrorInterceptorFactories.provideErrorInterceptor(
                (NetworkModule) appComponent.networkModule, errorParser, gson));
        // The client builder gathers all four interceptors plus cache and context; each must be
        // assigned before this line.
        httpClientBuilder = ul.a_2.a(HttpClientBuilderFactory.create((NetworkModule) appComponent.networkModule,
                loggingInterceptor, headersInterceptor, networkStateInterceptor, cache, errorInterceptor, context));
        connectTimeout = ul.a_2.a(NetworkSettingsFactories.provideConnectTimeout((NetworkModule) appComponent.networkModule));
        readTimeout = ul.a_2.a(NetworkSettingsFactories.provideReadTimeout((NetworkModule) appComponent.networkModule));
        // The HTTP client combines the builder with the connect and read timeouts from the two
        // lines above.
        httpClient = ul.a_2.a(new OkHttpClientProvider((NetworkModule) appComponent.networkModule,
                httpClientBuilder, connectTimeout, readTimeout));
        // App config is read through preferences, and every API below needs it.
        appConfig = ul.a_2.a(AppConfigAndBalanceProvider.provideAppConfig((AppModule) appComponent.appModule, preferences));
        userBalanceApi = ul.a_2.a(UserBalanceApiProvider.create((AppModule) appComponent.appModule,
                retrofitBuilder, httpClient, preferences, appConfig));
        balanceRepository = ul.a_2.a(AppConfigAndBalanceProvider.provideBalanceRepository(
                (AppModule) appComponent.appModule, userBalanceApi));
        // Each funds API shares retrofitBuilder, httpClient and appConfig.
        userApi = ul.a_2.a(new UserApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        // The trailing 1 and 0 select which repository UserOrCashOutApiProvider yields; this one
        // passes userApi with 1.
        userRepository = ul.a_2.a(new UserOrCashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule, userApi, 1));
        contextExtras = ul.a_2.a(ContextExtrasFactory.create((ContextModule) appComponent.contextModule));
        cashInApi = ul.a_2.a(new CashInApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        // CashInOrCasinoApiProvider is likewise shared: 0 here for cash-in, 1 below for casino.
        cashInRepository = ul.a_2.a(new CashInOrCasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule, cashInApi, 0));
        cashOutApi = ul.a_2.a(new CashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        cashOutRepository = ul.a_2.a(new UserOrCashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule, cashOutApi, 0));
        casinoApi = ul.a_2.a(new CasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        casinoRepository = ul.a_2.a(new CashInOrCasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule, casinoApi, 1));
    }
}
