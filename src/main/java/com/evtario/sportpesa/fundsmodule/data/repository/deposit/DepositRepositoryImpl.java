/*
 * Sends deposit requests through the injected API with a Bearer-prefixed token, and chains two
 * further calls onto the returned observable.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.DepositAPI;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;

import e.a.b.a_2;
import rx.Observable;

public class DepositRepositoryImpl implements DepositRepository {

    private DepositAPI api;

    public DepositRepositoryImpl(DepositAPI api) {
        this.api = api;
    }

    @Override
    public Observable<BasicResponse> requestDeposit(String token, DepositRequest params) {
        // String.valueOf turns a null token into the text null, so the header becomes Bearer null
        // and no exception is raised at this point.
        return api.requestDeposit("Bearer ".concat(String.valueOf(token)), params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
