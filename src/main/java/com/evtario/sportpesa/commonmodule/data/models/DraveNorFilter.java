/*
 * Holds a time-period string, a list of bet status strings and an optional from/to date range.
 * Dates are kept as java.util.Date internally and exposed as Joda DateTime through the getters and
 * setters, which the Parceler wrapper uses. equals and hashCode go through the same getters, so
 * two filters compare equal when period, status list and both dates match.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.ui.ValueUtils;

public class DraveNorFilter {
    private String timePeriodFilter;

    private List<String> betStatusFilter;

    private Date fromDateTime;
    private Date toDateTime;


    public DraveNorFilter() {
        timePeriodFilter = "";
        betStatusFilter = new ArrayList<>();
    }

    /**
     * Takes only the first element of periodFilter as the period; statusFilters is kept by
     * reference when ValueUtils.isNotEmpty accepts it, otherwise replaced by a new empty list.
     */
    public DraveNorFilter(List<String> data, List<String> periodFilter, List<String> statusFilters) {
        timePeriodFilter = ValueUtils.isNotEmpty(periodFilter) ?
                ValueUtils.nonBlankOrEmpty(periodFilter.get(0)) : "";

        betStatusFilter = !ValueUtils.isNotEmpty(statusFilters) ?
                new ArrayList<>() : statusFilters;
    }

    /**
     * Leaves timePeriodFilter and betStatusFilter null, unlike the other two constructors, so
     * getBetStatusFilter then returns null.
     */
    public DraveNorFilter(Date fromDateTime, Date toDateTime) {
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
    }

    public String getTimePeriodFilter() {
        return ValueUtils.nonBlankOrEmpty(timePeriodFilter);
    }

    public void setTimePeriodFilter(String timePeriodFilter) {
        this.timePeriodFilter = timePeriodFilter;
    }

    public List<String> getBetStatusFilter() {
        return betStatusFilter;
    }

    public void setBetStatusFilter(List<String> betStatusFilter) {
        this.betStatusFilter = betStatusFilter;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DraveNorFilter)) return false;
        DraveNorFilter that = (DraveNorFilter) o;
        return Objects.equals(getTimePeriodFilter(), that.getTimePeriodFilter()) &&
                Objects.equals(getBetStatusFilter(), that.getBetStatusFilter()) &&
                Objects.equals(getFromDateTime(), that.getFromDateTime()) &&
                Objects.equals(getToDateTime(), that.getToDateTime());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTimePeriodFilter(), getBetStatusFilter()
                , getFromDateTime(), getToDateTime());
    }

    /**
     * Builds a new DateTime from the stored Date on each call and returns null when no date is
     * set.
     */
    public DateTime getFromDateTime() {
        return fromDateTime == null ? null : new DateTime(fromDateTime);
    }

    public DateTime getToDateTime() {
        return toDateTime == null ? null : new DateTime(toDateTime);
    }

    public void setFromDateTime(DateTime fromDateTime) {
        this.fromDateTime = fromDateTime != null ? fromDateTime.toDate() : null;
    }

    public void setToDateTime(DateTime toDateTime) {
        this.toDateTime = toDateTime != null ? toDateTime.toDate() : null;
    }
}
