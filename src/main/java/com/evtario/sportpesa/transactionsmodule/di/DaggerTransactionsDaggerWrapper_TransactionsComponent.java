/*
 * Builds the object graph that fills a TransactionsPresenter's injected members: preferences, the
 * transaction history repository, the user balance repository and the analytics helper. The
 * Builder collects module instances and requires only CommonAppModule. build() hands the Builder
 * to the private constructor, which runs initialize() once to link every provider to the providers
 * it depends on. Network pieces are assembled from the bottom up, from Gson and the interceptors
 * through an OkHttpClient and a Retrofit.Builder to the two API interfaces and their repositories.
 * inject() then only hands the presenter to the members injector created at the end of
 * initialize().
 */
package com.evtario.sportpesa.transactionsmodule.di;

import android.content.Context;

import b.MembersInjector;
import b.a.DoubleCheck;
import b.a.Preconditions;

import com.google.a.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideUserBalanceAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideUserBalanceRepositoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideAdapterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideConverterFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideDownloadInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideGsonFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHostnameVerifierFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideOkHttpClientFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideRetrofitBuilderFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideSSLSocketFactoryFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideStethoInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvideUserAgentInterceptorFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRetrofitModule_ProvidesDownloadListenerFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.UserAgentInterceptor;
import com.evtario.sportpesa.commonmodule.utils.stetho.CommonStethoInterceptor;
import com.evtario.sportpesa.transactionsmodule.data.repository.TMAuthRepository;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthApiModule;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthRepositoryModule;
import com.evtario.sportpesa.transactionsmodule.di.module.network.TMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter;
import com.evtario.sportpesa.transactionsmodule.mvp.TransactionsPresenter_MembersInjector;
import com.evtario.sportpesa.transactionsmodule.network.api.TransactionsUserAPI;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class DaggerTransactionsDaggerWrapper_TransactionsComponent
        implements TransactionsDaggerWrapper.TransactionsComponent {
    /**
     * The fields are declared in a different order from the one initialize() assigns them in. Only
     * the assignment order matters, because each factory receives the value its dependency fields
     * hold at that moment.
     */
    private Provider<CommonPreferences> provideLocalPreferencesProvider;
    private Provider<Context> provideContextProvider;
    private Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;
    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;
    private Provider<Gson> provideGsonProvider;
    private Provider<Converter.Factory> provideConverterFactoryProvider;
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;
    private Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;
    private Provider<AttachmentDownloadListener> providesDownloadListenerProvider;
    private Provider<Interceptor> provideDownloadInterceptorProvider;
    private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;
    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;
    private Provider<HostnameVerifier> provideHostnameVerifierProvider;
    private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<TransactionsUserAPI> provideUserAPIProvider;
    private Provider<TMAuthRepository> provideAuthRepositoryProvider;
    private Provider<UserBalanceAPI> provideUserBalanceAPIProvider;
    private Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;
    private Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;
    /**
     * Created last in initialize() from the four providers the presenter needs, and inject()
     * relies on it being set, which the constructor ensures by calling initialize().
     */
    private MembersInjector<TransactionsPresenter> transactionsPresenterMembersInjector;

    /**
     * Private, so Builder.build() is the only way to get an instance. By the time this runs,
     * build() has filled every module field.
     */
    private DaggerTransactionsDaggerWrapper_TransactionsComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns a fresh Builder with no modules set, so callers must at least supply commonAppModule
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assigns the providers in dependency order. Each create() call reads the provider fields it
     * needs at that moment, so moving an assignment below one of its consumers would pass null
     * into that consumer's factory. Every provider except the members injector is wrapped with
     * DoubleCheck.provider.
     */
    private void initialize(final Builder builder) {
        // Context comes first because the preferences provider on the next assignment is built
        // from it.
        this.provideContextProvider =
                DoubleCheck.provider(
                        CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
        this.provideLocalPreferencesProvider =
                DoubleCheck.provider(
                        CommonAppModule_ProvideLocalPreferencesFactory.create(
                                builder.commonAppModule, provideContextProvider));
        // Gson feeds the converter factory. The converter and call adapter factories together then
        // feed the Retrofit builder below.
        this.provideGsonProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));
        this.provideConverterFactoryProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideConverterFactoryFactory.create(
                                builder.commonRetrofitModule, provideGsonProvider));
        this.provideAdapterFactoryProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideAdapterFactoryFactory.create(
                                builder.commonRetrofitModule));
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
                                builder.commonRetrofitModule,
                                provideConverterFactoryProvider,
                                provideAdapterFactoryProvider));
        // The logging, Stetho, download and user agent interceptor providers must all exist before
        // the OkHttp client builder, which takes all four. The download interceptor in turn needs
        // the download listener assigned just before it.
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
                                builder.commonRetrofitModule));
        this.provideStethoInterceptorProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideStethoInterceptorFactory.create(
                                builder.commonRetrofitModule));
        this.providesDownloadListenerProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvidesDownloadListenerFactory.create(
                                builder.commonRetrofitModule));
        this.provideDownloadInterceptorProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(
                                builder.commonRetrofitModule, providesDownloadListenerProvider));
        this.provideUserAgentInterceptorProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(
                                builder.commonRetrofitModule));
        this.provideOkHttpClientBuilderProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(
                                builder.commonRetrofitModule,
                                provideHttpLoggingInterceptorProvider,
                                provideStethoInterceptorProvider,
                                provideDownloadInterceptorProvider,
                                provideUserAgentInterceptorProvider));
        this.provideHostnameVerifierProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideHostnameVerifierFactory.create(
                                builder.commonRetrofitModule));
        this.provideSSLSocketFactoryProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(
                                builder.commonRetrofitModule));
        // The client sits at the deepest point of the network chain. It takes the client builder,
        // the hostname verifier and the SSL socket factory, and the builder itself depends on four
        // interceptor providers plus the download listener.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        CommonRetrofitModule_ProvideOkHttpClientFactory.create(
                                builder.commonRetrofitModule,
                                provideOkHttpClientBuilderProvider,
                                provideHostnameVerifierProvider,
                                provideSSLSocketFactoryProvider));
        // The transactions API and, further down, the user balance API are built from the same
        // three provider objects for the Retrofit builder, the client and the preferences. The two
        // APIs differ only in the module whose factory creates them.
        this.provideUserAPIProvider =
                DoubleCheck.provider(
                        TMAuthApiModule_ProvideUserAPIFactory.create(
                                builder.tMAuthApiModule,
                                provideRetrofitBuilderProvider,
                                provideOkHttpClientProvider,
                                provideLocalPreferencesProvider));
        // The transactions repository takes only the API provider. It is what
        // TransactionsPresenter receives as its TMAuthRepository.
        this.provideAuthRepositoryProvider =
                DoubleCheck.provider(
                        TMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                                builder.tMAuthRepositoryModule, provideUserAPIProvider));
        // This mirrors the transactions API above, but comes from CommonApiModule, and it feeds
        // the balance repository on the next assignment.
        this.provideUserBalanceAPIProvider =
                DoubleCheck.provider(
                        CommonApiModule_ProvideUserBalanceAPIFactory.create(
                                builder.commonApiModule,
                                provideRetrofitBuilderProvider,
                                provideOkHttpClientProvider,
                                provideLocalPreferencesProvider));
        this.provideUserBalanceRepositoryProvider =
                DoubleCheck.provider(
                        CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(
                                builder.commonRepositoryModule, provideUserBalanceAPIProvider));
        // Analytics depends on nothing else in the graph, so its only ordering need is to come
        // before the members injector.
        this.provideFabricAnalyticsProvider =
                DoubleCheck.provider(
                        CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
        // Receives the four providers the presenter needs. The whole network chain is reached only
        // through the two repository providers.
        this.transactionsPresenterMembersInjector =
                TransactionsPresenter_MembersInjector.create(
                        provideLocalPreferencesProvider,
                        provideAuthRepositoryProvider,
                        provideUserBalanceRepositoryProvider,
                        provideFabricAnalyticsProvider);
    }

    /**
     * Delegates entirely to the members injector built in initialize(), and the component does no
     * other work per call.
     */
    @Override
    public final void inject(TransactionsPresenter transactionsPresenter) {
        transactionsPresenterMembersInjector.injectMembers(transactionsPresenter);
    }

    /**
     * Collects module instances. The setters can be called in any order and more than once, with
     * the last value kept, and build() fills in only the modules still null.
     */
    public static final class Builder {
        private CommonAppModule commonAppModule;
        private CommonRetrofitModule commonRetrofitModule;
        private TMAuthApiModule tMAuthApiModule;
        private TMAuthRepositoryModule tMAuthRepositoryModule;
        private CommonApiModule commonApiModule;
        private CommonRepositoryModule commonRepositoryModule;

        private Builder() {
        }

        /**
         * commonAppModule is the only required module, and its absence raises
         * IllegalStateException naming its class. Every other missing module is created with its
         * no-argument constructor. These defaults are stored on the Builder, so calling build()
         * again yields a new component that reuses the same module objects.
         */
        public final TransactionsDaggerWrapper.TransactionsComponent build() {
            if (commonAppModule == null) {
                throw new IllegalStateException(
                        CommonAppModule.class.getCanonicalName() + " must be set");
            }
            if (commonRetrofitModule == null) {
                this.commonRetrofitModule = new CommonRetrofitModule();
            }
            if (tMAuthApiModule == null) {
                this.tMAuthApiModule = new TMAuthApiModule();
            }
            if (tMAuthRepositoryModule == null) {
                this.tMAuthRepositoryModule = new TMAuthRepositoryModule();
            }
            if (commonApiModule == null) {
                this.commonApiModule = new CommonApiModule();
            }
            if (commonRepositoryModule == null) {
                this.commonRepositoryModule = new CommonRepositoryModule();
            }
            return new DaggerTransactionsDaggerWrapper_TransactionsComponent(this);
        }

        /**
         * Each setter passes its argument through Preconditions.checkNotNull before storing it and
         * returns this so calls can be chained.
         */
        public final Builder commonAppModule(CommonAppModule commonAppModule) {
            this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
            return this;
        }

        public final Builder tMAuthRepositoryModule(TMAuthRepositoryModule tMAuthRepositoryModule) {
            this.tMAuthRepositoryModule = Preconditions.checkNotNull(tMAuthRepositoryModule);
            return this;
        }

        public final Builder tMAuthApiModule(TMAuthApiModule tMAuthApiModule) {
            this.tMAuthApiModule = Preconditions.checkNotNull(tMAuthApiModule);
            return this;
        }

        public final Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
            this.commonRepositoryModule = Preconditions.checkNotNull(commonRepositoryModule);
            return this;
        }

        public final Builder commonApiModule(CommonApiModule commonApiModule) {
            this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
            return this;
        }

        public final Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
            this.commonRetrofitModule = Preconditions.checkNotNull(commonRetrofitModule);
            return this;
        }
    }
}
