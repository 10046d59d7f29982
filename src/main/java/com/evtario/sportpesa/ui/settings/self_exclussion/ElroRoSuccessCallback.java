/*
 * Declares four no-argument, void click handlers for an implementing screen to supply.
 */
package com.evtario.sportpesa.ui.settings.self_exclussion;

public interface ElroRoSuccessCallback {

    void onResponsibleGamblingClick();
    void onGamCareClick();
    void onGambleAwareIrelandClick();
    void contactCustomerServiceClick();
}
