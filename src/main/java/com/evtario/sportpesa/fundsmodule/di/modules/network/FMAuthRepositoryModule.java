/*
 * Wraps each funds network API in its repository implementation. The user API goes into
 * FMAuthRepositoryImpl, and the cash-in, cash-out and deposit APIs go into their matching Impl
 * classes. Every method takes the API as its only input and returns a newly constructed
 * repository, so each repository talks to whatever API instance is passed in.
 */
package com.evtario.sportpesa.fundsmodule.di.modules.network;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.FMAuthRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_in.CashInRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepository;
import com.evtario.sportpesa.fundsmodule.data.repository.deposit.DepositRepositoryImpl;
import com.evtario.sportpesa.fundsmodule.network.api.FundsUserAPI;

import javax.inject.Singleton;

public class FMAuthRepositoryModule {
    @Singleton FMAuthRepository provideAuthRepository(FundsUserAPI api) {
        return new FMAuthRepositoryImpl(api);
    }

    @Singleton CashInRepository provideCashInRepository(CashInAPI api) {
        return new CashInRepositoryImpl(api);
    }

    @Singleton CashOutRepository provideCashOutRepository(CashOutAPI api) {
        return new CashOutRepositoryImpl(api);
    }

    /**
     * Like the other three providers, the deposit repository is built from the DepositAPI passed
     * in.
     */
    @Singleton DepositRepository provideDepositRepository(DepositAPI api) {
        return new DepositRepositoryImpl(api);
    }
}
