/*
 * Describes one bet history entry with a product, bet id, status, type, winner games and two
 * nested objects, categories and jackpot details.
 */
package com.evtario.sportpesa.data.models.bet_history;

import app.ui.ValueUtils;

public class Jp2020HistoryResponse {

    /**
     * Public constant holding the label "20/20" for this jackpot type.
     */
    public static final String JP2020_TYPE_JACKPOT = "20/20";

    private String product;

    private Categories categories;

    private JackpotDraveNorDetails jackpot;

    private String betShortId;

    private String betStatus;

    private String betType;

    private String winnerGames;

    public String getBetShortId() {
        return ValueUtils.nonBlankOrEmpty(betShortId);
    }

    public String getBetStatus() {
        return ValueUtils.nonBlankOrEmpty(betStatus);
    }

    public String getBetType() {
        return ValueUtils.nonBlankOrEmpty(betType);
    }

    /**
     * Returned raw, so it can be null when the entry has no categories.
     */
    public Categories getCategories() {
        return categories;
    }

    /**
     * Returned raw and possibly null, unlike the string getters, which go through nonBlankOrEmpty.
     */
    public JackpotDraveNorDetails getJackpot() {
        return jackpot;
    }

    public String getProduct() {
        return ValueUtils.nonBlankOrEmpty(product);
    }

    public String getWinnerGames() {
        return ValueUtils.nonBlankOrEmpty(winnerGames);
    }
}
