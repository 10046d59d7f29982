/*
 * One casino bet record as read from JSON by Gson. The getters never return the boxed fields
 * directly: strings go through ValueUtils.nonBlankOrEmpty, and the Double amounts go through
 * ValueUtils.doubleOrZero so they come back as primitive double.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import app.ui.ValueUtils;

import com.google.gson.annotations.SerializedName;

public class DraveNorCasino {

    private String id;

    @SerializedName("game_name")
    private String gameName;

    private String time;

    private Double stake;

    /**
     * "return" and "void" are Java keywords, so these JSON keys are mapped to differently named
     * fields.
     */
    @SerializedName("return")
    private Double returnValue;

    @SerializedName("void")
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
