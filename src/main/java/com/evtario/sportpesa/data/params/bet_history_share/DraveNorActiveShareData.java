/*
 * Holds the values for sharing an active bet from history: user, token, country, locale, currency,
 * bet type, jackpot prize, jackpot name and timezone. The constructor sets all nine fields. Only
 * timezone is final, but no method here changes the others.
 */
package com.evtario.sportpesa.data.params.bet_history_share;

public class DraveNorActiveShareData {

    private String usr;
    private String token;
    private String country;
    private String locale;
    private String currency;
    private String type_bet;
    private String jackpot_prize;
    private String jackpot_name;
    private final String timezone;

    /**
     * These three constants are the jackpot_name values this class defines; jackpot_name is a
     * plain String, so the constructor also accepts any other value.
     */
    public static final String JACKPOT_NAME_JP2020 = "SUPERJACKPOT";
    public static final String JACKPOT_NAME_REGULAR = "JACKPOT";
    public static final String JACKPOT_NAME_MEGA = "MEGAJACKPOT";


    public DraveNorActiveShareData(String usr, String token, String country, String locale,
                                     String currency, String type_bet, String jackpot_prize,
                                     String jackpot_name, String timezone) {
        this.usr = usr;
        this.token = token;
        this.country = country;
        this.locale = locale;
        this.currency = currency;
        this.type_bet = type_bet;
        this.jackpot_prize = jackpot_prize;
        this.jackpot_name = jackpot_name;
        this.timezone = timezone;
    }
}
