/*
 * Collects a whole shared bet slip: its type, locale, country, currency, numeric user id, timezone
 * and a list of bets of any shared bet kind. The two constructors differ only in whether the
 * jackpot prize and jackpot name are set. The constants give the type and status strings used with
 * it.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

import java.util.List;

/**
 * Top-level content of a shared bet slip; bets may mix any subclass of JalveDorShareBetsParent.
 */
public class JalveDorShareContent {

    public String type;
    public String locale;
    public String country;
    public String currency;
    public Long user;
    public List<JalveDorShareBetsParent> bets;
    /**
     * The two jackpot fields are private with no getter, unlike the public fields, and stay null
     * unless the nine-argument constructor is used.
     */
    private String jackpotPrize;
    private String jackpotName;
    public String timezone;

    public static final String SHAREABLE_STATUS_SELECTED = "selected";
    public static final String SHAREABLE_TYPE_PREMATCH = "prematch";
    public static final String SHAREABLE_TYPE_LIVE = "live";
    public static final String SHAREABLE_TYPE_JACKPOT = "jackpot";
    public static final String SHAREABLE_TYPE_JENGA = "Fentalor";

    /**
     * The product 5 * 60 evaluates to 300.
     */
    public static final int LIVE_EVENTS_EXPIRATION_IN_MINUTES = 5 * 60;

    /**
     * Leaves jackpotPrize and jackpotName null.
     */
    public JalveDorShareContent(String type,
                               String locale,
                               String country,
                               String currency,
                               Long user,
                               List<JalveDorShareBetsParent> bets, String timezone) {

        this.type = type;
        this.locale = locale;
        this.country = country;
        this.currency = currency;
        this.user = user;
        this.bets = bets;
        this.timezone = timezone;
    }

    /**
     * Sets every field, the two private jackpot values included.
     */
    public JalveDorShareContent(String type, String locale, String country, String currency, Long user, List<JalveDorShareBetsParent> bets, String jackpotPrize, String jackpotName, String timezone) {
        this.type = type;
        this.locale = locale;
        this.country = country;
        this.currency = currency;
        this.user = user;
        this.bets = bets;
        this.jackpotPrize = jackpotPrize;
        this.jackpotName = jackpotName;
        this.timezone = timezone;
    }
}
