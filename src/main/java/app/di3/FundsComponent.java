/*
 * Builds the funds module's object graph: the network pieces come first (JSON, converters,
 * interceptors, HTTP client, Retrofit builder), then the API services and repositories built on
 * them, and the inject methods fill presenters' fields from it. init stores one graph in
 * Logger2.component. Each provider field wraps its factory in DoubleCheck, so a value is built on
 * its first get() and the same instance is returned afterwards, which means presenters injected
 * from one graph share their repositories. The constructor must create providers in dependency
 * order, because each factory is handed the provider fields as they stand when it is called.
 */
package app.di3;

import app.binding2.ActionDialog;
import app.di.AppConfigAndBalanceProvider;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.AppModuleProvider;
import app.di.FundsApiModule;
import app.di.GsonConverterProvider;
import app.di.HttpClientProvider;
import app.di.JsonAndLoggingProvider;
import app.di.OkHttpClientProvider;
import app.di.WebViewHolder;
import app.di.RetrofitBuilderProvider;
import app.di.UserBalanceApiProvider;
import app.callbacks.TaskCallbacks;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;

import component.AppComponent;

import funds.inject.CashInApiProvider;
import funds.inject.CashInOrCasinoApiProvider;
import funds.inject.CashOutApiProvider;
import funds.inject.CasinoApiProvider;
import funds.inject.FundsFlowModule;
import funds.inject.UserApiProvider;
import funds.inject.UserOrCashOutApiProvider;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.preferences.PreferencesStore;

import app.analytics2.AnalyticsTracker;
import app.balance.BalanceRepository;
import app.funds.wallet.ChipsTransferPresenter;
import app.funds.wallet.WalletPresenter;

import casino.funds.CasinoFundsService;

import app.util3.Logger2;

import javax.inject.Provider;

/** Builds the funds module's providers from the modules held by the app component. */
public final class FundsComponent {
    /**
     * Providers are raw types, so every value read from them needs a cast, as the inject methods
     * show.
     */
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

    /** Builds the funds graph from the application context; its readers find it in Logger2.component. */
    public static void init(Context context) {
        // Calling init again replaces the stored graph, so later readers get new instances of
        // every singleton rather than the earlier ones.
        Logger2.component = new FundsComponent(new AppComponent(new AppContextHolder(context), new FundsApiModule(),
                new AppModule(), new FundsFlowModule()));
    }

    public FundsComponent(AppComponent appComponent) {
        // Every provider goes through DoubleCheck.provider, which builds its value once and keeps it.
        context = dagger.internal.DoubleCheck.provider(app.inject.context.AppModuleProvider.createContext((AppContextHolder) appComponent.contextModule));
        preferences = dagger.internal.DoubleCheck.provider(TaskRouter.createCommonPreferencesProvider((AppContextHolder) appComponent.contextModule, context));
        // Each module taken from appComponent is cast to its concrete class; a component holding
        // another module type makes the constructor throw.
        gson = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forGson((FundsApiModule) appComponent.networkModule));
        // Moving a line above the providers it takes would hand it a null field: converterFactory
        // needs gson, and retrofitBuilder below needs converterFactory and callAdapterFactory.
        converterFactory = dagger.internal.DoubleCheck.provider(new GsonConverterProvider((FundsApiModule) appComponent.networkModule, gson));
        callAdapterFactory = dagger.internal.DoubleCheck.provider(AppModuleProvider.forRxJavaFactory((FundsApiModule) appComponent.networkModule));
        retrofitBuilder = dagger.internal.DoubleCheck.provider(new RetrofitBuilderProvider((FundsApiModule) appComponent.networkModule,
                converterFactory, callAdapterFactory));
        loggingInterceptor = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) appComponent.networkModule));
        headersInterceptor = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) appComponent.networkModule));
        networkStateChecker = dagger.internal.DoubleCheck.provider(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) appComponent.networkModule));
        networkStateInterceptor = dagger.internal.DoubleCheck.provider(ActionDialog.create(
                (FundsApiModule) appComponent.networkModule, networkStateChecker));
        // cache is filled from forUserAgentInterceptor and errorParser from
        // forUserBalanceProvider; errorInterceptor then takes errorParser together with gson.
        cache = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) appComponent.networkModule));
        errorParser = dagger.internal.DoubleCheck.provider(AppModuleProvider.forUserBalanceProvider((FundsApiModule) appComponent.networkModule));
        errorInterceptor = dagger.internal.DoubleCheck.provider(WebViewHolder.create(
                (FundsApiModule) appComponent.networkModule, errorParser, gson));
        // The client builder takes five network providers plus context; httpClient below combines
        // it with connectTimeout and readTimeout, which come from forHostnameVerifier and
        // forSslSocketFactory.
        httpClientBuilder = dagger.internal.DoubleCheck.provider(OkHttpClientProvider.create((FundsApiModule) appComponent.networkModule,
                loggingInterceptor, headersInterceptor, networkStateInterceptor, cache, errorInterceptor, context));
        connectTimeout = dagger.internal.DoubleCheck.provider(AppModuleProvider.forHostnameVerifier((FundsApiModule) appComponent.networkModule));
        readTimeout = dagger.internal.DoubleCheck.provider(AppModuleProvider.forSslSocketFactory((FundsApiModule) appComponent.networkModule));
        httpClient = dagger.internal.DoubleCheck.provider(new HttpClientProvider((FundsApiModule) appComponent.networkModule,
                httpClientBuilder, connectTimeout, readTimeout));
        // appConfig reads preferences and feeds every API provider after it, so each API is built
        // against the same app config instance.
        appConfig = dagger.internal.DoubleCheck.provider(AppConfigAndBalanceProvider.forAppConfig((AppModule) appComponent.appModule, preferences));
        userBalanceApi = dagger.internal.DoubleCheck.provider(UserBalanceApiProvider.create((AppModule) appComponent.appModule,
                retrofitBuilder, httpClient, preferences, appConfig));
        balanceRepository = dagger.internal.DoubleCheck.provider(AppConfigAndBalanceProvider.forBalance(
                (AppModule) appComponent.appModule, userBalanceApi));
        // userApi, cashInApi, cashOutApi and casinoApi are built alike from the shared Retrofit
        // builder, HTTP client and app config, and each repository then wraps one of them.
        userApi = dagger.internal.DoubleCheck.provider(new UserApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        // The trailing 0 and 1 select which repository UserOrCashOutApiProvider yields: 0 the
        // funds requests from userApi, 1 the cash-out repository from cashOutApi.
        userRepository = dagger.internal.DoubleCheck.provider(new UserOrCashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule, userApi, 0));
        // contextExtras is what both inject methods store as the presenter's AnalyticsTracker.
        contextExtras = dagger.internal.DoubleCheck.provider(TaskCallbacks.create((AppContextHolder) appComponent.contextModule));
        cashInApi = dagger.internal.DoubleCheck.provider(new CashInApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        // For CashInOrCasinoApiProvider the trailing index pairs 0 with cashInApi here and 1 with
        // casinoApi below, matching the API each one is given.
        cashInRepository = dagger.internal.DoubleCheck.provider(new CashInOrCasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule, cashInApi, 0));
        cashOutApi = dagger.internal.DoubleCheck.provider(new CashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        cashOutRepository = dagger.internal.DoubleCheck.provider(new UserOrCashOutApiProvider((FundsFlowModule) appComponent.fundsFlowModule, cashOutApi, 1));
        casinoApi = dagger.internal.DoubleCheck.provider(new CasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule,
                retrofitBuilder, httpClient, appConfig));
        casinoRepository = dagger.internal.DoubleCheck.provider(new CashInOrCasinoApiProvider((FundsFlowModule) appComponent.fundsFlowModule, casinoApi, 1));
    }

    /** Sets the wallet screen's injected fields from this graph. */
    public void inject(WalletPresenter presenter) {
        // If nothing has built them yet, this first get() builds casinoRepository's whole chain:
        // casinoApi, the Retrofit builder, the HTTP client and their inputs.
        presenter.walletRepository = (CasinoFundsService) casinoRepository.get();
        presenter.preferences = (PreferencesStore) preferences.get();
        // The wallet presenter's authApi is filled from balanceRepository.
        presenter.authApi = (BalanceRepository) balanceRepository.get();
        presenter.analytics = (AnalyticsTracker) contextExtras.get();
    }

    /** Sets the chips transfer screen's injected fields from this graph. */
    public void inject(ChipsTransferPresenter presenter) {
        // The chips presenter gets the same casinoRepository, preferences and analytics instances
        // as the wallet presenter, but no balance repository.
        presenter.walletRepository = (CasinoFundsService) casinoRepository.get();
        presenter.preferences = (PreferencesStore) preferences.get();
        presenter.analytics = (AnalyticsTracker) contextExtras.get();
    }
}
