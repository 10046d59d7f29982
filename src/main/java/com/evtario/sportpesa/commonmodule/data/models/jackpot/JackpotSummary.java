/*
 * Holds jackpot figures for a regular and a mega variant in parallel fields, and the
 * boolean-argument getters choose the mega_ or the plain field. Boxed fields keep missing values
 * null, and the getters hand out primitives through ValueUtils. Gson fills the fields by their
 * names, JackpotDeserializer sets the mega-active pair, and JackpotSummary$$Parcelable reads and
 * writes every field by name, so renaming a field affects both paths.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import app.ui.ValueUtils;

public class JackpotSummary {

    private Integer amount;
    private Integer betAmount;
    private Long id;
    private Integer is_active;
    /**
     * Only one of isMegaActiveBool and isMegaActiveInt is normally set, depending on whether the
     * JSON sent a boolean or a number.
     */
    private Boolean isMegaActiveBool;
    private Integer isMegaActiveInt;
    private Integer mega_amount;
    private Integer mega_betAmount;
    private Integer mega_id;
    private Integer maxDoublePredict;
    private Integer maxTriplePredict;
    private Integer mega_maxDoublePredict;
    private Integer mega_maxTriplePredict;
    private Boolean promo_enabled;
    private String promo_end;
    private String promo_start;

    /**
     * For the mega variant a non-null boolean decides the result first, and otherwise the int must
     * equal 1. For example, isMegaActiveBool null with isMegaActiveInt 2 gives false, and both
     * null give false. The regular variant only checks is_active against 1.
     */
    public boolean isActive(boolean isMega) {
        if (isMega) {
            if (isMegaActiveBool != null) {
                return ValueUtils.isTrue(isMegaActiveBool);
            }
            if (isMegaActiveInt == null) {
                return false;
            }
            return ValueUtils.intOrZero(isMegaActiveInt) == 1;
        }
        return ValueUtils.intOrZero(is_active) == 1;
    }

    public int getAmount() {
        return ValueUtils.intOrZero(amount);
    }

    public int getBetAmount() {
        return ValueUtils.intOrZero(betAmount);
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    /**
     * Fixed value that does not depend on any field, so it is neither filled from JSON nor
     * parcelled.
     */
    public int getJpJackpotSize() {
        return 13;
    }

    /**
     * Fixed like getJpJackpotSize, with no backing field.
     */
    public int getJpMegaSize() {
        return 17;
    }

    /**
     * For example, isMega true with mega_maxDoublePredict 4 and maxDoublePredict 2 returns 4;
     * false returns 2.
     */
    public int getMaxDoublePredict(boolean isMega) {
        return ValueUtils.intOrZero(
                isMega ? mega_maxDoublePredict : maxDoublePredict);
    }

    public int getMaxTriplePredict(boolean isMega) {
        return ValueUtils.intOrZero(
                isMega ? mega_maxTriplePredict : maxTriplePredict);
    }

    public int getMegaAmount() {
        return ValueUtils.intOrZero(mega_amount);
    }

    public int getMegaBetAmount() {
        return ValueUtils.intOrZero(mega_betAmount);
    }

    public int getMegaId() {
        return ValueUtils.intOrZero(mega_id);
    }

    public boolean isPromoEnabled() {
        return ValueUtils.isTrue(promo_enabled);
    }

    public void setMegaActiveBool(Boolean megaActiveBool) {
        this.isMegaActiveBool = megaActiveBool;
    }

    public void setMegaActiveInt(Integer megaActiveInt) {
        this.isMegaActiveInt = megaActiveInt;
    }
}
