/*
 * Competitor record with nullable boxed fields; each getter routes its field through ValueUtils.
 * The setters store raw values, which is how the Parcelable wrapper fills an instance after
 * constructing it with a name.
 */
package com.evtario.sportpesa.data.models.match;

import app.ui.ValueUtils;

public class Competitor {
    private String name;
    private Long id;
    private Long legacyId;
    private Boolean isTopTeam;

    public Competitor(String name) {
        this.name = name;
    }

    /**
     * Returns a primitive long, so the result of longOrZero is unboxed here.
     */
    public long getId() {
        return ValueUtils.longOrZero(id);
    }

    public Long getLegacyId() {
        return ValueUtils.longOrZero(legacyId);
    }

    public String getName() {
        return ValueUtils.nonBlankOrEmpty(name);
    }

    public Boolean getTopTeam() {
        return ValueUtils.isTrue(isTopTeam);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLegacyId(Long legacyId) {
        this.legacyId = legacyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopTeam(Boolean topTeam) {
        isTopTeam = topTeam;
    }
}
