/*
 * Builds the app's dependency graph from a set of module objects and uses it to fill the fields of
 * presenters that the caller has already created. Control runs one way. Builder.build() supplies
 * any missing optional modules, then the private constructor calls initialize() once. initialize()
 * assigns every field in dependency order: Gson and the Retrofit pieces first, then the OkHttp
 * client, then each API interface and repository, and last one members injector per presenter
 * type. Every Provider field is wrapped in DoubleCheck, so each object is created lazily on its
 * first get() and then shared by every presenter injected through the same component instance. No
 * inject method creates a presenter; each acts only on the object passed in, and the one for
 * ElroRoSuccessPresenter does nothing.
 */
package com.evtario.sportpesa.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideConfigurationAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonApiModule_ProvideUserBalanceAPIFactory;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule;
import com.evtario.sportpesa.commonmodule.di.modules.network.CommonRepositoryModule_ProvideAppConfigRepositoryFactory;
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
import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.di.modules.AppModule;
import com.evtario.sportpesa.di.modules.AppModule_ProvideLocalPreferencesFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideDownloadAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideGlobalSearchAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideJp2020APIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideLiveOfferAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideLiveUserAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideOfferAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.di.modules.network.ApiModule_ProvideWebAPIFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideDownloadRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideGlobalSearchRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideJp2020RepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideLiveOfferRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideLiveUserRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideOfferRepositoryFactory;
import com.evtario.sportpesa.di.modules.network.RepositoryModule_ProvideWebRepositoryFactory;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter;
import com.evtario.sportpesa.mvp.bet_builder.PellaDexPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorDetailsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter;
import com.evtario.sportpesa.mvp.bet_history.DraveNorPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter;
import com.evtario.sportpesa.mvp.jalvedor.JalveDorSettingsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter;
import com.evtario.sportpesa.mvp.favorites.FavoritesPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter;
import com.evtario.sportpesa.mvp.favorites.favorites_settings.FavoritesSettingsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter;
import com.evtario.sportpesa.mvp.home.global_search.GlobalSearchPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter;
import com.evtario.sportpesa.mvp.home.market_odds.MarketOddsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter;
import com.evtario.sportpesa.mvp.home.matches.MatchesPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter;
import com.evtario.sportpesa.mvp.jackpots.JackpotsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter;
import com.evtario.sportpesa.mvp.jackpots.JpPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JP2020Presenter_MembersInjector;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter;
import com.evtario.sportpesa.mvp.jackpots.jp2020.JPHelpDialogPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter;
import com.evtario.sportpesa.mvp.jengabets.JengabetsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter;
import com.evtario.sportpesa.mvp.jengabets.fentalor_detail.FentalorDetailPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.live.LivePresenter;
import com.evtario.sportpesa.mvp.live.LivePresenter_MembersInjector;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter;
import com.evtario.sportpesa.mvp.live.live_markets.LiveMarketsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.main.MainPresenter;
import com.evtario.sportpesa.mvp.main.MainPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayDetailPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter;
import com.evtario.sportpesa.mvp.more.how_to_play.HowToPlayPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoPresenter;
import com.evtario.sportpesa.mvp.more.calrotro_promo.CalrotroPromoPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter;
import com.evtario.sportpesa.mvp.more_markets.ByEventPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter;
import com.evtario.sportpesa.mvp.more_markets.MoreMarketsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter;
import com.evtario.sportpesa.mvp.settings.SettingsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter;
import com.evtario.sportpesa.mvp.settings.change_layout.ChangeLayoutPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter;
import com.evtario.sportpesa.mvp.settings.deposit_limits.DepositLimitsPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter;
import com.evtario.sportpesa.mvp.settings.language.ChangeLanguagePresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoPresenter;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoPresenter_MembersInjector;
import com.evtario.sportpesa.mvp.settings.self_exclussion.ElroRoSuccessPresenter;
import com.evtario.sportpesa.mvp.splash.SplashPresenter;
import com.evtario.sportpesa.mvp.splash.SplashPresenter_MembersInjector;
import com.evtario.sportpesa.utils.place_bet.OddsUtils;
import com.evtario.sportpesa.utils.place_bet.OddsUtils_MembersInjector;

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
 * Instances can only come from Builder.build() because the constructor is private. Each instance
 * owns its own memoized objects, so building two components yields two OkHttpClients, two Gson
 * instances and so on, and presenters injected by different components do not share them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * AuthRepository built over provideUserAPIProvider. It is separate from
   * provideAuthRepositoryProvider2, an AMAuthRepository over a different API interface.
   * MainPresenter, JalveDorPresenter and ElroRoPresenter each receive both of them.
   */
  private Provider<AuthRepository> provideAuthRepositoryProvider;

  /**
   * AuthUserAPI from AMAuthApiModule. Unlike provideUserAPIProvider, its factory receives
   * provideLocalPreferencesProvider2 (CommonPreferences) rather than the app Preferences.
   */
  private Provider<AuthUserAPI> provideUserAPIProvider2;

  /**
   * AMAuthRepository over provideUserAPIProvider2. SettingsPresenter receives only this auth
   * repository and not AuthRepository.
   */
  private Provider<AMAuthRepository> provideAuthRepositoryProvider2;

  /**
   * Jp2020Repository, injected into JalveDorPresenter and JP2020Presenter.
   */
  private Provider<Jp2020Repository> provideJp2020RepositoryProvider;

  /**
   * One of the four interceptor providers handed to the OkHttpClient.Builder factory. No other
   * consumer in this component receives it.
   */
  private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  private Provider<AppConfigAPI> provideConfigurationAPIProvider;

  /**
   * OkHttpClient.Builder that combines the interceptors. Only the client factory receives it; API
   * factories get the finished client instead.
   */
  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<UserAPI> provideUserAPIProvider;

  /**
   * AppConfigRepository over the configuration API. It is injected into SplashPresenter and
   * MainPresenter.
   */
  private Provider<AppConfigRepository> provideAppConfigRepositoryProvider;

  /**
   * The only Context source in the graph. Both preference providers are built from it, so the two
   * preference objects share one Context.
   */
  private Provider<Context> provideContextProvider;

  /**
   * App Preferences from AppModule. Most presenters receive it, as do the factories for the Offer,
   * LiveOffer, User, LiveUser, Jp2020, Web and GlobalSearch APIs.
   */
  private Provider<Preferences> provideLocalPreferencesProvider;

  /**
   * CommonPreferences from CommonAppModule. Only the UserBalance API, the AuthUserAPI and the
   * HowToPlay, HowToPlayDetail, CalrotroPromo and JPHelpDialog presenters receive it.
   */
  private Provider<CommonPreferences> provideLocalPreferencesProvider2;

  private Provider<LiveUserAPI> provideLiveUserAPIProvider;

  private Provider<LiveUserRepository> provideLiveUserRepositoryProvider;

  /**
   * DownloadRepository over the download API. SplashPresenter is its only consumer here.
   */
  private Provider<DownloadRepository> provideDownloadRepositoryProvider;

  private Provider<UserBalanceAPI> provideUserBalanceAPIProvider;

  /**
   * UserBalanceRepository, injected into MainPresenter and JalveDorPresenter.
   */
  private Provider<UserBalanceRepository> provideUserBalanceRepositoryProvider;

  private Provider<LiveOfferRepository> provideLiveOfferRepositoryProvider;

  /**
   * SSLSocketFactory made from CommonRetrofitModule alone. It feeds only the OkHttpClient factory.
   */
  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  /**
   * A single Retrofit.Builder instance, built from the converter and call-adapter factories. Every
   * API factory in initialize() receives this same memoized builder.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<DownloadAPI> provideDownloadAPIProvider;

  private Provider<OfferAPI> provideOfferAPIProvider;

  private Provider<WebRepository> provideWebRepositoryProvider;

  /**
   * Stetho interceptor, one of the four inputs to the client builder.
   */
  private Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  /**
   * One Gson instance. It backs the converter factory and is also injected directly into JalveDor,
   * Live, LiveMarkets and JP2020 presenters, so request bodies and presenter-side parsing use the
   * same object.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<GlobalSearchAPI> provideGlobalSearchAPIProvider;

  private Provider<GlobalSearchRepository> provideGlobalSearchRepositoryProvider;

  /**
   * FirebaseCustomAnalytics made from CommonAppModule with no other provider. Most presenters with
   * analytics take this one shared instance.
   */
  private Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  /**
   * Members injectors are assigned without DoubleCheck. Each is created once in initialize() from
   * the providers listed there and reused by every call of the matching inject method.
   */
  private MembersInjector<JpPresenter> jpPresenterMembersInjector;

  private MembersInjector<SplashPresenter> splashPresenterMembersInjector;

  private MembersInjector<MoreMarketsPresenter> moreMarketsPresenterMembersInjector;

  private MembersInjector<DraveNorDetailsPresenter> draveNorDetailsPresenterMembersInjector;

  private MembersInjector<ChangeLayoutPresenter> changeLayoutPresenterMembersInjector;

  private MembersInjector<HowToPlayPresenter> howToPlayPresenterMembersInjector;

  private MembersInjector<JengabetsPresenter> jengabetsPresenterMembersInjector;

  private MembersInjector<ByEventPresenter> byEventPresenterMembersInjector;

  private MembersInjector<DepositLimitsPresenter> depositLimitsPresenterMembersInjector;

  private MembersInjector<FavoritesPresenter> favoritesPresenterMembersInjector;

  private MembersInjector<MarketOddsPresenter> marketOddsPresenterMembersInjector;

  private MembersInjector<ElroRoPresenter> elroRoPresenterMembersInjector;

  private MembersInjector<GlobalSearchPresenter> globalSearchPresenterMembersInjector;

  private MembersInjector<ChangeLanguagePresenter> changeLanguagePresenterMembersInjector;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private MembersInjector<DraveNorPresenter> draveNorPresenterMembersInjector;

  private MembersInjector<JalveDorSettingsPresenter> jalveDorSettingsPresenterMembersInjector;

  private MembersInjector<JP2020Presenter> jP2020PresenterMembersInjector;

  private MembersInjector<JPHelpDialogPresenter> jPHelpDialogPresenterMembersInjector;

  private MembersInjector<CalrotroPromoPresenter> calrotroPromoPresenterMembersInjector;

  private MembersInjector<HowToPlayDetailPresenter> howToPlayDetailPresenterMembersInjector;

  private MembersInjector<JalveDorPresenter> jalveDorPresenterMembersInjector;

  private MembersInjector<JackpotsPresenter> jackpotsPresenterMembersInjector;

  private MembersInjector<LivePresenter> livePresenterMembersInjector;

  /**
   * OddsUtils is not a presenter, but it is injected the same way and receives only the app
   * Preferences.
   */
  private MembersInjector<OddsUtils> oddsUtilsMembersInjector;

  private MembersInjector<SettingsPresenter> settingsPresenterMembersInjector;

  private MembersInjector<PellaDexPresenter> pellaDexPresenterMembersInjector;

  private MembersInjector<FavoritesSettingsPresenter> favoritesSettingsPresenterMembersInjector;

  /**
   * Field declaration order is irrelevant; only the order of assignment inside initialize()
   * matters.
   */
  private Provider<Jp2020API> provideJp2020APIProvider;

  private MembersInjector<FentalorDetailPresenter> fentalorDetailPresenterMembersInjector;

  private MembersInjector<MatchesPresenter> matchesPresenterMembersInjector;

  private Provider<WebAPI> provideWebAPIProvider;

  private Provider<LiveOfferAPI> provideLiveOfferAPIProvider;

  /**
   * Download interceptor typed as a plain okhttp3 Interceptor. It is built from the download
   * listener provider.
   */
  private Provider<Interceptor> provideDownloadInterceptorProvider;

  /**
   * The finished OkHttpClient. Every API factory receives it, and LivePresenter and
   * LiveMarketsPresenter also get it directly, so they share connection settings and interceptors
   * with the API layer.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private MembersInjector<LiveMarketsPresenter> liveMarketsPresenterMembersInjector;

  private Provider<OfferRepository> provideOfferRepositoryProvider;

  /**
   * AttachmentDownloadListener. The same memoized instance is passed to the download interceptor
   * factory and injected into SplashPresenter.
   */
  private Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  /**
   * HostnameVerifier that feeds only the OkHttpClient factory.
   */
  private Provider<HostnameVerifier> provideHostnameVerifierProvider;

  /**
   * RxJava call adapter factory, created without dependencies and used only by the Retrofit
   * builder.
   */
  private Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  /**
   * build() has already made every module field non-null before this runs, and initialize() reads
   * those fields directly.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set. commonAppModule must be supplied before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every field exactly once. Statement order matters because each create call captures
   * the current value of the provider fields passed to it. A provider must therefore be assigned
   * before any statement that passes it: moving the Gson line below the converter factory would
   * hand that factory null. The DoubleCheck wrappers keep creation lazy, so objects are made on
   * the first get().
   */
  private void initialize(final Builder builder) {
    // Comes first because the converter factory right below takes this provider.
    this.provideGsonProvider = DoubleCheck.provider(
        CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));
    // Uses the same Gson provider, so the converter and presenters that inject Gson share one
    // instance.
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideConverterFactoryFactory.create(
                builder.commonRetrofitModule, provideGsonProvider));
    // Has no provider inputs, so it could sit anywhere before the Retrofit builder.
    this.provideAdapterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));
    // Needs both factories above. Every API provider later in this method takes this Retrofit
    // builder.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
                builder.commonRetrofitModule,
                provideConverterFactoryProvider,
                provideAdapterFactoryProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.commonRetrofitModule));
    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideStethoInterceptorFactory.create(
                builder.commonRetrofitModule));
    // The listener must exist before the download interceptor line, which consumes it.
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
    // Takes the four interceptor providers above (logging, Stetho, download, user-agent), so all
    // four must already be assigned.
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
    // Worked trace of a first use: a first get() on provideOfferAPIProvider pulls this client,
    // which pulls the client builder and its four interceptors (the download one pulling the
    // listener), plus the verifier and socket factory. The Retrofit builder pulls the converter,
    // Gson and adapter, and Preferences pulls Context. Later gets return the cached objects.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideOkHttpClientFactory.create(
                builder.commonRetrofitModule,
                provideOkHttpClientBuilderProvider,
                provideHostnameVerifierProvider,
                provideSSLSocketFactoryProvider));
    // Configuration API built from only the Retrofit builder and client, with no preferences.
    this.provideConfigurationAPIProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideConfigurationAPIFactory.create(
                builder.commonApiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    // AppConfigRepository must be assigned before the Splash and Main injectors, which take it.
    this.provideAppConfigRepositoryProvider =
        DoubleCheck.provider(
            CommonRepositoryModule_ProvideAppConfigRepositoryFactory.create(
                builder.commonRepositoryModule, provideConfigurationAPIProvider));
    // Context is the root for both preference providers below.
    this.provideContextProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
    // App Preferences, needed by the Splash injector and by most API factories that follow.
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideLocalPreferencesFactory.create(builder.appModule, provideContextProvider));
    // Download API, like the configuration API, gets no preferences.
    this.provideDownloadAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideDownloadAPIFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideDownloadRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideDownloadRepositoryFactory.create(
                builder.repositoryModule, provideDownloadAPIProvider));
    // Injectors can be interleaved with providers as long as every provider they take is already
    // set; Splash needs only the four assigned above.
    this.splashPresenterMembersInjector =
        SplashPresenter_MembersInjector.create(
            provideAppConfigRepositoryProvider,
            provideLocalPreferencesProvider,
            provideDownloadRepositoryProvider,
            providesDownloadListenerProvider);
    // Offer API receives the app Preferences in addition to the Retrofit builder and client.
    this.provideOfferAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOfferAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    // OfferRepository must be ready before Main, Matches, Jackpots, Jp, MoreMarkets, ByEvent,
    // Favorites and GlobalSearch injectors.
    this.provideOfferRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideOfferRepositoryFactory.create(
                builder.repositoryModule, provideOfferAPIProvider));
    this.provideLiveOfferAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLiveOfferAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    // LiveOfferRepository, used by Main, Jengabets, FentalorDetail, Live, LiveMarkets and PellaDex
    // presenters.
    this.provideLiveOfferRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideLiveOfferRepositoryFactory.create(
                builder.repositoryModule, provideLiveOfferAPIProvider));
    // The UserAPI that backs AuthRepository. It receives the app Preferences.
    this.provideUserAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideUserAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideAuthRepositoryFactory.create(
                builder.repositoryModule, provideUserAPIProvider));
    // Second preference object, CommonPreferences, built from the same Context provider as the app
    // Preferences.
    this.provideLocalPreferencesProvider2 =
        DoubleCheck.provider(
            CommonAppModule_ProvideLocalPreferencesFactory.create(
                builder.commonAppModule, provideContextProvider));
    // User balance API receives CommonPreferences rather than the app Preferences.
    this.provideUserBalanceAPIProvider =
        DoubleCheck.provider(
            CommonApiModule_ProvideUserBalanceAPIFactory.create(
                builder.commonApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider2));
    this.provideUserBalanceRepositoryProvider =
        DoubleCheck.provider(
            CommonRepositoryModule_ProvideUserBalanceRepositoryFactory.create(
                builder.commonRepositoryModule, provideUserBalanceAPIProvider));
    // AuthUserAPI, parallel to provideUserAPIProvider but built from AMAuthApiModule with
    // CommonPreferences.
    this.provideUserAPIProvider2 =
        DoubleCheck.provider(
            AMAuthApiModule_ProvideUserAPIFactory.create(
                builder.aMAuthApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider2));
    this.provideAuthRepositoryProvider2 =
        DoubleCheck.provider(
            AMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                builder.aMAuthRepositoryModule, provideUserAPIProvider2));
    this.provideLiveUserAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLiveUserAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    // LiveUserRepository, consumed by MainPresenter and JalveDorPresenter.
    this.provideLiveUserRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideLiveUserRepositoryFactory.create(
                builder.repositoryModule, provideLiveUserAPIProvider));
    // Analytics provider created from CommonAppModule alone.
    this.provideFabricAnalyticsProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
    // The widest injector: nine providers, including both auth repositories, user balance, live
    // user and app config.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(
            provideOfferRepositoryProvider,
            provideLiveOfferRepositoryProvider,
            provideAuthRepositoryProvider,
            provideUserBalanceRepositoryProvider,
            provideAuthRepositoryProvider2,
            provideLiveUserRepositoryProvider,
            provideFabricAnalyticsProvider,
            provideLocalPreferencesProvider,
            provideAppConfigRepositoryProvider);
    // Needs only live offers and analytics.
    this.jengabetsPresenterMembersInjector =
        JengabetsPresenter_MembersInjector.create(
            provideLiveOfferRepositoryProvider, provideFabricAnalyticsProvider);
    this.matchesPresenterMembersInjector =
        MatchesPresenter_MembersInjector.create(
            provideOfferRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideAuthRepositoryProvider);
    // Takes a single provider, the live offer repository.
    this.fentalorDetailPresenterMembersInjector =
        FentalorDetailPresenter_MembersInjector.create(provideLiveOfferRepositoryProvider);
    // Jp2020 API and its repository are assigned here because the JalveDor injector right after
    // needs the repository.
    this.provideJp2020APIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideJp2020APIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    this.provideJp2020RepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideJp2020RepositoryFactory.create(
                builder.repositoryModule, provideJp2020APIProvider));
    // JalveDor gets eight providers, including both auth repositories, the Jp2020 repository and
    // Gson.
    this.jalveDorPresenterMembersInjector =
        JalveDorPresenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideUserBalanceRepositoryProvider,
            provideAuthRepositoryProvider2,
            provideLiveUserRepositoryProvider,
            provideJp2020RepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    this.jalveDorSettingsPresenterMembersInjector =
        JalveDorSettingsPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
    this.jackpotsPresenterMembersInjector =
        JackpotsPresenter_MembersInjector.create(
            provideOfferRepositoryProvider, provideLocalPreferencesProvider);
    this.jpPresenterMembersInjector =
        JpPresenter_MembersInjector.create(
            provideOfferRepositoryProvider,
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider);
    // OddsUtils needs only the app Preferences.
    this.oddsUtilsMembersInjector = OddsUtils_MembersInjector.create(provideLocalPreferencesProvider);
    this.moreMarketsPresenterMembersInjector =
        MoreMarketsPresenter_MembersInjector.create(
            provideOfferRepositoryProvider, provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.marketOddsPresenterMembersInjector =
        MarketOddsPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideAuthRepositoryProvider);
    // Web API and repository are set before the ByEvent and LiveMarkets injectors, which both take
    // the Web repository.
    this.provideWebAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideWebAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    this.provideWebRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideWebRepositoryFactory.create(
                builder.repositoryModule, provideWebAPIProvider));
    this.byEventPresenterMembersInjector =
        ByEventPresenter_MembersInjector.create(
            provideOfferRepositoryProvider,
            provideWebRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider);
    this.favoritesPresenterMembersInjector =
        FavoritesPresenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideOfferRepositoryProvider,
            provideFabricAnalyticsProvider,
            provideLocalPreferencesProvider);
    this.favoritesSettingsPresenterMembersInjector =
        FavoritesSettingsPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.draveNorPresenterMembersInjector =
        DraveNorPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideFabricAnalyticsProvider);
    // Live gets the OkHttpClient and Gson directly in addition to the live offer repository.
    this.livePresenterMembersInjector =
        LivePresenter_MembersInjector.create(
            provideLiveOfferRepositoryProvider,
            provideLocalPreferencesProvider,
            provideOkHttpClientProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    // Seven providers: live offers, web, auth, app Preferences, the client, analytics and Gson.
    this.liveMarketsPresenterMembersInjector =
        LiveMarketsPresenter_MembersInjector.create(
            provideLiveOfferRepositoryProvider,
            provideWebRepositoryProvider,
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideOkHttpClientProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    this.draveNorDetailsPresenterMembersInjector =
        DraveNorDetailsPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideFabricAnalyticsProvider);
    // Settings takes provideAuthRepositoryProvider2 (AMAuthRepository), not AuthRepository.
    this.settingsPresenterMembersInjector =
        SettingsPresenter_MembersInjector.create(
            provideAuthRepositoryProvider2,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider);
    this.changeLanguagePresenterMembersInjector =
        ChangeLanguagePresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
    this.pellaDexPresenterMembersInjector =
        PellaDexPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideLiveOfferRepositoryProvider);
    // HowToPlay uses CommonPreferences, not the app Preferences.
    this.howToPlayPresenterMembersInjector =
        HowToPlayPresenter_MembersInjector.create(
            provideFabricAnalyticsProvider, provideLocalPreferencesProvider2);
    this.howToPlayDetailPresenterMembersInjector =
        HowToPlayDetailPresenter_MembersInjector.create(provideLocalPreferencesProvider2);
    // Global search API and repository are assigned just before the only injector that uses them.
    this.provideGlobalSearchAPIProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGlobalSearchAPIFactory.create(
                builder.apiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    this.provideGlobalSearchRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideGlobalSearchRepositoryFactory.create(
                builder.repositoryModule, provideGlobalSearchAPIProvider));
    this.globalSearchPresenterMembersInjector =
        GlobalSearchPresenter_MembersInjector.create(
            provideGlobalSearchRepositoryProvider,
            provideOfferRepositoryProvider,
            provideLocalPreferencesProvider);
    // CalrotroPromo mixes CommonPreferences with AuthRepository and analytics.
    this.calrotroPromoPresenterMembersInjector =
        CalrotroPromoPresenter_MembersInjector.create(
            provideLocalPreferencesProvider2, provideAuthRepositoryProvider, provideFabricAnalyticsProvider);
    this.changeLayoutPresenterMembersInjector =
        ChangeLayoutPresenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideAuthRepositoryProvider, provideFabricAnalyticsProvider);
    this.depositLimitsPresenterMembersInjector =
        DepositLimitsPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    // JP2020 needs the app Preferences, Gson and the Jp2020 repository, all assigned earlier.
    this.jP2020PresenterMembersInjector =
        JP2020Presenter_MembersInjector.create(
            provideLocalPreferencesProvider, provideGsonProvider, provideJp2020RepositoryProvider);
    // ElroRo receives both auth repositories alongside Preferences and analytics.
    this.elroRoPresenterMembersInjector =
        ElroRoPresenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideAuthRepositoryProvider2,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider);
    // Last assignment; after this every inject method has a non-null injector.
    this.jPHelpDialogPresenterMembersInjector =
        JPHelpDialogPresenter_MembersInjector.create(provideLocalPreferencesProvider2);
  }

  /**
   * Fills the fields of an already constructed SplashPresenter. Repeated calls on the same object
   * set the same shared instances again.
   */
  @Override
  public final void inject(SplashPresenter splashPresenter) {
    splashPresenterMembersInjector.injectMembers(splashPresenter);
  }

  /**
   * MainPresenter receives the nine providers wired above.
   */
  @Override
  public final void inject(MainPresenter mainPresenter) {
    mainPresenterMembersInjector.injectMembers(mainPresenter);
  }

  @Override
  public final void inject(JengabetsPresenter jengabetsPresenter) {
    jengabetsPresenterMembersInjector.injectMembers(jengabetsPresenter);
  }

  @Override
  public final void inject(MatchesPresenter matchesPresenter) {
    matchesPresenterMembersInjector.injectMembers(matchesPresenter);
  }

  @Override
  public final void inject(FentalorDetailPresenter fentalorDetailPresenter) {
    fentalorDetailPresenterMembersInjector.injectMembers(fentalorDetailPresenter);
  }

  /**
   * JalveDorPresenter receives both auth repositories and Gson.
   */
  @Override
  public final void inject(JalveDorPresenter jalveDorPresenter) {
    jalveDorPresenterMembersInjector.injectMembers(jalveDorPresenter);
  }

  @Override
  public final void inject(JalveDorSettingsPresenter jalveDorSettingsPresenter) {
    jalveDorSettingsPresenterMembersInjector.injectMembers(jalveDorSettingsPresenter);
  }

  @Override
  public final void inject(JackpotsPresenter jackpotsPresenter) {
    jackpotsPresenterMembersInjector.injectMembers(jackpotsPresenter);
  }

  @Override
  public final void inject(JpPresenter jpPresenter) {
    jpPresenterMembersInjector.injectMembers(jpPresenter);
  }

  /**
   * Works on any OddsUtils instance the caller passes.
   */
  @Override
  public final void inject(OddsUtils oddsUtils) {
    oddsUtilsMembersInjector.injectMembers(oddsUtils);
  }

  @Override
  public final void inject(MoreMarketsPresenter moreMarketsPresenter) {
    moreMarketsPresenterMembersInjector.injectMembers(moreMarketsPresenter);
  }

  @Override
  public final void inject(MarketOddsPresenter marketOddsPresenter) {
    marketOddsPresenterMembersInjector.injectMembers(marketOddsPresenter);
  }

  @Override
  public final void inject(ByEventPresenter byEventPresenter) {
    byEventPresenterMembersInjector.injectMembers(byEventPresenter);
  }

  @Override
  public final void inject(FavoritesPresenter favoritesPresenter) {
    favoritesPresenterMembersInjector.injectMembers(favoritesPresenter);
  }

  @Override
  public final void inject(FavoritesSettingsPresenter favoritesSettingsPresenter) {
    favoritesSettingsPresenterMembersInjector.injectMembers(favoritesSettingsPresenter);
  }

  @Override
  public final void inject(DraveNorPresenter draveNorPresenter) {
    draveNorPresenterMembersInjector.injectMembers(draveNorPresenter);
  }

  /**
   * LivePresenter receives the shared OkHttpClient and Gson as well as repositories.
   */
  @Override
  public final void inject(LivePresenter livePresenter) {
    livePresenterMembersInjector.injectMembers(livePresenter);
  }

  @Override
  public final void inject(LiveMarketsPresenter liveMarketsPresenter) {
    liveMarketsPresenterMembersInjector.injectMembers(liveMarketsPresenter);
  }

  @Override
  public final void inject(DraveNorDetailsPresenter draveNorDetailsPresenter) {
    draveNorDetailsPresenterMembersInjector.injectMembers(draveNorDetailsPresenter);
  }

  @Override
  public final void inject(SettingsPresenter settingsPresenter) {
    settingsPresenterMembersInjector.injectMembers(settingsPresenter);
  }

  @Override
  public final void inject(ChangeLanguagePresenter changeLanguagePresenter) {
    changeLanguagePresenterMembersInjector.injectMembers(changeLanguagePresenter);
  }

  @Override
  public final void inject(PellaDexPresenter pellaDexPresenter) {
    pellaDexPresenterMembersInjector.injectMembers(pellaDexPresenter);
  }

  @Override
  public final void inject(HowToPlayPresenter howToPlayPresenter) {
    howToPlayPresenterMembersInjector.injectMembers(howToPlayPresenter);
  }

  @Override
  public final void inject(HowToPlayDetailPresenter howToPlayDetailPresenter) {
    howToPlayDetailPresenterMembersInjector.injectMembers(howToPlayDetailPresenter);
  }

  @Override
  public final void inject(GlobalSearchPresenter globalSearchPresenter) {
    globalSearchPresenterMembersInjector.injectMembers(globalSearchPresenter);
  }

  @Override
  public final void inject(CalrotroPromoPresenter calrotroPromoPresenter) {
    calrotroPromoPresenterMembersInjector.injectMembers(calrotroPromoPresenter);
  }

  @Override
  public final void inject(ChangeLayoutPresenter changeLayoutPresenter) {
    changeLayoutPresenterMembersInjector.injectMembers(changeLayoutPresenter);
  }

  @Override
  public final void inject(DepositLimitsPresenter depositLimitsPresenter) {
    depositLimitsPresenterMembersInjector.injectMembers(depositLimitsPresenter);
  }

  @Override
  public final void inject(JP2020Presenter jP2020Presenter) {
    jP2020PresenterMembersInjector.injectMembers(jP2020Presenter);
  }

  @Override
  public final void inject(ElroRoPresenter elroRoPresenter) {
    elroRoPresenterMembersInjector.injectMembers(elroRoPresenter);
  }

  /**
   * noOp() yields an injector whose injectMembers does nothing, so this call leaves the presenter
   * unchanged.
   */
  @Override
  public final void inject(ElroRoSuccessPresenter elroRoSuccessPresenter) {
    MembersInjectors.<ElroRoSuccessPresenter>noOp()
        .injectMembers(elroRoSuccessPresenter);
  }

  @Override
  public final void inject(JPHelpDialogPresenter jpHelpDialogPresenter) {
    jPHelpDialogPresenterMembersInjector.injectMembers(jpHelpDialogPresenter);
  }

  /**
   * Collects module instances before build(). Each setter rejects null through
   * Preconditions.checkNotNull and returns this for chaining. Calling a setter twice keeps the
   * last module.
   */
  public static final class Builder {
    /**
     * Module fields stay null until a setter or build() fills them.
     */
    private CommonRetrofitModule commonRetrofitModule;

    private CommonApiModule commonApiModule;

    private CommonRepositoryModule commonRepositoryModule;

    /**
     * The only module with no default; build() fails if it is still null.
     */
    private CommonAppModule commonAppModule;

    private AppModule appModule;

    private ApiModule apiModule;

    private RepositoryModule repositoryModule;

    private AMAuthApiModule aMAuthApiModule;

    private AMAuthRepositoryModule aMAuthRepositoryModule;

    /**
     * Private, so a Builder comes only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Replaces every unset module except commonAppModule with a new no-argument instance, then
     * constructs the component. Because it writes those defaults into the builder, a second
     * build() reuses the same module objects but still yields a new component with its own
     * memoized instances.
     */
    public final AppComponent build() {
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      if (commonApiModule == null) {
        this.commonApiModule = new CommonApiModule();
      }
      if (commonRepositoryModule == null) {
        this.commonRepositoryModule = new CommonRepositoryModule();
      }
      // Checked in sequence with the defaults, so a missing CommonAppModule throws after the
      // earlier defaults were already assigned.
      if (commonAppModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (aMAuthApiModule == null) {
        this.aMAuthApiModule = new AMAuthApiModule();
      }
      if (aMAuthRepositoryModule == null) {
        this.aMAuthRepositoryModule = new AMAuthRepositoryModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Overrides the default CommonRetrofitModule that build() would otherwise create.
     */
    public final Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      this.commonRetrofitModule = Preconditions.checkNotNull(commonRetrofitModule);
      return this;
    }

    public final Builder commonApiModule(CommonApiModule commonApiModule) {
      this.commonApiModule = Preconditions.checkNotNull(commonApiModule);
      return this;
    }

    public final Builder commonRepositoryModule(CommonRepositoryModule commonRepositoryModule) {
      this.commonRepositoryModule = Preconditions.checkNotNull(commonRepositoryModule);
      return this;
    }

    /**
     * Must be called before build(), since this module supplies Context and analytics and has no
     * default.
     */
    public final Builder commonAppModule(CommonAppModule commonAppModule) {
      this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    /**
     * Overrides the default AppModule, the source of the app Preferences.
     */
    public final Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public final Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public final Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Setters may be called in any order; only the values present when build() runs matter.
     */
    public final Builder aMAuthRepositoryModule(AMAuthRepositoryModule aMAuthRepositoryModule) {
      this.aMAuthRepositoryModule = Preconditions.checkNotNull(aMAuthRepositoryModule);
      return this;
    }

    public final Builder aMAuthApiModule(AMAuthApiModule aMAuthApiModule) {
      this.aMAuthApiModule = Preconditions.checkNotNull(aMAuthApiModule);
      return this;
    }
  }
}
