/*
 * Host hook for the fund buttons: the fragment passes 0 from add funds and 1 from withdraw.
 */
package com.evtario.sportpesa.transactionsmodule.ui;

public interface TransactionsInteractionCallback {

    void openFunds(int tab);
}
