/*
 * Wires the auth module's object graph with Dagger and fills the injectable members of its
 * presenters. A caller gets a Builder, sets at least the CommonAppModule, and calls build. The
 * constructor then runs initialize once, which creates one caching provider per dependency and one
 * members injector per presenter type. Providers are chained so that each depends only on ones
 * assigned before it: Gson and the call adapter feed the Retrofit builder, and interceptors feed
 * the OkHttp client; both, plus local preferences, feed the two API interfaces and their
 * repositories. Each inject method hands a presenter to its injector, which draws values from
 * those shared providers.
 */
package com.evtario.sportpesa.authmodule.di;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;
import com.evtario.sportpesa.authmodule.data.repository.web.WebRepository;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule_ProvideUserAPIFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthApiModule_ProvideWebAPIFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule_ProvideAuthRepositoryFactory;
import com.evtario.sportpesa.authmodule.di.module.network.AMAuthRepositoryModule_ProvideWebRepositoryFactory;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter;
import com.evtario.sportpesa.authmodule.mvp.TCDialogPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter;
import com.evtario.sportpesa.authmodule.mvp.change_password.ChangePasswordPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountIomPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountKePresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAccountPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.EditAvatarPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter;
import com.evtario.sportpesa.authmodule.mvp.edit_account.VerifyIdentityPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter;
import com.evtario.sportpesa.authmodule.mvp.forgot_user.ForgotUserPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.LoginPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.fingerprint_auth.FingerPrintPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter;
import com.evtario.sportpesa.authmodule.mvp.login.pattern_auth.PatternPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.AccountPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.CodeConfirmPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.RegistrationPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.RequestCodePresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration.VerifyIDPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.AccountSetupPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter;
import com.evtario.sportpesa.authmodule.mvp.registration_iom.PersonalDetailsPresenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep1Presenter_MembersInjector;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.authmodule.mvp.reset_password.ResetPasswordStep2Presenter_MembersInjector;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.authmodule.network.api.WebAPI;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideContextFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideFabricAnalyticsFactory;
import com.evtario.sportpesa.commonmodule.di.modules.CommonAppModule_ProvideLocalPreferencesFactory;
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
 * Holds all providers and injectors as instance fields. Every presenter injected through the same
 * component instance therefore gets the same cached Gson, preferences, analytics and repository
 * objects, while a component built from a new Builder gets its own separate set.
 */
public final class DaggerAuthDaggerWrapper_AuthComponent implements AuthDaggerWrapper.AuthComponent {
  /**
   * Each provider field below is assigned once in initialize and wrapped in DoubleCheck, so the
   * underlying module method runs at most once, on the first get call, and later calls return that
   * same object. None of these objects is created until something asks for a value.
   */
  private Provider<Gson> provideGsonProvider;

  private Provider<Converter.Factory> provideConverterFactoryProvider;

  private Provider<RxJavaCallAdapterFactory> provideAdapterFactoryProvider;

  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<CommonStethoInterceptor> provideStethoInterceptorProvider;

  private Provider<AttachmentDownloadListener> providesDownloadListenerProvider;

  private Provider<Interceptor> provideDownloadInterceptorProvider;

  private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

  private Provider<HostnameVerifier> provideHostnameVerifierProvider;

  private Provider<SSLSocketFactory> provideSSLSocketFactoryProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CommonPreferences> provideLocalPreferencesProvider;

  private Provider<AuthUserAPI> provideUserAPIProvider;

  private Provider<AMAuthRepository> provideAuthRepositoryProvider;

  private Provider<FirebaseCustomAnalytics> provideFabricAnalyticsProvider;

  private Provider<WebAPI> provideWebAPIProvider;

  private Provider<WebRepository> provideWebRepositoryProvider;

  /**
   * One injector per presenter type, each bound in initialize to just the providers that presenter
   * needs. For example, the fingerprint and pattern presenters receive only local preferences,
   * while the login presenter receives both repositories, preferences and analytics.
   */
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private MembersInjector<CodeConfirmPresenter> codeConfirmPresenterMembersInjector;

  private MembersInjector<ResetPasswordStep1Presenter> resetPasswordStep1PresenterMembersInjector;

  private MembersInjector<ResetPasswordStep2Presenter> resetPasswordStep2PresenterMembersInjector;

  private MembersInjector<VerifyIDPresenter> verifyIDPresenterMembersInjector;

  private MembersInjector<FingerPrintPresenter> fingerPrintPresenterMembersInjector;

  private MembersInjector<PatternPresenter> patternPresenterMembersInjector;

  private MembersInjector<AccountSetupPresenter> accountSetupPresenterMembersInjector;

  private MembersInjector<PersonalDetailsPresenter> personalDetailsPresenterMembersInjector;

  private MembersInjector<RequestCodePresenter> requestCodePresenterMembersInjector;

  private MembersInjector<ForgotUserPresenter> forgotUserPresenterMembersInjector;

  private MembersInjector<EditAccountKePresenter> editAccountKePresenterMembersInjector;

  private MembersInjector<EditAccountIomPresenter> editAccountIomPresenterMembersInjector;

  private MembersInjector<EditAccountPresenter> editAccountPresenterMembersInjector;

  private MembersInjector<EditAvatarPresenter> editAvatarPresenterMembersInjector;

  private MembersInjector<VerifyIdentityPresenter> verifyIdentityPresenterMembersInjector;

  private MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  private MembersInjector<TCDialogPresenter> tCDialogPresenterMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already filled in or
   * rejected every module before initialize reads them.
   */
  private DaggerAuthDaggerWrapper_AuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component; the returned Builder starts with all four module
   * fields null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters here. Each factory is handed provider fields that must already hold
   * values, so a provider has to be assigned before any line that passes it on; otherwise the
   * later factory would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Gson comes first because the converter factory and several presenters depend on it: code
    // confirm, both reset password steps, verify ID, request code and forgot user. Caching gives
    // all of them the one instance for this component.
    this.provideGsonProvider = DoubleCheck.provider(
        CommonRetrofitModule_ProvideGsonFactory.create(builder.commonRetrofitModule));
    // Takes the Gson provider assigned just above, so the Retrofit converter works with the same
    // Gson object the presenters receive.
    this.provideConverterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideConverterFactoryFactory.create(
                builder.commonRetrofitModule, provideGsonProvider));
    this.provideAdapterFactoryProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideAdapterFactoryFactory.create(builder.commonRetrofitModule));
    // Combines the converter and RxJava call adapter providers. Since this provider is cached, the
    // user API and the web API below are both handed this one builder object.
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideRetrofitBuilderFactory.create(
                builder.commonRetrofitModule,
                provideConverterFactoryProvider,
                provideAdapterFactoryProvider));
    // The logging, Stetho and user agent interceptors take nothing but the module, so their
    // relative order here is free.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideHttpLoggingInterceptorFactory.create(
                builder.commonRetrofitModule));
    this.provideStethoInterceptorProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideStethoInterceptorFactory.create(
                builder.commonRetrofitModule));
    // The download listener is assigned before the download interceptor because that interceptor's
    // factory takes this provider as its input.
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
    // Gathers all four interceptor providers into a single OkHttp client builder; how they are
    // added to it is decided inside the module method this factory calls.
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
    // Joins the cached client builder with the module's hostname verifier and SSL socket factory.
    // Both APIs below reach the network through this single cached client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            CommonRetrofitModule_ProvideOkHttpClientFactory.create(
                builder.commonRetrofitModule,
                provideOkHttpClientBuilderProvider,
                provideHostnameVerifierProvider,
                provideSSLSocketFactoryProvider));
    // CommonAppModule is the one module the Builder never creates by default, so the Context and
    // everything derived from it rely on the caller passing that module in.
    this.provideContextProvider =
        DoubleCheck.provider(CommonAppModule_ProvideContextFactory.create(builder.commonAppModule));
    // Needs the Context provider assigned just above. Both API providers and most presenter
    // injectors share the resulting preferences object.
    this.provideLocalPreferencesProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideLocalPreferencesFactory.create(
                builder.commonAppModule, provideContextProvider));
    // Built from three earlier providers: the Retrofit builder, the OkHttp client and local
    // preferences. All three must be assigned before this line.
    this.provideUserAPIProvider =
        DoubleCheck.provider(
            AMAuthApiModule_ProvideUserAPIFactory.create(
                builder.aMAuthApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    // Wraps the user API. Every presenter injector except the fingerprint and pattern ones takes
    // this provider, and caching gives them one shared repository per component.
    this.provideAuthRepositoryProvider =
        DoubleCheck.provider(
            AMAuthRepositoryModule_ProvideAuthRepositoryFactory.create(
                builder.aMAuthRepositoryModule, provideUserAPIProvider));
    // Depends only on CommonAppModule and nothing else in the graph, so it only has to come before
    // the presenter injectors that use it.
    this.provideFabricAnalyticsProvider =
        DoubleCheck.provider(
            CommonAppModule_ProvideFabricAnalyticsFactory.create(builder.commonAppModule));
    // Takes the same three providers as the user API, so both APIs are built from the identical
    // cached Retrofit builder, client and preferences objects.
    this.provideWebAPIProvider =
        DoubleCheck.provider(
            AMAuthApiModule_ProvideWebAPIFactory.create(
                builder.aMAuthApiModule,
                provideRetrofitBuilderProvider,
                provideOkHttpClientProvider,
                provideLocalPreferencesProvider));
    // Wraps the web API; among the injectors below, only the login one takes this provider.
    this.provideWebRepositoryProvider =
        DoubleCheck.provider(
            AMAuthRepositoryModule_ProvideWebRepositoryFactory.create(
                builder.aMAuthRepositoryModule, provideWebAPIProvider));
    // Presenter injectors come last because each captures provider fields that must already be
    // assigned. The login injector is the only one given the web repository.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideWebRepositoryProvider);
    // The account, account setup, edit avatar and TCDialogPresenter injectors share the same trio:
    // auth repository, preferences and analytics.
    this.accountPresenterMembersInjector =
        AccountPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
    this.codeConfirmPresenterMembersInjector =
        CodeConfirmPresenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    this.resetPasswordStep1PresenterMembersInjector =
        ResetPasswordStep1Presenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    this.resetPasswordStep2PresenterMembersInjector =
        ResetPasswordStep2Presenter_MembersInjector.create(
            provideAuthRepositoryProvider,
            provideLocalPreferencesProvider,
            provideFabricAnalyticsProvider,
            provideGsonProvider);
    // Verify ID and request code presenters get just the auth repository and Gson, with no
    // preferences or analytics.
    this.verifyIDPresenterMembersInjector =
        VerifyIDPresenter_MembersInjector.create(provideAuthRepositoryProvider, provideGsonProvider);
    // The fingerprint and pattern presenters depend only on local preferences, so injecting them
    // draws on the Context and preferences providers and nothing from the network chain.
    this.fingerPrintPresenterMembersInjector =
        FingerPrintPresenter_MembersInjector.create(provideLocalPreferencesProvider);
    this.patternPresenterMembersInjector =
        PatternPresenter_MembersInjector.create(provideLocalPreferencesProvider);
    this.accountSetupPresenterMembersInjector =
        AccountSetupPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
    // Personal details takes the repository and analytics but not preferences, while forgot user
    // below adds Gson to that pair.
    this.personalDetailsPresenterMembersInjector =
        PersonalDetailsPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideFabricAnalyticsProvider);
    this.requestCodePresenterMembersInjector =
        RequestCodePresenter_MembersInjector.create(provideAuthRepositoryProvider, provideGsonProvider);
    this.forgotUserPresenterMembersInjector =
        ForgotUserPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideFabricAnalyticsProvider, provideGsonProvider);
    // The edit account variants, identity verification and change password injectors all take only
    // the repository and preferences.
    this.editAccountKePresenterMembersInjector =
        EditAccountKePresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.editAccountIomPresenterMembersInjector =
        EditAccountIomPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.editAccountPresenterMembersInjector =
        EditAccountPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.editAvatarPresenterMembersInjector =
        EditAvatarPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
    this.verifyIdentityPresenterMembersInjector =
        VerifyIdentityPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.changePasswordPresenterMembersInjector =
        ChangePasswordPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider);
    this.tCDialogPresenterMembersInjector =
        TCDialogPresenter_MembersInjector.create(
            provideAuthRepositoryProvider, provideLocalPreferencesProvider, provideFabricAnalyticsProvider);
  }

  /**
   * Delegates to the injector built in initialize, which always exists by the time any inject
   * method can be called. The first injection that needs the auth repository triggers creation of
   * the whole chain behind it, from Gson through the client and user API, and later injections
   * reuse those objects.
   */
  @Override
  public void inject(LoginPresenter loginPresenter) {
    loginPresenterMembersInjector.injectMembers(loginPresenter);
  }

  @Override
  public void inject(AccountPresenter accountPresenter) {
    accountPresenterMembersInjector.injectMembers(accountPresenter);
  }

  @Override
  public void inject(CodeConfirmPresenter codeConfirmPresenter) {
    codeConfirmPresenterMembersInjector.injectMembers(codeConfirmPresenter);
  }

  @Override
  public void inject(ResetPasswordStep1Presenter resetPasswordStep1Presenter) {
    resetPasswordStep1PresenterMembersInjector.injectMembers(resetPasswordStep1Presenter);
  }

  /**
   * RegistrationPresenter has no injector field and uses a do-nothing injector instead, so this
   * call leaves the presenter's fields as they were.
   */
  @Override
  public void inject(RegistrationPresenter registrationPresenter) {
    MembersInjectors.<RegistrationPresenter>noOp().injectMembers(registrationPresenter);
  }

  @Override
  public void inject(ResetPasswordStep2Presenter resetPasswordStep2Presenter) {
    resetPasswordStep2PresenterMembersInjector.injectMembers(resetPasswordStep2Presenter);
  }

  @Override
  public void inject(VerifyIDPresenter verifyIDPresenter) {
    verifyIDPresenterMembersInjector.injectMembers(verifyIDPresenter);
  }

  @Override
  public void inject(FingerPrintPresenter fingerPrintPresenter) {
    fingerPrintPresenterMembersInjector.injectMembers(fingerPrintPresenter);
  }

  @Override
  public void inject(PatternPresenter patternPresenter) {
    patternPresenterMembersInjector.injectMembers(patternPresenter);
  }

  @Override
  public void inject(AccountSetupPresenter accountSetupPresenter) {
    accountSetupPresenterMembersInjector.injectMembers(accountSetupPresenter);
  }

  @Override
  public void inject(PersonalDetailsPresenter personalDetailsPresenter) {
    personalDetailsPresenterMembersInjector.injectMembers(personalDetailsPresenter);
  }

  @Override
  public void inject(RequestCodePresenter requestCodePresenter) {
    requestCodePresenterMembersInjector.injectMembers(requestCodePresenter);
  }

  @Override
  public void inject(ForgotUserPresenter forgotUserPresenter) {
    forgotUserPresenterMembersInjector.injectMembers(forgotUserPresenter);
  }

  @Override
  public void inject(EditAccountKePresenter editAccountKePresenter) {
    editAccountKePresenterMembersInjector.injectMembers(editAccountKePresenter);
  }

  @Override
  public void inject(EditAccountIomPresenter editAccountIomPresenter) {
    editAccountIomPresenterMembersInjector.injectMembers(editAccountIomPresenter);
  }

  @Override
  public void inject(EditAccountPresenter editAccountPresenter) {
    editAccountPresenterMembersInjector.injectMembers(editAccountPresenter);
  }

  @Override
  public void inject(EditAvatarPresenter editAvatarPresenter) {
    editAvatarPresenterMembersInjector.injectMembers(editAvatarPresenter);
  }

  @Override
  public void inject(VerifyIdentityPresenter verifyIdentityPresenter) {
    verifyIdentityPresenterMembersInjector.injectMembers(verifyIdentityPresenter);
  }

  @Override
  public void inject(ChangePasswordPresenter changePasswordPresenter) {
    changePasswordPresenterMembersInjector.injectMembers(changePasswordPresenter);
  }

  @Override
  public void inject(TCDialogPresenter tCDialogPresenter) {
    tCDialogPresenterMembersInjector.injectMembers(tCDialogPresenter);
  }

  /**
   * Collects the modules that initialize reads. Each setter replaces any module set earlier, and
   * build fills in defaults for the ones left unset.
   */
  public static final class Builder {
    private AMAuthApiModule aMAuthApiModule;

    private AMAuthRepositoryModule aMAuthRepositoryModule;

    private CommonAppModule commonAppModule;

    private CommonRetrofitModule commonRetrofitModule;

    private Builder() {}

    /**
     * Checks modules in a fixed order. For example, a Builder with only commonAppModule set gets
     * new default Retrofit, API and repository modules, while one missing commonAppModule fails
     * even if every other module was supplied.
     */
    public AuthDaggerWrapper.AuthComponent build() {
      if (commonRetrofitModule == null) {
        this.commonRetrofitModule = new CommonRetrofitModule();
      }
      // Unlike the other three modules, CommonAppModule is never created here, so leaving it unset
      // throws IllegalStateException with that module's class name in the message.
      if (commonAppModule == null) {
        throw new IllegalStateException(CommonAppModule.class.getCanonicalName() + " must be set");
      }
      if (aMAuthApiModule == null) {
        this.aMAuthApiModule = new AMAuthApiModule();
      }
      if (aMAuthRepositoryModule == null) {
        this.aMAuthRepositoryModule = new AMAuthRepositoryModule();
      }
      // Passes this Builder itself, and initialize reads its module fields directly. Every field
      // must therefore be non-null at this point, which the checks above ensure.
      return new DaggerAuthDaggerWrapper_AuthComponent(this);
    }

    /**
     * Rejects null through Preconditions.checkNotNull, so a missing module can only come from
     * never calling the setter. Returns the Builder for chaining.
     */
    public Builder commonAppModule(CommonAppModule commonAppModule) {
      this.commonAppModule = Preconditions.checkNotNull(commonAppModule);
      return this;
    }

    /**
     * Follows the same null rule as the other setters; a supplied repository module replaces the
     * default that build would otherwise create.
     */
    public Builder aMAuthRepositoryModule(AMAuthRepositoryModule aMAuthRepositoryModule) {
      this.aMAuthRepositoryModule = Preconditions.checkNotNull(aMAuthRepositoryModule);
      return this;
    }

    /**
     * The supplied module is the one both the user API and web API factories call into.
     */
    public Builder aMAuthApiModule(AMAuthApiModule aMAuthApiModule) {
      this.aMAuthApiModule = Preconditions.checkNotNull(aMAuthApiModule);
      return this;
    }

    /**
     * The supplied module serves Gson, the converter and adapter factories, all interceptors, the
     * TLS pieces and the OkHttp client.
     */
    public Builder commonRetrofitModule(CommonRetrofitModule commonRetrofitModule) {
      this.commonRetrofitModule = Preconditions.checkNotNull(commonRetrofitModule);
      return this;
    }
  }
}
