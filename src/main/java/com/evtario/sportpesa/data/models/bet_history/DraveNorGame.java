/*
 * Describes one leg of a bet in the bet details: the event, market, pick, odds, result text and
 * start time, with a nested holder for the match state. Getters pass boxed fields through
 * ValueUtils helpers. Helper methods derive a truncated UTC timestamp, a formatted start date and
 * a pair of team names split from the game name.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.util.Pair;

import java.math.BigDecimal;
import java.util.Date;

import app.ui.DateHelper;
import app.ui.ValueUtils;

public class DraveNorGame {

    /**
     * Values of the kind held in result_txt and returned by getResultTxt.
     */
    public static final String RESULT_TXT_WINNER = "winner";
    public static final String RESULT_TXT_LOSER = "loser";
    public static final String RESULT_TXT_OTHERS = "others";

    private Long event_id;
    private Long fixture;
    private Long game_id;
    private String game_name;
    /**
     * Public, unlike the other fields, so code can read or assign it directly as well as through
     * getGameStart.
     */
    public Date game_start;
    private BigDecimal game_start_utc;
    private Long market_id;
    private String market_type;
    private Integer number;
    private String odd;
    private Long odd_id;
    private String pick;
    private String result;
    private String result_txt;
    private Integer selection_stat;
    private String selection_id;
    private Integer sequence;
    private Long sport_id;
    private BetMatchState state;

    /**
     * Reads the name of the game passed in, not this instance's name. It splits on an en dash
     * first and, if that gives fewer than two parts, on a plain hyphen. Only the first two parts
     * are kept, and every space is removed, inner ones too. "Man Utd – Real Madrid" gives
     * ("ManUtd", "RealMadrid"), while a name of just "-" splits into no parts, so both sides come
     * back empty.
     */
    public Pair<String, String> getTeam1Team2(DraveNorGame draveNorGame) {
        String team1;
        String team2;

        if (ValueUtils.isNotBlank(draveNorGame.getGameName())) {
            String[] tokens = draveNorGame.getGameName().split("–");
            if (tokens.length < 2) tokens = draveNorGame.getGameName().split("-");
            team1 = tokens.length > 0 ? tokens[0] : "";
            team2 = tokens.length > 1 ? tokens[1] : "";
        } else {
            team1 = "";
            team2 = "";
        }

        return new Pair<>(
                team1.replace(" ", ""),
                team2.replace(" ", ""));
    }

    /**
     * Null gives 0; otherwise BigDecimal.longValue drops any fraction before the ValueUtils call.
     */
    public long getTimestamp() {
        return game_start_utc != null ? ValueUtils.longOrZero(
                game_start_utc.longValue()) : 0;
    }

    public String getDateStr() {
        return ValueUtils.nonBlankOrEmpty(DateHelper.formatShortDateTime(game_start));
    }

    public long getEventId() {
        return ValueUtils.longOrZero(event_id);
    }

    public Long getFixture() {
        return ValueUtils.longOrZero(fixture);
    }

    public long getGameId() {
        return ValueUtils.longOrZero(game_id);
    }

    public String getGameName() {
        return ValueUtils.nonBlankOrEmpty(game_name);
    }

    public Date getGameStart() {
        return game_start;
    }

    public Long getMarketId() {
        return ValueUtils.longOrZero(market_id);
    }

    public String getMarketType() {
        return ValueUtils.nonBlankOrEmpty(market_type);
    }

    public Integer getNumber() {
        return number;
    }

    public String getOdd() {
        return ValueUtils.nonBlankOrEmpty(odd);
    }

    public long getOddId() {
        return ValueUtils.longOrZero(odd_id);
    }

    public String getPick() {
        return ValueUtils.nonBlankOrEmpty(pick);
    }

    public String getResult() {
        return ValueUtils.nonBlankOrEmpty(result);
    }

    public String getResultTxt() {
        return ValueUtils.nonBlankOrEmpty(result_txt);
    }

    public String getSelectionId() {
        return ValueUtils.nonBlankOrEmpty(selection_id);
    }

    public Integer getSequence() {
        return ValueUtils.intOrZero(sequence);
    }

    public long getSportId() {
        return ValueUtils.longOrZero(sport_id);
    }

    public BetMatchState getState() {
        return state;
    }

    /**
     * True only when intOrZero returns 1 for the stored value; 0, 2 or any other number gives
     * false.
     */
    public boolean isSelectionStat() {
        return 1 == ValueUtils.intOrZero(selection_stat);
    }

    public static class BetMatchState {
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
