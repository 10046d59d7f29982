/*
 * Wraps each network API in its repository implementation, so callers depend on the repository
 * interfaces while the scheduler chaining lives in the implementations.
 */
package com.evtario.sportpesa.commonmodule.di.modules.network;

import com.evtario.sportpesa.commonmodule.data.network.api.AppConfigAPI;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepository;
import com.evtario.sportpesa.commonmodule.data.repository.app_config.AppConfigRepositoryImpl;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepository;
import com.evtario.sportpesa.commonmodule.data.repository.user_balance.UserBalanceRepositoryImpl;

import javax.inject.Singleton;

public class CommonRepositoryModule {

    @Singleton
    AppConfigRepository provideAppConfigRepository(AppConfigAPI api) {
        return new AppConfigRepositoryImpl(api);
    }

    @Singleton
    UserBalanceRepository provideUserBalanceRepository(UserBalanceAPI api) {
        return new UserBalanceRepositoryImpl(api);
    }
}
