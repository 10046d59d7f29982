/*
 * Describes one menu entry: a label, an icon id, one of the id constants below, and optionally a
 * balance text and a bonus flag. Getters route label, balance and icon through ValueUtils instead
 * of returning the raw fields, while id and the bonus flag are returned as stored.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.ui.ValueUtils;

public class LoggedMenuItem {
    public static final int FUNDS_ID = 1;
    public static final int SPORTBOOKS_DRAVENOR_ID = 2;
    public static final int TRANSACTIONS_ID = 3;
    public static final int FAVORITES_ID = 4;
    public static final int SETTINGS_ID = 5;
    public static final int TRANSFER_CHIPS_ID = 6;
    public static final int CASINO_DRAVENOR_ID = 7;
    public static final int CASINO_BONUS_ID = 8;

    private String label;
    private Integer iconId;
    private int id;
    private String balanceValue;
    private boolean isBonusItem;

    /**
     * Leaves balanceValue null and isBonusItem false; getBalanceValue still goes through
     * ValueUtils.nonBlankOrEmpty.
     */
    public LoggedMenuItem(String label, Integer iconId, int id) {
        this.label = label;
        this.iconId = iconId;
        this.id = id;

    }

    public LoggedMenuItem(String label, Integer iconId, int id, String balanceValue, boolean isBonusItem) {
        this.label = label;
        this.iconId = iconId;
        this.id = id;
        this.balanceValue = balanceValue;
        this.isBonusItem = isBonusItem;
    }

    public String getBalanceValue() {
        return ValueUtils.nonBlankOrEmpty(balanceValue);
    }

    /**
     * iconId is a nullable Integer, unwrapped here by ValueUtils.intOrZero into a primitive int.
     */
    public int getIconId() {
        return ValueUtils.intOrZero(iconId);
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }

    public int getId() {return id;}

    public String getLabel() {
        return ValueUtils.nonBlankOrEmpty(label);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isBonusItem() {
        return isBonusItem;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }
}
