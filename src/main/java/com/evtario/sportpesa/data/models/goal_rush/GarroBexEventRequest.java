/*
 * Describes one prediction for a game event. The event, game and prediction type are set at
 * construction, and the optional period, minute, added-time, prediction-value and market-type
 * numbers are set afterwards. Every getter passes its field through ValueUtils.longOrZero rather
 * than returning the raw field. The same type serves as the details list in both bet response
 * classes.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import app.ui.ValueUtils;

public class GarroBexEventRequest {

    /**
     * Boxed Long lets a field stay null until it is set. No getter returns a field directly; each
     * routes it through ValueUtils.longOrZero.
     */
    private Long period;
    private Long minuteValue;
    private Long predictionType;
    private Long predictionValue;
    private Long addedTimeValue;
    private Long eventId;
    private Long marketTypeId;
    private Long gameId;

    /**
     * Only eventId, predictionType and gameId are filled here. The other five fields stay null
     * until their setters run.
     */
    public GarroBexEventRequest(Long eventId, Long predictionType, Long gameId) {
        this.eventId = eventId;
        this.predictionType = predictionType;
        this.gameId = gameId;
    }

    public Long getAddedTimeValue() {
        return ValueUtils.longOrZero(addedTimeValue);
    }

    public Long getEventId() {
        return ValueUtils.longOrZero(eventId);
    }

    public Long getGameId() {
        return ValueUtils.longOrZero(gameId);
    }

    public Long getMarketTypeId() {
        return ValueUtils.longOrZero(marketTypeId);
    }

    public Long getMinuteValue() {
        return ValueUtils.longOrZero(minuteValue);
    }

    public Long getPeriod() {
        return ValueUtils.longOrZero(period);
    }

    public Long getPredictionType() {
        return ValueUtils.longOrZero(predictionType);
    }

    public Long getPredictionValue() {
        return ValueUtils.longOrZero(predictionValue);
    }

    public void setAddedTimeValue(Long addedTimeValue) {
        this.addedTimeValue = addedTimeValue;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public void setMarketTypeId(Long marketTypeId) {
        this.marketTypeId = marketTypeId;
    }

    public void setMinuteValue(Long minuteValue) {
        this.minuteValue = minuteValue;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setPredictionType(Long predictionType) {
        this.predictionType = predictionType;
    }

    public void setPredictionValue(Long predictionValue) {
        this.predictionValue = predictionValue;
    }
}
