/*
 * Holds regular and mega jackpot settings, read from nullable boxed fields. The int and boolean
 * getters pass each field through PrimitiveTypeUtils so callers always get a primitive, and the
 * methods taking isMega choose between the mega_ field and its regular counterpart. jpMegaSize and
 * jpJackpotSize are plain ints with setters, and they are the only values the Parcelable wrapper
 * writes and restores.
 */
package com.evtario.sportpesa.data.models.jackpot;

import com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils;

public class JackpotSummary implements Cloneable {
    private Integer id;
    private Integer is_active;
    private Integer amount;
    private Integer betAmount;
    private Integer maxDoublePredict;
    private Integer maxTriplePredict;


    //mega jp values
    private Integer mega_id;
    private Integer isMegaActiveInt;
    private Boolean isMegaActiveBool;
    private Integer mega_amount;
    private Integer mega_betAmount;
    private Integer mega_maxDoublePredict;
    private Integer mega_maxTriplePredict;
    private Boolean promo_enabled;
    private String promo_start;
    private String promo_end;

    public int getAmount() {
        return PrimitiveTypeUtils.getOkInt(amount);
    }

    public int getMegaAmount() {
        return PrimitiveTypeUtils.getOkInt(mega_amount);
    }

    public int getBetAmount() {
        return PrimitiveTypeUtils.getOkInt(betAmount);
    }

    public int getMegaBetAmount() {
        return PrimitiveTypeUtils.getOkInt(mega_betAmount);
    }

    /**
     * For mega, a non-null isMegaActiveBool decides on its own even when isMegaActiveInt is set;
     * otherwise the int must be non-null and exactly 1, so both null gives false. The regular case
     * is active only when is_active resolves to 1.
     */
    public boolean isActive(boolean isMega) {
        return isMega
                ? isMegaActiveBool != null
                    ? PrimitiveTypeUtils.getOkBoolean(isMegaActiveBool)
                    : isMegaActiveInt != null && PrimitiveTypeUtils.getOkInt(isMegaActiveInt) == 1
                : PrimitiveTypeUtils.getOkInt(is_active) == 1;
    }

    public void setMegaActiveInt(Integer megaActiveInt) {
        this.isMegaActiveInt = megaActiveInt;
    }

    public void setMegaActiveBool(Boolean megaActiveBool) {
        isMegaActiveBool = megaActiveBool;
    }

    public int getMaxDoublePredict(boolean isMega) {
        return isMega
                ? PrimitiveTypeUtils.getOkInt(mega_maxDoublePredict)
                : PrimitiveTypeUtils.getOkInt(maxDoublePredict);
    }

    public int getMaxTriplePredict(boolean isMega) {
        return isMega
                ? PrimitiveTypeUtils.getOkInt(mega_maxTriplePredict)
                : PrimitiveTypeUtils.getOkInt(maxTriplePredict);
    }

    public int getId() {
        return PrimitiveTypeUtils.getOkInt(id);
    }

    public int getMegaId() {
        return PrimitiveTypeUtils.getOkInt(mega_id);
    }

    /**
     * Unlike the boxed fields above, these are public primitives that default to 0 and are filled
     * through the setters during Parcelable reads.
     */
    public int jpMegaSize;
    public int jpJackpotSize;

    public int getJpMegaSize() {
        return jpMegaSize;
    }

    public void setJpMegaSize(int jpMegaSize) {
        this.jpMegaSize = jpMegaSize;
    }

    public int getJpJackpotSize() {
        return jpJackpotSize;
    }

    public void setJpJackpotSize(int jpJackpotSize) {
        this.jpJackpotSize = jpJackpotSize;
    }

    public boolean isPromoEnabled() {
        return PrimitiveTypeUtils.getOkBoolean(promo_enabled);
    }

}
