/*
 * Holds the label, balance text and icon of one menu row. Getters pass each field through
 * replaceNull or getOkInt instead of returning it directly, while the setters and the constructor
 * store the raw values, including null.
 */
package com.evtario.sportpesa.data.models;

import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.getOkInt;
import static com.evtario.sportpesa.commonmodule.utils.PrimitiveTypeUtils.replaceNull;

public class LoggedMenuItem {

    private String label, balanceValue;
    /**
     * Boxed, so it can hold null; getIconId unwraps it through getOkInt.
     */
    private Integer iconId;

    public LoggedMenuItem(String label, String balanceValue, Integer iconId) {
        this.label = label;
        this.balanceValue = balanceValue;
        this.iconId = iconId;
    }

    public String getLabel() {
        return replaceNull(label);
    }

    public String getBalanceValue() {
        return replaceNull(balanceValue);
    }

    public int getIconId() {
        return getOkInt(iconId);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    public void setIconId(Integer iconId) {
        this.iconId = iconId;
    }
}
