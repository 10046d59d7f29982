/*
 * Keeps six draw and market values that are set only through the constructor; no setters exist,
 * and getters return each value unchanged, so a null passed in comes back as null.
 */
package com.evtario.sportpesa.data.models.bet_history;

public class LNMarket {


    private String drawDate;
    private Long drawId;
    private String marketId;
    private String marketName;
    private String outcomeName;
    private Double odds;

    /**
     * Arguments are positional: drawDate, drawId, marketId, marketName, outcomeName, odds; three
     * String parameters sit side by side, so a swap compiles without error.
     */
    public LNMarket(String drawDate, Long drawId, String marketId, String marketName, String outcomeName, Double odds) {

        this.drawDate = drawDate;
        this.drawId = drawId;
        this.marketId = marketId;
        this.marketName = marketName;
        this.outcomeName = outcomeName;
        this.odds = odds;

    }

    public String getDrawDate() {
        return drawDate;
    }

    public Long getDrawId() {
        return drawId;
    }

    public String getMarketId() {
        return marketId;
    }

    public String getMarketName() {
        return marketName;
    }

    public Double getOdds() {
        return odds;
    }

    public String getOutcomeName() {
        return outcomeName;
    }


}
