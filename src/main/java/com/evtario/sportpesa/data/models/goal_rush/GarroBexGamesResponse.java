/*
 * Holds one game: start, end and first-kickoff time strings, status, type, id, names, a
 * GarroBexPrize, the GarroBexEvent list and three share-link strings. Only firstKickoff, startTime
 * and gameType pass through ValueUtils when read. Every other getter returns its raw field, so
 * endTime, gameStatus, id, name, subName, prize, events and the share-link values can come back
 * null. Each field has a plain setter with no checks.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

import app.ui.ValueUtils;

public class GarroBexGamesResponse {
    private String endTime;
    private String firstKickoff;
    private String startTime;

    /**
     * gameStatus is a boxed Integer that is returned unchanged. Comparing it with == against an
     * int unboxes it and throws NullPointerException when it is null.
     */
    private Integer gameStatus;

    private Long gameType;

    private Long id;

    private String name;

    private String subName;

    private GarroBexPrize prize;
    private List<GarroBexEvent> events;

    private String shareLinkImage;
    private String shareLinkLocation;
    private String shareLinkText;

    /**
     * endTime is returned raw, while startTime goes through ValueUtils.nonBlankOrEmpty.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the held list itself, not a copy made here.
     */
    public List<GarroBexEvent> getEvents() {
        return events;
    }

    public String getFirstKickoff() {
        return ValueUtils.nonBlankOrEmpty(firstKickoff);
    }

    public Integer getGameStatus() {
        return gameStatus;
    }

    /**
     * gameType is routed through ValueUtils.longOrZero but id is not, so the two Long getters do
     * not treat a missing value alike.
     */
    public Long getGameType() {
        return ValueUtils.longOrZero(gameType);
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public GarroBexPrize getPrize() {
        return prize;
    }

    public String getShareLinkImage() {
        return shareLinkImage;
    }

    public String getShareLinkLocation() {
        return shareLinkLocation;
    }

    public String getShareLinkText() {
        return shareLinkText;
    }

    public String getStartTime() {
        return ValueUtils.nonBlankOrEmpty(startTime);
    }

    public String getSubName() {
        return subName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEvents(List<GarroBexEvent> events) {
        this.events = events;
    }

    public void setFirstKickoff(String firstKickoff) {
        this.firstKickoff = firstKickoff;
    }

    public void setGameStatus(Integer gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setGameType(Long gameType) {
        this.gameType = gameType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrize(GarroBexPrize prize) {
        this.prize = prize;
    }

    public void setShareLinkImage(String shareLinkImage) {
        this.shareLinkImage = shareLinkImage;
    }

    public void setShareLinkLocation(String shareLinkLocation) {
        this.shareLinkLocation = shareLinkLocation;
    }

    public void setShareLinkText(String shareLinkText) {
        this.shareLinkText = shareLinkText;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
