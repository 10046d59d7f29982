/*
 * Dagger members injector for VerifyIDPresenter: it holds one provider for each injected field,
 * and injectMembers assigns the repository and then the Gson instance directly to the presenter's
 * package-visible fields.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import javax.inject.Provider;

public final class VerifyIDPresenter_MembersInjector
        implements MembersInjector<VerifyIDPresenter> {
    private final Provider<AMAuthRepository> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public VerifyIDPresenter_MembersInjector(
            Provider<AMAuthRepository> repositoryProvider,
            Provider<Gson> gsonProvider) {
        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<VerifyIDPresenter> create(
            Provider<AMAuthRepository> repositoryProvider,
            Provider<Gson> gsonProvider) {
        return new VerifyIDPresenter_MembersInjector(repositoryProvider, gsonProvider);
    }

    @Override
    public final void injectMembers(VerifyIDPresenter instance) {
        // Fails fast on null before any provider is touched, so no field is partly assigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        injectRepository(instance, repositoryProvider);
        injectGson(instance, gsonProvider);
    }

    public static void injectRepository(
            VerifyIDPresenter instance, Provider<AMAuthRepository> repositoryProvider) {
        // Calls get on every injection, so whether presenters share one repository depends on how
        // the provider is scoped.
        instance.repository = repositoryProvider.get();
    }

    public static void injectGson(
            VerifyIDPresenter instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
