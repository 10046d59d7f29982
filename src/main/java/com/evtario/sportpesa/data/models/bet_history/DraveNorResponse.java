/*
 * Holds a bet-history reply: the list of DraveNor bets, a return code, a total and a more flag.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.ArrayList;
import java.util.List;

import app.ui.ValueUtils;

public class DraveNorResponse {

    /**
     * Starts as an empty list, so a newly built response returns an empty list rather than null.
     */
    private List<DraveNor> bets = new ArrayList<>();
    private Integer return_code;
    private Integer total;
    private boolean more;

    public List<DraveNor> getBets() {
        return bets;
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

    public Integer getTotal() {
        return ValueUtils.intOrZero(total);
    }

    public boolean isMore() {
        return more;
    }
}
