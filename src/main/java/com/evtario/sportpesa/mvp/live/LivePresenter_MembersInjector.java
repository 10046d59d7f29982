/*
 * Fills LivePresenter's five @Inject fields from Dagger providers. injectMembers rejects a null
 * instance, then assigns the repository, preferences, OkHttp client, analytics and Gson in that
 * order, taking one get() from each provider. create builds an injector from the five providers,
 * and each static inject method sets a single field from its provider. Whether get() returns a
 * shared or a new instance depends on how the binding is scoped.
 */
package com.evtario.sportpesa.mvp.live;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.analytics.FirebaseCustomAnalytics;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
    /**
     * One provider per injected field, kept for the whole life of this injector.
     */
    private final Provider<LiveOfferRepository> liveOfferRepositoryProvider;
    private final Provider<Preferences> prefProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<FirebaseCustomAnalytics> analyticsProvider;
    private final Provider<Gson> gsonProvider;

    public LivePresenter_MembersInjector(Provider<LiveOfferRepository> liveOfferRepositoryProvider,
            Provider<Preferences> prefProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider,
            Provider<Gson> gsonProvider) {
        this.liveOfferRepositoryProvider = liveOfferRepositoryProvider;
        this.prefProvider = prefProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<LivePresenter> create(
            Provider<LiveOfferRepository> liveOfferRepositoryProvider,
            Provider<Preferences> prefProvider,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<FirebaseCustomAnalytics> analyticsProvider,
            Provider<Gson> gsonProvider) {
        return new LivePresenter_MembersInjector(
                liveOfferRepositoryProvider,
                prefProvider,
                okHttpClientProvider,
                analyticsProvider,
                gsonProvider);
    }

    @Override
    public void injectMembers(LivePresenter instance) {
        // Fails fast with a message instead of failing on the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // LivePresenter's constructor reads pref right after injection, so that field must be
        // filled here.
        instance.liveOfferRepository = liveOfferRepositoryProvider.get();
        instance.pref = prefProvider.get();
        instance.okHttpClient = okHttpClientProvider.get();
        instance.analytics = analyticsProvider.get();
        instance.gson = gsonProvider.get();
    }

    /**
     * Sets one field from its provider without touching the others, which is useful when only a
     * single dependency needs replacing.
     */
    public static void injectLiveOfferRepository(LivePresenter instance,
            Provider<LiveOfferRepository> liveOfferRepositoryProvider) {
        instance.liveOfferRepository = liveOfferRepositoryProvider.get();
    }

    public static void injectPref(LivePresenter instance, Provider<Preferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectOkHttpClient(LivePresenter instance,
            Provider<OkHttpClient> okHttpClientProvider) {
        instance.okHttpClient = okHttpClientProvider.get();
    }

    public static void injectAnalytics(LivePresenter instance,
            Provider<FirebaseCustomAnalytics> analyticsProvider) {
        instance.analytics = analyticsProvider.get();
    }

    public static void injectGson(LivePresenter instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
