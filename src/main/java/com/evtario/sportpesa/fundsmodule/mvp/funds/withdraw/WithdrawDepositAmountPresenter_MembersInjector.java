/*
 * Dagger members injector for the presenter. It holds one Provider per injected field, and on each
 * injectMembers call it asks every provider for a value and assigns it straight to the presenter's
 * fields. Because the fields are assigned directly, they must stay non-private. gson is
 * package-private, so this class must stay in the presenter's package. injectGson sets only gson,
 * from a provider the caller passes in.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import javax.inject.Provider;

public final class WithdrawDepositAmountPresenter_MembersInjector implements MembersInjector<WithdrawDepositAmountPresenter> {
    private final Provider<CommonPreferences> prefProvider;
    private final Provider<FMAuthRepository> authRepositoryProvider;
    private final Provider<CashInRepository> cashInRepositoryProvider;
    private final Provider<CashOutRepository> cashOutRepositoryProvider;
    private final Provider<Gson> gsonProvider;

    public WithdrawDepositAmountPresenter_MembersInjector(Provider<CommonPreferences> provider, Provider<FMAuthRepository> provider2, Provider<CashInRepository> provider3, Provider<CashOutRepository> provider4, Provider<Gson> provider5) {
        this.prefProvider = provider;
        this.authRepositoryProvider = provider2;
        this.cashInRepositoryProvider = provider3;
        this.cashOutRepositoryProvider = provider4;
        this.gsonProvider = provider5;
    }

    /**
     * Passes the providers through in the constructor's order: preferences, auth repository,
     * cash-in, cash-out, Gson.
     */
    public static MembersInjector<WithdrawDepositAmountPresenter> create(Provider<CommonPreferences> provider, Provider<FMAuthRepository> provider2, Provider<CashInRepository> provider3, Provider<CashOutRepository> provider4, Provider<Gson> provider5) {
        return new WithdrawDepositAmountPresenter_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public final void injectMembers(WithdrawDepositAmountPresenter withdrawDepositAmountPresenter) {
        // Fails with a NullPointerException on a null target before any provider is asked for a
        // value.
        if (withdrawDepositAmountPresenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on every provider for each injection, so whether instances are shared
        // depends on the providers' scopes.
        withdrawDepositAmountPresenter.pref = this.prefProvider.get();
        withdrawDepositAmountPresenter.authRepository = this.authRepositoryProvider.get();
        withdrawDepositAmountPresenter.cashInRepository = this.cashInRepositoryProvider.get();
        withdrawDepositAmountPresenter.cashOutRepository = this.cashOutRepositoryProvider.get();
        withdrawDepositAmountPresenter.gson = this.gsonProvider.get();
    }

    public static void injectGson(WithdrawDepositAmountPresenter withdrawDepositAmountPresenter, Provider<Gson> provider) {
        withdrawDepositAmountPresenter.gson = provider.get();
    }
}
