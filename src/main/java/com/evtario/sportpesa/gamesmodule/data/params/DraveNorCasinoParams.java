/*
 * Body of the casino history request: the user id, a from/to time range and a result limit, all
 * set only through the constructor.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

public class DraveNorCasinoParams {

    private String userId;

    private String fromTime;

    private String toTime;

    private Integer limit;

    public DraveNorCasinoParams(String userId, String fromTime, String toTime, Integer limit) {
        this.userId = userId;
        this.fromTime = fromTime;
        this.toTime = toTime;
        this.limit = limit;
    }
}
