/*
 * Single-method callback that lets funds screens ask their host to open a page at a given URL.
 */
package com.evtario.sportpesa.fundsmodule.ui.funds;

public interface FundsInteractionCallback {

    void openPage(String url);

}
