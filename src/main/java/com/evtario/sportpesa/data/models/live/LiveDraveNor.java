/*
 * Data holder for one bet. It keeps the stake as an Integer, status and winnings as strings, the
 * owning user, a version, creation and update times, and its selections; it declares no accessors.
 */
package com.evtario.sportpesa.data.models.live;

import java.util.List;

@SuppressWarnings("unused")
public class LiveDraveNor {

    private String uuid;
    private Integer stake;
    private String status;
    private String userId;
    private String winnings;
    private String version;
    private String updatetime;
    private String creationTime;
    private List<LiveDraveNorSelection> selections;
}
