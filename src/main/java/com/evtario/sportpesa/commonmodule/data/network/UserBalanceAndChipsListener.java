/*
 * Callback contract that takes a MarkerListener and receives formatted balance and chips strings.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.jalvedor.MarkerListener;

public interface UserBalanceAndChipsListener {

    void setUserBalanceListener(MarkerListener l);

    void onUserBalanceUpdate(String formatted);

    void onUserChipsUpdate(String formatted);
}
