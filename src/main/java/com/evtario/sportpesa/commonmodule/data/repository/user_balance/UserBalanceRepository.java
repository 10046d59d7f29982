package com.evtario.sportpesa.commonmodule.data.repository.user_balance;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

import e.d_2;

public interface UserBalanceRepository {

    /**
     * All three arguments go unchanged to the balance API call.
     */
    d_2<BalanceResponse> getBalance(String baseUrl,
                                    String authHeader, String version);

}
