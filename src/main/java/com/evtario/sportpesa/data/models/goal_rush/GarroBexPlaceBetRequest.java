/*
 * Body for placing a bet on a game: user id, channel, social network id, game id and one
 * GarroBexEventRequest per predicted event.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

import app.ui.ValueUtils;

public class GarroBexPlaceBetRequest {
    private Long userId;

    private Integer channelId;
    /**
     * socialNetworkId is public as well as having a getter and setter. Reading the field directly
     * skips ValueUtils.intOrZero.
     */
    public Integer socialNetworkId;
    private Long gameId;
    private List<GarroBexEventRequest> events;

    /**
     * channelId and events are returned raw, while gameId, userId and socialNetworkId go through
     * ValueUtils.
     */
    public Integer getChannelId() {
        return channelId;
    }

    public List<GarroBexEventRequest> getEvents() {
        return events;
    }

    public Long getGameId() {
        return ValueUtils.longOrZero(gameId);
    }

    public Integer getSocialNetworkId() {
        return ValueUtils.intOrZero(socialNetworkId);
    }

    public Long getUserId() {
        return ValueUtils.longOrZero(userId);
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setEvents(List<GarroBexEventRequest> events) {
        this.events = events;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setSocialNetworkId(Integer socialNetworkId) {
        this.socialNetworkId = socialNetworkId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
