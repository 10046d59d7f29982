/*
 * Receives item clicks, each identified by its position in the list.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

public interface ElroRoCallback {
    void onPeriodItemClick(int position);

    void onReasonItemClick(int position);
}
