/*
 * Carries a divider's title id together with either a net-deposit flag or one of the three TYPE_
 * match types, depending on which constructor built it.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.ui.ValueUtils;

public class CommonDivider {
    public static final int TYPE_PREMATCH = 1;
    public static final int TYPE_FENTALOR = 2;
    public static final int TYPE_LIVE = 3;

    private int title;
    private boolean showNetDeposit;

    private int matchType;

    /**
     * matchType stays 0 here, which matches none of the TYPE_ constants.
     */
    public CommonDivider(int title, boolean showNetDeposit) {
        this.title = title;
        this.showNetDeposit = showNetDeposit;

    }

    /**
     * showNetDeposit stays false here.
     */
    public CommonDivider(int title, int matchType) {
        this.title = title;
        this.matchType = matchType;
    }

    public int getTitle() {
        return ValueUtils.intOrZero(title);
    }

    public boolean showNetDeposit() {
        return showNetDeposit;
    }

    public int getMatchType() {
        return matchType;
    }
}
