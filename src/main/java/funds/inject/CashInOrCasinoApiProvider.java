/*
 * Wraps a single injected API in one of two funds objects chosen by variant, so one class serves
 * two bindings.
 */
package funds.inject;

import app.cashin.CashInApiHolder;

import casino.funds.CasinoFundsRepository;

import com.evtario.sportpesa.fundsmodule.data.network.api.CashInAPI;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import java.util.Objects;

import javax.inject.Provider;

public final class CashInOrCasinoApiProvider implements Provider {
    public final FundsFlowModule module;
    public final Provider apiProvider;
    public final int variant;

    @Override public final Object get() {
        // variant 0 casts to CashInAPI and returns a CashInApiHolder. Every other value casts to
        // FundsCasinoAPI and returns a CasinoFundsRepository, so apiProvider must match the
        // variant or the cast throws ClassCastException.
        switch (variant) {
            case 0: {
                CashInAPI api = (CashInAPI) apiProvider.get();
                Objects.requireNonNull(module);
                return new CashInApiHolder(api);
            }
            default: {
                FundsCasinoAPI api = (FundsCasinoAPI) apiProvider.get();
                Objects.requireNonNull(module);
                return new CasinoFundsRepository(api);
            }
        }
    }

    public CashInOrCasinoApiProvider(FundsFlowModule module, Provider apiProvider, int variant) {
        this.variant = variant;
        this.module = module;
        this.apiProvider = apiProvider;
    }

}
