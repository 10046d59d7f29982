/*
 * Builds each repository implementation from its matching network API interface, with one method
 * per repository, for example UserAPI to AuthRepositoryImpl and WebAPI to WebRepositoryImpl. Every
 * method carries @Singleton, which asks a container that honours javax.inject scoping to keep one
 * instance per scope. The methods themselves build a new object on each call, so any reuse has to
 * come from the caller. The RepositoryModule_Provide...Factory classes call these methods and
 * reject a null result.
 */
package com.evtario.sportpesa.di.modules.network;

import com.evtario.sportpesa.data.network.api.DownloadAPI;
import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;
import com.evtario.sportpesa.data.network.api.Jp2020API;
import com.evtario.sportpesa.data.network.api.LiveOfferAPI;
import com.evtario.sportpesa.data.network.api.LiveUserAPI;
import com.evtario.sportpesa.data.network.api.OfferAPI;
import com.evtario.sportpesa.data.network.api.UserAPI;
import com.evtario.sportpesa.data.network.api.WebAPI;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.data.repository.auth.AuthRepositoryImpl;
import com.evtario.sportpesa.data.repository.download.DownloadRepository;
import com.evtario.sportpesa.data.repository.download.DownloadRepositoryImpl;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepository;
import com.evtario.sportpesa.data.repository.global_search.GlobalSearchRepositoryImpl;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020Repository;
import com.evtario.sportpesa.data.repository.jp2020.Jp2020RepositoryImpl;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepository;
import com.evtario.sportpesa.data.repository.live_offer.LiveOfferRepositoryImpl;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepository;
import com.evtario.sportpesa.data.repository.live_user.LiveUserRepositoryImpl;
import com.evtario.sportpesa.data.repository.offer.OfferRepository;
import com.evtario.sportpesa.data.repository.offer.OfferRepositoryImpl;
import com.evtario.sportpesa.data.repository.web.WebRepository;
import com.evtario.sportpesa.data.repository.web.WebRepositoryImpl;

import javax.inject.Singleton;

public class RepositoryModule {

    @Singleton
    DownloadRepository provideDownloadRepository(DownloadAPI api) {
        return new DownloadRepositoryImpl(api);
    }

    @Singleton
    AuthRepository provideAuthRepository(UserAPI api) {
        return new AuthRepositoryImpl(api);
    }

    @Singleton
    LiveOfferRepository provideLiveOfferRepository(LiveOfferAPI api) {
        return new LiveOfferRepositoryImpl(api);
    }

    @Singleton
    LiveUserRepository provideLiveUserRepository(LiveUserAPI api) {
        return new LiveUserRepositoryImpl(api);
    }

    @Singleton
    OfferRepository provideOfferRepository(OfferAPI api) {
        return new OfferRepositoryImpl(api);
    }

    @Singleton
    WebRepository provideWebRepository(WebAPI api) {
        return new WebRepositoryImpl(api);
    }

    @Singleton
    GlobalSearchRepository provideGlobalSearchRepository(GlobalSearchAPI api) {
        return new GlobalSearchRepositoryImpl(api);
    }

    @Singleton
    Jp2020Repository provideJp2020Repository(Jp2020API api) {
        return new Jp2020RepositoryImpl(api);
    }
}
