/*
 * Holds a league list, returned as is and possibly null.
 */
package com.evtario.sportpesa.data.models.fentalor;

import java.util.List;

public class FentalorCountry {
    private List<FentalorLeague> leagues;

    public List<FentalorLeague> getLeagues() {
        return leagues;
    }
}
