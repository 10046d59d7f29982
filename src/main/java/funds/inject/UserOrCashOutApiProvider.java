/*
 * Wraps one injected API in a funds object selected by variant, letting one class back two
 * bindings.
 */
package funds.inject;

import data.cashout.CashOutRepositoryImpl;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashOutAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsUserAPI;

import java.util.Objects;

import javax.inject.Provider;

import app.funds.api.FundsRequests;

public final class UserOrCashOutApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider apiProvider;
    public final int variant;

    @Override public final Object get() {
        // variant 0 casts to FundsUserAPI and returns FundsRequests. Any other value casts to
        // CashOutAPI and returns CashOutRepositoryImpl, so a mismatched apiProvider fails with
        // ClassCastException.
        switch (variant) {
            case 0: {
                FundsUserAPI api = (FundsUserAPI) apiProvider.get();
                // module is checked only after apiProvider.get() has run, so the API is fetched
                // even when module is null.
                Objects.requireNonNull(module);
                return new FundsRequests(api);
            }
            default: {
                CashOutAPI api = (CashOutAPI) apiProvider.get();
                Objects.requireNonNull(module);
                return new CashOutRepositoryImpl(api);
            }
        }
    }

    public UserOrCashOutApiProvider(FundsFlowModule module, Provider apiProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.apiProvider = apiProvider;
    }

}
