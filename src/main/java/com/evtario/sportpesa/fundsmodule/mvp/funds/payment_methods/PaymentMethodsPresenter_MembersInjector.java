/*
 * Sets the two injected fields of PaymentMethodsPresenter from its providers. injectMembers fills
 * both, taking one value from each provider per call, and rejects a null presenter with a
 * NullPointerException. The static injectPref and injectAuthRepository each fill one field from a
 * provider passed in, with no null check.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.payment_methods;

import dagger.MembersInjector;

import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;

import javax.inject.Provider;

public final class PaymentMethodsPresenter_MembersInjector implements MembersInjector<PaymentMethodsPresenter> {
    private final Provider<CommonPreferences> prefProvider;
    private final Provider<FMAuthRepository> authRepositoryProvider;

    public PaymentMethodsPresenter_MembersInjector(Provider<CommonPreferences> prefProvider,
                                                   Provider<FMAuthRepository> authRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }

    /**
     * Returns a new injector on each call. The providers are only stored here, and get is not
     * called until members are injected.
     */
    public static MembersInjector<PaymentMethodsPresenter> create(Provider<CommonPreferences> prefProvider,
                                                                  Provider<FMAuthRepository> authRepositoryProvider) {
        return new PaymentMethodsPresenter_MembersInjector(prefProvider, authRepositoryProvider);
    }

    @Override
    public final void injectMembers(PaymentMethodsPresenter instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection asks the providers again, so every presenter gets whatever instance
            // they return at that moment.
            instance.pref = this.prefProvider.get();
            instance.authRepository = this.authRepositoryProvider.get();
        }
    }

    public static void injectPref(PaymentMethodsPresenter instance, Provider<CommonPreferences> prefProvider) {
        instance.pref = prefProvider.get();
    }

    public static void injectAuthRepository(PaymentMethodsPresenter instance, Provider<FMAuthRepository> authRepositoryProvider) {
        instance.authRepository = authRepositoryProvider.get();
    }
}
