/*
 * One item of a jackpot update, exposing its type, a height and, through the nested active
 * jackpot, that jackpot's id and its count of events still open.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.ui.ValueUtils;

public class JpPayload {
    private String type;
    private Float height;
    private Jp2020Active activeJackpot;
    public Jp2020Event event;

    /**
     * Gives 0.0 when height is absent; otherwise the stored Float is unboxed.
     */
    public float getHeight() {
        return height != null ? height : 0.0F;
    }

    /**
     * Both delegations fall back, to 0 here and to "" in getJpId, when the payload carries no
     * active jackpot.
     */
    public int getActiveBetsCount() {
        return activeJackpot != null ? activeJackpot.getActiveBetsCount() : 0;
    }

    public String getJpId() {
        return activeJackpot != null ? activeJackpot.getId() : "";
    }

    public String getType() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
}
