/*
 * Models one bet from the bet history: amounts, taxes, status, result, type, timing, and cancel
 * and cash-out availability, with an attached CashOutOperation and CashOutError. String constants
 * name the bet types, states, time ranges and results that go with these fields. Most getters pass
 * raw fields through ValueUtils helpers, while shortId, combinations, iso_time, error and the
 * cash-out operation are returned as stored and may be null. Two numeric helpers turn the
 * after-tax win text and the tax text into doubles.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.math.BigDecimal;

import app.ui.ValueUtils;

public class DraveNor {

    //    DraveNor types
    public static final String SINGLEBET_TYPE = "SB";
    public static final String MULTIBET_TYPE = "MB";
    public static final String MEGA_JP_TYPE = "MJP";
    public static final String LIVE_SINGLE_TYPE = "LSB";
    public static final String LIVE_MULTIBET_TYPE = "LMB";
    public static final String ESPORT_SB = "E-sport-SB";
    public static final String ESPORT_MB = "E-sport-MB";
    public static final String BET_GAMES = "VelriMex";
    public static final String BET_GAMES_BET = "VelriMex bet";
    public static final String REGULAR_JP_TYPE = "JP";
    public static final String GOAL_RUSH_TYPE = "GR";
    public static final String LUCKY_NUMBERS = "Lucky Numbers";

    public static final String JP_2020_TYPE = "Mega Jackpot 20";
    public static final String JENGA_BET_TYPE = "CUSTOM";

    //    DraveNor States
    public static final String STATUS_ACTIVE = "active";
    public static final String STATUS_WON = "Won";
    public static final String STATUS_CASHED_OUT = "cashed_out";
    public static final String STATUS_FINISHED = "finished";
    /**
     * Time-range keys, declared alongside the state values.
     */
    public static final String TODAY = "today";
    public static final String YESTERDAY = "yesterday";
    public static final String LAST_WEEK = "last_week";
    public static final String LAST_MONTH = "last_month";
    public static final String VOIDED_RESULT = "voided";
    /**
     * Cancellation appears in two spellings here and again in USER_CANCELED and USER_CANCELED_2; a
     * check against only one spelling will not match the other.
     */
    public static final String CANCELLED_RESULT = "cancelled";
    public static final String CANCELED_RESULT = "canceled";
    public static final String HALF_WON_RESULT = "half win";
    public static final String HALF_LOSE_RESULT = "half lose";
    public static final String LOSE_RESULT = "lose";
    public static final String REFUND_RESULT = "refund";
    public static final String WIN_RESULT = "win";
    public static final String NONE_RESULT = "None";
    public static final String PICK_YES = "Yes";
    public static final String USER_CANCELED = "man_cancelled";
    public static final String USER_CANCELED_2 = "man_canceled";

    /**
     * Most amounts are kept as strings; only the two percentages, the jackpot id, the multiplier
     * and unix_time are numeric.
     */
    private String amount;
    private String boosted_possible_win;
    private Boolean cancel_available;
    private Boolean cashout_available;
    private CashOutOperation cashOutOperation;
    private String date_time;
    private String description;
    private CashOutError error;
    private String excise_tax;
    private Double excise_tax_percentage;
    private String id;
    private String iso_time;
    private String jackpot_prize;
    private Long jackpot_id;
    private Integer multiplier;
    /**
     * Transient fields are left out of standard Java serialization; DraveNor$$Parcelable writes
     * numHits, numWinnerGames, shortId and combinations itself.
     */
    private transient String numHits;
    private transient String numWinnerGames;
    private String possible_win;
    private String possible_win_shareable;
    private String result;
    private String sms_id;
    private String stake;
    private String status;
    private String tax;
    private String total_coef;
    private String type;
    private BigDecimal unix_time;
    private String win_after_tax;
    private String win_amount;
    private Double withholding_tax_percentage;
    private transient String shortId;

    private transient String combinations;

    /**
     * Reads the text through getPossibleWinAfterTax and parses it only when it is both not blank
     * and numeric. Text that fails either check gives 0 instead of an exception.
     */
    public double getPossibleWinAfterTaxNumber() {
        String winAfterTax = getPossibleWinAfterTax();
        return ValueUtils.isNotBlank(winAfterTax) && ValueUtils.isNumeric(winAfterTax) ?
                Double.parseDouble(winAfterTax) : 0;
    }

    /**
     * Same parse-or-zero rule as above, applied to the tax text from getTaxAmount.
     */
    public double getTaxAmountNumber() {
        String tax = getTaxAmount();
        return ValueUtils.isNotBlank(tax) && ValueUtils.isNumeric(tax) ?
                Double.parseDouble(tax) : 0;
    }

    public static String getStatusActive() {
        return STATUS_ACTIVE;
    }
    public String getBetAmount() {
        return ValueUtils.nonBlankOrEmpty(amount);
    }
    public String getBetStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }
    public String getBoostedPossibleWin() {
        return ValueUtils.nonBlankOrEmpty(boosted_possible_win);
    }
    public Boolean getCancelAvailable() {
        return ValueUtils.isTrue(cancel_available);
    }
    /**
     * Declared as Boolean but returns the ValueUtils.isTrue result rather than the raw field,
     * while setCashOutAvailable stores the raw value.
     */
    public Boolean getCashOutAvailable() {
        return ValueUtils.isTrue(cashout_available);
    }
    /**
     * Returned as stored, so it is null until setCashOutOperation has stored a value.
     */
    public CashOutOperation getCashOutOperation() { return cashOutOperation; }
    /**
     * Returned raw, so it is null until setCombinations runs.
     */
    public String getCombinations() {
        return combinations;
    }
    public String getDate() {
        return ValueUtils.nonBlankOrEmpty(date_time);
    }
    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }
    public CashOutError getError() {
        return error;
    }
    public String getExciseTax() {
        return ValueUtils.nonBlankOrEmpty(excise_tax);
    }
    public Double getExciseTaxPercentage() {
        return ValueUtils.doubleOrZero(excise_tax_percentage);
    }
    public String getID() {
        return ValueUtils.nonBlankOrEmpty(id);
    }
    public String getIsoTime() {
        return iso_time;
    }
    public String getJackpotPrize() {
        return ValueUtils.nonBlankOrEmpty(jackpot_prize);
    }
    public long getJpId() {
        return ValueUtils.longOrZero(jackpot_id);
    }
    public int getMultiplier() {
        return ValueUtils.intOrZero(multiplier);
    }
    public String getNumHits() {
        return ValueUtils.nonBlankOrEmpty(numHits);
    }
    public String getNumWinnerGames() { return ValueUtils.nonBlankOrEmpty(numWinnerGames); }
    public String getPossibleWin() {
        return ValueUtils.nonBlankOrEmpty(possible_win);
    }
    public String getPossibleWinAfterTax() {
        return ValueUtils.nonBlankOrEmpty(win_after_tax);
    }
    public String getPossibleWinShareable() {
        return ValueUtils.nonBlankOrEmpty(possible_win_shareable);
    }
    public String getResult() {
        return ValueUtils.nonBlankOrEmpty(result);
    }
    /**
     * Returned as stored, unlike getNumHits, so it may be null.
     */
    public String getShortId() {
        return shortId;
    }
    public String getSmsId() {
        return ValueUtils.nonBlankOrEmpty(sms_id);
    }
    public String getStake() {
        return ValueUtils.nonBlankOrEmpty(stake);
    }
    public String getTaxAmount() {
        return ValueUtils.nonBlankOrEmpty(tax);
    }
    /**
     * BigDecimal.longValue drops any fraction, so a unix_time of 12345.9 gives 12345.
     */
    public long getTimestamp() {
        return ValueUtils.longOrZero(ValueUtils.orZero(unix_time).longValue());
    }
    public String getTotalCoef() {
        return ValueUtils.nonBlankOrEmpty(total_coef);
    }
    public String getTypeBet() {
        return ValueUtils.nonBlankOrEmpty(type);
    }
    public String getWinAmount() {
        return ValueUtils.nonBlankOrEmpty(win_amount);
    }
    public Double getWithholdingTaxPercentage() {
        return ValueUtils.doubleOrZero(withholding_tax_percentage);
    }

    /**
     * Stores the raw value, which may be null; DraveNor$$Parcelable passes null here when the
     * parcel held the -1 marker.
     */
    public void setCashOutAvailable(Boolean cashout_available) {
        this.cashout_available = cashout_available;
    }
    public void setCashOutOperation(CashOutOperation cashOutOperation) { this.cashOutOperation = cashOutOperation; }
    /**
     * In this class, shortId, combinations, numHits and numWinnerGames are assigned only through
     * these setters.
     */
    public void setCombinations(String combinations) { this.combinations = combinations; }
    public void setError(CashOutError error) { this.error = error; }
    public void setNumHits(String numHits) {
        this.numHits = numHits;
    }
    public void setNumWinnerGames(String numWinnerGames) { this.numWinnerGames = numWinnerGames; }
    public void setShortId(String shortId) {this.shortId = shortId; }
    public void setStatus(String status) {this.status = status; }
}
