/*
 * Carries one event: its ids, kickoff text, name, sub-name and list of GarroBexSelection entries,
 * plus a pos value that is not part of the event's data.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

public class GarroBexEvent {
    /**
     * The ids are boxed Long and their getters return them raw, so callers must handle null.
     */
    private Long id;
    private Long extEventId;
    private String kickoff;
    private String name;
    private String subName;

    /**
     * getSelections returns this list itself, so changes made by callers affect the event.
     */
    private List<GarroBexSelection> selections;

    /**
     * Marked transient, so Java serialization skips it. Its value comes only from setPos after the
     * object is built.
     */
    private transient int pos;

    public Long getExtEventId() {
        return extEventId;
    }

    public Long getId() {
        return id;
    }

    public String getKickoff() {
        return kickoff;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }

    public List<GarroBexSelection> getSelections() {
        return selections;
    }

    public String getSubName() {
        return subName;
    }

    public void setExtEventId(Long extEventId) {
        this.extEventId = extEventId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelections(List<GarroBexSelection> selections) {
        this.selections = selections;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
