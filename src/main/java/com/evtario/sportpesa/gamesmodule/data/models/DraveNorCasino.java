package com.evtario.sportpesa.gamesmodule.data.models;

import app.ui.ValueUtils;

import y7.b_2;

public class DraveNorCasino {

    private String id;

    @b_2("game_name")
    private String gameName;

    private String time;

    private Double stake;

    @b_2("return")
    private Double returnValue;

    @b_2("void")
    private Double voidValue;

    public String getGameName() {
        return ValueUtils.nonBlankOrEmpty(gameName);
    }

    public String getId() {
        return ValueUtils.nonBlankOrEmpty(id);
    }

    public double getReturnValue() {
        return ValueUtils.doubleOrZero(returnValue);
    }

    public double getStake() {
        return ValueUtils.doubleOrZero(stake);
    }

    public String getTime() {
        return ValueUtils.nonBlankOrEmpty(time);
    }

    public double getVoidValue() {
        return ValueUtils.doubleOrZero(voidValue);
    }
}
