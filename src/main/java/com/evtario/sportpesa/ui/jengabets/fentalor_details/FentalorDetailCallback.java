/*
 * Lets the adapter's footer button hand a create request to its host.
 */
package com.evtario.sportpesa.ui.jengabets.fentalor_details;

public interface FentalorDetailCallback {
    void createFentaLorClicked();
}
