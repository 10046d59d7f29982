/*
 * One bet inside a result response: channel, game and bet ids, payout, score, user id and the
 * per-event GarroBexEventRequest details. Every getter returns its raw field with no ValueUtils
 * step, so any of them may be null.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

public class GarroBexResultBetResponse {
    private Integer channelId;
    private List<GarroBexEventRequest> details;
    /**
     * gameId, id and payout are Integer here but Long or BigDecimal in GarroBexPlaceBetResponse.
     * Values copied between the two classes need explicit conversion.
     */
    private Integer gameId;
    private Integer id;
    private Integer payout;
    /**
     * score is typed Object, so callers must check its runtime type before using it as a number.
     */
    private Object score;
    private Long userId;

    public Integer getChannelId() {
        return channelId;
    }

    public List<GarroBexEventRequest> getDetails() {
        return details;
    }

    public Integer getGameId() {
        return gameId;
    }

    public Integer getId() {
        return id;
    }

    public Integer getPayout() {
        return payout;
    }

    public Object getScore() {
        return score;
    }

    public Long getUserId() {
        return userId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setDetails(List<GarroBexEventRequest> details) {
        this.details = details;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPayout(Integer payout) {
        this.payout = payout;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
