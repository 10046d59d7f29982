package com.evtario.sportpesa.data.models.fentalor;

import java.util.List;

import app.ui.ValueUtils;

/**
 * countries is returned as is and may be null. id and name are defaulted to 0 and "".
 */
public class FentalorSport {
    private List<FentalorCountry> countries;
    private Integer id;
    private String name;

    public List<FentalorCountry> getCountries() {
        return countries;
    }

    public int getId() {
        // 0 for a null id. FentalorResponse also reports 0 when sport itself is null.
        return ValueUtils.intOrZero(id);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }
}
