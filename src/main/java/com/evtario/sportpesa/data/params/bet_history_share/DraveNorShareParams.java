/*
 * Wraps one DraveNorShareData under a single data field and defines the bet status strings used
 * with it.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

public class DraveNorShareParams {

    public static final String BET_STATUS_ACTIVE = "ACTIVE";

    public static final String BET_STATUS_WON = "WON";
    /**
     * This value holds a space, so any match against it must use the exact string.
     */
    public static final String BET_STATUS_NOT_WON = "NOT WON";


    private DraveNorShareData data;

    public DraveNorShareParams(DraveNorShareData data) {
        this.data = data;
    }
}
