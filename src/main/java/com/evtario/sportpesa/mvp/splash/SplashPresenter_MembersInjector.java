/*
 * Sets the four @Inject fields of a SplashPresenter from javax.inject Providers. injectMembers
 * calls get once on each provider and assigns repository, pref, downloadRepository and
 * attachmentDownload in that order. Each static inject method sets just one field. The fields are
 * package-private, so this class must stay in the presenter's package.
 */
package com.evtario.sportpesa.mvp.splash;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.network.AttachmentDownloadListener;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;

import javax.inject.Provider;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<AppConfigRepository> repositoryProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  private final Provider<AttachmentDownloadListener> attachmentDownloadProvider;

  /**
   * Only stores the providers; no value is fetched until injectMembers or a static inject method
   * runs.
   */
  public SplashPresenter_MembersInjector(
      Provider<AppConfigRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefProvider = prefProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
    this.attachmentDownloadProvider = attachmentDownloadProvider;
  }

  /**
   * Factory that passes the four providers straight to the constructor.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<AppConfigRepository> repositoryProvider,
      Provider<Preferences> prefProvider,
      Provider<DownloadRepository> downloadRepositoryProvider,
      Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    return new SplashPresenter_MembersInjector(
        repositoryProvider, prefProvider, downloadRepositoryProvider, attachmentDownloadProvider);
  }

  @Override
  public final void injectMembers(SplashPresenter instance) {
    // A null presenter is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches values from the providers again; whether these are new instances depends
    // on how the providers are bound.
    instance.repository = repositoryProvider.get();
    instance.pref = prefProvider.get();
    instance.downloadRepository = downloadRepositoryProvider.get();
    instance.attachmentDownload = attachmentDownloadProvider.get();
  }

  /**
   * The static injectors read from the provider passed in, not from a stored one, so they work
   * without an injector instance.
   */
  public static void injectRepository(
      SplashPresenter instance, Provider<AppConfigRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  public static void injectPref(SplashPresenter instance, Provider<Preferences> prefProvider) {
    instance.pref = prefProvider.get();
  }

  public static void injectDownloadRepository(
      SplashPresenter instance, Provider<DownloadRepository> downloadRepositoryProvider) {
    instance.downloadRepository = downloadRepositoryProvider.get();
  }

  public static void injectAttachmentDownload(
      SplashPresenter instance, Provider<AttachmentDownloadListener> attachmentDownloadProvider) {
    instance.attachmentDownload = attachmentDownloadProvider.get();
  }
}
