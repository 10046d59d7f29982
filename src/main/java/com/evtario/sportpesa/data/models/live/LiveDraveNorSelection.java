/*
 * One selection inside a LiveDraveNor: the event and market it belongs to, the selection with its
 * odds kept as a string, the sport, an untyped outcome, a sequence number, an update time and the
 * competitors.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

@SuppressWarnings("unused")
public class LiveDraveNorSelection {

    private Integer eventId;
    private Integer externalId;
    private String marketName;
    private Long marketId;
    private String selection;
    private Integer selectionId;
    private String odds;
    private int sportId;
    private Object outcome;
    private Integer sequence;
    private String updateTime;
    private List<LiveCompetitor> competitors;
}
