/*
 * Read-only record of one bet line within a game-history entry: the draw, the game, the picked
 * number, the odds and the result text. It declares no setters and no constructor beyond the
 * default, so nothing in this class assigns its fields. Each getter passes its field through a
 * ValueUtils helper before returning it.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.ui.ValueUtils;

public class BGHistoryBet {

    private String betName;
    private String drawDate;
    private String drawId;
    private Integer gameId;
    private String gameName;
    private Integer number;
    private Double odds;
    private String resultPick;
    private String resultTxt;
    private String status;

    public String getBetName() {
        return ValueUtils.nonBlankOrEmpty(betName);
    }

    public String getDrawDate() {
        return ValueUtils.nonBlankOrEmpty(drawDate);
    }

    public String getDrawId() {
        return ValueUtils.nonBlankOrEmpty(drawId);
    }

    public int getGameId() {
        return ValueUtils.intOrZero(gameId);
    }

    public String getGameName() {
        return ValueUtils.nonBlankOrEmpty(gameName);
    }

    public int getNumber() {
        return ValueUtils.intOrZero(number);
    }

    /**
     * Returns a boxed Double, unlike the int getters.
     */
    public Double getOdds() {
        return ValueUtils.doubleOrZero(odds);
    }

    public String getResultPick() {
        return ValueUtils.nonBlankOrEmpty(resultPick);
    }

    public String getResultTxt() {
        return ValueUtils.nonBlankOrEmpty(resultTxt);
    }

    public String getStatus() {
        return ValueUtils.nonBlankOrEmpty(status);
    }
}
