/*
 * Lets the adapter report, by market id, which market's help button was tapped.
 */
package com.evtario.sportpesa.ui.more_markets;

public interface MoreMarketsCallback {
    void helpBtnClicked(Integer marketId);
}
