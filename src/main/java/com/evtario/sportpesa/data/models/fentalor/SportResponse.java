/*
 * Holds a list of FentalorCountry entries, returned unchanged and possibly null.
 */
package com.evtario.sportpesa.data.models.fentalor;

import java.util.List;

public class SportResponse {
    private List<FentalorCountry> countries;

    public List<FentalorCountry> getCountries() {
        return countries;
    }
}
