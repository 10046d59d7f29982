/*
 * Collects the string constants used for analytics logging and adds them to the shared constants
 * inherited from CommonFirebaseAnalyticsEvents. Some constants name events, others name
 * parameters, and a few hold the values passed with them, such as On/Off, Enabled/Disabled and the
 * two layout strings. Callers refer to the constants rather than the literals, so editing a string
 * here changes it everywhere it is used.
 */
package com.evtario.sportpesa.data.analytics;

import com.evtario.sportpesa.commonmodule.data.analytics.CommonFirebaseAnalyticsEvents;

public class FirebaseAnalyticsEvents extends CommonFirebaseAnalyticsEvents {
    /**
     * JP_TYPE_2020_VALUE below shares the Jackpot2020 prefix with this key but has no _Bet suffix.
     */
    public static final String JP2020_BET = "Jackpot2020_Bet";
    public static final String MJP = "MegaJackpot";

    public static final String JP_TYPE_2020_VALUE = "Jackpot2020";
    public static final String ACCESS_SETTINGS = "Access_to_settings";
    public static final String CHANGE_THEME = "Change_theme";
    public static final String THEME_SELECTED = "Theme_selected";
    public static final String BET_HISTORY_FILTER = "Bet_history_filter";
    public static final String BET_HISTORY_FILTER_VALUE = "Bet_history_filter_value";
    public static final String ACCESS_BET_HISTORY = "Access_to_bet_history";
    public static final String DRAVENOR_DETAILS = "Dravenor_details";
    public static final String BET_AMOUNT_PLUS_BUTTON = "Bet_Amount_Plus_Btn";
    public static final String BET_AMOUNT_MINUS_BUTTON = "Bet_Amount_Minus_Btn";
    /**
     * A separate key from the plus and minus keys above.
     */
    public static final String BET_AMOUNT_WITH_PLUS_MINUS_BTN = "Bet_Amount_PlusMinus_Btn";

    /**
     * The string differs from the constant name: the text used is Bet_amount.
     */
    public static final String JALVEDOR_AMOUNT = "Bet_amount";
    public static final String COUNTRIES = "Countries";
    public static final String HIGHLIGHTS = "Highlights";
    public static final String TODAY = "Today";
    public static final String UPCOMING = "Upcoming";
    public static final String LIVE = "Live";
    public static final String DRAVENOR = "Dravenor";
    public static final String UPCOMING_SEARCH = "Upcoming_search";
    public static final String ACCEPT_ODDS_AUTOMATICALLY = "Accept_odds_automatically";
    public static final String DIRECT_BET = "Direct_bet";
    public static final String LIVE_MARKETS = "Live_Markets";
    public static final String MORE_MARKETS = "More_markets";
    public static final String OPEN_LIVE_FROM_PREMATCH = "Open_live_from_prematch";
    public static final String GLOBAL_SEARCH = "Global_search";
    public static final String JENGABETS = "Jengabets";

    public static final String LIVE_BET = "Live_Bet";
    public static final String JALVEDOR_SIZE = "Jalvedor_Size";

    public static final String UPCOMING_FILTER_GAMES = "Upcoming_filter_games";
    public static final String ACCESS_CALROTRO_PROMO = "Access_to_Calrotro_Promo";
    public static final String CHANGE_LAYOUT = "Change_Layout";
    /**
     * LAYOUT_SINGLE and LAYOUT_MULTI are the only layout strings defined here, and unlike most
     * strings in this class they contain spaces.
     */
    public static final String LAYOUT_SELECTED = "Layout_selected";
    public static final String LAYOUT_SINGLE = "Single layout";
    public static final String LAYOUT_MULTI = "Multiple layout";

    /**
     * Short value strings rather than event keys.
     */
    public static final String DIRECT_BET_ON = "On";
    public static final String DIRECT_BET_OFF = "Off";
    public static final String AMOUNT_BY_DEFAULT_VALUE = "Amount_by_default_value";
    public static final String ACCESS_FAVORITES = "Access_to_favorites";
    public static final String AMOUNT_BY_DEFAULT = "Amount_by_default";

    public static final String CUSTOM_BET = "Custom_Bet";
    public static final String JP = "Jackpot";
    public static final String JP_QUICKPICK = "JP_Quick_pick";
    public static final String JP_DOUBLES_NUMBER = "JP_Doubles_number";
    public static final String JP_COMBINATIONS = "Combinations";
    public static final String JACKPOT_TYPE = "Jackpot_Type";
    public static final String ORDINARY_BET = "Ordinary_Bet";
    public static final String JACKPOT_BET = "Jackpot_Bet";

    public static final String MJP_QUICKPICK = "MJP_Quick_pick";
    public static final String MJP_DOUBLES_NUMBER = "MJP_Doubles_number";

    /**
     * Enabled and Disabled are distinct from the On and Off strings above, so code using each pair
     * yields different text.
     */
    public static final String ACCEPT_ODDS_AUTOM_ENABLED = "Enabled";
    public static final String ACCEPT_ODDS_AUTOM_DISABLED = "Disabled";

}
