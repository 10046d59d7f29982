/*
 * Response model of getPendingWithdraws: a request code plus the list of pending withdraws. Both
 * are exposed only through getters.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

public class WithdrawRequest {

    private String request_code;
    private List<PendingWithdraw> withdraws;

    public String getRequest_code() {
        return request_code;
    }

    public List<PendingWithdraw> getWithdraws() {
        return withdraws;
    }
}
