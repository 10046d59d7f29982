/*
 * Dagger members injector for the withdraw presenter: it holds one provider per injected field
 * and, in injectMembers, calls get on each provider and assigns the result straight into the
 * presenter's fields. The static create factory only forwards the five providers to the
 * constructor. Three static helpers each set a single field: authRepository, gson and
 * userBalanceRepository.
 */
package com.evtario.sportpesa.fundsmodule.mvp.funds.withdraw;

import dagger.MembersInjector;

import com.google.gson.Gson;
import com.evtario.sportpesa.commonmodule.data.preferences.CommonPreferences;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import javax.inject.Provider;

public final class WithdrawBankTransferPresenter_MembersInjector
        implements MembersInjector<WithdrawBankTransferPresenter> {
    private final Provider<CommonPreferences> prefProvider;
    private final Provider<CashOutRepository> cashOutRepositoryProvider;
    private final Provider<FMAuthRepository> authRepositoryProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<UserBalanceRepository> userBalanceRepositoryProvider;

    public WithdrawBankTransferPresenter_MembersInjector(
            Provider<CommonPreferences> prefProvider,
            Provider<CashOutRepository> cashOutRepositoryProvider,
            Provider<FMAuthRepository> authRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
        this.prefProvider = prefProvider;
        this.cashOutRepositoryProvider = cashOutRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.gsonProvider = gsonProvider;
        this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    }

    public static MembersInjector<WithdrawBankTransferPresenter> create(
            Provider<CommonPreferences> prefProvider,
            Provider<CashOutRepository> cashOutRepositoryProvider,
            Provider<FMAuthRepository> authRepositoryProvider,
            Provider<Gson> gsonProvider,
            Provider<UserBalanceRepository> userBalanceRepositoryProvider) {
        return new WithdrawBankTransferPresenter_MembersInjector(
                prefProvider,
                cashOutRepositoryProvider,
                authRepositoryProvider,
                gsonProvider,
                userBalanceRepositoryProvider);
    }

    @Override
    public final void injectMembers(WithdrawBankTransferPresenter instance) {
        // A null target fails with a NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call overwrites all five fields, so injecting the same presenter twice replaces
        // earlier values with whatever the providers return at that moment.
        instance.pref = prefProvider.get();
        instance.cashOutRepository = cashOutRepositoryProvider.get();
        instance.authRepository = authRepositoryProvider.get();
        instance.gson = gsonProvider.get();
        instance.userBalanceRepository = userBalanceRepositoryProvider.get();
    }

    /**
     * Sets only authRepository and leaves the other fields untouched; unlike injectMembers it does
     * no null check, so a null instance fails on the assignment itself.
     */
    public static void injectAuthRepository(
            WithdrawBankTransferPresenter instance,
            Provider<FMAuthRepository> authRepository) {
        instance.authRepository = authRepository.get();
    }

    public static void injectGson(
            WithdrawBankTransferPresenter instance, Provider<Gson> gson) {
        instance.gson = gson.get();
    }

    public static void injectUserBalanceRepository(
            WithdrawBankTransferPresenter instance,
            Provider<UserBalanceRepository> userBalanceRepository) {
        instance.userBalanceRepository = userBalanceRepository.get();
    }
}
