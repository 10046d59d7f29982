/*
 * Dagger members injector that fills the repository and gson fields of RequestCodePresenter from
 * two providers. injectMembers sets both fields and throws NullPointerException for a null
 * instance. The static injectRepository and injectGson helpers each set one field, with no null
 * check. Each injection calls the provider's get. Whether the presenter receives a shared instance
 * therefore depends on how the providers are bound.
 */
package com.evtario.sportpesa.authmodule.mvp.registration;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.data.repository.AMAuthRepository;

import javax.inject.Provider;

public final class RequestCodePresenter_MembersInjector implements MembersInjector<RequestCodePresenter> {
    private final Provider<AMAuthRepository> repositoryProvider;
    private final Provider<Gson> gsonProvider;

    public RequestCodePresenter_MembersInjector(Provider<AMAuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {

        this.repositoryProvider = repositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    public static MembersInjector<RequestCodePresenter> create(Provider<AMAuthRepository> repositoryProvider, Provider<Gson> gsonProvider) {
        return new RequestCodePresenter_MembersInjector(repositoryProvider, gsonProvider);
    }

    @Override
    public void injectMembers(RequestCodePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are assigned directly, so repository and gson must stay accessible from
            // this package.
            instance.repository = this.repositoryProvider.get();
            instance.gson = this.gsonProvider.get();
        }
    }

    public static void injectRepository(RequestCodePresenter instance, Provider<AMAuthRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }

    public static void injectGson(RequestCodePresenter instance, Provider<Gson> gsonProvider) {
        instance.gson = gsonProvider.get();
    }
}
