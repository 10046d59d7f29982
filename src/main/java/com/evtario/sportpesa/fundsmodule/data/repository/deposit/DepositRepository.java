/*
 * Declares the deposit call: callers pass a raw token and request parameters, and receive an
 * observable basic response.
 */
package com.evtario.sportpesa.fundsmodule.data.repository.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.fundsmodule.data.params.DepositRequest;

import rx.Observable;

public interface DepositRepository {
    Observable<BasicResponse> requestDeposit(String token, DepositRequest params);
}
