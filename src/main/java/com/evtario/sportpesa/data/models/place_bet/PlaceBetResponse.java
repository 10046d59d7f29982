/*
 * Holds the reply to a bet placement: the new balance, bet ids, total coefficient, odds changed by
 * the server and a message with a place and a type. Getters convert the boxed fields through
 * ValueUtils. The is... methods classify the message by comparing getMsgPlace or getMsgType
 * against the constants below.
 */
package com.evtario.sportpesa.data.models.place_bet;

import java.util.List;

import app.ui.ValueUtils;

public class PlaceBetResponse {

    /**
     * These are matched with equalsIgnoreCase, so "Bet" or "LOCAL" from the reply also match.
     */
    public static final String MSG_PLACE_BET = "bet";
    public static final String MSG_PLACE_LOCAL = "local";
    public static final String MSG_PLACE_GENERAL = "general";
    public static final String MSG_PLACE_BET_AMOUNT_ERROR = "bet_amount_err";
    public static final String MSG_TYPE_WARN = "warning";
    public static final String MSG_TYPE_ERR = "error";


    private Double balance;
    private Long game_id;
    private Double total_coeff;
    private String short_bet_id;
    private Boolean changed;
    /**
     * getModifiedOdds returns this list as stored, without a ValueUtils conversion. Each SimpleBet
     * pairs an odd id with its coefficient string.
     */
    private List<SimpleBet> modified_odds;
    private Integer multiplier;
    private String msgplace;
    private String msgtext;
    private String msgtype;
    private Integer return_code;

    public double getBalance() {
        return ValueUtils.doubleOrZero(balance);
    }

    public long getGameId() {
        return ValueUtils.longOrZero(game_id);
    }

    public List<SimpleBet> getModifiedOdds() {
        return modified_odds;
    }

    public String getMsgPlace() {
        return ValueUtils.nonBlankOrEmpty(msgplace);
    }

    public String getMsgText() {
        return ValueUtils.nonBlankOrEmpty(msgtext);
    }

    public String getMsgType() {
        return ValueUtils.nonBlankOrEmpty(msgtype);
    }

    public int getMultiplier() {
        return ValueUtils.intOrZero(multiplier);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

    public String getShortBetId() {
        return ValueUtils.nonBlankOrEmpty(short_bet_id);
    }

    /**
     * The helper's double result is autoboxed back into the Double return type.
     */
    public Double getTotalCoeff() {
        return ValueUtils.doubleOrZero(total_coeff);
    }

    public boolean isChanged() {
        return ValueUtils.isTrue(changed);
    }

    /**
     * This compares through getMsgPlace, not the raw field. For example, a msgplace of "Bet" makes
     * this true and isPlaceLocal false.
     */
    public boolean isPlaceBet() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_BET);
    }

    public boolean isPlaceGeneral() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_GENERAL);
    }

    public boolean isPlaceLocal() {
        return getMsgPlace().equalsIgnoreCase(MSG_PLACE_LOCAL);
    }

    /**
     * Only the warning type has a check here.
     */
    public boolean isWarning() {
        return getMsgType().equalsIgnoreCase(MSG_TYPE_WARN);
    }

}
