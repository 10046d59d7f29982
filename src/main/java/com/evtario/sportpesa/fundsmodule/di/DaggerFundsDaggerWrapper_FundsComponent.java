/*
 * Connects the funds presenters to their dependencies. It builds one set of providers per
 * component instance and gives each presenter type its own members injector. A Builder collects
 * six modules, of which only the common app module must be supplied; build fills in the rest and
 * calls the private constructor, which runs initialize. Initialize creates the providers in
 * dependency order, from context and preferences through Gson, Retrofit and OkHttp pieces up to
 * four APIs and their repositories, passing each through a_2.a before storing it. The inject
 * overloads then delegate to the matching injector, so all presenters injected by one component
 * draw on the same provider objects.
 */
package com.evtario.sportpesa.fundsmodule.di;

import android.content.Context;

import b.a.a_2;
import b.a.d_2;
import dagger.MembersInjector;

import com.google.gson.Gson;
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
import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideCashInAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideCashOutAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideCashInRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.di.modules.network.FMAuthRepositoryModule_ProvideCashOutRepositoryFactory;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.FundsPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.FundsListPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.deposit.paygate.DepositPaygateWebPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods.PaymentMethodsPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawBankTransferPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawConfirmPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawDepositAmountPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter;
import com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw.WithdrawVerifyAccountPresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter;
import com.evtario.sportpesa.fundsmodule.mvp.user_balance.UserBalancePresenter_MembersInjector;
import com.evtario.sportpesa.fundsmodule.network.api.FundsUserAPI;

import javax.inject.Provider;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Implements FundsComponent with nine inject overloads; instances come only from Builder.build
 * because the constructor is private.
 */
public final class DaggerFundsDaggerWrapper_FundsComponent implements FundsDaggerWrapper.FundsComponent {
  /**
   * Provider fields are assigned once, inside initialize, and never reassigned; later steps there
   * read earlier fields, so each must be set before any factory that takes it.
   */
  private Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  private Provider<CashInAPI> provideCashInAPIProvider;

  private Provider<FMAuthRepository> provideAuthRepositoryProvider;

  private Provider<CommonPreferences> provideLocalPreferencesProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CashInRepository> provideCashInRepositoryProvider;

  private Provider<CashOutRepository> provideCashOutRepositoryProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<UserBalanceAPI> provideUserBalanceAPIProvider;

  private Provider<Interceptor> provideDownloadInterceptorProvider;

  private Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<HostnameVerifier> provideHostnameVerifierProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<FundsUserAPI> provideUserAPIProvider;

  private Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;

  private Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  private Provider<CashOutAPI> provideCashOutAPIProvider;

  /**
   * One members injector per presenter type, created at the end of initialize from providers
   * already assigned and used only by the matching inject overload.
   */
  private MembersInjector<UserBalancePresenter> userBalancePresenterMembersInjector;

  private MembersInjector<FundsPresenter> fundsPresenterMembersInjector;

  private MembersInjector<FundsListPresenter> fundsListPresenterMembersInjector;

  private MembersInjector<WithdrawBankTransferPresenter> withdrawBankTransferPresenterMembersInjector;

  private MembersInjector<WithdrawConfirmPresenter> withdrawConfirmPresenterMembersInjector;

  private MembersInjector<WithdrawDepositAmountPresenter> withdrawDepositAmountPresenterMembersInjector;

  private MembersInjector<WithdrawVerifyAccountPresenter> withdrawVerifyAccountPresenterMembersInjector;

  private MembersInjector<DepositPaygateWebPresenter> depositPaygateWebPresenterMembersInjector;

  private MembersInjector<PaymentMethodsPresenter> paymentMethodsPresenterMembersInjector;

  /**
   * Runs initialize before the instance is returned, so every provider and injector is ready
   * before the first inject call.
   */
  private DaggerFundsDaggerWrapper_FundsComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder whose modules are then set through its chained setters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers and injectors so that each factory receives only fields set above it; a
   * field moved below one of its users would still be null when that factory's create is called.
   * For example, the preferences provider takes provideContextProvider from the step before it,
   * and the OkHttp client provider takes the client builder, hostname verifier and SSL socket
   * factory providers, all assigned earlier.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Context comes from the common app module, which build insists on, so this first step never
    // runs with a defaulted module.
    this.provideContextProvider = a_2.a(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));

    // This one preferences provider is later passed to all four API factories and to all nine
    // members injectors.
    this.provideLocalPreferencesProvider = a_2.a(CommonAppModule_ProvideLocalPreferencesFactory.create(builder.commonAppModule, provideContextProvider));

    // Gson feeds the converter factory; it is also handed straight to the four withdraw presenters
    // further down.
    this.provideGsonProvider = a_2.a(CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));

    this.provideConverterFactoryProvider = a_2.a(CommonRetrofitModule_ProvideConverterFactoryFactory.create(builder.commonRetrofitModule, provideGsonProvider));

    this.provideAdapterFactoryProvider = a_2.a(CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));

    // The Retrofit builder combines the converter and call adapter factories, so both must exist
    // first; every API provider below takes this builder.
    this.provideRetrofitBuilderProvider = a_2.a(CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(builder.commonRetrofitModule, provideConverterFactoryProvider, provideAdapterFactoryProvider));

    // The logging, Stetho, download and user-agent interceptor providers are prepared separately
    // and then combined into the OkHttp client builder.
    this.provideHttpLoggingInterceptorProvider = a_2.a(CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(builder.commonRetrofitModule));

    this.provideStethoInterceptorProvider = a_2.a(CommonRetrofitModule_ProvideStethoInterceptorFactory.create(builder.commonRetrofitModule));

    // The download listener must be assigned before the download interceptor, which takes it as
    // its only provider input.
    this.providesDownloadListenerProvider = a_2.a(CommonRetrofitModule_ProvidesDownloadListenerFactory.create(builder.commonRetrofitModule));

    this.provideDownloadInterceptorProvider = a_2.a(CommonRetrofitModule_ProvideDownloadInterceptorFactory.create(builder.commonRetrofitModule, providesDownloadListenerProvider));

    this.provideUserAgentInterceptorProvider = a_2.a(CommonRetrofitModule_ProvideUserAgentInterceptorFactory.create(builder.commonRetrofitModule));

    // The client builder takes all four interceptor providers, which is why it sits after the last
    // of them.
    this.provideOkHttpClientBuilderProvider = a_2.a(CommonRetrofitModule_ProvideOkHttpClientBuilderFactory.create(builder.commonRetrofitModule, provideHttpLoggingInterceptorProvider, provideStethoInterceptorProvider, provideDownloadInterceptorProvider, provideUserAgentInterceptorProvider));

    // The hostname verifier and SSL socket factory take no provider inputs, and the OkHttp client
    // provider is their only user here.
    this.provideHostnameVerifierProvider = a_2.a(CommonRetrofitModule_ProvideHostnameVerifierFactory.create(builder.commonRetrofitModule));

    this.provideSSLSocketFactoryProvider = a_2.a(CommonRetrofitModule_ProvideSSLSocketFactoryFactory.create(builder.commonRetrofitModule));

    // The finished OkHttp client provider joins the client builder with the hostname verifier and
    // SSL socket factory, and is shared by all four API providers.
    this.provideOkHttpClientProvider = a_2.a(CommonRetrofitModule_ProvideOkHttpClientFactory.create(builder.commonRetrofitModule, provideOkHttpClientBuilderProvider, provideHostnameVerifierProvider, provideSSLSocketFactoryProvider));

    // Each API provider, this one and the three funds APIs below, takes the same Retrofit builder,
    // OkHttp client and preferences providers.
    this.provideUserBalanceAPIProvider = a_2.a(CommonApiModule_ProvideUserBalanceAPIFactory.create(builder.commonApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));

    // The user balance repository is built from the balance API, and it reaches two presenters:
    // the user balance one and the bank transfer withdrawal one.
    this.provideUserBalanceRepositoryProvider = a_2.a(CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(builder.commonRepositoryModule, provideUserBalanceAPIProvider));

    // This injector needs only preferences and the balance repository, both ready at this point,
    // so it can be created before the funds APIs.
    this.userBalancePresenterMembersInjector = UserBalancePresenter_MembersInjector.create(provideLocalPreferencesProvider, provideUserBalanceRepositoryProvider);

    this.provideUserAPIProvider = a_2.a(FMAuthApiModule_ProvideUserAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));

    // The auth repository is built from the funds user API and goes to eight of the nine
    // presenters, every one except the user balance presenter.
    this.provideAuthRepositoryProvider = a_2.a(FMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(builder.fMAuthRepositoryModule, provideUserAPIProvider));

    this.provideCashInAPIProvider = a_2.a(FMAuthApiModule_ProvideCashInAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));

    // The cash-in repository follows the same API-then-repository pattern and is used only by the
    // funds and deposit-amount presenters.
    this.provideCashInRepositoryProvider = a_2.a(FMAuthRepositoryModule_ProvideCashInRepositoryFactory.create(builder.fMAuthRepositoryModule, provideCashInAPIProvider));

    this.provideCashOutAPIProvider = a_2.a(FMAuthApiModule_ProvideCashOutAPIFactory.create(builder.fMAuthApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider, provideLocalPreferencesProvider));

    // The cash-out repository is used by four presenters: funds, bank transfer, confirm and
    // deposit amount.
    this.provideCashOutRepositoryProvider = a_2.a(FMAuthRepositoryModule_ProvideCashOutRepositoryFactory.create(builder.fMAuthRepositoryModule, provideCashOutAPIProvider));

    // Analytics comes from the common app module with no other inputs and reaches only the funds
    // and funds list presenters.
    this.provideFabricAnalyticsProvider = a_2.a(CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));

    // FundsPresenter is the only presenter given both cash repositories together with analytics.
    this.fundsPresenterMembersInjector = FundsPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideCashInRepositoryProvider, provideCashOutRepositoryProvider, provideFabricAnalyticsProvider);

    this.fundsListPresenterMembersInjector = FundsListPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideFabricAnalyticsProvider);

    // Its arguments put cash-out before auth, unlike the confirm injector below; each list must
    // match its own injector's create signature.
    this.withdrawBankTransferPresenterMembersInjector = WithdrawBankTransferPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideCashOutRepositoryProvider, provideAuthRepositoryProvider, provideGsonProvider, provideUserBalanceRepositoryProvider);

    this.withdrawConfirmPresenterMembersInjector = WithdrawConfirmPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideCashOutRepositoryProvider, provideGsonProvider);

    // Deposit amount receives both cash repositories and Gson but no analytics, in contrast to
    // FundsPresenter.
    this.withdrawDepositAmountPresenterMembersInjector = WithdrawDepositAmountPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideCashInRepositoryProvider, provideCashOutRepositoryProvider, provideGsonProvider);

    this.withdrawVerifyAccountPresenterMembersInjector = WithdrawVerifyAccountPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideGsonProvider);

    // The paygate and payment methods presenters need only preferences and the auth repository.
    this.depositPaygateWebPresenterMembersInjector = DepositPaygateWebPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider);

    this.paymentMethodsPresenterMembersInjector = PaymentMethodsPresenter_MembersInjector.create(provideLocalPreferencesProvider, provideAuthRepositoryProvider);
  }

  /**
   * Java picks the overload at compile time from the argument's declared type; each overload
   * forwards to the injector built for that type in initialize.
   */
  @Override
  public final void inject(UserBalancePresenter userBalancePresenter) {
    userBalancePresenterMembersInjector.injectMembers(userBalancePresenter);
  }

  @Override
  public final void inject(FundsPresenter fundsPresenter) {
    fundsPresenterMembersInjector.injectMembers(fundsPresenter);
  }

  @Override
  public final void inject(FundsListPresenter fundsListPresenter) {
    fundsListPresenterMembersInjector.injectMembers(fundsListPresenter);
  }

  @Override
  public final void inject(WithdrawBankTransferPresenter withdrawBankTransferPresenter) {
    withdrawBankTransferPresenterMembersInjector.injectMembers(withdrawBankTransferPresenter);
  }

  @Override
  public final void inject(WithdrawConfirmPresenter withdrawConfirmPresenter) {
    withdrawConfirmPresenterMembersInjector.injectMembers(withdrawConfirmPresenter);
  }

  @Override
  public final void inject(WithdrawDepositAmountPresenter withdrawDepositAmountPresenter) {
    withdrawDepositAmountPresenterMembersInjector.injectMembers(withdrawDepositAmountPresenter);
  }

  @Override
  public final void inject(WithdrawVerifyAccountPresenter withdrawVerifyAccountPresenter) {
    withdrawVerifyAccountPresenterMembersInjector.injectMembers(withdrawVerifyAccountPresenter);
  }

  @Override
  public final void inject(DepositPaygateWebPresenter depositPaygateWebPresenter) {
    depositPaygateWebPresenterMembersInjector.injectMembers(depositPaygateWebPresenter);
  }

  @Override
  public final void inject(PaymentMethodsPresenter paymentMethodsPresenter) {
    paymentMethodsPresenterMembersInjector.injectMembers(paymentMethodsPresenter);
  }

  /**
   * Holds the six modules until build; setters can be called in any order, and a repeated call
   * keeps the last value.
   */
  public static final class Builder {
    private CommonAppModule commonAppModule;

    private CommonApiModule commonApiModule;

    private FMAuthRepositoryModule fMAuthRepositoryModule;

    private FMAuthApiModule fMAuthApiModule;

    private CommonRetrofitModule commonRetrofitModule;

    private CommonRepositoryModule commonRepositoryModule;

    /**
     * Private, so builders come only from the outer static builder method.
     */
    private Builder() {
    }

    /**
     * The common app module is the only mandatory module; without it build throws
     * IllegalStateException with the module's canonical name followed by must be set. The other
     * five modules default to new instances built with their no-argument constructors, and
     * FundsDaggerWrapper relies on this by setting only the app module.
     */
    public final FundsDaggerWrapper.FundsComponent build() {
      if (commonAppModule == null) {
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (fMAuthRepositoryModule == null) {
        this.fMAuthRepositoryModule = new FMAuthRepositoryModule();
      }
      if (fMAuthApiModule == null) {
        this.fMAuthApiModule = new FMAuthApiModule();
      }
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      // The constructor reads the builder's modules only during initialize, so changing this
      // builder afterwards does not affect the returned component; calling build again makes a
      // separate component with its own providers.
      return new DaggerFundsDaggerWrapper_FundsComponent(this);
    }

    /**
     * Each setter passes its argument through d_2.a before storing it and returns this so that
     * calls can be chained.
     */
    public final Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = d_2.a(commonApiModule);
      return this;
    }

    public final Builder commonAppModule(CommonAppModule commonAppModule) {
      this.commonAppModule = d_2.a(commonAppModule);
      return this;
    }

    public final Builder fMAuthRepositoryModule(
        FMAuthRepositoryModule fMAuthRepositoryModule) {
      this.fMAuthRepositoryModule = d_2.a(fMAuthRepositoryModule);
      return this;
    }

    public final Builder fMAuthApiModule(FMAuthApiModule fMAuthApiModule) {
      this.fMAuthApiModule = d_2.a(fMAuthApiModule);
      return this;
    }

    public final Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
      this.commonRepositoryModule = d_2.a(commonRepositoryModule);
      return this;
    }

    public final Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      this.commonRetrofitModule = d_2.a(commonRetrofitModule);
      return this;
    }
  }
}
