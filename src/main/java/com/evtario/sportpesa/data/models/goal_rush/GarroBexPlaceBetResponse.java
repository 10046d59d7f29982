/*
 * Result of placing a bet: bet, game and user ids, channel, score, a BigDecimal payout and a
 * details list of GarroBexEventRequest.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.math.BigDecimal;
import java.util.List;

import app.ui.ValueUtils;

public class GarroBexPlaceBetResponse {
    private Integer channelId;
    private List<GarroBexEventRequest> details;
    private Long gameId;
    private Long id;
    /**
     * payout is a BigDecimal, so compare amounts with compareTo. equals also checks scale, so 2.0
     * and 2.00 are not equal under it.
     */
    private BigDecimal payout;
    private Integer score;
    private Long userId;

    public Integer getChannelId() {
        return channelId;
    }

    public List<GarroBexEventRequest> getDetails() {
        return details;
    }

    public Long getGameId() {
        return ValueUtils.longOrZero(gameId);
    }

    /**
     * id, userId, score and channelId are returned raw and may be null. Only gameId and payout go
     * through ValueUtils.
     */
    public Long getId() {
        return id;
    }

    public BigDecimal getPayout() {
        return ValueUtils.orZero(payout);
    }

    public Integer getScore() {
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

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPayout(BigDecimal payout) {
        this.payout = payout;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
