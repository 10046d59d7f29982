/*
 * Callback asking its implementer to open the tab at a given position.
 */
package com.evtario.sportpesa.ui;

public interface OnPushPageListener {

    void openTab(int position);
}
