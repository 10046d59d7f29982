/*
 * Callback that receives the int id of a clicked menu item.
 */
package com.evtario.sportpesa.ui.home;

public interface LoggedMenuCallback {
    void onItemClick(int id);
}
