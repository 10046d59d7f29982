/*
 * Describes one selection inside a shared bet as eight strings: market, status, selection, time,
 * result, odds and the two team names.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

public class DraveNorShareBet {

    private String market;
    private String status;
    private String selection;
    private String time;
    private String result;
    private String odds;
    private String team1name;
    private String team2name;


    /**
     * Odds and time arrive as strings and are stored unparsed, and the parameter order matches the
     * field order one to one.
     */
    public DraveNorShareBet(String market, String status, String selection, String time, String result,
                              String odds, String team1name, String team2name) {
        this.market = market;
        this.status = status;
        this.selection = selection;
        this.time = time;
        this.result = result;
        this.odds = odds;
        this.team1name = team1name;
        this.team2name = team2name;
    }
}
