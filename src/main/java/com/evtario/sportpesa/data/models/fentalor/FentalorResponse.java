/*
 * Read-only model holding competitors, a loosely typed markets value, a date, a sport and an id.
 * Its getters turn nullable fields into primitives or strings, and the sport getters fall back to
 * 0 and "" when sport is null.
 */
package com.evtario.sportpesa.data.models.fentalor;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public class FentalorResponse {
    private List<FentalorCompetitor> competitors;
    private Object markets;
    private Date date;
    private FentalorSport sport;
    private Long id;

    /**
     * An Integer or Double gives a count, an ArrayList gives its size, and anything else, null or
     * another List type included, gives 0; the cast truncates a Double, so 3.9 becomes 3.
     */
    public int getMarkets() {
        if (markets instanceof Integer) {
            return ValueUtils.intOrZero((Integer) markets);
        }

        if (markets instanceof Double) {
            return (int) ValueUtils.doubleOrZero((Double) markets);
        }

        if (markets instanceof ArrayList) {
            return ((ArrayList) markets).size();
        }

        return 0;
    }

    public List<FentalorCompetitor> getCompetitors() {
        return competitors;
    }

    public Date getDate() {
        return date;
    }

    public String getDateStr() {
        return ValueUtils.nonBlankOrEmpty(
                DateHelper.formatShortDateTime(date));
    }

    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public int getSportId() {
        return sport != null ? sport.getId() : 0;
    }

    public String getSportName() {
        return sport != null ? sport.getName() : "";
    }
}
