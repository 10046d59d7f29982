/*
 * Assembles the application's object graph by hand. The constructor creates one provider per
 * dependency through ProviderFactory.scoped and stores it in a field, passing earlier providers
 * into later ones. Network plumbing comes first: Gson, converter, RxJava factory, Retrofit
 * builder, interceptors, OkHttp client and TLS pieces. Preferences and app config follow, then API
 * and service providers for each backend. Since a provider field is still null until its own line
 * runs, a new provider must be placed after every provider it takes.
 */
package app.inject;

import androidx.appcompat.widget.ComponentModules;

import app.appointment.AppointmentHelper;
import app.auth.di.AuthModule;
import app.auth.di.AuthUserApiProvider;
import app.binding2.ActionDialog;
import app.callbacks.TaskCallbacks;
import app.di.AppConfigAndBalanceProvider;
import app.di.AppConfigApiProvider;
import com.evtario.sportpesa.di.modules.AppModule;
import app.di.AppModuleProvider;
import app.di.FundsApiModule;
import app.di.GsonConverterProvider;
import app.di.HttpClientProvider;
import app.di.JsonAndLoggingProvider;
import app.di.OkHttpClientProvider;
import app.di.RetrofitBuilderProvider;
import app.di.ServiceFactory;
import app.di.UserBalanceApiProvider;
import app.di.WebViewHolder;
import app.inject.context.AppContextHolder;
import app.messaging.TaskRouter;
import com.evtario.sportpesa.di.modules.network.ApiModule;
import app.network.factory.JalveDorShareApiProvider;
import app.network.factory.BetSpinnerShareApiProvider;
import app.network.factory.VelrimexApiProvider;
import app.network.factory.CashOutApiProvider;
import app.network.factory.CoreApiFactory;
import app.network.factory.ESportsApiProvider;
import app.network.factory.GlobalSearchApiProvider;
import app.network.factory.GarroBexApiProvider;
import app.network.factory.Jp2020ApiProvider;
import app.network.factory.LiveOfferApiProvider;
import app.network.factory.LiveUserApiProvider;
import app.network.factory.LuckyNumbersApiProvider;
import app.network.factory.OfferApiProvider;
import app.network.factory.SportApiFactory;
import app.network.factory.UnifiedOfferApiProvider;
import app.network.factory.UserApiProvider;
import app.network.factory.QuareVikApiProvider;
import app.network.factory.QuareVikAuthManagerApiProvider;
import app.network.factory.WebApiProvider;

import javax.inject.Provider;

import scope.ProviderFactory;

// Wires the scoped providers of the application from the given modules.
public final class AppComponent {
    /**
     * Fields use the raw javax.inject.Provider type, so get() returns Object and consumers must
     * cast to the expected type.
     */
    public Provider gsonProvider;
    public Provider gsonConverterProvider;
    public Provider rxJavaFactoryProvider;
    public Provider retrofitProvider;
    public Provider loggingInterceptorProvider;
    public Provider requestHeadersProvider;
    public Provider attachmentProvider;
    public Provider attachmentInterceptorProvider;
    public Provider userAgentInterceptorProvider;
    public Provider userBalanceProvider;
    public Provider webViewHolderProvider;
    public Provider contextProvider;
    public Provider okHttpClientProvider;
    public Provider hostnameVerifierProvider;
    public Provider sslSocketFactoryProvider;
    public Provider httpClientProvider;
    public Provider preferencesProvider;
    public Provider appConfigProvider;
    public Provider offerApiProvider;
    public Provider offerServiceProvider;
    public Provider userApiProvider;
    public Provider userServiceProvider;
    public Provider userBalanceApiProvider;
    public Provider balanceProvider;
    public Provider authUserApiProvider;
    public Provider authUserProvider;
    public Provider liveUserApiProvider;
    public Provider liveUserServiceProvider;
    public Provider jp2020ApiProvider;
    public Provider jp2020ServiceProvider;
    public Provider taskCallbacksProvider;
    public Provider taskRouterProvider;
    public Provider actionDialogProvider;
    public Provider appConfigApiProvider;
    public Provider serviceFactoryProvider;
    public Provider liveOfferApiProvider;
    public Provider liveOfferServiceProvider;
    public Provider unifiedOfferApiProvider;
    public Provider unifiedOfferServiceProvider;
    public Provider quareVikApiProvider;
    public Provider quareVikServiceProvider;
    public Provider quareVikAuthManagerApiProvider;
    public Provider quareVikAuthManagerServiceProvider;
    public Provider betSpinnerShareApiProvider;
    public Provider betSpinnerShareServiceProvider;
    public Provider jalveDorShareApiProvider;
    public Provider jalveDorShareServiceProvider;
    public Provider localSportServiceProvider;
    public Provider webApiProvider;
    public Provider webServiceProvider;
    public Provider garroBexApiProvider;
    public Provider garroBexServiceProvider;
    public Provider cashOutApiProvider;
    public Provider cashOutServiceProvider;
    public Provider luckyNumbersApiProvider;
    public Provider luckyNumbersServiceProvider;
    public Provider velrimexApiProvider;
    public Provider velrimexServiceProvider;
    public Provider eSportsApiProvider;
    public Provider eSportsServiceProvider;
    public Provider globalSearchApiProvider;
    public Provider globalSearchServiceProvider;

    /**
     * ComponentModules supplies the module instances. Each is cast to its concrete module type
     * where used, so a module of the wrong type throws ClassCastException while the component is
     * being built, before any provider is used.
     */
    public AppComponent(ComponentModules provider) {
        // Gson comes first because the converter provider on the next line takes it.
        this.gsonProvider = ProviderFactory.scoped(JsonAndLoggingProvider.forGson((FundsApiModule) provider.fundsApiModule));
        this.gsonConverterProvider = ProviderFactory.scoped(new GsonConverterProvider((FundsApiModule) provider.fundsApiModule, this.gsonProvider));
        this.rxJavaFactoryProvider = ProviderFactory.scoped(AppModuleProvider.forRxJavaFactory((FundsApiModule) provider.fundsApiModule));
        // The Retrofit builder takes both the Gson converter and the RxJava factory, so those two
        // assignments must precede it. Every API provider below takes this builder.
        this.retrofitProvider = ProviderFactory.scoped(new RetrofitBuilderProvider((FundsApiModule) provider.fundsApiModule, this.gsonConverterProvider, this.rxJavaFactoryProvider));
        this.loggingInterceptorProvider = ProviderFactory.scoped(JsonAndLoggingProvider.forLoggingInterceptor((FundsApiModule) provider.fundsApiModule));
        this.requestHeadersProvider = ProviderFactory.scoped(JsonAndLoggingProvider.forRequestHeaders((FundsApiModule) provider.fundsApiModule));
        this.attachmentProvider = ProviderFactory.scoped(JsonAndLoggingProvider.forAttachmentProvider((FundsApiModule) provider.fundsApiModule));
        // The attachment interceptor is built by ActionDialog.create from attachmentProvider,
        // which is therefore assigned first.
        this.attachmentInterceptorProvider = ProviderFactory.scoped(ActionDialog.create((FundsApiModule) provider.fundsApiModule, this.attachmentProvider));
        this.userAgentInterceptorProvider = ProviderFactory.scoped(AppModuleProvider.forUserAgentInterceptor((FundsApiModule) provider.fundsApiModule));
        this.userBalanceProvider = ProviderFactory.scoped(AppModuleProvider.forUserBalanceProvider((FundsApiModule) provider.fundsApiModule));
        // The web-view holder depends on the user balance and Gson providers above it.
        this.webViewHolderProvider = ProviderFactory.scoped(WebViewHolder.create((FundsApiModule) provider.fundsApiModule, this.userBalanceProvider, this.gsonProvider));
        // The context provider comes from the context module, not FundsApiModule, and must exist
        // before the OkHttp client and preferences providers that take it.
        this.contextProvider = ProviderFactory.scoped(app.inject.context.AppModuleProvider.createContext((AppContextHolder) provider.contextModule));
        // The OkHttp client combines the logging, request-header, attachment and user-agent
        // interceptor providers with the web-view holder and context, all created above.
        this.okHttpClientProvider = ProviderFactory.scoped(OkHttpClientProvider.create((FundsApiModule) provider.fundsApiModule, this.loggingInterceptorProvider,
                this.requestHeadersProvider, this.attachmentInterceptorProvider, this.userAgentInterceptorProvider, this.webViewHolderProvider, this.contextProvider));
        this.hostnameVerifierProvider = ProviderFactory.scoped(AppModuleProvider.forHostnameVerifier((FundsApiModule) provider.fundsApiModule));
        this.sslSocketFactoryProvider = ProviderFactory.scoped(AppModuleProvider.forSslSocketFactory((FundsApiModule) provider.fundsApiModule));
        // HttpClientProvider joins the OkHttp client with the hostname verifier and SSL socket
        // factory. API providers below take this combined client, never okHttpClientProvider
        // directly.
        this.httpClientProvider = ProviderFactory.scoped(new HttpClientProvider((FundsApiModule) provider.fundsApiModule, this.okHttpClientProvider,
                this.hostnameVerifierProvider, this.sslSocketFactoryProvider));
        // Preferences are built through TaskRouter.createCommonPreferencesProvider from the
        // context module and context provider.
        this.preferencesProvider = ProviderFactory.scoped(TaskRouter.createCommonPreferencesProvider((AppContextHolder) provider.contextModule, this.contextProvider));
        // App config reads from preferences. Most API providers below take it as their last
        // argument.
        this.appConfigProvider = ProviderFactory.scoped(AppConfigAndBalanceProvider.forAppConfig((AppModule) provider.appModule, this.preferencesProvider));

        // Each backend gets an API provider taking the module, Retrofit builder, HTTP client and
        // app config, then a service provider wrapping it. The trailing integer passed to
        // CoreApiFactory takes each value 0 through 8 once in this constructor. The integer passed
        // to SportApiFactory takes each value 0 through 7 once.
        this.offerApiProvider = ProviderFactory.scoped(new OfferApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.offerServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.offerApiProvider, 6));
        this.userApiProvider = ProviderFactory.scoped(new UserApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.userServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.userApiProvider, 0));
        // The balance API is built from AppModule and also takes preferences, unlike the ApiModule
        // providers.
        this.userBalanceApiProvider = ProviderFactory.scoped(UserBalanceApiProvider.create((AppModule) provider.appModule, this.retrofitProvider,
                this.httpClientProvider, this.preferencesProvider, this.appConfigProvider));
        // The balance provider wraps the balance API, so it must follow it.
        this.balanceProvider = ProviderFactory.scoped(AppConfigAndBalanceProvider.forBalance((AppModule) provider.appModule, this.userBalanceApiProvider));
        // Auth comes from AuthModule. Its repository provider is made by
        // TaskRouter.createAuthRepositoryProvider from the auth API provider.
        this.authUserApiProvider = ProviderFactory.scoped(new AuthUserApiProvider((AuthModule) provider.authModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.authUserProvider = ProviderFactory.scoped(TaskRouter.createAuthRepositoryProvider((AuthModule) provider.authModule, this.authUserApiProvider));
        this.liveUserApiProvider = ProviderFactory.scoped(new LiveUserApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.liveUserServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.liveUserApiProvider, 5));
        this.jp2020ApiProvider = ProviderFactory.scoped(new Jp2020ApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.jp2020ServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.jp2020ApiProvider, 4));

        // Task callbacks need only the context module, with no other providers.
        this.taskCallbacksProvider = ProviderFactory.scoped(TaskCallbacks.create((AppContextHolder) provider.contextModule));
        // The TaskRouter provider must be assigned before the jalveDorShare and cashOut API
        // providers, which take it in place of app config.
        this.taskRouterProvider = ProviderFactory.scoped(new TaskRouter((AppointmentHelper) provider.appointmentHelper, this.contextProvider, 10));
        this.actionDialogProvider = ProviderFactory.scoped(new ActionDialog((AppContextHolder) provider.contextModule, this.contextProvider, 2));
        // The app config API takes only the Retrofit builder and HTTP client, not
        // appConfigProvider.
        this.appConfigApiProvider = ProviderFactory.scoped(new AppConfigApiProvider((AppModule) provider.appModule, this.retrofitProvider, this.httpClientProvider));
        // ServiceFactory wraps the app config API with the integer 0.
        this.serviceFactoryProvider = ProviderFactory.scoped(new ServiceFactory((AppModule) provider.appModule, this.appConfigApiProvider, 0));

        // From here on, several services are wrapped by SportApiFactory rather than
        // CoreApiFactory.
        this.liveOfferApiProvider = ProviderFactory.scoped(new LiveOfferApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.liveOfferServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.liveOfferApiProvider, 4));
        this.unifiedOfferApiProvider = ProviderFactory.scoped(new UnifiedOfferApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.unifiedOfferServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.unifiedOfferApiProvider, 6));
        this.quareVikApiProvider = ProviderFactory.scoped(new QuareVikApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.quareVikServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.quareVikApiProvider, 7));
        this.quareVikAuthManagerApiProvider = ProviderFactory.scoped(new QuareVikAuthManagerApiProvider((ApiModule) provider.apiModule, this.retrofitProvider,
                this.httpClientProvider, this.appConfigProvider));
        // This auth-manager service uses CoreApiFactory, while quareVik's service above uses
        // SportApiFactory. Both are passed 7, which does not clash because the values are counted
        // per factory class.
        this.quareVikAuthManagerServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.quareVikAuthManagerApiProvider, 7));
        this.betSpinnerShareApiProvider = ProviderFactory.scoped(new BetSpinnerShareApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.betSpinnerShareServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.betSpinnerShareApiProvider, 1));
        // jalveDorShare takes taskRouterProvider where most API providers take appConfigProvider.
        this.jalveDorShareApiProvider = ProviderFactory.scoped(new JalveDorShareApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.taskRouterProvider));
        this.jalveDorShareServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.jalveDorShareApiProvider, 0));
        // The local sport service has no API provider. It is built straight from the context
        // module.
        this.localSportServiceProvider = ProviderFactory.scoped(app.inject.context.AppModuleProvider.createDefault((AppContextHolder) provider.contextModule));
        this.webApiProvider = ProviderFactory.scoped(new WebApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.webServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.webApiProvider, 8));
        this.garroBexApiProvider = ProviderFactory.scoped(new GarroBexApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.garroBexServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.garroBexApiProvider, 3));
        // Like jalveDorShare, the cashOut API takes taskRouterProvider instead of app config.
        this.cashOutApiProvider = ProviderFactory.scoped(new CashOutApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.taskRouterProvider));
        this.cashOutServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.cashOutApiProvider, 2));
        this.luckyNumbersApiProvider = ProviderFactory.scoped(new LuckyNumbersApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.luckyNumbersServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.luckyNumbersApiProvider, 5));
        this.velrimexApiProvider = ProviderFactory.scoped(new VelrimexApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.velrimexServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.velrimexApiProvider, 1));
        this.eSportsApiProvider = ProviderFactory.scoped(new ESportsApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        this.eSportsServiceProvider = ProviderFactory.scoped(new SportApiFactory((ApiModule) provider.apiModule, this.eSportsApiProvider, 2));
        this.globalSearchApiProvider = ProviderFactory.scoped(new GlobalSearchApiProvider((ApiModule) provider.apiModule, this.retrofitProvider, this.httpClientProvider, this.appConfigProvider));
        // This is the last assignment, and no later provider depends on the global search service.
        this.globalSearchServiceProvider = ProviderFactory.scoped(new CoreApiFactory((ApiModule) provider.apiModule, this.globalSearchApiProvider, 3));
    }
}
